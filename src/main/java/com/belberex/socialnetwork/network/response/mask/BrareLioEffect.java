/*
 * Gson-mapped holder for three lists of Mask, read from the JSON keys masks, effects and filters.
 * Gson leaves a list null when its key is absent. It implements Serializable, but serializing an
 * instance also needs the Mask elements to be serializable.
 */
package com.belberex.socialnetwork.network.response.mask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrareLioEffect implements Serializable {

    @SerializedName("masks")
    @Expose
    private List<Mask> masks;
    /**
     * effects and filters reuse the Mask element type, so all three lists deserialize the same
     * item shape.
     */
    @SerializedName("effects")
    @Expose
    private List<Mask> effects;
    @SerializedName("filters")
    @Expose
    private List<Mask> filters;

    public List<Mask> getMasks() {
        return masks;
    }

    public void setMasks(List<Mask> masks) {
        this.masks = masks;
    }

    public List<Mask> getEffects() {
        return effects;
    }

    public void setEffects(List<Mask> effects) {
        this.effects = effects;
    }

    public List<Mask> getFilters() {
        return filters;
    }

    public void setFilters(List<Mask> filters) {
        this.filters = filters;
    }

}
