/*
 * Feeds posts into a headered RecyclerView adapter in which every row is a video row built from
 * item_feed_video and a FeedVideoHolder. Binding hands the post and the base adapter's click
 * listener to the holder, then plays a short zoom-in on the row. Attach and detach events from
 * RecyclerView are forwarded to the holder. A feed control listener and a home-wall flag are kept
 * in static fields shared by all instances.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

import java.util.Random;

public class FeedAdapter extends BaseHeaderedAdapter<PostDto, BaseFeedViewHolder<PostDto>> {
    private PostDto postDto;
    private static final int VIDEO = 24;
    /**
     * Because this field is static, setListener on any instance replaces the listener and the flag
     * for every FeedAdapter.
     */
    public static OnFeedControlListener listener;
    public static boolean isFromHomeWall;
    View viewHolderData;
    /**
     * This flag is passed to every holder this adapter creates and is set once by the constructor.
     */
    public boolean isSchool=false;

    public void setListener(OnFeedControlListener listener, boolean isFromHomeWall) {
        this.listener = listener;
        this.isFromHomeWall = isFromHomeWall;
    }


    public FeedAdapter(boolean isschool) {


        isSchool=isschool;

    }


    private int lastPosition = -1;

    /**
     * The type is always the single VIDEO value, so layoutId and viewHolder never see any other
     * type.
     */
    @Override
    protected int getItemType(int position) {
        return VIDEO;
    }

    public interface OnFeedControlListener {
        void onVideoWatched(PostViewRequest postViewRequest);

        void OnSoundClicked(boolean mute);

        void onAvatarClicked();

        void OnHashtagClicked(String hashtag);

        void OnFollowUser();

        void onCommentsClicked();

        void onFeedCameraClicked();

        void onPropsClicked();

        void ondoubleclickPropsClicked();

        void onSettingsFeedClicked();

        void onWatchMoreClicked();

        void onReportClicked();

        void onReportUserPostClicked();

        void onShareClicked();

        void onPropCountClicked();

        void onShareCountClicked();

        void onReportCountClicked();

    }

    @Override
    protected void onBindItemViewHolder(BaseFeedViewHolder<PostDto> holder, int position, int viewType) {
        postDto = getDataItem(position);
        holder.bindData(getItem(position), getOnClickListener());
        // This runs on every bind, including rows scrolled back into view.
        setScaleAnimation(holder.itemView);

    }

    @Override
    public void onViewAttachedToWindow(BaseFeedViewHolder<PostDto> holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttached();
    }

    @Override
    public void onViewDetachedFromWindow(BaseFeedViewHolder<PostDto> feedVideoHolder) {
        super.onViewDetachedFromWindow(feedVideoHolder);
        feedVideoHolder.onViewDetached();
    }

    @Override
    protected BaseFeedViewHolder<PostDto> viewHolder(View view, int viewType) {

        // The attachment view is tagged with its row's item view.
        FeedVideoHolder holder = new FeedVideoHolder(view,isSchool);
        holder.pvAttachment.setTag(view);
        // This keeps only the item view of the most recently created holder.
        viewHolderData = view;
        return holder;
    }

    public void bindDataForFeedVideoHolder(PostDto item) {
        if (viewHolderData != null) {
            new FeedVideoHolder(viewHolderData, isSchool);
        }
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_feed_video;
    }

    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    private void setScaleAnimation(View view) {

        // The row scales from 80% to full size around its center over 501 ms.
        ScaleAnimation anim = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(501);
        view.startAnimation(anim);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {

            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(new Random().nextInt(501));
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }
}
