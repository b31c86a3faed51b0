/*
 * Looks up the nine views of a ChatsViewHolder row by resource id, stores them into the holder's
 * fields, and clears them again on unbind. The constructor does every lookup at once, so the row
 * layout must contain each id with the matching view type. unbind may run at most once for each
 * binding.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private ChatsViewHolder target;

  @UiThread
  public ChatsViewHolder_ViewBinding(ChatsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change that breaks a row fails here.
    target.civGromatar = Utils.findRequiredViewAsType(source, R.id.civGromatar, "field 'civGromatar'", CircleImageView.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.ivOnline, "field 'ivOnline'", ImageView.class);
    target.messageSender = Utils.findRequiredViewAsType(source, R.id.messageSender, "field 'messageSender'", FontTextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageText'", FontTextView.class);
    target.dialogDate = Utils.findRequiredViewAsType(source, R.id.dialogDate, "field 'dialogDate'", FontTextView.class);
    target.cvChart = Utils.findRequiredViewAsType(source, R.id.cvChart, "field 'cvChart'", CardView.class);
    target.newChatsIcon = Utils.findRequiredViewAsType(source, R.id.newChatsIcon, "field 'newChatsIcon'", FrameLayout.class);
    target.chatsCounter = Utils.findRequiredViewAsType(source, R.id.chatsCounter, "field 'chatsCounter'", FontTextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatsViewHolder target = this.target;
    // Because target is nulled just below, a second call to unbind lands on this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civGromatar = null;
    target.ivOnline = null;
    target.messageSender = null;
    target.messageText = null;
    target.dialogDate = null;
    target.cvChart = null;
    target.newChatsIcon = null;
    target.chatsCounter = null;
    target.tvHeader = null;
  }
}
