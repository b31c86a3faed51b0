/*
 * Connects each view field of RecievedStoryVideoTextHolder to the view with the matching id in a
 * row, and clears those fields again. The constructor performs every lookup; unbind releases them
 * and may be called only once per instance.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class RecievedStoryVideoTextHolder_ViewBinding implements Unbinder {
  private RecievedStoryVideoTextHolder target;

  public RecievedStoryVideoTextHolder_ViewBinding(RecievedStoryVideoTextHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field description is used in that error.
    target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
    target.tvStorySender = Utils.findRequiredViewAsType(source, R.id.tvStorySender, "field 'tvStorySender'", FontTextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecievedStoryVideoTextHolder target = this.target;
    // Because target is cleared first, a repeated unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views reachable.
    target.tvStoryName = null;
    target.tvStorySender = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
    target.ivPlay = null;
  }
}
