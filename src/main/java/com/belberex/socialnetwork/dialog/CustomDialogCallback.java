/*
 * Single-method callback that a dialog button runs when clicked, with no arguments.
 */
package com.belberex.socialnetwork.dialog;

public interface CustomDialogCallback {

    public void onClick();
}
