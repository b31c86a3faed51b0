/*
 * Feeds PostDto items into post tiles inflated from item_discover_post and wires each
 * DiscoverMorePostViewHolder to the listener given here. Besides its own item, each holder also
 * receives the adapter's whole item list. A tap on a tile can then pass that list, together with
 * the tile's position, to onFeedClicked.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

import java.util.List;

public class DiscoverMorePostAdapter extends BaseHeaderedAdapter<PostDto, DiscoverMorePostViewHolder> {

    private Context mContext;
    private onItemClickListener listener;

    public interface onItemClickListener {
        void onFeedClicked(View v, long userId, List<PostDto> allItems, int position, int postOwner);

        void onAvtarClicked(View v, long postId, PostDto item);

        void onAvtarClicked(View v, long otherUserId);
    }

    public DiscoverMorePostAdapter(Context context, onItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onBindItemViewHolder(DiscoverMorePostViewHolder viewHolder, int position, int viewType) {
        // Holders are marked non-recyclable on every bind. The list is set before bindData, so the
        // click handlers it installs can see the list.
        viewHolder.setIsRecyclable(false);
        viewHolder.setAllItems(getItems());
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected DiscoverMorePostViewHolder viewHolder(View view, int viewType) {
        return new DiscoverMorePostViewHolder(view, mContext, listener);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_discover_post;
    }
}
