/*
 * Wires RecievedImageHolder's five bound fields to views in the row by resource id, and unbind
 * nulls all of them so the holder stops pointing at those views. Each lookup fails at once if a
 * view is missing or has another type.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecievedImageHolder_ViewBinding implements Unbinder
{
    private RecievedImageHolder target;

    public RecievedImageHolder_ViewBinding(RecievedImageHolder target, View source)
    {
        this.target = target;

        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
        target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
        // The layout id flImage maps to the field named frameLayout, so the two names differ here.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.flImage, "field 'frameLayout'", FrameLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    }

    @Override
    public void unbind()
    {
        RecievedImageHolder target = this.target;
        // Guards against a repeated unbind: the first call nulls target, so any later call throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivMessage = null;
        target.tvMessageTime = null;
        target.pbglidelottie = null;
        target.frameLayout = null;
        target.ivAvatar = null;
    }
}
