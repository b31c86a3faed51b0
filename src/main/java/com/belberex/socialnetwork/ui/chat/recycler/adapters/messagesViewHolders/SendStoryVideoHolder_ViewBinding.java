/*
 * Binds the seven view fields of a SendStoryVideoHolder to views found in its item view and clears
 * them again on unbind. The lookups happen once, in the constructor, by id and expected type.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SendStoryVideoHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private SendStoryVideoHolder target;

  public SendStoryVideoHolder_ViewBinding(SendStoryVideoHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is of another
    // class, so a mismatched layout fails when the holder is created.
    target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
    // The ftReadStatus id lands in the field spelled ftReasStatus.
    target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
    target.tvStorySender = Utils.findRequiredViewAsType(source, R.id.tvStorySender, "field 'tvStorySender'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    SendStoryVideoHolder target = this.target;
    // Guards against a second unbind; the reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a bindData call on the holder would throw at its first field access.
    target.tvStoryName = null;
    target.ftReasStatus = null;
    target.tvStorySender = null;
    target.ivMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
    target.ivPlay = null;
  }
}
