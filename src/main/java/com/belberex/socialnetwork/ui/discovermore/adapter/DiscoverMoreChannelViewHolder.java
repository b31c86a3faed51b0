/*
 * Shows one channel's cover image and reports taps on it to the adapter's listener. ButterKnife
 * binds the views in the constructor, so every later bindData call can use ivChannelCover directly
 * as rows are reused.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import rx.functions.Action1;

public class DiscoverMoreChannelViewHolder extends BaseViewHolder<ChannelDto> {

    @BindView(R.id.ivChannelCover)
    protected ImageView ivChannelCover;

    private Context mContext;
    private DiscoverMoreChannelAdapter.onItemClickListener listener;

    public DiscoverMoreChannelViewHolder(View itemView, Context context, DiscoverMoreChannelAdapter.onItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * The cover's click handler is replaced on every bind. A reused holder therefore always
     * reports the id of the item it shows now, never an earlier one.
     */
    @Override
    protected void bindData(ChannelDto item, Action1<ChannelDto> onClickListener) {
        // An empty avatar id starts no load and clears the image view.
        if (!TextUtils.isEmpty(item.getChannelAvatar()))
            GlideLoader.getInstance().loadData(ivChannelCover, "publisher-files.example", item.getChannelAvatar());
        else
            ivChannelCover.setImageDrawable(null);

        ivChannelCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap on the cover does nothing.
                if (listener != null) {
                    listener.onChannelClicked(item.getId());
                }
            }
        });
    }

}
