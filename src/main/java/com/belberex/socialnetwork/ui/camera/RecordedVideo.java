/*
 * Holds one recorded clip for passing around as a Serializable object: its path, the path of a
 * version with music, its duration and whether music is present.
 */
package com.belberex.socialnetwork.ui.camera;

import java.io.Serializable;

public class RecordedVideo implements Serializable {
    public String videopath;
    public String videopathWithmusic;
    public int duration;

    /**
     * All four fields, including hasMusic declared at the end of the class, are set here; the
     * setters below can change any of them later.
     */
    public RecordedVideo(String videopath, String videopathWithmusic, int duration,boolean hasMusic) {
        this.videopath = videopath;
        this.videopathWithmusic = videopathWithmusic;
        this.duration = duration;
        this.hasMusic = hasMusic;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public String getVideopathWithmusic() {
        return videopathWithmusic;
    }

    public void setVideopathWithmusic(String videopathWithmusic) {
        this.videopathWithmusic = videopathWithmusic;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isHasMusic() {
        return hasMusic;
    }

    public void setHasMusic(boolean hasMusic) {
        this.hasMusic = hasMusic;
    }

    /**
     * Public like the other fields, so code can bypass the accessors and read or write it
     * directly.
     */
    public boolean hasMusic;
}
