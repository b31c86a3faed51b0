/*
 * Draws one music genre row: the genre name over a vertical list of its tracks. Each bind builds a
 * fresh track adapter from the item's music and gives it the listener the holder received when it
 * was created.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.recyclers.BaseViewHolder;
import com.belberex.socialnetwork.view.FontTextView;

import rx.functions.Action1;

public class MusicGenreViewHolder extends BaseViewHolder<CameraAudio> {

    @BindView(R.id.tvGenreName)
    protected FontTextView tvGenreName;
    @BindView(R.id.rvMusicList)
    protected RecyclerView rvMusicList;
    /**
     * Set once in the constructor and not refreshed on bind, so it stays whatever the adapter held
     * when this holder was created.
     */
    public MusicGenreAdapter.OnMusicClickListener listener;

    private CameraAudioAdapter cameraAudioAdapter;
    private AudioItemAdapter audioItemAdapter;

    public MusicGenreViewHolder(View itemView, MusicGenreAdapter.OnMusicClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setTag(this);
        this.listener = listener;
    }


    @Override
    protected void bindData(CameraAudio item, Action1<CameraAudio> onClickListener) {
        tvGenreName.setText(item.getCategoryname());
        // The nested list's layout manager and animator are recreated on every bind, including
        // when a recycled holder shows another genre.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvMusicList.setLayoutManager(layoutManager);
        rvMusicList.setHasFixedSize(true);
        rvMusicList.setItemAnimator(new DefaultItemAnimator());

        // The genre's tracks, whose rows hand their clicks to this holder's listener.
        cameraAudioAdapter = new CameraAudioAdapter();
        cameraAudioAdapter.setOnMusicClickListner(listener);
        // A null music list is never passed to setAll.
        if (item.getMusic() != null) cameraAudioAdapter.setAll(item.getMusic());
        rvMusicList.setAdapter(cameraAudioAdapter);
    }

}
