/*
 * Binds a RecievedStoryPhotoHolder to its layout. The constructor looks up the story name and
 * sender texts, the main and placeholder images, the time text and the loading animation by id,
 * writes them into the holder's fields, and unbind clears all six. Each lookup is required and
 * checked against the given class, so a layout lacking one of the ids fails as soon as the binding
 * is created.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class RecievedStoryPhotoHolder_ViewBinding implements Unbinder {
  private RecievedStoryPhotoHolder target;

  public RecievedStoryPhotoHolder_ViewBinding(RecievedStoryPhotoHolder target, View source) {
    this.target = target;

    target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
    target.tvStorySender = Utils.findRequiredViewAsType(source, R.id.tvStorySender, "field 'tvStorySender'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.ivPlaceholder, "field 'ivPlaceholder'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    RecievedStoryPhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of clearing the fields again.
    this.target = null;

    target.tvStoryName = null;
    target.tvStorySender = null;
    target.ivMessage = null;
    target.ivPlaceholder = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
  }
}
