/*
 * Connects a SendStoryPhotoTextHolder to its layout: the constructor looks up each view by id
 * under the given root and stores it in the matching holder field, and unbind releases them all.
 * findRequiredViewAsType throws when a view is absent or of another type, so the layout must
 * contain every listed id with a compatible view class. The binding holds the holder only until
 * unbind, which may run once.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class SendStoryPhotoTextHolder_ViewBinding implements Unbinder {
  private SendStoryPhotoTextHolder target;

  public SendStoryPhotoTextHolder_ViewBinding(SendStoryPhotoTextHolder target, View source) {
    this.target = target;

    target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
    // The field ftReasStatus is filled from the view with id ftReadStatus; the quoted string names
    // the field in error messages.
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
    // A second unbind throws instead of clearing an already released holder. Clearing target
    // before nulling the fields marks the binding as spent.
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
