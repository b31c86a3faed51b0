/*
 * Looks up the five views of RecievedImageTextHolder by id when constructed and nulls them on
 * unbind.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecievedImageTextHolder_ViewBinding implements Unbinder
{
    private RecievedImageTextHolder target;

    public RecievedImageTextHolder_ViewBinding(RecievedImageTextHolder target, View source)
    {
        this.target = target;

        // Each lookup throws if the row lacks the id or the view has another type, naming the
        // field in the message.
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
        target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    }

    @Override
    public void unbind()
    {
        RecievedImageTextHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the null check and throw.
        this.target = null;

        target.ivMessage = null;
        target.tvMessage = null;
        target.tvMessageTime = null;
        target.pbglidelottie = null;
        target.ivAvatar = null;
    }
}
