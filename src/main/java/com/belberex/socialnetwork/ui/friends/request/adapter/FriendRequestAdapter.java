/*
 * Binds friend-request rows. Each FriendDto is drawn by FriendRequestViewHolder, and a tap on the
 * whole row goes to the base adapter's click listener. Accept and decline taps go to the
 * OnAcceptDeclineListener set through setAcceptDeclineListener. That field is read at tap time, so
 * it can be set or replaced after rows are bound.
 */
package com.belberex.socialnetwork.ui.friends.request.adapter;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class FriendRequestAdapter extends BaseHeaderedAdapter<FriendDto, FriendRequestViewHolder> {

    private OnAcceptDeclineListener listener;

    public void setAcceptDeclineListener(OnAcceptDeclineListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindItemViewHolder(FriendRequestViewHolder viewHolder, int position, int viewType) {
        FriendDto dto = getItem(position);
        viewHolder.bindData(dto, getOnClickListener());
        viewHolder.getIvDecline().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDeclined(dto, position);
            }
        });
        viewHolder.getTvAccept().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAccepted(dto, position);
            }
        });
    }

    @Override
    protected FriendRequestViewHolder viewHolder(View view, int viewType) {
        return new FriendRequestViewHolder(view);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_friend_request;
    }


    /**
     * Callback for the two per-row actions. The position is the one passed to onBindItemViewHolder
     * when the row was bound.
     */
    public interface OnAcceptDeclineListener {
        void onAccepted(FriendDto dto, int position);
        void onDeclined(FriendDto dto, int position);
    }
}
