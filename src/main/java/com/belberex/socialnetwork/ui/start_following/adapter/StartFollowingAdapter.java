/*
 * Binds FriendDto items into rows of the item_start_following layout on top of the headered base
 * adapter, and creates a StartFollowingViewHolder for every view type. Each bind passes the base
 * adapter's click listener and the StartFollowingView stored by setListener. Rows bound before
 * setListener is called receive a null view.
 */
package com.belberex.socialnetwork.ui.start_following.adapter;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;
import com.belberex.socialnetwork.ui.start_following.StartFollowingView;

public class StartFollowingAdapter extends BaseHeaderedAdapter<FriendDto, StartFollowingViewHolder> {
    private StartFollowingView listener;
    @Override
    protected void onBindItemViewHolder(StartFollowingViewHolder holder, int position, int viewType) {
        // getItem and getOnClickListener come from the base adapter; the position is passed to
        // getItem exactly as received.
        holder.bindData(getItem(position), getOnClickListener(), listener);
    }

    @Override
    protected StartFollowingViewHolder viewHolder(View v, int viewType) {
        return new StartFollowingViewHolder(v);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_start_following;
    }
    public void setListener(StartFollowingView startFollowingView){
        this.listener = startFollowingView;
    }

}
