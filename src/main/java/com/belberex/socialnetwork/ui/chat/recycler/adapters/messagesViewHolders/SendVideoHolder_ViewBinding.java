/*
 * Attaches a SendVideoHolder to its layout. The constructor finds each required view by id in
 * source, checks its class and writes it into the holder's field. unbind nulls those fields again
 * and works only once: the cleared target makes a second call throw IllegalStateException.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SendVideoHolder_ViewBinding implements Unbinder {
  private SendVideoHolder target;

  @UiThread
  public SendVideoHolder_ViewBinding(SendVideoHolder target, View source) {
    this.target = target;

    // The quoted field text only feeds the error raised when the id is missing or the view has
    // another class.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.ftReasStatus = null;
    target.ivMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
  }
}
