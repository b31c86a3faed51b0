/*
 * Connects each view field of a RecievedStoryVideoTextHolder to its child view in an item layout,
 * and later releases those references. The constructor looks up seven views by id, including the
 * message text and the play button, and assigns them into the holder. unbind nulls them again.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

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

    // A missing id or a view of the wrong class makes the lookup throw an IllegalStateException
    // that names the quoted field, so a layout mismatch shows up when the holder is created.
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
    // The target is nulled before the fields are cleared, so a repeated unbind throws here rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoryName = null;
    target.tvStorySender = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
    target.ivPlay = null;
  }
}
