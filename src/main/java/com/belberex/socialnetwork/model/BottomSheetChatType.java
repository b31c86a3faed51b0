/*
 * Two constants for the kinds of chat bottom sheet: common and helpers-only.
 */
package com.belberex.socialnetwork.model;

public enum BottomSheetChatType {

    BS_COMMON,
    BS_ONLY_HELPERS

}
