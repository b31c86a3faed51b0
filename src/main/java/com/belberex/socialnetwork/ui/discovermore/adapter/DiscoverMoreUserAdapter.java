/*
 * Feeds ProfileDto items into user rows inflated from item_discover_user. Each
 * DiscoverMoreUserViewHolder is created with whichever listener the adapter holds at that moment.
 * Holders are marked non-recyclable on every bind.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.content.Context;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class DiscoverMoreUserAdapter extends BaseHeaderedAdapter<ProfileDto, DiscoverMoreUserViewHolder> {

    private Context mContext;
    private onItemClickListener onItemClickListener;

    /**
     * A tap on the avatar or the name gives a user id. The follow button passes the whole profile
     * and its adapter position.
     */
    public interface onItemClickListener {
        void onUserAvatarClicked(long userId);

        void onButtonActionClicked(ProfileDto profileDto, int position);
    }

    public DiscoverMoreUserAdapter(Context context, onItemClickListener listener) {
        this.mContext = context;
        this.onItemClickListener = listener;
    }

    @Override
    protected void onBindItemViewHolder(DiscoverMoreUserViewHolder viewHolder, int position, int viewType) {
        viewHolder.setIsRecyclable(false);
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected DiscoverMoreUserViewHolder viewHolder(View view, int viewType) {
        return new DiscoverMoreUserViewHolder(view, mContext, onItemClickListener);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_discover_user;
    }

    /**
     * Only holders created after this call get the new listener, because each holder copies the
     * reference in its constructor; rows that already exist keep the old one.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
