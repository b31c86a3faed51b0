/*
 * Connects a SendVideoHolder to its item layout's views. The constructor assigns five required
 * views, including the Lottie loading animation, and unbind sets them back to null; a second
 * unbind throws.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SendVideoHolder_ViewBinding implements Unbinder {
  private SendVideoHolder target;

  /**
   * Each lookup throws if an id is missing from source or maps to another view type; the holder's
   * ButterKnife.bind call is what reaches this constructor.
   */
  public SendVideoHolder_ViewBinding(SendVideoHolder target, View source) {
    this.target = target;

    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SendVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.ivPlay = null;
    target.ftReasStatus = null;
    target.ivMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
  }
}
