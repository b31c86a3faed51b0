/*
 * Contract pairing a boolean getter with its setter for a selected state.
 */
package com.belberex.socialnetwork.interfaces;

public interface SelectionListener {
    boolean isSelected();
    void setSelected(boolean selected);
}
