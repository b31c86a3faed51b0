/*
 * Connects the four view fields of a RecievedVideoHolder to views in an item layout, and later
 * releases them. The lookups throw an IllegalStateException that names the field when an id is
 * missing or a view has the wrong class.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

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

    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    RecievedVideoHolder target = this.target;
    // Nulling the stored target first makes a second unbind call throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.ivMessage = null;
    target.tvMessageTime = null;
    target.pbglidelottie = null;
  }
}
