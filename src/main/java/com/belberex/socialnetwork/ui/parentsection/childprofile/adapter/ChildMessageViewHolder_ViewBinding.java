/*
 * Connects ChildMessageViewHolder's view fields to the views of a row and later disconnects them.
 * The constructor looks up each view by id and casts it to the field's type. unbind nulls the
 * fields and may be called only once.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildMessageViewHolder_ViewBinding implements Unbinder {
    private ChildMessageViewHolder target;

    public ChildMessageViewHolder_ViewBinding(ChildMessageViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or has the wrong type, and names the field
        // in the message.
        target.civGromatarChat = Utils.findRequiredViewAsType(source, R.id.civGromatarChat, "field 'civGromatarChat'", CircleImageView.class);
        target.tvChatUsername = Utils.findRequiredViewAsType(source, R.id.tvChatUsername, "field 'tvChatUsername'", FontTextView.class);
        target.tvChatMessage = Utils.findRequiredViewAsType(source, R.id.tvChatMessage, "field 'tvChatMessage'", FontTextView.class);
        target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tvChatTime, "field 'tvChatTime'", FontTextView.class);
        target.llchat = Utils.findRequiredViewAsType(source, R.id.llchat, "field 'llchat'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChildMessageViewHolder target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civGromatarChat = null;
        target.tvChatUsername = null;
        target.tvChatMessage = null;
        target.tvChatTime = null;
        target.llchat = null;
    }
}
