/*
 * Fills the eight view fields of a SendStoryPhotoTextHolder from its item view and later clears
 * them. The constructor looks up each view by id and expected type and writes it into the holder;
 * unbind nulls the same fields and may be called only once.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SendStoryPhotoTextHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SendStoryPhotoTextHolder target;

  public SendStoryPhotoTextHolder_ViewBinding(SendStoryPhotoTextHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // holds another view type, so a wrong layout fails here rather than in bindData.
    target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
    // The id ftReadStatus is stored in the field named ftReasStatus.
    target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
    target.tvStorySender = Utils.findRequiredViewAsType(source, R.id.tvStorySender, "field 'tvStorySender'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.ivPlaceholder, "field 'ivPlaceholder'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SendStoryPhotoTextHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoryName = null;
    target.ftReasStatus = null;
    target.tvStorySender = null;
    target.ivMessage = null;
    target.ivPlaceholder = null;
    target.tvMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
  }
}
