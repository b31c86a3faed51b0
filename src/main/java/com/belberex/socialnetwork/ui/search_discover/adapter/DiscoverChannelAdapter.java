/*
 * Adapter that fills item_search_channel rows with ChannelDto items through BaseHeaderedAdapter,
 * creating a DiscoverChannelViewHolder with the adapter's Context for each row. On each bind it
 * marks the holder non-recyclable, binds the item, then gives the holder the feed click listener
 * passed in at construction. Setting the listener after binding is harmless, because the holder's
 * click handlers read the listener only when tapped.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class DiscoverChannelAdapter extends BaseHeaderedAdapter<ChannelDto, DiscoverChannelViewHolder> {

    private VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener;
    private Context mContext;

    public DiscoverChannelAdapter(Context mContext, VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener) {
        this.mContext = mContext;
        this.feedClickListener = feedClickListener;
    }

    @Override

    protected void onBindItemViewHolder(DiscoverChannelViewHolder viewHolder, int position, int viewType) {
        viewHolder.setIsRecyclable(false);
        viewHolder.bindData(getItem(position), getOnClickListener());
        viewHolder.setFeedClickListener(feedClickListener);
    }

    @Override
    protected DiscoverChannelViewHolder viewHolder(View v, int viewType) {
        return new DiscoverChannelViewHolder(v, mContext);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_search_channel;
    }
}
