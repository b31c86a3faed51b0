/*
 * Lets a sign-up page read back the birthday its host has stored.
 */
package com.belberex.socialnetwork.ui.signUp;

public interface OnRecieveBirthdayInterface {
    long getBirthday();
}
