/*
 * Shows a list of ready-made ExoPlayer instances, one per row, each with a sound toggle and a seek
 * bar that follows playback. Binding a row hands that position's player to its PlayerView, picks
 * the icon from the music stream volume, and attaches a listener to the player. When a player
 * starts playing, its listener sets the bar's maximum to the duration and starts a 300 ms polling
 * loop that copies the playback position into the bar. It also stops every other player in the
 * list, so one video plays at a time.
 */
package com.belberex.socialnetwork.ui.parentsection.dclvideos;

import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;

import java.util.List;

public class DclVideoListAdapter extends RecyclerView.Adapter<DclVideoListAdapter.ViewHolder> {

    /**
     * One player per row, indexed by adapter position; its size is the row count.
     */
    private List<SimpleExoPlayer> videos;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context mContext;

    // data is passed into the constructor
    public DclVideoListAdapter(Context context, List<SimpleExoPlayer> videos) {
        this.videos = videos;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public DclVideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dcl_video, parent, false);
        return new DclVideoListAdapter.ViewHolder(view);
    }

    // binds the player, sound toggle and seek bar of each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A one-element array lets the anonymous listener change the count. It restarts at 0 on
        // every bind, so the first click after each bind mutes.
        int []clickCount={0};
        holder.playerView.setPlayer(videos.get(position));
        AudioManager audio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // A volume of 0 or below shows the muted icon; any other level shows the sound icon.
        if(audio.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0)
            holder.ivSound.setImageResource(R.drawable.ic_sound_mute);
        else holder.ivSound.setImageResource(R.drawable.ic_sound_icon);

        // even click counts mute the music stream, odd ones unmute it
        holder.ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks 1, 3 and 5 see counts 0, 2 and 4 and mute; clicks 2 and 4 see 1 and 3 and
                // unmute.
                if (clickCount[0] % 2 == 0) {
                    // setStreamMute acts on the device's whole music stream, not just this row's
                    // player.
                    audio.setStreamMute(AudioManager.STREAM_MUSIC,true);
                    clickCount[0]++;
                    holder.ivSound.setImageResource(R.drawable.ic_sound_mute);
                }
                else {
                    audio.setStreamMute(AudioManager.STREAM_MUSIC,false);
                    clickCount[0]++;
                    holder.ivSound.setImageResource(R.drawable.ic_sound_icon);
                }
            }
        });

        // Copies the row's playback position into the bar, or 0 when not playing. It reposts
        // itself every 300 ms only while the player is still playing, so the loop ends on its own
        // when playback stops.
        final Runnable onEverySecond = new Runnable() {
            @Override
            public void run()
            {
                // A holder no longer attached to the adapter has no position, so the loop stops
                // before indexing the list.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (holder.videoSeekbar != null) {
                    if (videos.get(holder.getAdapterPosition())!=null) {
                        if (videos.get(holder.getAdapterPosition()).isPlaying()) {
                            // The position is a long in milliseconds, cast to int to match the
                            // bar's maximum, which also comes from the player in milliseconds.
                            holder.videoSeekbar.setProgress((int) videos.get(holder.getAdapterPosition()).getCurrentPosition());
                        } else {
                            holder.videoSeekbar.setProgress(0);
                        }
                    }
                }
                if (videos.get(holder.getAdapterPosition()).isPlaying() && holder.videoSeekbar != null) {
                    holder.videoSeekbar.postDelayed(this::run, 300);
                }
            }
        };

        final SimpleExoPlayer player = videos.get(position);
        // A recycled holder may still listen to the player it showed before. Removing that
        // listener first keeps an old player from driving this row's seek bar.
        if (holder.playerListener != null) {
            holder.boundPlayer.removeListener(holder.playerListener);
        }
        holder.playerListener = new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    // Maximum and progress share milliseconds, so a 90-second clip gives a maximum
                    // of 90000, which the position approaches as it plays.
                    holder.videoSeekbar.setMax((int)player.getDuration());
                    holder.videoSeekbar.postDelayed(onEverySecond, 300);
                    // A stopped player that was playing reports isPlaying false to its own
                    // listener, which resets that row's bar to 0.
                    for (int i = 0; i < videos.size(); i++) {
                        if (videos.get(i) != player) {
                            videos.get(i).stop();
                        }
                    }
                } else {
                    holder.videoSeekbar.setProgress(0);
                }
            }
        };
        // Remembering the player lets the next bind of this holder remove exactly this listener.
        holder.boundPlayer = player;
        player.addListener(holder.playerListener);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return videos.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_view) protected PlayerView playerView;
        @BindView(R.id.ivSound) protected ImageView ivSound;
        @BindView(R.id.videoSeekbar) protected SeekBar videoSeekbar;
        /**
         * The listener this holder added and the player it was added to. Both stay set until the
         * next bind replaces them.
         */
        private Player.Listener playerListener;
        private SimpleExoPlayer boundPlayer;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    // stores the item click listener
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
