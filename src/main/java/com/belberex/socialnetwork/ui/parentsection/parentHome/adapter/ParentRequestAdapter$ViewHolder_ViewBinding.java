/*
 * Wires a list row's five views into the ParentRequestAdapter.ViewHolder fields and clears them
 * again. The constructor looks up each view by id in the row view and assigns it, failing if one
 * is missing or has the wrong type. unbind nulls the same fields and may run only once per
 * binding.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentRequestAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields get filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private ParentRequestAdapter.ViewHolder target;

    public ParentRequestAdapter$ViewHolder_ViewBinding(ParentRequestAdapter.ViewHolder target, View source) {
        this.target = target;

        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FontTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
        target.tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tvMoreInfo, "field 'tvMoreInfo'", FontTextView.class);
    }

    @Override
    public void unbind() {
        ParentRequestAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the holder
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civAvatar = null;
        target.tvUsername = null;
        target.tvTime = null;
        target.tvMessage = null;
        target.tvMoreInfo = null;
    }
}
