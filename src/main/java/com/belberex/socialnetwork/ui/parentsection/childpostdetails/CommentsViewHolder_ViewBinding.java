/*
 * Finds a comment row's avatar, comment text, username, time and like views on construction and
 * stores them in the holder's fields. unbind releases the holder and nulls the same five fields. A
 * second call throws, so each binding is unbound at most once.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills CommentsViewHolder's view fields from the row view and clears them again in unbind.
 */
public class CommentsViewHolder_ViewBinding implements Unbinder {
  private CommentsViewHolder target;

  public CommentsViewHolder_ViewBinding(CommentsViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks the id or holds
    // a different view type there.
    target.userimage = Utils.findRequiredViewAsType(source, R.id.userimage, "field 'userimage'", CircleImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", FontTextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FontTextView.class);
    target.ivLikeView = Utils.findRequiredViewAsType(source, R.id.ivLikeView, "field 'ivLikeView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentsViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userimage = null;
    target.tvComment = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.ivLikeView = null;
  }
}
