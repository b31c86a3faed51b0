/*
 * Adapter that fills item_search_episode rows with EpisodeDto items through BaseHeaderedAdapter,
 * creating a DiscoverEpisodeViewHolder with the adapter's Context for each row. On each bind it
 * marks the holder non-recyclable, binds the item, then gives the holder the feed click listener
 * passed in at construction. Setting the listener after binding is harmless, because the holder's
 * tap handlers read the listener only when tapped.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class DiscoverEpisodeAdapter extends BaseHeaderedAdapter<EpisodeDto, DiscoverEpisodeViewHolder> {

    private VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener;
    private Context mContext;

    public DiscoverEpisodeAdapter(Context mContext, VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener) {
        this.mContext = mContext;
        this.feedClickListener = feedClickListener;
    }

    @Override

    protected void onBindItemViewHolder(DiscoverEpisodeViewHolder viewHolder, int position, int viewType) {
        viewHolder.setIsRecyclable(false);
        viewHolder.bindData(getItem(position), getOnClickListener());
        viewHolder.setFeedClickListener(feedClickListener);
    }

    @Override
    protected DiscoverEpisodeViewHolder viewHolder(View v, int viewType) {
        return new DiscoverEpisodeViewHolder(v, mContext);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_search_episode;
    }
}
