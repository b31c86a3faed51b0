/*
 * Wires the activity's nine view fields and its two click handlers to views found under a given
 * root, and reverses that in unbind. The constructor looks up each required view by id and assigns
 * it to the matching field. It attaches debouncing listeners that call onBack and onSave, and
 * keeps the two clicked views so unbind can detach their listeners. unbind clears the target,
 * nulls every field and removes both listeners, and it may run only once.
 */
package com.belberex.socialnetwork.ui.notifications.in_app_notification_settings;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FieldToggleView;

public class InAppNotificationSettingsActivity_ViewBinding implements Unbinder {
    private InAppNotificationSettingsActivity target;

    private View view7f0a0257;
    private View view7f0a05d0;

    public InAppNotificationSettingsActivity_ViewBinding(InAppNotificationSettingsActivity target) {
        // When only an activity is given, its window's decor view is the search root, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public InAppNotificationSettingsActivity_ViewBinding(final InAppNotificationSettingsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException when the id is missing from the layout or the
        // view is not a FieldToggleView, and names the field in the message.
        target.vSomeoneSentYouMessage = Utils.findRequiredViewAsType(source, R.id.vSomeoneSentYouMessage, "field 'vSomeoneSentYouMessage'", FieldToggleView.class);
        target.vSomeoneRepliedToMessage = Utils.findRequiredViewAsType(source, R.id.vSomeoneRepliedToMessage, "field 'vSomeoneRepliedToMessage'", FieldToggleView.class);
        target.vSomeoneLikeYourPost = Utils.findRequiredViewAsType(source, R.id.vSomeoneLikeYourPost, "field 'vSomeoneLikeYourPost'", FieldToggleView.class);
        target.vSomeoneCommentedOnYourPost = Utils.findRequiredViewAsType(source, R.id.vSomeoneCommentedOnYourPost, "field 'vSomeoneCommentedOnYourPost'", FieldToggleView.class);
        target.vSomeoneWantToFollowYou = Utils.findRequiredViewAsType(source, R.id.vSomeoneWantToFollowYou, "field 'vSomeoneWantToFollowYou'", FieldToggleView.class);
        target.vSomeoneStopFollowingYou = Utils.findRequiredViewAsType(source, R.id.vSomeoneStopFollowingYou, "field 'vSomeoneStopFollowingYou'", FieldToggleView.class);
        target.vChannelFollowNewPost = Utils.findRequiredViewAsType(source, R.id.vChannelFollowNewPost, "field 'vChannelFollowNewPost'", FieldToggleView.class);
        target.vSomeoneReportedYourPost = Utils.findRequiredViewAsType(source, R.id.vSomeoneReportedYourPost, "field 'vSomeoneReportedYourPost'", FieldToggleView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
        view7f0a0257 = view;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSave'");
        view7f0a05d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
    }

    @Override
    public void unbind() {
        InAppNotificationSettingsActivity target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vSomeoneSentYouMessage = null;
        target.vSomeoneRepliedToMessage = null;
        target.vSomeoneLikeYourPost = null;
        target.vSomeoneCommentedOnYourPost = null;
        target.vSomeoneWantToFollowYou = null;
        target.vSomeoneStopFollowingYou = null;
        target.vChannelFollowNewPost = null;
        target.vSomeoneReportedYourPost = null;
        target.toolbar = null;

        // Removing the listeners drops their references to the target activity, so the views no
        // longer hold it after unbind.
        view7f0a0257.setOnClickListener(null);
        view7f0a0257 = null;
        view7f0a05d0.setOnClickListener(null);
        view7f0a05d0 = null;
    }
}
