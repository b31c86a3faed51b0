/*
 * Single callback method that takes no arguments and returns nothing.
 */
package com.belberex.socialnetwork.interfaces;

public interface RefreshDataListener {
    void refreshData();
}
