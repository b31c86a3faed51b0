/*
 * Shows a conversation's messages, with its own row layout and holder for each kind of message and
 * for date headers. For each position, getItemType asks ChatItem.getMessageType using the viewer's
 * userId, so the same item can come out as a sent or a received kind depending on who is viewing.
 * That view type then picks the layout in layoutId and the holder class in viewHolder. Attach and
 * detach events are passed on to each holder so it can react when its row enters or leaves the
 * window.
 */
package com.belberex.socialnetwork.ui.chat.recycler.adapters;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;
import com.belberex.socialnetwork.ui.chat.models.ChatItem;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.MessageDateHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.RecievedImageHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.RecievedImageTextHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.RecievedStoryPhotoHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.RecievedStoryPhotoTextHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.RecievedStoryVideoHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.RecievedStoryVideoTextHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.RecievedTextHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.RecievedVideoHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.RecievedVideoTextHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.SendImageHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.SendImageTextHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.SendStoryPhotoHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.SendStoryPhotoTextHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.SendStoryVideoHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.SendStoryVideoTextHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.SendTextHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.SendVideoHolder;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.messagesViewHolders.SendVideoTextHolder;

public class MyMessagesAdapter extends BaseHeaderedAdapter<ChatItem, BaseMessageHolder> {

    /**
     * Each number is both a code compared against ChatItem.getMessageType and a RecyclerView view
     * type, so every value must stay distinct and match what getMessageType returns. Adding a kind
     * means adding its constant to getItemType, viewHolder and layoutId alike.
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
    /**
     * Date rows share this numbering with message rows, so a single view type tells them apart.
     */
    private static final int DATE_HEADER = 25;

    /**
     * Story messages, sent and received, each come in a plain variant and a variant with text.
     */
    private static final int RECIEVED_STORY_VIDEO = 26;
    private static final int RECIEVED_STORY_VIDEO_TEXT = 27;
    private static final int RECIEVED_STORY_PHOTO = 28;
    private static final int RECIEVED_STORY_PHOTO_TEXT = 29;
    private static final int SEND_STORY_PHOTO = 30;
    private static final int SEND_STORY_PHOTO_TEXT = 31;
    private static final int SEND_STORY_VIDEO = 32;
    private static final int SEND_STORY_VIDEO_TEXT = 33;

    /**
     * Passed to getMessageType so the viewer's own messages are told apart from other people's.
     */
    private long userId;

    public MyMessagesAdapter(long userId) {
        this.userId = userId;
    }

    @Override
    protected void onBindItemViewHolder(BaseMessageHolder viewHolder, int position, int viewType) {
        // Every holder gets the same adapter click listener; what a row shows is decided by its
        // holder's bindData.
        ChatItem chatItem = getItem(position);
        viewHolder.bindData(chatItem, getOnClickListener());
    }

    @Override
    public void onViewAttachedToWindow(BaseMessageHolder holder) {
        // The base adapter's handling runs first, then the holder's own hook.
        super.onViewAttachedToWindow(holder);
        holder.onViewAttached();
    }

    @Override
    public void onViewDetachedFromWindow(BaseMessageHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Same order as on attach: base handling first, then the holder reacts to leaving the
        // window.
        holder.onViewDetached();
    }

    @Override
    protected int getItemType(int position) {
        ChatItem chatItem = getItem(position);
        // Known codes come back unchanged. For example, a getMessageType result of 24 returns 24
        // (SEND_TEXT), which later selects item_send_text and SendTextHolder.
        switch (chatItem.getMessageType(userId)) {

            case RECIEVED_IMAGE:
                return RECIEVED_IMAGE;
            case RECIEVED_IMAGE_TEXT:
                return RECIEVED_IMAGE_TEXT;
            case RECIEVED_VIDEO:
                return RECIEVED_VIDEO;
            case RECIEVED_VIDEO_TEXT:
                return RECIEVED_VIDEO_TEXT;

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
            // Date items map to DATE_HEADER, the type that layoutId and viewHolder use for the
            // date row.
            case DATE:
                return DATE_HEADER;
            default:
                // Any other code defers to the base adapter. If that type then reaches viewHolder
                // or layoutId, their default branch throws IllegalArgumentException.
                return super.getItemType(position);
        }

    }

    @Override
    protected BaseMessageHolder viewHolder(View view, int viewType) {
        // Each case pairs with the layout of the same type in layoutId, so a holder is always
        // built on the layout for its kind.
        switch (viewType) {
            case RECIEVED_IMAGE:
                return new RecievedImageHolder(view);
            case RECIEVED_IMAGE_TEXT:
                return new RecievedImageTextHolder(view);
            case RECIEVED_VIDEO:
                return new RecievedVideoHolder(view);
            case RECIEVED_VIDEO_TEXT:
                return new RecievedVideoTextHolder(view);

            case RECIEVED_STORY_PHOTO:
                return new RecievedStoryPhotoHolder(view);
            case RECIEVED_STORY_PHOTO_TEXT:
                return new RecievedStoryPhotoTextHolder(view);
            case RECIEVED_STORY_VIDEO:
                return new RecievedStoryVideoHolder(view);
            case RECIEVED_STORY_VIDEO_TEXT:
                return new RecievedStoryVideoTextHolder(view);

            case RECIEVED_TEXT:
                return new RecievedTextHolder(view);
            case SEND_IMAGE:
                return new SendImageHolder(view);
            case SEND_IMAGE_TEXT:
                return new SendImageTextHolder(view);
            case SEND_VIDEO:
                return new SendVideoHolder(view);

            case SEND_STORY_PHOTO:
                return new SendStoryPhotoHolder(view);
            case SEND_STORY_PHOTO_TEXT:
                return new SendStoryPhotoTextHolder(view);
            case SEND_STORY_VIDEO:
                return new SendStoryVideoHolder(view);
            case SEND_STORY_VIDEO_TEXT:
                return new SendStoryVideoTextHolder(view);

            case SEND_VIDEO_TEXT:
                return new SendVideoTextHolder(view);
            case SEND_TEXT:
                return new SendTextHolder(view);
            case DATE_HEADER:
                return new MessageDateHolder(view);
            default:
                // Fails at once on a type that has no holder instead of returning null.
                throw new IllegalArgumentException();
        }
    }

    @Override
    protected int layoutId(int viewType) {
        // Layout names follow the holder classes in viewHolder; for example,
        // RECIEVED_STORY_VIDEO_TEXT uses item_recieved_story_video_text.
        switch (viewType) {
            case RECIEVED_IMAGE:
                return R.layout.item_recieved_image;
            case RECIEVED_IMAGE_TEXT:
                return R.layout.item_recieved_image_text;
            case RECIEVED_VIDEO:
                return R.layout.item_recieved_video;
            case RECIEVED_VIDEO_TEXT:
                return R.layout.item_recieved_video_text;

            case RECIEVED_STORY_PHOTO:
                return R.layout.item_recieved_story_photo;
            case RECIEVED_STORY_PHOTO_TEXT:
                return R.layout.item_recieved_story_photo_text;
            case RECIEVED_STORY_VIDEO:
                return R.layout.item_recieved_story_video;
            case RECIEVED_STORY_VIDEO_TEXT:
                return R.layout.item_recieved_story_video_text;

            case RECIEVED_TEXT:
                return R.layout.item_recieved_text;
            case SEND_IMAGE:
                return R.layout.item_send_image;
            case SEND_IMAGE_TEXT:
                return R.layout.item_send_image_text;
            case SEND_VIDEO:
                return R.layout.item_send_video;

            case SEND_STORY_PHOTO:
                return R.layout.item_send_story_photo;
            case SEND_STORY_PHOTO_TEXT:
                return R.layout.item_send_story_photo_text;
            case SEND_STORY_VIDEO:
                return R.layout.item_send_story_video;
            case SEND_STORY_VIDEO_TEXT:
                return R.layout.item_send_story_video_text;


            case SEND_VIDEO_TEXT:
                return R.layout.item_send_video_text;
            case SEND_TEXT:
                return R.layout.item_send_text;
            case DATE_HEADER:
                return R.layout.item_message_date;
            default:
                // Fails the same way as viewHolder for a type it does not know.
                throw new IllegalArgumentException();
        }

    }

}
