/*
 * Shows one channel in a search row: it loads the channel avatar into both the cover and the round
 * image, sets the name and follow-status text, and sends a tap on the cover to the feed click
 * listener as a channel click with the channel id.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import rx.functions.Action1;

public class DiscoverChannelViewHolder extends BaseViewHolder<ChannelDto> {
    private VDiscoveryDataAdapter.OnFeedClickClickListener mClickListener;
    @BindView(R.id.ivChannelCover)
    protected ImageView ivChannelCover;
    @BindView(R.id.civGromatar)
    protected ImageView civGromatar;
    @BindView(R.id.tvChannelName)
    protected TextView tvChannelName;
    @BindView(R.id.ivStatus)
    protected TextView ivStatus;

    private Context mContext;

    public DiscoverChannelViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = context;
    }

    @Override
    protected void bindData(ChannelDto item, Action1<ChannelDto> onClickListener) {

        // When the avatar path is empty, neither image is loaded; the cover load uses the fixed
        // host string and the cursor_black drawable, and the round image at the next load uses the
        // same host with no drawable.
        if (!TextUtils.isEmpty(item.getChannelAvatar()))
            GlideLoader.getInstance().loadData(ivChannelCover, "publisher-files.app.example", item.getChannelAvatar(),
                    R.drawable.cursor_black);

        // The listener field is read at tap time, so it does not matter that the adapter calls
        // setFeedClickListener after bindData; a tap before it is set does nothing.
        ivChannelCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onChannelCLicked(v, item.getId());
                }
            }
        });

        if (!TextUtils.isEmpty(item.getChannelAvatar()))
            GlideLoader.getInstance().loadData(civGromatar, "publisher-files.app.example", item.getChannelAvatar());


        tvChannelName.setText(item.getChannelName());
        ivStatus.setText(item.getFollowStatus());
    }


    /**
     * Replaces the listener used by all of this row's tap handlers.
     */
    public void setFeedClickListener(VDiscoveryDataAdapter.OnFeedClickClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

}
