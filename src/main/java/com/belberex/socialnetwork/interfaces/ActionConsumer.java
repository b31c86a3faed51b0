/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package com.belberex.socialnetwork.interfaces;

public interface ActionConsumer {
    void accept();
}
