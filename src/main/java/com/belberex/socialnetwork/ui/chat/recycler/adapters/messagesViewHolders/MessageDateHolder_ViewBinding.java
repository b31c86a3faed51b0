/*
 * Fills the holder's date text field from the layout by id when constructed, and unbind nulls it.
 * The lookup is required, so a layout without that id fails as soon as the binding is created.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class MessageDateHolder_ViewBinding implements Unbinder {
  private MessageDateHolder target;

  public MessageDateHolder_ViewBinding(MessageDateHolder target, View source) {
    this.target = target;

    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", FontTextView.class);
  }

  @Override
  public void unbind() {
    MessageDateHolder target = this.target;
    // unbind can succeed only once per binding, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeTitle = null;
  }
}
