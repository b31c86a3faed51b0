/*
 * Connects the fragment's RecyclerView field to the inflated layout for ButterKnife: the
 * constructor finds rvAllNotification in the source view and assigns it, and unbind sets the field
 * back to null.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class AllNotificationFragment_ViewBinding implements Unbinder {
    private AllNotificationFragment target;

    public AllNotificationFragment_ViewBinding(AllNotificationFragment target, View source) {
        this.target = target;

        target.rvAllNotification = Utils.findRequiredViewAsType(source, R.id.rvAllNotification, "field 'rvAllNotification'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllNotificationFragment target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAllNotification = null;
    }
}
