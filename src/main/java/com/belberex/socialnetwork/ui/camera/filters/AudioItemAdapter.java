/*
 * Shows a music picker list that mixes category headers with audio tracks, and previews one track
 * at a time with a single MediaPlayer. The play indicator on a track row drives playback: a tap on
 * a new row releases any current player and starts a new one prepared asynchronously, while a tap
 * on the same row toggles pause and resume. Four fields share the playback state: the player, the
 * playing position (-1 for none), the holder showing that position and a prepared flag;
 * releaseMediaPlayer resets them together. Apply and cancel taps are forwarded to the
 * OnMusicClickListener.
 */
package com.belberex.socialnetwork.ui.camera.filters;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ServerConfig;
import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.network.response.mask.Music;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import java.io.IOException;
import java.util.List;

public class AudioItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AbstractMusicItem> audioItems;
    private MediaPlayer mediaPlayer;
    private int currentPlayingPosition;
    /**
     * Holder that shows the playing position, or null when that row is off screen; the player
     * callbacks update its icon only while it is set.
     */
    private AudioItemsViewHolder playingHolder;
    /**
     * False from the start of startMediaPlayer until onPrepared, so a resume tap before
     * preparation does nothing.
     */
    private boolean mediaPlayerPrepared;
    private Context mContext;
    public OnMusicClickListener onMusicClickListener;

    public interface OnMusicClickListener {
        void onItemClicked(CameraAudioViewHolder holder, int position, Music music);

        void onPlayClicked(CameraAudioViewHolder holder, int position, Music music);

        void onApplyClicked(int position, Music music);

        void onCancelClicked(int position, Music music);
    }

    public AudioItemAdapter(Context context, List<AbstractMusicItem> musics) {
        audioItems = musics;
        currentPlayingPosition = -1;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than CATEGORY_TYPE gets a track row, matching the casts in
        // onBindViewHolder.
        if (viewType == AbstractMusicItem.CATEGORY_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_camera_music_header, parent, false);
            return new CategoryItemsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_camera_music, parent, false);
            return new AudioItemsViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (getItemViewType(position) == AbstractMusicItem.CATEGORY_TYPE) {
            // Header items are expected to be CameraAudio and track items Music; any other
            // subclass at a position throws ClassCastException.
            CameraAudio music = (CameraAudio) audioItems.get(position);
            ((CategoryItemsViewHolder) viewHolder).tvGenreName.setText(music.getCategoryname());
        } else {
            Music audioItem = (Music) audioItems.get(position);
            AudioItemsViewHolder audioHolder = (AudioItemsViewHolder) viewHolder;

            GlideLoader.getInstance().loadData(audioHolder.ivMusicAvatar,
                    "assets.example",
                    audioItem.getIconExternalId(),
                    R.drawable.ic_episode_default);

            audioHolder.tvTitle.setText(audioItem.getTitle());
            audioHolder.tvSubTitle.setText(audioItem.getSubtitle());
            if (audioItem.isSelected()) {
                audioHolder.btnApply.setVisibility(View.VISIBLE);
            } else {
                audioHolder.btnApply.setVisibility(View.GONE);
            }

            // The row at the playing position becomes playingHolder again, so rebinding after a
            // scroll restores its pause or play icon. Other rows are reverted, and applied tracks
            // swap the apply and play controls for the cancel icon.
            if (position == currentPlayingPosition) {
                playingHolder = audioHolder;
                updatePlayingView();
                audioHolder.ivCancel.setVisibility(View.GONE);
            } else {
                updateNonPlayingView(audioHolder);
                if (audioItem.isApplyed()) {
                    audioHolder.btnApply.setVisibility(View.GONE);
                    audioHolder.ivPlayPause.setVisibility(View.GONE);
                    audioHolder.ivCancel.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only the holder showing the playing track is detached; playback goes on, and the next
        // bind at that position reattaches a holder.
        if (currentPlayingPosition == holder.getAdapterPosition()) {
            if (playingHolder != null) {
                updateNonPlayingView(playingHolder);
            }
            playingHolder = null;
        }
    }

    // Reverts any UI components to default state
    private void updateNonPlayingView(AudioItemsViewHolder holder) {
        holder.ivPlayPause.setImageResource(R.drawable.ic_music_play);
        holder.btnApply.setVisibility(View.GONE);
    }

    // Sets the correct icon for playing view
    private void updatePlayingView() {
        // Reads mediaPlayer and playingHolder directly, so both must be set when this is called.
        if (mediaPlayer.isPlaying()) {
            playingHolder.ivPlayPause.setImageResource(R.drawable.ic_music_pause);
        } else {
            playingHolder.ivPlayPause.setImageResource(R.drawable.ic_music_play);
        }
        playingHolder.btnApply.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when no player exists; otherwise it releases the player and resets the playing
     * state.
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            releaseMediaPlayer();
        }
    }

    @Override
    public int getItemCount() {
        return audioItems.size();
    }

    class AudioItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivPlayPause;
        TextView tvTitle;
        TextView tvSubTitle;
        ImageView ivMusicAvatar;
        TextView btnApply;
        ImageView ivCancel;

        AudioItemsViewHolder(View itemView) {
            super(itemView);
            ivPlayPause = (ImageView) itemView.findViewById(R.id.ivIndicator);
            ivCancel = (ImageView) itemView.findViewById(R.id.ivCancel);
            ivMusicAvatar = (ImageView) itemView.findViewById(R.id.ivMusicAvatar);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
            btnApply = (TextView) itemView.findViewById(R.id.btnApply);
            ivPlayPause.setOnClickListener(this);
            btnApply.setOnClickListener(this);
            ivCancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btnApply) {
                if (onMusicClickListener != null) {
                    // The position is read at click time, so the reported item matches the row's
                    // current place in the list.
                    Music audioItem = (Music) audioItems.get(getAdapterPosition());
                    onMusicClickListener.onApplyClicked(getAdapterPosition(), audioItem);
                }
            } else if (v.getId() == R.id.ivIndicator) {
                // Tapping the playing row pauses it, or resumes it only once preparation has
                // finished.
                if (getAdapterPosition() == currentPlayingPosition) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else if (mediaPlayerPrepared) {
                        mediaPlayer.start();
                    }
                } else {
                    // The new position is stored before the old player goes. Release is called
                    // directly rather than through releaseMediaPlayer, which would reset the
                    // position to -1 and null the player.
                    currentPlayingPosition = getAdapterPosition();

                    if (mediaPlayer != null) {
                        if (playingHolder != null) {
                            updateNonPlayingView(playingHolder);
                        }
                        mediaPlayer.release();
                    }
                    playingHolder = this;
                    Music audioItem = (Music) audioItems.get(currentPlayingPosition);
                    startMediaPlayer(audioItem.getFileExternalId());
                }
                // Null here means startMediaPlayer failed on the data source and already released
                // everything; otherwise the row shows the play icon until onPrepared switches it
                // to pause.
                if (mediaPlayer != null) {
                    updatePlayingView();
                }
            } else if (v.getId() == R.id.ivCancel) {
                if (onMusicClickListener != null) {
                    Music audioItem = (Music) audioItems.get(getAdapterPosition());
                    onMusicClickListener.onCancelClicked(getAdapterPosition(), audioItem);
                }
            }
        }
    }

    class CategoryItemsViewHolder extends RecyclerView.ViewHolder {
        FontTextView tvGenreName;

        public CategoryItemsViewHolder(View itemView) {
            super(itemView);
            tvGenreName = (FontTextView) itemView.findViewById(R.id.tvGenreName);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own row type: 0 (CATEGORY_TYPE) yields a header, and any other
        // value yields a track row.
        return audioItems.get(position).getItemType();
    }

    private void startMediaPlayer(String audioResId) {
        // The URL is the bucket path plus the file id. The player is prepared asynchronously
        // and starts once ready.
        mediaPlayerPrepared = false;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(mContext,
                    Uri.parse(ServerConfig.cdn("https://s3.amazonaws.com/assets.example/" + audioResId)));
        } catch (IOException e) {
            releaseMediaPlayer();
            return;
        }

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starting and the icon refresh wait for preparation; the holder may have been
                // recycled in the meantime, hence the null check.
                mediaPlayerPrepared = true;
                mp.start();
                if (playingHolder != null) {
                    updatePlayingView();
                }
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                releaseMediaPlayer();
                return true;
            }
        });

        // A finished preview releases the player, so the next tap on any row starts a fresh one.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                releaseMediaPlayer();
            }
        });
        mediaPlayer.prepareAsync();
    }

    // Release all media player resources and reset audio icon
    private void releaseMediaPlayer() {
        if (playingHolder != null) {
            updateNonPlayingView(playingHolder);
            // updateNonPlayingView hides the apply button, so it is shown again here for the row
            // that was playing.
            playingHolder.btnApply.setVisibility(View.VISIBLE);
        }

        // Assumes mediaPlayer is set; stopPlayer checks this before calling.
        mediaPlayer.release();
        mediaPlayer = null;
        currentPlayingPosition = -1;
    }

    public void setOnMusicClickListner(OnMusicClickListener musicClickListner) {
        this.onMusicClickListener = musicClickListner;
    }
}
