/*
 * Turns a conversation's ChatItems into list rows. getMessageType(userId) classifies each item,
 * that number becomes its view type, and the view type picks both a holder class and a layout.
 * Received text and image rows and received story-video rows get the other child's avatar id, the
 * matching sent rows get the user's own child's avatar id, and the remaining rows get none.
 * viewHolder and layoutId handle the same 19 types, and each throws IllegalArgumentException for
 * any other type. The adapter also passes window attach and detach events on to its holders.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages.adapters;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.MessageDateHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.RecievedImageHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.RecievedImageTextHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.RecievedStoryPhotoHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.RecievedStoryPhotoTextHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.RecievedStoryVideoHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.RecievedStoryVideoTextHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.RecievedTextHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.RecievedVideoHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.RecievedVideoTextHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.SendImageHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.SendImageTextHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.SendStoryPhotoHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.SendStoryPhotoTextHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.SendStoryVideoHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.SendStoryVideoTextHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.SendTextHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.SendVideoHolder;
import com.belberex.socialnetwork.ui.parentsection.childmessages.adapters.messagesViewHolders.SendVideoTextHolder;

public class ChildMessagesListAdapter extends BaseHeaderedAdapter<ChatItem, BaseMessageHolder> {

    /**
     * These constants serve both as view types and as the message-type values matched in
     * getItemType; the value 22 is not used.
     */
    private static final int RECIEVED_IMAGE = 14;
    private static final int RECIEVED_IMAGE_TEXT = 15;
    private static final int RECIEVED_VIDEO = 16;
    private static final int RECIEVED_VIDEO_TEXT = 17;
    private static final int RECIEVED_TEXT = 18;
    private static final int SEND_IMAGE = 19;
    private static final int SEND_IMAGE_TEXT = 20;
    private static final int SEND_VIDEO = 21;
    private static final int SEND_VIDEO_TEXT = 23;
    private static final int SEND_TEXT = 24;
    private static final int DATE_HEADER = 25;
    private static final int RECIEVED_STORY_VIDEO = 26;
    private static final int RECIEVED_STORY_VIDEO_TEXT = 27;

    private static final int RECIEVED_STORY_PHOTO = 28;
    private static final int RECIEVED_STORY_PHOTO_TEXT = 29;
    private static final int SEND_STORY_PHOTO = 30;
    private static final int SEND_STORY_PHOTO_TEXT = 31;
    private static final int SEND_STORY_VIDEO = 32;
    private static final int SEND_STORY_VIDEO_TEXT = 33;
    /**
     * The id passed to getMessageType to tell sent from received; the activity supplies myChildId.
     */
    private long userId;
    /**
     * These keep their initial values until setChildAvatars runs, and holders created before that
     * call receive those values.
     */
    public String myChildAvatarId = "";
    public String oppChildAvatarId = "";

    public ChildMessagesListAdapter(long userId) {
        this.userId = userId;
    }

    /**
     * Affects only holders created after this call, because viewHolder copies the ids into each
     * holder's constructor.
     */
    public void setChildAvatars(String myChildAvatarId, String oppChildAvatarId) {
        this.oppChildAvatarId = oppChildAvatarId;
        this.myChildAvatarId = myChildAvatarId;
    }

    @Override
    protected void onBindItemViewHolder(BaseMessageHolder viewHolder, int position, int type) {
        // Passes on the adapter's click listener, which the activity sets to itself.
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    public void onViewAttachedToWindow(BaseMessageHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Lets each holder react when its row enters or leaves the window; the base holder does
        // nothing with this.
        holder.onViewAttached();
    }

    @Override
    public void onViewDetachedFromWindow(BaseMessageHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetached();
    }

    /**
     * Each listed case returns its own label, so message type 18 gives view type 18
     * (RECIEVED_TEXT). Only DATE is mapped to a different value, DATE_HEADER (25).
     */
    @Override
    protected int getItemType(int position) {
        // case labels are the message type constants, return values are this adapter's view types
        switch (getItem(position).getMessageType(userId)) {
            case RECIEVED_IMAGE_TEXT:
                return RECIEVED_IMAGE_TEXT;
            case RECIEVED_IMAGE:
                return RECIEVED_IMAGE;
            case RECIEVED_VIDEO_TEXT:
                return RECIEVED_VIDEO_TEXT;
            case RECIEVED_VIDEO:
                return RECIEVED_VIDEO;
            case RECIEVED_TEXT:
                return RECIEVED_TEXT;
            case RECIEVED_STORY_PHOTO:
                return RECIEVED_STORY_PHOTO;
            case RECIEVED_STORY_PHOTO_TEXT:
                return RECIEVED_STORY_PHOTO_TEXT;
            case RECIEVED_STORY_VIDEO:
                return RECIEVED_STORY_VIDEO;
            case RECIEVED_STORY_VIDEO_TEXT:
                return RECIEVED_STORY_VIDEO_TEXT;
            case SEND_STORY_PHOTO:
                return SEND_STORY_PHOTO;
            case SEND_STORY_PHOTO_TEXT:
                return SEND_STORY_PHOTO_TEXT;
            case SEND_STORY_VIDEO:
                return SEND_STORY_VIDEO;
            case SEND_STORY_VIDEO_TEXT:
                return SEND_STORY_VIDEO_TEXT;
            case SEND_IMAGE_TEXT:
                return SEND_IMAGE_TEXT;
            case SEND_IMAGE:
                return SEND_IMAGE;
            case SEND_VIDEO_TEXT:
                return SEND_VIDEO_TEXT;
            case SEND_VIDEO:
                return SEND_VIDEO;
            case SEND_TEXT:
                return SEND_TEXT;
            case DATE:
                return DATE_HEADER;
        }
        // Message types not listed fall through to the base adapter; if it returns a type outside
        // these 19, viewHolder and layoutId throw.
        return super.getItemType(position);
    }

    @Override
    protected BaseMessageHolder viewHolder(View itemView, int type) {
        switch (type) {
            case RECIEVED_IMAGE:
                return new RecievedImageHolder(itemView, oppChildAvatarId);
            case RECIEVED_TEXT:
                return new RecievedTextHolder(itemView, oppChildAvatarId);
            case RECIEVED_IMAGE_TEXT:
                return new RecievedImageTextHolder(itemView, oppChildAvatarId);
            case RECIEVED_VIDEO:
                // The video holders, the story-photo holders and the story-video-with-text holders
                // take no avatar id.
                return new RecievedVideoHolder(itemView);
            case RECIEVED_VIDEO_TEXT:
                return new RecievedVideoTextHolder(itemView);
            case SEND_IMAGE:
                return new SendImageHolder(itemView, myChildAvatarId);
            case SEND_IMAGE_TEXT:
                return new SendImageTextHolder(itemView, myChildAvatarId);
            case SEND_VIDEO:
                return new SendVideoHolder(itemView);
            case SEND_VIDEO_TEXT:
                return new SendVideoTextHolder(itemView);
            case SEND_TEXT:
                return new SendTextHolder(itemView, myChildAvatarId);
            case DATE_HEADER:
                return new MessageDateHolder(itemView);
            case RECIEVED_STORY_PHOTO:
                return new RecievedStoryPhotoHolder(itemView);
            case RECIEVED_STORY_PHOTO_TEXT:
                return new RecievedStoryPhotoTextHolder(itemView);
            case RECIEVED_STORY_VIDEO:
                return new RecievedStoryVideoHolder(itemView, oppChildAvatarId);
            case RECIEVED_STORY_VIDEO_TEXT:
                return new RecievedStoryVideoTextHolder(itemView);
            case SEND_STORY_PHOTO:
                return new SendStoryPhotoHolder(itemView);
            case SEND_STORY_PHOTO_TEXT:
                return new SendStoryPhotoTextHolder(itemView);
            case SEND_STORY_VIDEO:
                return new SendStoryVideoHolder(itemView, myChildAvatarId);
            case SEND_STORY_VIDEO_TEXT:
                return new SendStoryVideoTextHolder(itemView);
        }
        throw new IllegalArgumentException();
    }

    @Override
    protected int layoutId(int type) {
        switch (type) {
            case RECIEVED_IMAGE:
                return R.layout.item_recieved_image_parent;
            case RECIEVED_TEXT:
                return R.layout.item_recieved_text_parent;
            case RECIEVED_IMAGE_TEXT:
                return R.layout.item_recieved_image_text_parent;
            case RECIEVED_VIDEO:
                return R.layout.item_recieved_video_parent;
            case RECIEVED_VIDEO_TEXT:
                return R.layout.item_recieved_video_text_parent;
            case SEND_IMAGE:
                return R.layout.item_send_image_parent;
            case SEND_IMAGE_TEXT:
                return R.layout.item_send_image_text_parent;
            case SEND_VIDEO:
                return R.layout.item_send_video_parent;
            case SEND_VIDEO_TEXT:
                return R.layout.item_send_video_text_parent;
            case SEND_TEXT:
                return R.layout.item_send_text_parent;
            case DATE_HEADER:
                return R.layout.item_message_date_parent;
            case RECIEVED_STORY_VIDEO:
                return R.layout.item_recieved_story_video_parent;
            case RECIEVED_STORY_VIDEO_TEXT:
                return R.layout.item_recieved_story_video_text_parent;

            case RECIEVED_STORY_PHOTO:
                return R.layout.item_recieved_story_photo_parent;
            case RECIEVED_STORY_PHOTO_TEXT:
                return R.layout.item_recieved_story_photo_text_parent;
            case SEND_STORY_PHOTO:
                return R.layout.item_send_story_photo_parent;
            case SEND_STORY_PHOTO_TEXT:
                return R.layout.item_send_story_photo_text_parent;
            case SEND_STORY_VIDEO:
                return R.layout.item_send_story_video_parent;
            case SEND_STORY_VIDEO_TEXT:
                return R.layout.item_send_story_video_text_parent;
        }
        throw new IllegalArgumentException();

    }
}
