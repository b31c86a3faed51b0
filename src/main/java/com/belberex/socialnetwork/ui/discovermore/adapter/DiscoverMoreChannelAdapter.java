/*
 * Feeds a list of ChannelDto items into channel cover rows inflated from item_discover_channel. It
 * builds one DiscoverMoreChannelViewHolder per row and hands it the context and click listener
 * given at construction. A tap on a cover reaches that listener as the channel id only, not the
 * whole item.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class DiscoverMoreChannelAdapter  extends BaseHeaderedAdapter<ChannelDto, DiscoverMoreChannelViewHolder> {

    private Context mContext;
    private onItemClickListener listener;

    /**
     * Callback for a tapped channel cover. It receives the id read from the ChannelDto bound to
     * that row.
     */
    public interface onItemClickListener {
        void onChannelClicked(long channelId);
    }

    public DiscoverMoreChannelAdapter(Context context, onItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onBindItemViewHolder(DiscoverMoreChannelViewHolder viewHolder, int position, int viewType) {
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected DiscoverMoreChannelViewHolder viewHolder(View view, int viewType) {
        return new DiscoverMoreChannelViewHolder(view, mContext, listener);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_discover_channel;
    }
}
