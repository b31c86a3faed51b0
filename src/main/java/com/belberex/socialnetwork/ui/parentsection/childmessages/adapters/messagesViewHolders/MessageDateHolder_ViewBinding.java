/*
 * Connects MessageDateHolder's tvTimeTitle field to its view in the row and clears it again;
 * unbind may run only once per instance.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class MessageDateHolder_ViewBinding implements Unbinder
{
    private MessageDateHolder target;

    public MessageDateHolder_ViewBinding(MessageDateHolder target, View source)
    {
        this.target = target;

        // Throws if the row lacks this id or the view is not a FontTextView; the quoted field name
        // appears in that error.
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", FontTextView.class);
    }

    @Override
    public void unbind()
    {
        MessageDateHolder target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTimeTitle = null;
    }
}
