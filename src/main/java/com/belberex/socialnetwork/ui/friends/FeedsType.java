/*
 * Lists five feed kinds, the last of which is None.
 */
package com.belberex.socialnetwork.ui.friends;

public enum FeedsType {
    Friends,
    Popular,
    Recent,
    Publishers,
    None;
}
