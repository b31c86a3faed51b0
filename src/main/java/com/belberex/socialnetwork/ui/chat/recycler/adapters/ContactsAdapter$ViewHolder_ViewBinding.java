/*
 * Fills the contact row holder's name, phone and container fields from the row view and routes
 * container clicks to the holder's onClick. unbind undoes both.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class ContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.ViewHolder target;

  /**
   * Kept apart from the holder's field so that unbind can still detach the click listener after
   * that field is nulled.
   */
  private View llContactsView;

  @UiThread
  public ContactsAdapter$ViewHolder_ViewBinding(final ContactsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", FontTextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", FontTextView.class);
    View view = Utils.findRequiredView(source, R.id.llContacts, "field 'llContacts' and method 'onClick'");
    target.llContacts = Utils.castView(view, R.id.llContacts, "field 'llContacts'", LinearLayout.class);
    llContactsView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has moved
    // past the first one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.contactPhone = null;
    target.llContacts = null;

    // Removing the listener drops the anonymous class's reference to the old holder, which would
    // otherwise outlive the binding through the view.
    llContactsView.setOnClickListener(null);
    llContactsView = null;
  }
}
