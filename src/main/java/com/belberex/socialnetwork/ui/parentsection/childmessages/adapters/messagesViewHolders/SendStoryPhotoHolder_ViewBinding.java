/*
 * Connects SendStoryPhotoHolder's eight annotated fields to views in its item layout and releases
 * them later. The constructor looks up each view by id in source and casts it to the field's type.
 * This gives bindData non-null fields for both the photo and the placeholder case. unbind clears
 * every one of them and throws if it is called a second time.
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

public class SendStoryPhotoHolder_ViewBinding implements Unbinder {
    private SendStoryPhotoHolder target;

    public SendStoryPhotoHolder_ViewBinding(SendStoryPhotoHolder target, View source) {
        this.target = target;

        // The lookups run in a different order from the holder's field declarations. Each one
        // writes only its own field, so the order has no effect.
        target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
        // The layout id ftReadStatus fills the field spelled ftReasStatus. The quoted name follows
        // the field so that errors point at it.
        target.ftReasStatus = Utils.findRequiredViewAsType(source, R.id.ftReadStatus, "field 'ftReasStatus'", FontTextView.class);
        target.flImage = Utils.findRequiredViewAsType(source, R.id.flImage, "field 'flImage'", FrameLayout.class);
        target.tvStorySender = Utils.findRequiredViewAsType(source, R.id.tvStorySender, "field 'tvStorySender'", FontTextView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        // The placeholder is required even for posts that never show it, because bindData switches
        // between it and ivMessage on every bind.
        target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.ivPlaceholder, "field 'ivPlaceholder'", ImageView.class);
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
        target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        SendStoryPhotoHolder target = this.target;
        // A repeated unbind finds target already null and throws rather than clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that any later call fails the check above.
        this.target = null;

        target.tvStoryName = null;
        target.ftReasStatus = null;
        target.flImage = null;
        target.tvStorySender = null;
        target.ivMessage = null;
        target.ivPlaceholder = null;
        target.tvMessageTime = null;
        target.pbglidelottie = null;
    }
}
