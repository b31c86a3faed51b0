/*
 * Lists user search results as rows built from the item_search_user layout, one
 * DiscoverUserViewHolder per row. The adapter keeps the context for new holders. On every bind it
 * passes the holder the row's item, the base adapter's click action and the feed click listener.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class DiscoverUserAdapter extends BaseHeaderedAdapter<UserFriends, DiscoverUserViewHolder> {

    private Context mContext;
    private VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener;

    public DiscoverUserAdapter(Context context, VDiscoveryDataAdapter.OnFeedClickClickListener feedClickListener) {
        mContext = context;
        this.feedClickListener = feedClickListener;
    }

    @Override
    protected void onBindItemViewHolder(final DiscoverUserViewHolder viewHolder, final int position, final int type) {
        // RecyclerView keeps this holder out of its recycled pool instead of reusing it for
        // another user.
        viewHolder.setIsRecyclable(false);
        viewHolder.bindData(getItem(position), getOnClickListener());
        // The listener is set after bindData. This order works because the row's click handlers
        // read it only when a view is tapped.
        viewHolder.setFeedClickListener(feedClickListener);
    }

    @Override
    protected DiscoverUserViewHolder viewHolder(View view, int type) {
        return new DiscoverUserViewHolder(view, mContext);
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.item_search_user;
    }

}
