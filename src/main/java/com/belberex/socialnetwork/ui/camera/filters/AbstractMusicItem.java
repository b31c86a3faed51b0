/*
 * Base for list entries that state whether they are a category header (type 0) or an audio track
 * (type 1).
 */
package com.belberex.socialnetwork.ui.camera.filters;

public abstract class AbstractMusicItem {
    public final static int CATEGORY_TYPE = 0;
    public final static int AUDIO_TYPE = 1;
    private String label;

    public AbstractMusicItem(String label) {
        this.label = label;
    }

    abstract public int getItemType();


}
