/*
 * Turns a list of EpisodeDto items into RecyclerView rows that all use the same video layout and
 * are shown by a GromTvVideoViewHolder. Each new holder gets the adapter's OnViewClickListener and
 * guest flag. Binding passes the item plus the base adapter's own click listener, and attach and
 * detach events are forwarded to the holder.
 */
package com.belberex.socialnetwork.ui.feed.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Player;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;
import com.belberex.socialnetwork.ui.gromtv.adapter.GromTvVideoViewHolder;

public class GromTvVideoAdapter
        extends BaseHeaderedAdapter<EpisodeDto, BaseFeedViewHolder<EpisodeDto>> {
    /**
     * This is the only row type the adapter reports, so layoutId and viewHolder ignore their type
     * argument.
     */
    private static final int VIDEO = 24;
    public OnViewClickListener videoListner;
    public boolean isGuest ;

    public GromTvVideoAdapter(OnViewClickListener videoListner,boolean isGuest){
        this.videoListner = videoListner;
        this.isGuest = isGuest;
    }
    @Override
    public void onViewAttachedToWindow(@NonNull BaseFeedViewHolder<EpisodeDto> holder) {
        super.onViewAttachedToWindow(holder);
        // Forwarded after the base call so the holder can respond to entering or leaving the
        // screen.
        holder.onViewAttached();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseFeedViewHolder<EpisodeDto> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetached();
    }

    @Override
    protected void onBindItemViewHolder(BaseFeedViewHolder<EpisodeDto> viewHolder, int position, int type) {
        // Binding uses getOnClickListener from the base adapter, not videoListner. videoListner is
        // given to the holder when the holder is created.
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected BaseFeedViewHolder<EpisodeDto> viewHolder(View view, int type) {
        return new GromTvVideoViewHolder(view, videoListner,isGuest);
    }

    @Override
    protected int getItemType(int position) {
        return VIDEO;
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.item_gromtv_video_view;
    }

    /**
     * Extends Player.EventListener, so an implementation also receives the player's event
     * callbacks alongside these UI actions.
     */
    public interface OnViewClickListener extends Player.EventListener {
        void onPlayerClicked(View view);

        void onVideoWatched(PostViewRequest postViewRequest);

        void onNextClick();
        void onPrevClick();

        void onOrientationClicked();
    }
}
