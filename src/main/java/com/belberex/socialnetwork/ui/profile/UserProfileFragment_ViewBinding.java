/*
 * Binds the profile fragment's views and click handlers from an inflated layout, and clears them
 * again on unbind. The constructor looks up each view by id and stores it in the fragment's field.
 * For views that are also tappable, it attaches a listener that calls the matching fragment
 * method. It keeps those views in its own fields so unbind can remove the listeners. unbind nulls
 * the fragment's fields and this binding's target, so it can run only once.
 */
package com.belberex.socialnetwork.ui.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Owns the link to one fragment from construction until unbind; the fragment's fields are valid
 * only in that window.
 */
public class UserProfileFragment_ViewBinding implements Unbinder {
    private UserProfileFragment target;
    /**
     * Views that got a click listener here, kept only so unbind can detach the listeners; the
     * add-friends and settings views have no fragment field of their own.
     */
    private View llFollowersClickTarget;
    private View llFollowingClickTarget;
    private View llVideosClickTarget;
    private View btnAddFirendsClickTarget;
    private View ivSettingsClickTarget;
    private View civGromatarClickTarget;

    /**
     * Any id missing from source, or a view of another class, throws IllegalStateException at this
     * point, with the quoted description naming the field or method involved.
     */
    public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
        this.target = target;

        // Reused for each view that is both a field and a click target: it is found once, cast for
        // the field, then given the listener.
        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
        target.tvGromSafetyVerified = Utils.findRequiredViewAsType(source, R.id.tvGromSafetyVerified, "field 'tvGromSafetyVerified'", FontTextView.class);
        target.swProfile = Utils.findRequiredViewAsType(source, R.id.swProfile, "field 'swProfile'", SwipeRefreshLayout.class);
        target.tvTotalFollowers = Utils.findRequiredViewAsType(source, R.id.tvTotalFollowers, "field 'tvTotalFollowers'", FontTextView.class);
        target.tvTotalFollowing = Utils.findRequiredViewAsType(source, R.id.tvTotalFollowing, "field 'tvTotalFollowing'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.llVideos, "field 'llVideos' and method 'onVideoClicked'");
        target.llVideos = Utils.castView(view, R.id.llVideos, "field 'llVideos'", LinearLayout.class);
        llVideosClickTarget = view;
        // ButterKnife's debouncing listener ignores a tap that arrives before the main thread has
        // re-enabled clicks after the previous one, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoClicked();
            }
        });
        target.tvTotalVideo = Utils.findRequiredViewAsType(source, R.id.tvTotalVideo, "field 'tvTotalVideo'", FontTextView.class);
        target.userVideosRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvUserVideos, "field 'userVideosRecyclerView'", RecyclerView.class);
        target.userProfileRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rlUserProfile, "field 'userProfileRelativeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.civGromatar, "field 'civGromatar' and method 'onGromatarClicked'");
        target.civGromatar = Utils.castView(view, R.id.civGromatar, "field 'civGromatar'", CircleImageView.class);
        civGromatarClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGromatarClicked();
            }
        });
        target.tvFollowerFollowing = Utils.findRequiredViewAsType(source, R.id.tvFollowerFollowing, "field 'tvFollowerFollowing'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.llFollowers, "field 'llFollowers' and method 'onFollowersClicked'");
        target.llFollowers = Utils.castView(view, R.id.llFollowers, "field 'llFollowers'", LinearLayout.class);
        llFollowersClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowersClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.llFollowing, "field 'llFollowing' and method 'onFollowingClicked'");
        target.llFollowing = Utils.castView(view, R.id.llFollowing, "field 'llFollowing'", LinearLayout.class);
        llFollowingClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowingClicked();
            }
        });
        target.vBio = Utils.findRequiredViewAsType(source, R.id.vBio, "field 'vBio'", FontTextView.class);
        // Only the click handler is bound here, so the fragment has no field for this button and
        // unbind nulls none.
        view = Utils.findRequiredView(source, R.id.btnAddFirends, "method 'onAddFirendsClicked'");
        btnAddFirendsClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddFirendsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSettings, "method 'onSettingClicked'");
        ivSettingsClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserProfileFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment holding views from a destroyed layout; code
        // touching them after unbind sees null.
        target.tvName = null;
        target.tvGromSafetyVerified = null;
        target.swProfile = null;
        target.tvTotalFollowers = null;
        target.tvTotalFollowing = null;
        target.llVideos = null;
        target.tvTotalVideo = null;
        target.userVideosRecyclerView = null;
        target.userProfileRelativeLayout = null;
        target.civGromatar = null;
        target.tvFollowerFollowing = null;
        target.llFollowers = null;
        target.llFollowing = null;
        target.vBio = null;

        // Each listener captures the fragment, so clearing them drops the views' references to it;
        // these click-target fields are non-null whenever target was, since the constructor either
        // sets all six or throws.
        llFollowersClickTarget.setOnClickListener(null);
        llFollowersClickTarget = null;
        llFollowingClickTarget.setOnClickListener(null);
        llFollowingClickTarget = null;
        llVideosClickTarget.setOnClickListener(null);
        llVideosClickTarget = null;
        btnAddFirendsClickTarget.setOnClickListener(null);
        btnAddFirendsClickTarget = null;
        ivSettingsClickTarget.setOnClickListener(null);
        ivSettingsClickTarget = null;
        civGromatarClickTarget.setOnClickListener(null);
        civGromatarClickTarget = null;
    }
}
