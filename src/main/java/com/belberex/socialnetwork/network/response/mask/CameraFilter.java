/*
 * Gson fills a camera asset's type, category and file references. selected, downloaded and
 * filePath change only through their setters as the screen works with the asset.
 */
package com.belberex.socialnetwork.network.response.mask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A camera asset (type 1 mask, 3 background). selected, downloaded and filePath are screen state only.
 */
public class CameraFilter {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("categoryType")
    @Expose
    private int categoryType;
    @SerializedName("category_name")
    @Expose
    private String category_name;
    @SerializedName("fileExternalId")
    @Expose
    private String fileExternalId;
    @SerializedName("iconExternalId")
    @Expose
    private String iconExternalId;
    private boolean selected;
    private boolean downloaded;
    private String filePath;

    public int getType() {
        return type;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getCategory_name() {
        return category_name;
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Sets the path only; downloaded is a separate flag and is not changed here.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
