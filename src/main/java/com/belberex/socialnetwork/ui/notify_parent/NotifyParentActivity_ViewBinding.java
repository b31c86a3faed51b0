/*
 * Connects the activity's two text views to the layout and sends their clicks to onCloseClicked
 * and onSendClicked. The found views are kept so that unbind can detach their listeners. The
 * one-argument constructor searches the window's decor view, and the two-argument one does the
 * lookups. unbind clears the activity's fields and listeners, and a second call throws.
 */
package com.belberex.socialnetwork.ui.notify_parent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class NotifyParentActivity_ViewBinding implements Unbinder {

    private NotifyParentActivity target;
    private View tvCancelView;
    private View tvSendNotificationView;
    
    public NotifyParentActivity_ViewBinding(NotifyParentActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    public NotifyParentActivity_ViewBinding(final NotifyParentActivity target, 
        View source) {
        this.target = target;
        
        // findRequiredView throws if the id is not found, and the description string names the
        // field and method in its message.
        View view = Utils.findRequiredView(source, R.id.tvCancel, 
            "field 'tvCancel' and method 'onCloseClicked'");
        // castView throws if the found view is not a FontTextView, so a layout change to another
        // type fails here at bind time.
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", 
            FontTextView.class);
        tvCancelView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not
        // finish the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
        
        view = Utils.findRequiredView(source, R.id.tvSendNotification, 
            "field 'tvSendNotification' and method 'onSendClicked'");
        target.tvSendNotification = Utils.castView(view, R.id.tvSendNotification, 
            "field 'tvSendNotification'", FontTextView.class);
        tvSendNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClicked();
            }
        });
    }
    
    @Override
    public void unbind() {
        NotifyParentActivity target = this.target;
        // A null target means unbind already ran, and the throw keeps a second call from touching
        // views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCancel = null;
        target.tvSendNotification = null;
        // Removing the listener drops the anonymous class that captured the activity, so the view
        // no longer references it.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSendNotificationView.setOnClickListener(null);
        tvSendNotificationView = null;
    }
}
