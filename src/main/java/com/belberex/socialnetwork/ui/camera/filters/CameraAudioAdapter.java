/*
 * Lists music tracks in a BaseHeaderedAdapter using one track row layout, and binds each track
 * through CameraAudioViewHolder.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.Music;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;

public class CameraAudioAdapter extends BaseHeaderedAdapter<Music, CameraAudioViewHolder> {

    public MusicGenreAdapter.OnMusicClickListener listener;

    @Override
    protected int layoutId(int type) {
        return R.layout.list_item_camera_music;
    }

    @Override
    protected CameraAudioViewHolder viewHolder(View view, int i) {
        // The listener is handed over when a holder is created, so it must be set before rows are
        // made; later setOnMusicClickListner calls do not reach existing holders.
        return new CameraAudioViewHolder(view, listener);
    }

    @Override
    protected void onBindItemViewHolder(CameraAudioViewHolder viewHolder, int position, int type) {
        viewHolder.bindData(getItem(position), getOnClickListener());
    }

    public void setOnMusicClickListner(MusicGenreAdapter.OnMusicClickListener musicClickListner) {
        listener = musicClickListner;
    }
}
