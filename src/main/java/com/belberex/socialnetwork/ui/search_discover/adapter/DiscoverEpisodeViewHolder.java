/*
 * Shows one episode in a search row: it loads the channel avatar and the video thumbnail, shows
 * the episode title, and sends taps to the shared feed click listener. The play button, the
 * watch-more area and the title report an episode click with the episode id. The avatar reports a
 * channel click with the channel id. Items with id -1 lose their cover and play button.
 */
package com.belberex.socialnetwork.ui.search_discover.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import rx.functions.Action1;

public class DiscoverEpisodeViewHolder extends BaseViewHolder<EpisodeDto> {
    private VDiscoveryDataAdapter.OnFeedClickClickListener mClickListener;
    @BindView(R.id.ivPostCover)
    protected ImageView ivEpisodeCover;
    @BindView(R.id.civGromatar)
    protected ImageView civGromatar;
    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;
    @BindView(R.id.ivReportEpisode)
    protected ImageView ivReportEpisode;
    @BindView(R.id.tvChannelName)
    protected TextView tvChannelName;
    @BindView(R.id.llwatchMore)
    protected LinearLayout llwatchMore;
    private Context mContext;

    public DiscoverEpisodeViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = context;
    }

    @Override
    protected void bindData(EpisodeDto item, Action1<EpisodeDto> onClickListener) {
        // The play button is made visible on every bind because the id -1 branch below hides it;
        // without this reset, a holder bound again with a real episode would keep it hidden.
        ivPlay.setVisibility(View.VISIBLE);

        // Each image is loaded only when its path is non-empty, using the fixed host string; only
        // the cover gets the cursor_black drawable.
        if (!TextUtils.isEmpty(item.getChannelAvatar()))
            GlideLoader.getInstance().loadData(civGromatar, "publisher-files.app.example", item.getChannelAvatar());


        if (!TextUtils.isEmpty(item.getVideoThumbnail()))
            GlideLoader.getInstance().loadData(ivEpisodeCover, "publisher-files.app.example", item.getVideoThumbnail(),
                    R.drawable.cursor_black);


        // Every handler reads mClickListener when tapped, so a listener set after bindData is
        // still used, and a tap before it is set does nothing.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onEpisodeCLicked(v, item.getId());
                }
            }
        });

        llwatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onEpisodeCLicked(v, item.getId());
                }
            }
        });
        // The one tap target that reports a channel, using the episode's channel id rather than
        // its own id.
        civGromatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onChannelCLicked(v, item.getChannelId());
                }
            }
        });


        // The title view is named for a channel but shows the episode title, and a tap on it
        // counts as an episode click.
        tvChannelName.setText(item.getEpisodeTitle());

        tvChannelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onEpisodeCLicked(v, item.getId());
                }
            }
        });

        // placeholder item without an episode: hide the cover and play button
        if (item.getId() == -1) {
            // The cover is only hidden here and never shown again. The adapter marks holders
            // non-recyclable, so a hidden cover is not carried over to another episode.
            ivEpisodeCover.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);


        }
    }


    /**
     * Replaces the listener used by all four of this row's tap handlers.
     */
    public void setFeedClickListener(VDiscoveryDataAdapter.OnFeedClickClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

}
