/*
 * Connects the eight view fields of a SendStoryVideoTextHolder to views under its item view and
 * releases them on unbind. The constructor does all lookups by id and expected class, and unbind
 * nulls the same fields and can succeed only once.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SendStoryVideoTextHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind.
   */
  private SendStoryVideoTextHolder target;

  public SendStoryVideoTextHolder_ViewBinding(SendStoryVideoTextHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name, when the id is missing or the
    // view has another type, so a layout lacking any of these views fails at holder creation.
    target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
    // The ftReadStatus view is stored in the field named ftReasStatus.
    target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
    target.tvStorySender = Utils.findRequiredViewAsType(source, R.id.tvStorySender, "field 'tvStorySender'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    SendStoryVideoTextHolder target = this.target;
    // A repeated unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the holder's bindData would fail on its first view access.
    target.tvStoryName = null;
    target.ftReasStatus = null;
    target.tvStorySender = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
    target.ivPlay = null;
  }
}
