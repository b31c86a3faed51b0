/*
 * Shared constants for building a Gromatar: folder names for each part, gender folders, the
 * placeholder file name, swipe direction flags and page indexes for the creation steps. The two
 * source-retained string-def annotations let lint check that a string parameter is one of the
 * listed folder names.
 */
package com.belberex.socialnetwork.ui.gromatar.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GromatarConstants {
    public static final String HEAD_FOLDER_NAME = "head";
    public static final String EYES_FOLDER_NAME = "eyes";
    public static final String NOSE_FOLDER_NAME = "nose";
    public static final String HAIR_FOLDER_NAME = "hair";
    public static final String ACCESSORIES_FOLDER_NAME = "accessory";

    /**
     * Each direction flag is a separate bit, so the flags can be combined or tested with a mask.
     */
    public static final int SWIPE_LEFT = 0x0001;
    public static final int SWIPE_RIGHT = 0x0002;

    /**
     * Page indexes follow the creation order, with head first and accessories last.
     */
    public static final int HEAD_CREATING_PAGE = 0;
    public static final int EYES_CREATING_PAGE = 1;
    public static final int NOSE_CREATING_PAGE = 2;
    public static final int HAIR_CREATING_PAGE = 3;
    public static final int ACCESSORISE_CREATING_PAGE = 4;

    public static final String GIRL_FOLDER_NAME = "GromatarGirl";
    public static final String BOY_FOLDER_NAME = "GromatarBoy";
    public static final String PLACEHOLDER_FILE_NAME = "gromatar_placeholder.png";

    public static final String COLOR_FOLDER = "color";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({HEAD_FOLDER_NAME, EYES_FOLDER_NAME, NOSE_FOLDER_NAME, HAIR_FOLDER_NAME, ACCESSORIES_FOLDER_NAME, COLOR_FOLDER})
    public @interface TypeFolder {
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({GIRL_FOLDER_NAME, BOY_FOLDER_NAME})
    public @interface GenderFolder {
    }
}
