/*
 * Reports one outcome as a generic result paired with a generic error.
 */
package com.belberex.socialnetwork.view;

public interface SingleCallback<T, V> {
    void onSingleCallback(T result, V error);
}
