/*
 * Shows one episode row: a thumbnail loaded through GlideLoader, a progress bar for how much has
 * been watched, and a cover that reports taps to the adapter's listener. ButterKnife binds the
 * views in the constructor, before any bindData call uses them.
 */
package com.belberex.socialnetwork.ui.discovermore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import rx.functions.Action1;

public class DiscoverMoreEpisodeViewHolder extends BaseViewHolder<EpisodeDto> {

    @BindView(R.id.ivEpisodeCover)
    protected ImageView ivEpisodeCover;
    @BindView(R.id.ivPlay)
    protected ImageView ivPlay;
    @BindView(R.id.pbEpisode)
    protected ProgressBar pbEpisode;

    private Context mContext;
    private DiscoverMoreEpisodeAdapter.onItemClickListener listener;

    public DiscoverMoreEpisodeViewHolder(View itemView, Context context, DiscoverMoreEpisodeAdapter.onItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void bindData(EpisodeDto item, Action1<EpisodeDto> onClickListener) {
        // No load starts for an empty thumbnail id, so the cover is cleared instead.
        if (!TextUtils.isEmpty(item.getVideoThumbnail()))
            GlideLoader.getInstance().loadData(ivEpisodeCover, "publisher-files.example", item.getVideoThumbnail());
        else
            ivEpisodeCover.setImageDrawable(null);
        // The watched value is cast to int for setProgress, so any fraction is dropped; for
        // example, 42.9 shows as 42.
        pbEpisode.setProgress((int) item.getPercentageWatched());
        // The handler is set again on every bind, so a reused row reports the id of the episode it
        // shows now.
        ivEpisodeCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap is ignored.
                if (listener != null) {
                    listener.onEpisodeClicked(item.getId());
                }
            }
        });
    }

}
