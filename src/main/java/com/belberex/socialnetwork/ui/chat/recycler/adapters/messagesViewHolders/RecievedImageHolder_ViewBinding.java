/*
 * Links a RecievedImageHolder to its layout. The constructor finds the message image, time text,
 * loading animation and frame by id and assigns them to the holder, and unbind clears all four
 * references. Each lookup is required and type-checked, so a layout that lacks one of these ids or
 * holds a different view type fails when the binding is built.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class RecievedImageHolder_ViewBinding implements Unbinder {
  private RecievedImageHolder target;

  public RecievedImageHolder_ViewBinding(RecievedImageHolder target, View source) {
    this.target = target;

    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.flImage, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RecievedImageHolder target = this.target;
    // Guards against a repeated unbind, which throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
    target.frameLayout = null;
  }
}
