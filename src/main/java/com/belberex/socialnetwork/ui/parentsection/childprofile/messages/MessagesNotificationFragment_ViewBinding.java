/*
 * Finds the RecyclerView with id rvAllNotification in the inflated view and stores it in the
 * fragment; findRequiredViewAsType throws if the view is missing or of another type.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class MessagesNotificationFragment_ViewBinding implements Unbinder {

    private MessagesNotificationFragment target;

    public MessagesNotificationFragment_ViewBinding(MessagesNotificationFragment target, View source) {
        this.target = target;
        target.rvAllNotification = Utils.findRequiredViewAsType(source, R.id.rvAllNotification, "field 'rvAllNotification'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessagesNotificationFragment target = this.target;
        // target is nulled on the first unbind, so a second call falls through to the
        // IllegalStateException.
        if (target != null) {
            this.target = null;
            target.rvAllNotification = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
