/*
 * Connects SendImageHolder's six annotated fields to views in its item layout and releases them
 * later. The constructor finds each view by id in source and casts it to the field's type, which
 * fills the fields that bindData reads. unbind nulls the same fields once and throws if it is
 * called again.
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

public class SendImageHolder_ViewBinding implements Unbinder {
    private SendImageHolder target;

    public SendImageHolder_ViewBinding(SendImageHolder target, View source) {
        this.target = target;

        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        // The layout id ftReadStatus is stored in the field spelled ftReasStatus. The quoted name
        // follows the field, so a lookup error points at the field.
        target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
        target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.flImage, "field 'frameLayout'", FrameLayout.class);
        // The view must be a CircleImageView, or the typed lookup throws.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        SendImageHolder target = this.target;
        // A repeated unbind finds target already cleared and fails instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that the check above rejects any later call.
        this.target = null;

        target.ivMessage = null;
        target.ftReasStatus = null;
        target.tvMessageTime = null;
        target.pbglidelottie = null;
        target.frameLayout = null;
        target.ivAvatar = null;
    }
}
