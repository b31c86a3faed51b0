/*
 * Lets a row holder report and set its checked state.
 */
package com.belberex.socialnetwork.recyclers.adapters;

public interface IChoiceHolder {
    boolean isSelected();
    void setSelected(boolean isSelected);
}
