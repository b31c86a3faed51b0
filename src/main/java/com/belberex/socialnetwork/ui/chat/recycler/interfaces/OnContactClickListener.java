/*
 * Receives a tapped contact row's view, its position and the Contact.
 */
package com.belberex.socialnetwork.ui.chat.recycler.interfaces;

import android.view.View;

import com.belberex.socialnetwork.utils.contacts.Contact;

public interface OnContactClickListener {
    void onItemClick(View view, int position, Contact contact);
}
