/*
 * Feeds EpisodeDto items into episode rows inflated from item_discover_episode. It creates one
 * DiscoverMoreEpisodeViewHolder per row, passing the context and listener given here. A tap on an
 * episode cover reaches the listener as the episode id only.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class DiscoverMoreEpisodeAdapter  extends BaseHeaderedAdapter<EpisodeDto, DiscoverMoreEpisodeViewHolder> {

    private Context mContext;
    private onItemClickListener listener;

    /**
     * Callback for a tapped episode cover. It receives the id of the EpisodeDto bound to that row.
     */
    public interface onItemClickListener {
        void onEpisodeClicked(long episodeId);
    }

    public DiscoverMoreEpisodeAdapter(Context context, onItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onBindItemViewHolder(DiscoverMoreEpisodeViewHolder viewHolder, int position, int viewType) {
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected DiscoverMoreEpisodeViewHolder viewHolder(View view, int viewType) {
        return new DiscoverMoreEpisodeViewHolder(view, mContext, listener);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_discover_episode;
    }
}
