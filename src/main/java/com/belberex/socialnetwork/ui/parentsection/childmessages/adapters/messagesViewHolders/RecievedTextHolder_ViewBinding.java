/*
 * Looks up the message text, time and avatar views in the item view on construction and assigns
 * them to the holder's fields. unbind drops the holder and nulls those fields again, and it may
 * run only once.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills RecievedTextHolder's view fields from the item view and clears them again in unbind.
 */
public class RecievedTextHolder_ViewBinding implements Unbinder {
  private RecievedTextHolder target;

  public RecievedTextHolder_ViewBinding(RecievedTextHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or holds another
    // view type, so the layout must contain all three.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    RecievedTextHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvMessageTime = null;
    target.ivAvatar = null;
  }
}
