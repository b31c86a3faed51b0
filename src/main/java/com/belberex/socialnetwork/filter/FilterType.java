/*
 * Names each colour filter and, for the tone-curve ones, the .acv asset it reads, then builds the
 * matching filter for both preview and export. createGlFilter and getGlFilter make the same choice
 * over two libraries' filter classes. Grayscale gets its own filter, and a curve type opens its
 * asset and builds a tone-curve filter from the stream. Anything else, or a curve whose asset
 * cannot be opened, falls back to the plain GlFilter. createFilterList gives the constants in
 * declaration order.
 */
package com.belberex.socialnetwork.filter;

import android.content.Context;
import android.util.Log;

import com.daasuu.epf.filter.GlFilter;
import com.daasuu.epf.filter.GlGrayScaleFilter;
import com.daasuu.epf.filter.GlToneCurveFilter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * The colour filters of the video filter screen, in the order of AddFilterAdapter's thumbnails:
 * none, grayscale, then one tone curve (.acv asset) each.
 */
public enum FilterType {
    /**
     * DEFAULT and GRAY_SCALE carry no curve file. The factories match GRAY_SCALE by identity,
     * while DEFAULT reaches the plain GlFilter through the null curveFile.
     */
    DEFAULT(null),
    GRAY_SCALE(null),
    AFTERGLOW("acv/afterglow.acv"),
    ALICE_IN_WONDERLAND("acv/alice_in_wonderland.acv"),
    AMBERS("acv/ambers.acv"),
    AURORA("acv/aurora.acv"),
    BLUE_POPPIES("acv/blue_poppies.acv"),
    BLUE_YELLOW_FIELD("acv/blue_yellow_field.acv"),
    CAROUSEL("acv/carousel.acv"),
    COLD_DESERT("acv/cold_desert.acv"),
    COLD_HEART("acv/cold_heart.acv"),
    DIGITAL_FILM("acv/digital_film.acv"),
    DOCUMENTARY("acv/documentary.acv"),
    ELECTRIC("acv/electric.acv"),
    GHOSTS_IN_YOUR_HEAD("acv/ghosts_in_your_head.acv"),
    GOOD_LUCK_CHARM("acv/good_luck_charm.acv"),
    GREEN_ENVY("acv/green_envy.acv"),
    HUMMINGBIRDS("acv/hummingbirds.acv"),
    KISS_KISS("acv/kiss_kiss.acv"),
    LEFT_HAND_BLUES("acv/left_hand_blues.acv"),
    LIGHT_PARADES("acv/light_parades.acv"),
    LULLABYE("acv/lullabye.acv"),
    MOTH_WINGS("acv/moth_wings.acv"),
    MOTH_WINGS_2("acv/moth_wings.acv"),
    OLD_POSTCARDS_01("acv/old_postcards_01.acv"),
    OLD_POSTCARDS_02("acv/old_postcards_02.acv"),
    PEACOCK_FEATHERS("acv/peacock_feathers.acv"),
    PISTOL("acv/pistol.acv"),
    RAGDOLL("acv/ragdoll.acv"),
    ROSE_THORNS_01("acv/rose_thorns_01.acv"),
    ROSE_THORNS_02("acv/rose_thorns_02.acv"),
    SET_YOU_FREE("acv/set_you_free.acv"),
    SNOW_WHITE("acv/snow_white.acv"),
    TOES_IN_THE_OCEAN("acv/toes_in_the_ocean.acv"),
    WILD_AT_HEART("acv/wild_at_heart.acv"),
    WINDOW_WARMTH("acv/window_warmth.acv");

    /**
     * null for the two constants without a tone curve; both factories test it to choose the curve
     * branch.
     */
    private final String curveFile;

    FilterType(String curveFile) {
        this.curveFile = curveFile;
    }

    public static List<FilterType> createFilterList() {
        // Arrays.asList wraps the new array that values() returns, so the list is fixed-size: add
        // or remove throws UnsupportedOperationException.
        return Arrays.asList(values());
    }

    /**
     * The filter for the live preview (EPlayerView).
     */
    public static GlFilter createGlFilter(FilterType filterType, Context context) {
        if (filterType == GRAY_SCALE) {
            return new GlGrayScaleFilter();
        }
        // A null filterType passes the identity test above and then throws NullPointerException
        // here.
        if (filterType.curveFile != null) {
            try {
                return new GlToneCurveFilter(context.getAssets().open(filterType.curveFile));
            } catch (IOException e) {
                // A missing or unreadable asset is only logged, and the method goes on to the
                // plain filter, so callers never see the IOException.
                Log.e("FilterType", filterType.curveFile, e);
            }
        }
        return new GlFilter();
    }

    /**
     * The same filter for writing the video (Mp4Composer).
     */
    public static com.daasuu.mp4compose.filter.GlFilter getGlFilter(FilterType filterType, Context context) {
        // Must make the same choice as createGlFilter, or the written video would differ from what
        // the preview showed.
        if (filterType == GRAY_SCALE) {
            return new com.daasuu.mp4compose.filter.GlGrayScaleFilter();
        }
        if (filterType.curveFile != null) {
            try {
                return new com.daasuu.mp4compose.filter.GlToneCurveFilter(context.getAssets().open(filterType.curveFile));
            } catch (IOException e) {
                Log.e("FilterType", filterType.curveFile, e);
            }
        }
        return new com.daasuu.mp4compose.filter.GlFilter();
    }
}
