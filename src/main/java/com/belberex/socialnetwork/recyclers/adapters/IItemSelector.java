/*
 * Receives the position of the row the user selected.
 */
package com.belberex.socialnetwork.recyclers.adapters;

public interface IItemSelector {

    void onItemSelected(int position);
}
