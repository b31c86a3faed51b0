/*
 * Turns a child's notifications, grouped under text headers, into rows of a sectioned list. Each
 * section inflates a header layout that shows its text. Each notification inflates one shared
 * layout holding four alternative panels: post, friends, comments and request. Binding picks the
 * panel from the notification type and fills it. Taps go to a single OnChildItemClickListener,
 * which may be set after rows are bound because every click handler reads the field at tap time.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.parent.ChildNotification;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.List;

public class ChildAllNotificationAdapter extends HeaderNotificationAdapter<TextHeader, ChildNotification, ChildAllNotificationAdapter.HeaderViewHolder, PostNotificationViewHolder> {

    /**
     * Read on each tap, not at bind time. While null, row and view taps do nothing, and the read
     * action neither closes the swipe row nor reports.
     */
    private OnChildItemClickListener onChildItemClickListener;
    /**
     * Used both to inflate rows and to load the background drawables that mark a notification as
     * read or unread.
     */
    private Context context;

    public ChildAllNotificationAdapter(Context context, List<TextHeader> sectionItemList) {
        super(context, sectionItemList);
        this.context = context;
    }

    @Override
    public HeaderViewHolder onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType) {
        // The false flag leaves the new view unattached, because RecyclerView adds the row to its
        // parent itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_header_notification, sectionViewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public PostNotificationViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        // Every notification type uses this one layout; only the visibility of its panels differs
        // per row.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_all_notification, childViewGroup, false);
        return new PostNotificationViewHolder(view);
    }

    @Override
    public void onBindSectionViewHolder(HeaderViewHolder sectionViewHolder, final int sectionPosition, TextHeader section) {
        sectionViewHolder.date.setText(section.sectionText);
    }

    @Override
    public void onBindChildViewHolder(PostNotificationViewHolder holder, final int sectionPosition, final int childPosition, final ChildNotification child) {
        // Type 1 is a post notification. Each branch shows its own panel and hides the other
        // three, because a recycled holder may still show the panel of an earlier notification. A
        // type outside 1 to 4 changes none of them, so the row keeps whatever it showed last.
        if (child.getNotificationType() == 1) {
            holder.swPost.setVisibility(View.VISIBLE);
            holder.swFriends.setVisibility(View.GONE);
            holder.swComments.setVisibility(View.GONE);
            holder.cvRequestLayout.setVisibility(View.GONE);

            // An isViewed of exactly 1 gets notification_item_bg. Any other value, such as 0 or 2,
            // gets the white variant.
            if( child.getIsViewed() != 1) {

                holder.llpost.setBackground(context.getDrawable(R.drawable.notification_item_bg_white));

            }else{

                holder.llpost.setBackground(context.getDrawable(R.drawable.notification_item_bg));

            }

            // Tapping the post row reports onItemClick with this notification.
            holder.llpost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(onChildItemClickListener != null){

                        onChildItemClickListener.onItemClick(child);

                    }

                }
            });

            // The description and "view" texts forward to the row with callOnClick, so all three
            // taps end in the same onItemClick call.
            holder.tvPostDisc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   holder.llpost.callOnClick();

                }
            });

            holder.tvViewPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.llpost.callOnClick();

                }
            });

            // The read action closes the swipe row before it reports onItemReadClick. With no
            // listener set, the row stays open.
            holder.tvReadPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(onChildItemClickListener != null){
                        holder.swPost.close(true);
                        onChildItemClickListener.onItemReadClick(child);
                    }

                }
            });

            // Only subtypes 1 to 4 set the icon and title; any other value leaves what this holder
            // showed last. Only subtype 1 also sets the icon background to color 0, which is fully
            // transparent.
            if(child.getNotificationSubType() == 1){

                holder.ivPostIcon.setBackgroundColor(0);
                holder.tvPostTitle.setText("Pending Approval");
                holder.ivPostIcon.setImageResource(R.drawable.pending_approval);

            }else if(child.getNotificationSubType() == 2){

                holder.ivPostIcon.setImageResource(R.drawable.approved);
                holder.tvPostTitle.setText("Post Approved");

            }else if(child.getNotificationSubType() == 3){

                holder.ivPostIcon.setImageResource(R.drawable.approval_rejected);
                holder.tvPostTitle.setText("Held For Review");

            }else if(child.getNotificationSubType() == 4){

                holder.ivPostIcon.setImageResource(R.drawable.approval_rejected);
                holder.tvPostTitle.setText("Not Approved");

            }
            holder.tvPostDisc.setText(child.getNotificationMessage());

            // The activity date is formatted by StringUtils.parseNotificationDate for display.
            holder.tvTime.setText(StringUtils.parseNotificationDate(child.getActivityDate()));

            // Stores the notification id on the cover view, keyed by that view's own id so it
            // cannot clash with other tags on the same view.
            holder.ivVideoCover.setTag(R.id.ivVideoCover, child.getId());

            // Cover order: a non-empty GIF name wins and is appended to a fixed address; otherwise
            // a cover image is loaded through GlideLoader with the default episode drawable as
            // fallback; otherwise the default drawable is shown. TextUtils.isEmpty treats null and
            // "" alike.
            if (!TextUtils.isEmpty(child.getPostCoverGif())) {

                Glide.with(holder.itemView.getContext()).load("https://s3.amazonaws.com/publisher-files.example/Post-Gifs/"+child.getPostCoverGif()).into(holder.ivVideoCover);

            } else if (!TextUtils.isEmpty(child.getPostCoverImage())) {
                GlideLoader.getInstance().loadData(holder.ivVideoCover, "publisher-files.example",
                        child.getPostCoverImage(), R.drawable.ic_episode_default);
            } else {
                // Clearing cancels any request still pending for this view, so an image loaded for
                // an earlier notification cannot replace the default after it is set.
                Glide.with(holder.itemView.getContext()).clear(holder.ivVideoCover);
                holder.ivVideoCover.setImageResource(R.drawable.ic_episode_default);
            }
        } else if (child.getNotificationType() == 2) {
            // Type 2 is a friend notification and uses the friends panel.
            holder.swPost.setVisibility(View.GONE);
            holder.swFriends.setVisibility(View.VISIBLE);
            holder.swComments.setVisibility(View.GONE);
            holder.cvRequestLayout.setVisibility(View.GONE);

            if( child.getIsViewed() != 1) {

                holder.llfriends.setBackground(context.getDrawable(R.drawable.notification_item_bg_white));

            }else{

                holder.llfriends.setBackground(context.getDrawable(R.drawable.notification_item_bg));

            }

            // Same read action as for posts: it closes the friends swipe row, then reports
            // onItemReadClick.
            holder.tvReadFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(onChildItemClickListener != null){
                        holder.swFriends.close(true);
                        onChildItemClickListener.onItemReadClick(child);
                    }

                }
            });


            holder.tvViewFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Both the source user's and the receiver's avatars are loaded by their external file
            // ids, with the default episode drawable as fallback.
            GlideLoader.getInstance().loadData(holder.civGromatarSource, "user-avatars.example",
                    child.getSourceAvatarFileExternalId(), R.drawable.ic_episode_default);

            GlideLoader.getInstance().loadData(holder.civGromatarReciver, "user-avatars.example",
                    child.getReceiverAvatarFileExternalId(), R.drawable.ic_episode_default);

            // The name shown in this panel is the receiver's, not the source user's.
            holder.tvUsername.setText(child.getReceiverUserName());
            holder.tvFrindsTime.setText(StringUtils.parseNotificationDate(child.getActivityDate()));
            holder.tvFrindsDisc.setText(child.getNotificationMessage());

        }else if(child.getNotificationType() == 3){
            // Type 3 is a comment notification and uses the comments panel.
            holder.swPost.setVisibility(View.GONE);
            holder.swFriends.setVisibility(View.GONE);
            holder.swComments.setVisibility(View.VISIBLE);
            holder.cvRequestLayout.setVisibility(View.GONE);

            if( child.getIsViewed() != 1) {

                holder.llComments.setBackground(context.getDrawable(R.drawable.notification_item_bg_white));

            }else{

                holder.llComments.setBackground(context.getDrawable(R.drawable.notification_item_bg));

            }

            // A tap on the comment row, or on its "view" text through callOnClick below, reports
            // onItemClick.
            holder.llComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(onChildItemClickListener != null){
                        onChildItemClickListener.onItemClick(child);
                    }

                }
            });

            holder.tvViewComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.llComments.callOnClick();
                }
            });

            // The read action closes the comments swipe row, then reports onItemReadClick, only
            // when a listener is set.
            holder.tvReadComments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onChildItemClickListener != null){

                        holder.swComments.close(true);
                        onChildItemClickListener.onItemReadClick(child);
                    }
                }
            });

            // The comment panel shows the source user's avatar and name, the activity description
            // and the comment text.
            GlideLoader.getInstance().loadData(holder.civGromatarComment, "user-avatars.example",
                    child.getSourceAvatarFileExternalId(), R.drawable.ic_episode_default);
            holder.tvCommentUsername.setText(child.getSourceUserName());
            holder.tvCommentText.setText(child.getActivityDescription());
            holder.tvCommentDisc.setText(child.getComments());
            holder.tvCommentTime.setText(StringUtils.parseNotificationDate(child.getActivityDate()));

            // Same id tag as on the post cover, keyed by this panel's cover view id.
            holder.ivVideoCoverComment.setTag(R.id.ivVideoCoverComment, child.getId());
            // The comment cover depends on the subtype. Subtype 9 uses the post GIF or image
            // chain, as type 1 does. Subtype 10 uses the episode video thumbnail. Any other
            // subtype leaves the cover as last bound.
            if (child.getNotificationSubType() == 9) {

                if (!TextUtils.isEmpty(child.getPostCoverGif())) {

                    Glide.with(holder.itemView.getContext()).load("https://s3.amazonaws.com/publisher-files.example/Post-Gifs/"+child.getPostCoverGif()).into(holder.ivVideoCoverComment);

                } else if (!TextUtils.isEmpty(child.getPostCoverImage())) {
                    GlideLoader.getInstance().loadData(holder.ivVideoCoverComment, "publisher-files.example",
                            child.getPostCoverImage(), R.drawable.ic_episode_default);
                } else {
                    Glide.with(holder.itemView.getContext()).clear(holder.ivVideoCoverComment);
                    holder.ivVideoCoverComment.setImageResource(R.drawable.ic_episode_default);
                }

            } else if (child.getNotificationSubType() == 10) {
                if (!TextUtils.isEmpty(child.getEpisodeVideoThumbnail())) {
                    GlideLoader.getInstance().loadData(holder.ivVideoCoverComment, "publisher-files.example",
                            child.getEpisodeVideoThumbnail(), R.drawable.ic_episode_default);
                } else {
                    Glide.with(holder.itemView.getContext()).clear(holder.ivVideoCoverComment);
                    holder.ivVideoCoverComment.setImageResource(R.drawable.ic_episode_default);
                }
            }

        }else if(child.getNotificationType() == 4){
            // Type 4 is a request. Only the avatar, name, time and message are filled; no
            // background or click handler is set for this panel.
            holder.swPost.setVisibility(View.GONE);
            holder.swFriends.setVisibility(View.GONE);
            holder.swComments.setVisibility(View.GONE);
            holder.cvRequestLayout.setVisibility(View.VISIBLE);

            GlideLoader.getInstance().loadData(holder.civAvatar, "user-avatars.example",
                    child.getSourceAvatarFileExternalId(), R.drawable.ic_episode_default);

            holder.tvRequestUsername.setText(child.getSourceUserName());

            holder.tvRequestTime.setText(StringUtils.parseNotificationDate(child.getActivityDate()));
            holder.tvMessage.setText(child.getNotificationMessage());

        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off every tap callback, including on rows
     * that are already bound.
     */
    public void setOnChildClickListener(OnChildItemClickListener listener) {
        onChildItemClickListener = listener;
    }

    /**
     * Holds the section header's text view, found by id once per inflated header.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public FontTextView date;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            date = (FontTextView) itemView.findViewById(R.id.tvHeader);
        }
    }

    /**
     * onItemClick opens a notification; onItemReadClick marks it read from the swipe action.
     */
    public interface OnChildItemClickListener {
        void onItemClick(ChildNotification notification);
        void onItemReadClick(ChildNotification notification);
    }
}
