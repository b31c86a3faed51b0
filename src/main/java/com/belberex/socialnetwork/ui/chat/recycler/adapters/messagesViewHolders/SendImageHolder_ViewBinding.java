/*
 * Connects a SendImageHolder to its item view. The constructor assigns five views found by id,
 * among them the flImage frame whose background bindData switches. unbind nulls the same five
 * fields and the target. The constructor must come first, and only one unbind is allowed.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SendImageHolder_ViewBinding implements Unbinder {
  private SendImageHolder target;

  public SendImageHolder_ViewBinding(SendImageHolder target, View source) {
    this.target = target;

    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    // The field ftReasStatus is bound to the view with id ftReadStatus. The field name and the id
    // are spelled differently, and both must stay as they are.
    target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.flImage, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SendImageHolder target = this.target;
    // A repeated unbind finds target already cleared and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessage = null;
    target.ftReasStatus = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
    target.frameLayout = null;
  }
}
