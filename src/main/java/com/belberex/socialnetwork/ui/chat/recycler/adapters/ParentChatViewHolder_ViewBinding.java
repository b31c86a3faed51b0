/*
 * Wires the seven views of a parent chat row into the fields of ParentChatViewHolder and clears
 * them again. The constructor finds each view by id inside source and assigns it to the holder.
 * unbind nulls all seven fields and drops its reference to the holder, so only one unbind can
 * succeed per binding.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ParentChatViewHolder_ViewBinding implements Unbinder {
  private ParentChatViewHolder target;

  public ParentChatViewHolder_ViewBinding(ParentChatViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // and the message names the field.
    target.ivParentImage = Utils.findRequiredViewAsType(source, R.id.ivParentImage, "field 'ivParentImage'", ImageView.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tvParentName, "field 'tvParentName'", FontTextView.class);
    target.tvParentDate = Utils.findRequiredViewAsType(source, R.id.tvParentDate, "field 'tvParentDate'", FontTextView.class);
    target.tvParentMessage = Utils.findRequiredViewAsType(source, R.id.tvParentMessage, "field 'tvParentMessage'", FontTextView.class);
    target.llParentChat = Utils.findRequiredViewAsType(source, R.id.llParentChat, "field 'llParentChat'", LinearLayout.class);
    target.newChatsIcon = Utils.findRequiredViewAsType(source, R.id.newChatsIcon, "field 'newChatsIcon'", FrameLayout.class);
    target.tvParentCounter = Utils.findRequiredViewAsType(source, R.id.tvParentCounter, "field 'tvParentCounter'", FontTextView.class);
  }

  @Override
  public void unbind() {
    ParentChatViewHolder target = this.target;
    // Reached on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivParentImage = null;
    target.tvParentName = null;
    target.tvParentDate = null;
    target.tvParentMessage = null;
    target.llParentChat = null;
    target.newChatsIcon = null;
    target.tvParentCounter = null;
  }
}
