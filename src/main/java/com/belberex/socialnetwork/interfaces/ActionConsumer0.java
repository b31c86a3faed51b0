/*
 * Single-method callback that takes one value of type T and returns nothing.
 */
package com.belberex.socialnetwork.interfaces;

public interface ActionConsumer0<T> {
    void accept(T t1);
}
