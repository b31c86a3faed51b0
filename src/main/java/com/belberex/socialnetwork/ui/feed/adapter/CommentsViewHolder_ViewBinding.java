/*
 * Fills the CommentsViewHolder view fields from a row view, then clears them on unbind. The
 * constructor finds each view by id and checks its type, failing when a required view is absent.
 * Unbind may run only once and nulls every field, so the holder stops referencing the views.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;
import com.hendraanggrian.widget.SocialTextView;

public class CommentsViewHolder_ViewBinding implements Unbinder {
    private CommentsViewHolder target;

     public CommentsViewHolder_ViewBinding(CommentsViewHolder target, View source) {
         this.target = target;

         // The quoted field name is used in the error message if the view is missing or has
         // another type.
         target.userimage = Utils.findRequiredViewAsType(source, R.id.userimage, "field 'userimage'", ImageView.class);

         target.ivLikeView = Utils.findRequiredViewAsType(source, R.id.ivLikeView, "field 'ivLikeView'", ImageView.class);
         target.ivReport = Utils.findRequiredViewAsType(source, R.id.ivReport, "field 'ivReport'", ImageView.class);

         target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);

         target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FontTextView.class);

         target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", SocialTextView.class);

         target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", FontTextView.class);

     }

    @Override
    public void unbind() {
         CommentsViewHolder target = this.target;
         // A second unbind finds the target already null and throws instead of silently doing
         // nothing.
         if (target == null) throw new IllegalStateException("Bindings already cleared.");
         // The target is cleared before the fields, so any repeated call is caught by the check
         // above.
         this.target = null;

            target.userimage = null;

            target.ivLikeView = null;
            target.ivReport = null;

            target.tvUsername = null;

            target.tvTime = null;

            target.tvComment = null;

            target.tvLikeCount = null;
    }
}
