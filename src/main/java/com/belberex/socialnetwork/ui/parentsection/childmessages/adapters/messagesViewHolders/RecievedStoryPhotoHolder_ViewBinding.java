/*
 * Binds the six views of RecievedStoryPhotoHolder, including both image views that bindData
 * switches between, and releases them on unbind.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class RecievedStoryPhotoHolder_ViewBinding implements Unbinder
{
    private RecievedStoryPhotoHolder target;

    public RecievedStoryPhotoHolder_ViewBinding(RecievedStoryPhotoHolder target, View source)
    {
        this.target = target;

        // Lookups throw when an id is missing from the row or resolves to another view type; the
        // quoted field name is used in that error.
        target.tvStoryName = Utils.findRequiredViewAsType(source, R.id.tvStoryName, "field 'tvStoryName'", FontTextView.class);
        target.tvStorySender = Utils.findRequiredViewAsType(source, R.id.tvStorySender, "field 'tvStorySender'", FontTextView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.ivPlaceholder, "field 'ivPlaceholder'", ImageView.class);
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", FontTextView.class);
        target.pbglidelottie = Utils.findRequiredViewAsType(source, R.id.pbglidelottie, "field 'pbglidelottie'", LottieAnimationView.class);
    }

    @Override
    public void unbind()
    {
        RecievedStoryPhotoHolder target = this.target;
        // target is nulled before the fields, so a second unbind fails on this check instead of
        // touching a released holder.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStoryName = null;
        target.tvStorySender = null;
        target.ivMessage = null;
        target.ivPlaceholder = null;
        target.tvMessageTime = null;
        target.pbglidelottie = null;
    }
}
