/*
 * Fills one music track row with avatar, title and subtitle, and shows the apply button only for a
 * selected track. Taps on the apply button, the play indicator and the row itself go to the
 * MusicGenreAdapter listener fixed at construction, each with the holder's current adapter
 * position and the bound track. isPlaying and isStopped let that listener switch the indicator
 * icon.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.Music;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.roundediv.RoundedImageView;

import rx.functions.Action1;

public class CameraAudioViewHolder extends BaseViewHolder<Music> {

    @BindView(R.id.ivMusicAvatar)
    protected RoundedImageView ivMusicAvatar;

    @BindView(R.id.tvTitle)
    protected FontTextView tvTitle;

    @BindView(R.id.tvSubTitle)
    protected FontTextView tvSubTitle;

    @BindView(R.id.btnApply)
    protected FontTextView btnApply;

    @BindView(R.id.ivIndicator)
    protected ImageView ivIndicator;

    /**
     * Null is allowed; every click handler checks it and then ignores the tap.
     */
    public MusicGenreAdapter.OnMusicClickListener listener;

    public CameraAudioViewHolder(final View itemView, MusicGenreAdapter.OnMusicClickListener onMusicClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setTag(this);
        this.listener = onMusicClickListener;
    }

    /**
     * Shows the pause drawable; isStopped below shows the play drawable, and neither keeps any
     * playback state.
     */
    public void isPlaying() {
        ivIndicator.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_music_pause));
    }

    public void isStopped() {
        ivIndicator.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_music_play));
    }

    @Override
    protected void bindData(final Music item, final Action1<Music> onClickListener) {
        GlideLoader.getInstance().loadData(ivMusicAvatar,
                "assets.example",
                item.getIconExternalId(),
                R.drawable.ic_episode_default);
        tvTitle.setText(item.getTitle());
        tvSubTitle.setText(item.getSubtitle());
        if (item.isSelected()) {
            btnApply.setVisibility(View.VISIBLE);
        } else
            btnApply.setVisibility(View.GONE);
        // Handlers are re-created on every bind so they capture the track now shown; the position
        // is read at click time and can be RecyclerView.NO_POSITION while the list is changing.
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onApplyClicked(getAdapterPosition(), item);
            }
        });
        ivIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onPlayClicked(CameraAudioViewHolder.this, getAdapterPosition(), item);
            }
        });
        // The row click, like the play click, passes this holder so the listener can call
        // isPlaying or isStopped on it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClicked(CameraAudioViewHolder.this, getAdapterPosition(), item);
            }
        });
    }
}
