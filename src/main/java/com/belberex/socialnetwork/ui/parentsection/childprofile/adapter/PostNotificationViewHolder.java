/*
 * Holds the views of a notification row whose layout carries four blocks: a post card, a friends
 * card, a comments card and a request card. ButterKnife fills each annotated field from the row
 * view when the holder is built. The fields are protected, so code in this package and subclasses
 * reach the views directly.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.utils.swipelayout.SwipeRevealLayout;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostNotificationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Post block views, from its container, card and swipe layout to its title, description, time
     * and view and read labels.
     */
    @BindView(R.id.llpost)
    protected LinearLayout llpost;

    @BindView(R.id.swipePost)
    protected CardView swipePost;

    @BindView(R.id.swPost)
    protected SwipeRevealLayout swPost;
    @BindView(R.id.ivPostIcon)
    protected ImageView ivPostIcon;

    @BindView(R.id.ivVideoCover)
    protected ImageView ivVideoCover;

    @BindView(R.id.tvPostTitle)
    protected FontTextView tvPostTitle;

    @BindView(R.id.tvPostDisc)
    protected FontTextView tvPostDisc;

    @BindView(R.id.tvTime)
    protected FontTextView tvTime;

    @BindView(R.id.tvViewPost)
    protected FontTextView tvViewPost;

    @BindView(R.id.tvReadPost)
    protected FontTextView tvReadPost;

    /**
     * Friends block views; this block carries two round images, civGromatarSource and
     * civGromatarReciver, beside its username, time and description labels.
     */
    @BindView(R.id.llfriends)
    protected LinearLayout llfriends;

    @BindView(R.id.swipeFriends)
    protected CardView swipeFriends;

    @BindView(R.id.swFriends)
    protected SwipeRevealLayout swFriends;

    @BindView(R.id.civGromatarSource)
    protected CircleImageView civGromatarSource;

    @BindView(R.id.civGromatarReciver)
    protected CircleImageView civGromatarReciver;

    @BindView(R.id.tvUsername)
    protected FontTextView tvUsername;

    @BindView(R.id.tvFrindsTime)
    protected FontTextView tvFrindsTime;

    @BindView(R.id.tvFrindsDisc)
    protected FontTextView tvFrindsDisc;

    @BindView(R.id.tvViewFriends)
    protected FontTextView tvViewFriends;

    @BindView(R.id.tvReadFriends)
    protected FontTextView tvReadFriends;

    /**
     * Comments block views, including ivVideoCoverComment, an image separate from the post block's
     * ivVideoCover.
     */
    @BindView(R.id.llComments)
    protected LinearLayout llComments;

    @BindView(R.id.swipeComments)
    protected CardView swipeComments;

    @BindView(R.id.swComments)
    protected SwipeRevealLayout swComments;

    @BindView(R.id.civGromatarComment)
    protected CircleImageView civGromatarComment;

    @BindView(R.id.tvCommentUsername)
    protected FontTextView tvCommentUsername;

    @BindView(R.id.tvCommentText)
    protected FontTextView tvCommentText;

    @BindView(R.id.tvCommentDisc)
    protected FontTextView tvCommentDisc;

    @BindView(R.id.tvCommentTime)
    protected FontTextView tvCommentTime;

    @BindView(R.id.ivVideoCoverComment)
    protected ImageView ivVideoCoverComment;

    @BindView(R.id.tvViewComments)
    protected FontTextView tvViewComments;

    @BindView(R.id.tvReadComments)
    protected FontTextView tvReadComments;


    /**
     * Request card views; unlike the three blocks above, no SwipeRevealLayout is bound for it.
     */
    @BindView(R.id.cvRequestLayout)
    protected CardView cvRequestLayout;

    @BindView(R.id.civAvatar)
    protected CircleImageView civAvatar;

    @BindView(R.id.tvRequestUsername)
    protected FontTextView tvRequestUsername;

    @BindView(R.id.tvRequestTime)
    protected FontTextView tvRequestTime;

    @BindView(R.id.tvMessage)
    protected FontTextView tvMessage;

    @BindView(R.id.tvMoreInfo)
    protected FontTextView tvMoreInfo;


    /**
     * Binding runs once here, and every id above must exist in itemView with a matching type or
     * ButterKnife throws while the holder is built, so one layout must contain all four blocks.
     */
    public PostNotificationViewHolder(View itemView) {

        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
