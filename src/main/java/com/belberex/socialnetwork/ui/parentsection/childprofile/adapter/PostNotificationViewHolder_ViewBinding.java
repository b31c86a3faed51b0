/*
 * Connects a PostNotificationViewHolder to the views of its row. The constructor looks up each
 * view by resource id in the row and stores it straight into the holder's field; unbind later sets
 * those same fields back to null, after which this object is spent. The holder's fields are
 * protected, so this class reaches them by sitting in the same package. Constructor and unbind
 * must list the same fields, or a view is either left unset or kept after unbinding.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.utils.swipelayout.SwipeRevealLayout;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostNotificationViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private PostNotificationViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is missing from source or the
   * view is not of the given class; the quoted field name is what that error reports.
   */
  public PostNotificationViewHolder_ViewBinding(PostNotificationViewHolder target, View source) {
    this.target = target;

    // Post block, llpost through tvReadPost.
    target.llpost = Utils.findRequiredViewAsType(source, R.id.llpost, "field 'llpost'", LinearLayout.class);
    target.swipePost = Utils.findRequiredViewAsType(source, R.id.swipePost, "field 'swipePost'", CardView.class);
    target.swPost = Utils.findRequiredViewAsType(source, R.id.swPost, "field 'swPost'", SwipeRevealLayout.class);
    target.ivPostIcon = Utils.findRequiredViewAsType(source, R.id.ivPostIcon, "field 'ivPostIcon'", ImageView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.ivVideoCover, "field 'ivVideoCover'", ImageView.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", FontTextView.class);
    target.tvPostDisc = Utils.findRequiredViewAsType(source, R.id.tvPostDisc, "field 'tvPostDisc'", FontTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FontTextView.class);
    target.tvViewPost = Utils.findRequiredViewAsType(source, R.id.tvViewPost, "field 'tvViewPost'", FontTextView.class);
    target.tvReadPost = Utils.findRequiredViewAsType(source, R.id.tvReadPost, "field 'tvReadPost'", FontTextView.class);
    // Friends block, llfriends through tvReadFriends.
    target.llfriends = Utils.findRequiredViewAsType(source, R.id.llfriends, "field 'llfriends'", LinearLayout.class);
    target.swipeFriends = Utils.findRequiredViewAsType(source, R.id.swipeFriends, "field 'swipeFriends'", CardView.class);
    target.swFriends = Utils.findRequiredViewAsType(source, R.id.swFriends, "field 'swFriends'", SwipeRevealLayout.class);
    target.civGromatarSource = Utils.findRequiredViewAsType(source, R.id.civGromatarSource, "field 'civGromatarSource'", CircleImageView.class);
    target.civGromatarReciver = Utils.findRequiredViewAsType(source, R.id.civGromatarReciver, "field 'civGromatarReciver'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", FontTextView.class);
    target.tvFrindsTime = Utils.findRequiredViewAsType(source, R.id.tvFrindsTime, "field 'tvFrindsTime'", FontTextView.class);
    target.tvFrindsDisc = Utils.findRequiredViewAsType(source, R.id.tvFrindsDisc, "field 'tvFrindsDisc'", FontTextView.class);
    target.tvViewFriends = Utils.findRequiredViewAsType(source, R.id.tvViewFriends, "field 'tvViewFriends'", FontTextView.class);
    target.tvReadFriends = Utils.findRequiredViewAsType(source, R.id.tvReadFriends, "field 'tvReadFriends'", FontTextView.class);
    // Comments block, llComments through tvReadComments.
    target.llComments = Utils.findRequiredViewAsType(source, R.id.llComments, "field 'llComments'", LinearLayout.class);
    target.swipeComments = Utils.findRequiredViewAsType(source, R.id.swipeComments, "field 'swipeComments'", CardView.class);
    target.swComments = Utils.findRequiredViewAsType(source, R.id.swComments, "field 'swComments'", SwipeRevealLayout.class);
    target.civGromatarComment = Utils.findRequiredViewAsType(source, R.id.civGromatarComment, "field 'civGromatarComment'", CircleImageView.class);
    target.tvCommentUsername = Utils.findRequiredViewAsType(source, R.id.tvCommentUsername, "field 'tvCommentUsername'", FontTextView.class);
    target.tvCommentText = Utils.findRequiredViewAsType(source, R.id.tvCommentText, "field 'tvCommentText'", FontTextView.class);
    target.tvCommentDisc = Utils.findRequiredViewAsType(source, R.id.tvCommentDisc, "field 'tvCommentDisc'", FontTextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", FontTextView.class);
    target.ivVideoCoverComment = Utils.findRequiredViewAsType(source, R.id.ivVideoCoverComment, "field 'ivVideoCoverComment'", ImageView.class);
    target.tvViewComments = Utils.findRequiredViewAsType(source, R.id.tvViewComments, "field 'tvViewComments'", FontTextView.class);
    target.tvReadComments = Utils.findRequiredViewAsType(source, R.id.tvReadComments, "field 'tvReadComments'", FontTextView.class);
    // Request card, cvRequestLayout through tvMoreInfo.
    target.cvRequestLayout = Utils.findRequiredViewAsType(source, R.id.cvRequestLayout, "field 'cvRequestLayout'", CardView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleImageView.class);
    target.tvRequestUsername = Utils.findRequiredViewAsType(source, R.id.tvRequestUsername, "field 'tvRequestUsername'", FontTextView.class);
    target.tvRequestTime = Utils.findRequiredViewAsType(source, R.id.tvRequestTime, "field 'tvRequestTime'", FontTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", FontTextView.class);
    target.tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tvMoreInfo, "field 'tvMoreInfo'", FontTextView.class);
  }

  /**
   * Releases the holder's view references; it may be called once per binding.
   */
  @Override
  public void unbind() {
    PostNotificationViewHolder target = this.target;
    // The first call cleared target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, and the fields are then nulled through the local copy,
    // leaving the holder with no references to the row's views.
    this.target = null;

    // Same fields as the constructor; a field added there must be nulled here as well.
    target.llpost = null;
    target.swipePost = null;
    target.swPost = null;
    target.ivPostIcon = null;
    target.ivVideoCover = null;
    target.tvPostTitle = null;
    target.tvPostDisc = null;
    target.tvTime = null;
    target.tvViewPost = null;
    target.tvReadPost = null;
    target.llfriends = null;
    target.swipeFriends = null;
    target.swFriends = null;
    target.civGromatarSource = null;
    target.civGromatarReciver = null;
    target.tvUsername = null;
    target.tvFrindsTime = null;
    target.tvFrindsDisc = null;
    target.tvViewFriends = null;
    target.tvReadFriends = null;
    target.llComments = null;
    target.swipeComments = null;
    target.swComments = null;
    target.civGromatarComment = null;
    target.tvCommentUsername = null;
    target.tvCommentText = null;
    target.tvCommentDisc = null;
    target.tvCommentTime = null;
    target.ivVideoCoverComment = null;
    target.tvViewComments = null;
    target.tvReadComments = null;
    target.cvRequestLayout = null;
    target.civAvatar = null;
    target.tvRequestUsername = null;
    target.tvRequestTime = null;
    target.tvMessage = null;
    target.tvMoreInfo = null;
  }
}
