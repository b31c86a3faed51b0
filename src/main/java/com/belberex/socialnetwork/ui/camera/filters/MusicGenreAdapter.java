/*
 * Lists music genres, one row per CameraAudio, and each row built by MusicGenreViewHolder carries
 * its own nested track list. Track clicks reach the OnMusicClickListener held here, which each
 * holder copies when it is created.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.network.response.mask.Music;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class MusicGenreAdapter extends BaseHeaderedAdapter<CameraAudio, MusicGenreViewHolder> {

    public MusicGenreAdapter.OnMusicClickListener onMusicClickListener;

    @Override
    protected void onBindItemViewHolder(MusicGenreViewHolder musicGenreViewHolder, int position, int type) {
        musicGenreViewHolder.bindData(getItem(position), getOnClickListener());
    }

    @Override
    protected MusicGenreViewHolder viewHolder(View view, int type) {
        // The listener is read only when a holder is created, so setOnMusicClickListner must run
        // before the list first lays out. Holders made earlier keep the old value, possibly null.
        return new MusicGenreViewHolder(view, onMusicClickListener);
    }

    @Override
    protected int layoutId(int type) {
        return R.layout.list_item_camera_music_header;
    }

    public void setOnMusicClickListner(MusicGenreAdapter.OnMusicClickListener musicClickListner) {
        this.onMusicClickListener = musicClickListner;
    }


    /**
     * Events raised from track rows inside a genre; item and play clicks also carry the track
     * row's holder.
     */
    public interface OnMusicClickListener {
        void onItemClicked(CameraAudioViewHolder holder, int position, Music music);

        void onPlayClicked(CameraAudioViewHolder holder, int position, Music music);

        void onApplyClicked(int position, Music music);
    }

    @Override
    protected int getItemType(int position) {
        return super.getItemType(position);
    }
}
