/*
 * Wires the activity's annotated fields and click handlers. The constructor finds each required
 * view in the source tree, casts it and assigns it to the activity, then puts click listeners on
 * the back and save views that call onBack and onSave. unbind reverses this by nulling the
 * activity's fields and detaching both listeners, and it can run only once.
 */
package com.belberex.socialnetwork.ui.notifications.push_notification_settings;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FieldToggleView;

@SuppressWarnings("ALL")
public class PushNotificationSettingsActivity_ViewBinding implements Unbinder {
  private PushNotificationSettingsActivity target;

  /**
   * Held so unbind can remove the back view's listener.
   */
  private View view7f0a0257;

  /**
   * Held so unbind can remove the save view's listener.
   */
  private View view7f0a05d0;

  public PushNotificationSettingsActivity_ViewBinding(PushNotificationSettingsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PushNotificationSettingsActivity_ViewBinding(final PushNotificationSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted name is used in that error message.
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
    // DebouncingOnClickListener suppresses a click that arrives while a previous one is still
    // being debounced, so rapid repeated taps do not stack calls to onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSave'");
    view7f0a05d0 = view;
    // The same debouncing guards onSave against rapid repeated taps on the save view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    PushNotificationSettingsActivity target = this.target;
    // Clearing target first makes a second call throw instead of clearing again.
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

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // click handlers.
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
    view7f0a05d0.setOnClickListener(null);
    view7f0a05d0 = null;
  }
}
