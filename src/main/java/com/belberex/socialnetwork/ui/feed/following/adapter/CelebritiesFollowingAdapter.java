/*
 * Adapter that inflates item_celebrities_following for every view type and fills each row through
 * CelebritiesFollowingViewHolder.
 */
package com.belberex.socialnetwork.ui.feed.following.adapter;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class CelebritiesFollowingAdapter extends BaseHeaderedAdapter<FriendDto, CelebritiesFollowingViewHolder> {
    @Override
    protected void onBindItemViewHolder(CelebritiesFollowingViewHolder holder, int position, int itemType) {
        // Hands the adapter's click listener to every row and null for the view callback, so
        // Follow taps reach whoever set the listener.
        holder.bindData(getItem(position), CelebritiesFollowingAdapter.this.getOnClickListener(), null);
    }

    @Override
    protected CelebritiesFollowingViewHolder viewHolder(View itemView, int viewType) {
        return new CelebritiesFollowingViewHolder(itemView);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_celebrities_following;
    }
}
