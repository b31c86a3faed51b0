/*
 * Connects the fragment's view fields and click handlers to the inflated layout for ButterKnife.
 * The constructor finds each required view by id, casts it to the field's type and assigns it. For
 * seven clickable views it also installs debouncing listeners that forward to the fragment's
 * handler methods. unbind reverses this: it clears the fields, detaches the listeners, and refuses
 * a second call.
 */
package com.belberex.socialnetwork.ui.profile_friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendProfileFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment; it is set to null by unbind and doubles as the already-cleared
     * marker.
     */
    private FriendProfileFragment target;

    /**
     * Each clickable view is kept here so unbind can remove its listener after the fragment's own
     * fields are nulled.
     */
    private View ivBackClickTarget;
    private View ivReportUserClickTarget;
    private View ivReportProfileClickTarget;
    private View llVideosClickTarget;
    private View llFollowersClickTarget;
    private View llFollowingClickTarget;
    private View tvFollowUnFollowClickTarget;

    /**
     * findRequiredView throws when the id is absent from source, and castView throws on a type
     * mismatch. The description strings name the field and method for those error messages.
     */
    public FriendProfileFragment_ViewBinding(final FriendProfileFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, since the same view must be both cast into the field and
        // given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickTarget = view;
        // The ButterKnife debouncing listener drops repeated taps in quick succession, so a double
        // tap does not run onBackClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivReportUser, "field 'ivReportUser' and method 'onReportUserClicked'");
        target.ivReportUser = Utils.castView(view, R.id.ivReportUser, "field 'ivReportUser'", ImageView.class);
        ivReportUserClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReportUserClicked();
            }
        });
        // Views without a click handler are found and cast in a single step, and no listener is
        // kept for them.
        target.rlUserProfile = Utils.findRequiredViewAsType(source, R.id.rlUserProfile, "field 'rlUserProfile'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivReportProfile, "field 'ivReportProfile' and method 'OnReportProfile'");
        target.ivReportProfile = Utils.castView(view, R.id.ivReportProfile, "field 'ivReportProfile'", ImageView.class);
        ivReportProfileClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnReportProfile();
            }
        });
        target.civGromatar = Utils.findRequiredViewAsType(source, R.id.civGromatar, "field 'civGromatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", FontTextView.class);
        target.tvGromSafetyVerified = Utils.findRequiredViewAsType(source, R.id.tvGromSafetyVerified, "field 'tvGromSafetyVerified'", FontTextView.class);
        target.userVideosRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvUserVideos, "field 'userVideosRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.llVideos, "field 'llVideos' and method 'onVideoClicked'");
        target.llVideos = Utils.castView(view, R.id.llVideos, "field 'llVideos'", LinearLayout.class);
        llVideosClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoClicked();
            }
        });
        target.tvTotalVideo = Utils.findRequiredViewAsType(source, R.id.tvTotalVideo, "field 'tvTotalVideo'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.llFollowers, "field 'llFollowers' and method 'onFollowersClicked'");
        target.llFollowers = Utils.castView(view, R.id.llFollowers, "field 'llFollowers'", LinearLayout.class);
        llFollowersClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowersClicked();
            }
        });
        target.tvTotalFollowers = Utils.findRequiredViewAsType(source, R.id.tvTotalFollowers, "field 'tvTotalFollowers'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.llFollowing, "field 'llFollowing' and method 'onFollowingClicked'");
        target.llFollowing = Utils.castView(view, R.id.llFollowing, "field 'llFollowing'", LinearLayout.class);
        llFollowingClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowingClicked();
            }
        });
        target.tvTotalFollowing = Utils.findRequiredViewAsType(source, R.id.tvTotalFollowing, "field 'tvTotalFollowing'", FontTextView.class);
        // The follow button is both a bound field, whose text setFriendProfileData changes, and
        // the trigger for FollowUnFollowFriend.
        view = Utils.findRequiredView(source, R.id.tvFollowUnFollow, "field 'tvFollowUnFollow' and method 'FollowUnFollowFriend'");
        target.tvFollowUnFollow = Utils.castView(view, R.id.tvFollowUnFollow, "field 'tvFollowUnFollow'", FontTextView.class);
        tvFollowUnFollowClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.FollowUnFollowFriend();
            }
        });
        target.vBio = Utils.findRequiredViewAsType(source, R.id.vBio, "field 'vBio'", FontTextView.class);
    }

    @Override
    public void unbind() {
        FriendProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so a re-entrant call fails fast.
        this.target = null;

        // Drops the fragment's references to the views so the destroyed view tree is no longer
        // held through these fields.
        target.ivBack = null;
        target.ivReportUser = null;
        target.rlUserProfile = null;
        target.ivReportProfile = null;
        target.civGromatar = null;
        target.tvName = null;
        target.tvGromSafetyVerified = null;
        target.userVideosRecyclerView = null;
        target.llVideos = null;
        target.tvTotalVideo = null;
        target.llFollowers = null;
        target.tvTotalFollowers = null;
        target.llFollowing = null;
        target.tvTotalFollowing = null;
        target.tvFollowUnFollow = null;
        target.vBio = null;

        // Listeners are detached through the saved views because the matching fragment fields were
        // nulled just above.
        ivBackClickTarget.setOnClickListener(null);
        ivBackClickTarget = null;
        ivReportUserClickTarget.setOnClickListener(null);
        ivReportUserClickTarget = null;
        ivReportProfileClickTarget.setOnClickListener(null);
        ivReportProfileClickTarget = null;
        llVideosClickTarget.setOnClickListener(null);
        llVideosClickTarget = null;
        llFollowersClickTarget.setOnClickListener(null);
        llFollowersClickTarget = null;
        llFollowingClickTarget.setOnClickListener(null);
        llFollowingClickTarget = null;
        tvFollowUnFollowClickTarget.setOnClickListener(null);
        tvFollowUnFollowClickTarget = null;
    }
}
