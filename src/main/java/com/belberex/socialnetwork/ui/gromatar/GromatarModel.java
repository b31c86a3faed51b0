/*
 * Holds the drawable options for each avatar feature, with the index chosen for each, and builds
 * preview images for the editing pages. For a given page it stacks the features already chosen, in
 * the order head, eyes, nose, hair, accessories, under each option of the current feature. It then
 * flattens every stack into one bitmap. The chosen indexes for earlier features must be valid
 * before later pages are previewed, because each stack reads them directly.
 */
package com.belberex.socialnetwork.ui.gromatar;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;
import java.util.List;

import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.ACCESSORISE_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.EYES_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.HAIR_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.HEAD_CREATING_PAGE;
import static com.belberex.socialnetwork.ui.gromatar.constants.GromatarConstants.NOSE_CREATING_PAGE;

public class GromatarModel {

    /**
     * Folder name of the current asset set; it starts as the boy folder.
     */
    private String gender = "GromatarBoy";

    /**
     * Each choosed*Position indexes into the list beside it and must stay within that list's size
     * once previews read it.
     */
    private int choosedHeadPosition = 0;
    private List<Drawable> headDrawables = new ArrayList<>();

    private int choosedEyesPosition = 0;
    private int eyesColor = 0;
    private List<Drawable> eyesDrawables = new ArrayList<>();

    private int choosedNosePosition = 0;
    private List<Drawable> noseDrawables = new ArrayList<>();

    private int choosedHairPosition = 0;
    private int hairColor = 0;
    private List<Drawable> hairDrawables = new ArrayList<>();

    private int choosedAccessorisePosition = 0;
    private List<Drawable> accessoriesDrawables = new ArrayList<>();

    /**
     * Returns one preview per option of the page's feature. With 3 eye options and head 1 chosen,
     * it returns 3 bitmaps of head 1 with eyes 0, 1 and 2. The head page has nothing beneath it,
     * so the stored head list itself is returned, and changing the result changes the model. An
     * unknown page or an empty feature list yields an empty list.
     */
    public List<Drawable> getNeedfullDrawables(final Resources resources, int page) {
        List<Drawable> drawables = new ArrayList<>();
        switch (page) {
            case HEAD_CREATING_PAGE:
                drawables = headDrawables;
                break;
            case EYES_CREATING_PAGE:
                for (int i = 0; i < eyesDrawables.size(); i++)
                    drawables.add(getDrawableForEyes(resources, i));
                break;
            case NOSE_CREATING_PAGE:
                for (int i = 0; i < noseDrawables.size(); i++)
                    drawables.add(getDrawableForNose(resources, i));
                break;
            case HAIR_CREATING_PAGE:
                for (int i = 0; i < hairDrawables.size(); i++)
                    drawables.add(getDrawableForHair(resources, i));
                break;
            case ACCESSORISE_CREATING_PAGE:
                for (int i = 0; i < accessoriesDrawables.size(); i++)
                    drawables.add(getDrawableForAccessorises(resources, i));
                break;
            default:
                break;
        }
        return drawables;
    }

    /**
     * Stacks the chosen head under one eyes option. Each later builder adds one more chosen layer,
     * so an out-of-range index on any earlier feature throws IndexOutOfBoundsException.
     */
    private Drawable getDrawableForEyes(final Resources resources, final int eyesPosition) {
        Drawable drawable[] = new Drawable[2];
        drawable[0] = headDrawables.get(choosedHeadPosition);
        drawable[1] = eyesDrawables.get(eyesPosition);

        Bitmap bitmap = createBitmap(drawable);
        return new BitmapDrawable(resources, bitmap);
    }

    private Drawable getDrawableForNose(final Resources resources, final int nosePosition) {
        Drawable drawable[] = new Drawable[3];
        drawable[0] = headDrawables.get(choosedHeadPosition);
        drawable[1] = eyesDrawables.get(choosedEyesPosition);
        drawable[2] = noseDrawables.get(nosePosition);

        Bitmap bitmap = createBitmap(drawable);
        return new BitmapDrawable(resources, bitmap);
    }

    private Drawable getDrawableForHair(final Resources resources, final int hairPosition) {
        Drawable drawable[] = new Drawable[4];
        drawable[0] = headDrawables.get(choosedHeadPosition);
        drawable[1] = eyesDrawables.get(choosedEyesPosition);
        drawable[2] = noseDrawables.get(choosedNosePosition);
        drawable[3] = hairDrawables.get(hairPosition);

        Bitmap bitmap = createBitmap(drawable);
        return new BitmapDrawable(resources, bitmap);
    }


    private Drawable getDrawableForAccessorises(final Resources resources, final int accessorisesPosition) {
        Drawable drawable[] = new Drawable[5];
        drawable[0] = headDrawables.get(choosedHeadPosition);
        drawable[1] = eyesDrawables.get(choosedEyesPosition);
        drawable[2] = noseDrawables.get(choosedNosePosition);
        drawable[3] = hairDrawables.get(choosedHairPosition);
        drawable[4] = accessoriesDrawables.get(accessorisesPosition);

        Bitmap bitmap = createBitmap(drawable);
        return new BitmapDrawable(resources, bitmap);
    }

    /**
     * LayerDrawable draws layers in array order, so index 0 ends up at the bottom, and ARGB_8888
     * keeps transparency so lower layers show through. The bitmap takes the stack's intrinsic
     * size, that of its largest layer, and each layer is stretched to those bounds. Layers need a
     * positive intrinsic size, or Bitmap.createBitmap rejects the dimensions.
     */
    private Bitmap createBitmap(final Drawable[] drawables) {
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        Bitmap result = Bitmap.createBitmap(layerDrawable.getIntrinsicWidth(), layerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        layerDrawable.setBounds(0, 0, layerDrawable.getIntrinsicWidth(), layerDrawable.getIntrinsicHeight());

        Canvas canvas = new Canvas(result);
        layerDrawable.draw(canvas);
        return result;
    }

    /**
     * The bitmaps composed in this class do not read the colour values.
     */
    public int getEyesColor() {
        return eyesColor;
    }

    public void setEyesColor(int eyesColor) {
        this.eyesColor = eyesColor;
    }

    public int getHairColor() {
        return hairColor;
    }

    public void setHairColor(int hairColor) {
        this.hairColor = hairColor;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * These setters keep the caller's list itself, so later changes to that list show up in the
     * model.
     */
    public void setHeadDrawables(List<Drawable> headDrawables) {
        this.headDrawables = headDrawables;
    }

    public void setEyesDrawables(List<Drawable> eyesDrawables) {
        this.eyesDrawables = eyesDrawables;
    }

    public void setNoseDrawables(List<Drawable> noseDrawables) {
        this.noseDrawables = noseDrawables;
    }

    public void setHairDrawables(List<Drawable> hairDrawables) {
        this.hairDrawables = hairDrawables;
    }

    public void setAccessoriesDrawables(List<Drawable> accessoriesDrawables) {
        this.accessoriesDrawables = accessoriesDrawables;
    }

    public int getChoosedHeadPosition() {
        return choosedHeadPosition;
    }

    public void setChoosedHeadPosition(int chosedHeadPosition) {
        this.choosedHeadPosition = chosedHeadPosition;
    }

    public int getChoosedEyesPosition() {
        return choosedEyesPosition;
    }

    public void setChoosedEyesPosition(int chosedEyesPosition) {
        this.choosedEyesPosition = chosedEyesPosition;
    }

    public int getChoosedNosePosition() {
        return choosedNosePosition;
    }

    public void setChoosedNosePosition(int chosedNosePosition) {
        this.choosedNosePosition = chosedNosePosition;
    }

    public int getChoosedHairPosition() {
        return choosedHairPosition;
    }

    public void setChoosedHairPosition(int chosedHairPosition) {
        this.choosedHairPosition = chosedHairPosition;
    }

    public int getChoosedAccessorisePosition() {
        return choosedAccessorisePosition;
    }

    public void setChoosedAccessorisePosition(int chosedAccessorisePosition) {
        this.choosedAccessorisePosition = chosedAccessorisePosition;
    }

    /**
     * Previewing a page that has options while an earlier feature's list is still empty throws,
     * because its chosen index cannot be read.
     */
    public boolean isHeadsArrayEmpty() {
        return headDrawables.isEmpty();
    }

    public boolean isEyesArrayEmpty() {
        return eyesDrawables.isEmpty();
    }

    public boolean isNoseArrayEmpty() {
        return noseDrawables.isEmpty();
    }

    public boolean isHairArrayEmpty() {
        return hairDrawables.isEmpty();
    }

    public boolean isAccessoriesArrayEmpty() {
        return accessoriesDrawables.isEmpty();
    }
}
