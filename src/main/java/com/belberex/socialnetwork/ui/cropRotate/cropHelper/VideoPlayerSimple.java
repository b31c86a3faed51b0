/*
 * Wraps one ExoPlayer that repeats its item: initMediaSource loads a local file and prepares it,
 * play starts or pauses it, and release frees it, after which the player must not be used.
 */
package com.belberex.socialnetwork.ui.cropRotate.cropHelper;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;

/**
 * A looping ExoPlayer for one local video.
 */
public class VideoPlayerSimple {

    private final SimpleExoPlayer player;

    public VideoPlayerSimple(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        // REPEAT_MODE_ALL restarts the item when it ends, so a single loaded video loops.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        // Setting a new item replaces the previous one; prepare must follow, or nothing plays.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.prepare();
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    public void release() {
        player.release();
    }
}
