/*
 * Connects ChildProfileActivity's @BindView fields and @OnClick methods to views in its layout.
 * The constructor finds each view by id, casts it, stores it in the activity, and gives each of
 * the six clickable views a DebouncingOnClickListener that calls the matching activity method. It
 * keeps those clickable views in its own fields so unbind can detach their listeners later. unbind
 * clears the activity's view fields and these listeners, and is allowed to run only once.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.NotificationViewPager;
import com.belberex.socialnetwork.view.CollapsingImageLayout;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ChildProfileActivity target;

    /**
     * These are kept only so unbind can remove their listeners. ivBackView has no matching
     * activity field because the activity binds ivBack to a click method alone.
     */
    private View tvSignupView;
    private View llpostsView;
    private View llfriendsView;
    private View llcommentsView;
    private View llmessagesView;
    private View ivBackView;

    /**
     * Searches from the window's decor view, so the layout must already be set; the activity calls
     * ButterKnife.bind after setContentView.
     */
    public ChildProfileActivity_ViewBinding(ChildProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChildProfileActivity_ViewBinding(final ChildProfileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error message.
        target.ivAddAvatar = Utils.findRequiredViewAsType(source, R.id.ivAddAvatar, "field 'ivAddAvatar'", CircleImageView.class);
        target.collapsingImage = Utils.findRequiredViewAsType(source, R.id.collapsingImage, "field 'collapsingImage'", CollapsingImageLayout.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
        target.tvUserbio = Utils.findRequiredViewAsType(source, R.id.tvUserbio, "field 'tvUserbio'", FontTextView.class);
        // A view that is both a field and a click target is found once and then cast, so the
        // stored field and the listener sit on the same instance.
        view = Utils.findRequiredView(source, R.id.tvSignup, "field 'tvSignup' and method 'onSettingClicked'");
        target.tvSignup = Utils.castView(view, R.id.tvSignup, "field 'tvSignup'", FontTextView.class);
        tvSignupView = view;
        // ButterKnife's debouncing listener disables itself after a click and re-enables on the
        // main thread, so a rapid burst of taps runs onSettingClicked once. This matters for the
        // toggle tabs below, where two runs would undo each other.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingClicked();
            }
        });
        target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", ImageView.class);
        target.ivGromVerified = Utils.findRequiredViewAsType(source, R.id.ivGromVerified, "field 'ivGromVerified'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llposts, "field 'llposts' and method 'onPostClicked'");
        target.llposts = Utils.castView(view, R.id.llposts, "field 'llposts'", LinearLayout.class);
        llpostsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPostClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.llfriends, "field 'llfriends' and method 'onFriendsClicked'");
        target.llfriends = Utils.castView(view, R.id.llfriends, "field 'llfriends'", LinearLayout.class);
        llfriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFriendsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.llcomments, "field 'llcomments' and method 'onCommentsClicked'");
        target.llcomments = Utils.castView(view, R.id.llcomments, "field 'llcomments'", LinearLayout.class);
        llcommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.llmessages, "field 'llmessages' and method 'onMessagesClicked'");
        target.llmessages = Utils.castView(view, R.id.llmessages, "field 'llmessages'", LinearLayout.class);
        llmessagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessagesClicked();
            }
        });
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.vpNotification = Utils.findRequiredViewAsType(source, R.id.vpNotification, "field 'vpNotification'", NotificationViewPager.class);
        // ivBack has a method binding only, so nothing is assigned to the activity here.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onivBackClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onivBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChildProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivAddAvatar = null;
        target.collapsingImage = null;
        target.tvUsername = null;
        target.tvUserbio = null;
        target.tvSignup = null;
        target.ivCountry = null;
        target.ivGromVerified = null;
        target.llposts = null;
        target.llfriends = null;
        target.llcomments = null;
        target.llmessages = null;
        target.app_bar = null;
        target.vpNotification = null;
        // The listeners are removed through the retained references because the activity's fields
        // were just nulled, and ivBack never had a field.
        tvSignupView.setOnClickListener(null);
        tvSignupView = null;

        llpostsView.setOnClickListener(null);
        llpostsView = null;

        llfriendsView.setOnClickListener(null);
        llfriendsView = null;

        llcommentsView.setOnClickListener(null);
        llcommentsView = null;

        llmessagesView.setOnClickListener(null);
        llmessagesView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
