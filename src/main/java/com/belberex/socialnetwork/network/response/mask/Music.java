/*
 * One track: Gson fills the title, subtitle and the file and icon references, while the
 * constructor lets code make a track from a title alone. getItemType returns AUDIO_TYPE, the
 * counterpart of CameraAudio's CATEGORY_TYPE, so both kinds can share one list.
 */
package com.belberex.socialnetwork.network.response.mask;

import com.belberex.socialnetwork.ui.camera.filters.AbstractMusicItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One track of the camera's music list; selected, applyed and filtPath (the downloaded file) are screen state only.
 */
public class Music extends AbstractMusicItem {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("fileExternalId")
    @Expose
    private String fileExternalId;
    @SerializedName("iconExternalId")
    @Expose
    private String iconExternalId;
    private boolean selected;
    private boolean applyed;
    private String filtPath;

    /**
     * Passes the title to AbstractMusicItem and also keeps it in this.title, so getTitle works for
     * tracks built in code.
     */
    public Music(String title) {
        super(title);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFileExternalId() {
        return fileExternalId;
    }

    public String getIconExternalId() {
        return iconExternalId;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isApplyed() {
        return applyed;
    }

    public void setFiltPath(String filtPath) {
        this.filtPath = filtPath;
    }

    @Override
    public int getItemType() {
        return AUDIO_TYPE;
    }
}
