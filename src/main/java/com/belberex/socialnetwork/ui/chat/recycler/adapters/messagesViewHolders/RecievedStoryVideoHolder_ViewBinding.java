/*
 * Connects each view field of RecievedStoryVideoHolder to the view with the matching id inside a
 * row, and releases them again. The constructor does all the lookups; unbind clears them and may
 * run once.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class RecievedStoryVideoHolder_ViewBinding implements Unbinder {
  private RecievedStoryVideoHolder target;

  public RecievedStoryVideoHolder_ViewBinding(RecievedStoryVideoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or has the wrong view class, naming the
    // quoted field in the error.
    target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
    target.tvStorySender = Utils.findRequiredViewAsType(source, R.id.tvStorySender, "field 'tvStorySender'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecievedStoryVideoHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be released independently of the holder.
    target.tvStoryName = null;
    target.tvStorySender = null;
    target.ivMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
    target.ivPlay = null;
  }
}
