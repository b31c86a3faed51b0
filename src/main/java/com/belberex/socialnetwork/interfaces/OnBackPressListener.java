/*
 * Back-press contract: two boolean queries plus a handler with no result.
 */
package com.belberex.socialnetwork.interfaces;

public interface OnBackPressListener {
    boolean isMainFragment();
    boolean isBackAllowed();
    void onBackPressed();
}
