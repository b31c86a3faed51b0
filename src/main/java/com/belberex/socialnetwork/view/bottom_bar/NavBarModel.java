/*
 * Holds one tab's data: an id, a color resource id for its background, drawable ids for the normal
 * and selected icons, and a mutable selected flag that the bars rewrite and read back when
 * rebuilding views.
 */
package com.belberex.socialnetwork.view.bottom_bar;

public class NavBarModel {
    private int id;
    private int color;
    private int image;
    private int imageSelected;
    private boolean isSelected;

    public NavBarModel(int id, int color, int image, int imageSelected, boolean isSelected) {
        this.id = id;
        this.color = color;
        this.image = image;
        this.imageSelected = imageSelected;
        this.isSelected = isSelected;
    }

    public int getColor() {
        return color;
    }

    public int getImage() {
        return image;
    }

    public int getId() {
        return id;
    }

    public int getImageSelected() {
        return imageSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The bars' setSelectedTab sets this flag, and updateViews reads it to pick between image and
     * imageSelected.
     */
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
