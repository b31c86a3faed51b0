/*
 * A genre row for the camera's music list, with Gson filling the id, name and tracks. getItemType
 * returns CATEGORY_TYPE, so a mixed list of AbstractMusicItem can tell this row apart from a Music
 * track.
 */
package com.belberex.socialnetwork.network.response.mask;

import com.belberex.socialnetwork.ui.camera.filters.AbstractMusicItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A music genre: the header row of the camera's music list and the tracks under it.
 */
public class CameraAudio extends AbstractMusicItem {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    @SerializedName("music")
    @Expose
    private List<Music> music;

    /**
     * For headers built in code, and music stays null here. Gson finds no no-arg constructor and
     * may create instances without running this one.
     */
    public CameraAudio(String categoryname) {
        super(categoryname);
        this.categoryname = categoryname;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public List<Music> getMusic() {
        return music;
    }

    @Override
    public int getItemType() {
        return CATEGORY_TYPE;
    }
}
