/*
 * Attaches a RecievedImageTextHolder to its layout. The constructor finds the image, message text,
 * time text and loading animation by id, each as a required view of the expected type, and stores
 * them in the holder's fields. unbind nulls those four fields and the target reference.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class RecievedImageTextHolder_ViewBinding implements Unbinder {
  private RecievedImageTextHolder target;

  public RecievedImageTextHolder_ViewBinding(RecievedImageTextHolder target, View source) {
    this.target = target;

    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    RecievedImageTextHolder target = this.target;
    // Because target is set to null on the first call, calling unbind a second time throws
    // IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessage = null;
    target.tvMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
  }
}
