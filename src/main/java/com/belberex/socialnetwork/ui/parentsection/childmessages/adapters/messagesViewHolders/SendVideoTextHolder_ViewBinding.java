/*
 * Connects a SendVideoTextHolder to its layout. The constructor assigns six required views, one
 * more than the video-only binding because of the text view, and unbind nulls them, which can
 * happen only once.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SendVideoTextHolder_ViewBinding implements Unbinder {
  private SendVideoTextHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view is not the expected type, so
   * the item layout must define all six ids.
   */
  public SendVideoTextHolder_ViewBinding(SendVideoTextHolder target, View source) {
    this.target = target;

    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SendVideoTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws instead of clearing twice.
    this.target = null;

    target.ivPlay = null;
    target.ftReasStatus = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
  }
}
