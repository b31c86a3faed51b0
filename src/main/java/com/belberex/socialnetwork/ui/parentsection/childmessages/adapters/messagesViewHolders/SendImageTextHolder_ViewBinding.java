/*
 * Connects SendImageTextHolder's six annotated fields to views in its item layout, and releases
 * them later. The constructor looks up each view by id in source and casts it to the field's type
 * before bindData uses them. unbind nulls the same fields and may run only once.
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

public class SendImageTextHolder_ViewBinding implements Unbinder {
    private SendImageTextHolder target;

    public SendImageTextHolder_ViewBinding(SendImageTextHolder target, View source) {
        this.target = target;

        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        // The layout id ftReadStatus fills the field spelled ftReasStatus. The quoted name matches
        // the field so that lookup errors name it.
        target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
        target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
        // The avatar view must be a CircleImageView, or findRequiredViewAsType throws.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        SendImageTextHolder target = this.target;
        // A second unbind sees the cleared target and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the check above rejects any call after this one.
        this.target = null;

        target.ivMessage = null;
        target.ftReasStatus = null;
        target.tvMessage = null;
        target.tvMessageTime = null;
        target.pbglidelottie = null;
        target.ivAvatar = null;
    }
}
