/*
 * Fills SendTextHolder's read-status, message and time fields from the item view, each found by id
 * as a FontTextView. unbind throws on a second call and otherwise clears all three fields.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

/**
 * Fills SendTextHolder's view fields from the item view. Unbind clears them again.
 */
public class SendTextHolder_ViewBinding implements Unbinder {
  private SendTextHolder target;

  public SendTextHolder_ViewBinding(SendTextHolder target, View source) {
    this.target = target;

    // The layout id is ftReadStatus, but the field it fills is named ftReasStatus; the quoted name
    // is the one used in error messages.
    target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
  }

  @Override
  public void unbind() {
    SendTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftReasStatus = null;
    target.tvMessage = null;
    target.tvMessageTime = null;
  }
}
