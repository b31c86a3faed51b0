/*
 * Connects a RecievedVideoTextHolder to its item view. The constructor looks up five views by id,
 * including the caption view tvMessage, and assigns them to the holder's fields. unbind nulls
 * those fields and the target so the holder stops referring to the views. The constructor must run
 * first, and unbind may run only once.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class RecievedVideoTextHolder_ViewBinding implements Unbinder {
  private RecievedVideoTextHolder target;

  public RecievedVideoTextHolder_ViewBinding(RecievedVideoTextHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different class. The quoted field
    // name is used only in that error message.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    RecievedVideoTextHolder target = this.target;
    // Clearing this.target before the fields means any repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
  }
}
