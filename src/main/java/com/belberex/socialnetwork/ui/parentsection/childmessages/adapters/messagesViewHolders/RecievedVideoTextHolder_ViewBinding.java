/*
 * Connects RecievedVideoTextHolder's five annotated fields to views in its item layout, and later
 * releases them. The constructor looks up each view by id in source and casts it to the field's
 * type. unbind clears the same fields so the holder stops referencing the views.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class RecievedVideoTextHolder_ViewBinding implements Unbinder {
    private RecievedVideoTextHolder target;

    public RecievedVideoTextHolder_ViewBinding(RecievedVideoTextHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
        target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);

    }

    @Override
    public void unbind() {
        RecievedVideoTextHolder target = this.target;
        // A second unbind finds target already null and throws rather than repeating the clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that the check above catches any later call.
        this.target = null;

        target.ivPlay = null;
        target.ivMessage = null;
        target.tvMessage = null;
        target.tvMessageTime = null;
        target.pbglidelottie = null;
    }
}
