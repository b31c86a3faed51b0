/*
 * Connects a SendTextHolder to the views of its item layout. The constructor looks up four
 * required views by id and assigns them to the holder's fields, and unbind clears them again; a
 * binding can be undone only once.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendTextHolder_ViewBinding implements Unbinder {
  private SendTextHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view has another type, so the item
   * layout must define all four ids.
   */
  public SendTextHolder_ViewBinding(SendTextHolder target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    SendTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.ftReasStatus = null;
    target.tvMessageTime = null;
    target.ivAvatar = null;
  }
}
