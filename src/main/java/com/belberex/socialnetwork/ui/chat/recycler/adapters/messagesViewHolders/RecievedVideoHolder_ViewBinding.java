/*
 * Connects a RecievedVideoHolder to its item view. The constructor looks up four views by id and
 * stores them in the holder's fields. unbind later clears those fields and drops the stored
 * target. The calls must run in order: the constructor first, then at most one unbind.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class RecievedVideoHolder_ViewBinding implements Unbinder {
  private RecievedVideoHolder target;

  public RecievedVideoHolder_ViewBinding(RecievedVideoHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view tree or the view is not of the given
    // class. The quoted field name appears in that error message.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    RecievedVideoHolder target = this.target;
    // A second unbind call finds target already null and fails here, so bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.ivMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
  }
}
