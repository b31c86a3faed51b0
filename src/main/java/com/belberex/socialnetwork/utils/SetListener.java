/*
 * Keeps the given set by reference and synchronizes add and remove, so each change from empty to
 * filled or back fires one callback; changes made to the set directly are not reported.
 */
package com.belberex.socialnetwork.utils;

import java.util.Set;

/**
 * A set that tells its listener when it stops and when it starts being empty.
 */
public class SetListener<T> {

    public interface OnEmptyListener {
        void onAdded();

        void onCleared();
    }

    private final Set<T> set;
    private OnEmptyListener listener;

    public SetListener(Set<T> set) {
        this.set = set;
    }

    public void setListener(OnEmptyListener listener) {
        this.listener = listener;
    }

    public synchronized void add(T item) {
        boolean wasEmpty = set.isEmpty();
        // A duplicate makes add return false, so nothing fires.
        if (set.add(item) && wasEmpty && listener != null) {
            listener.onAdded();
        }
    }

    public synchronized void remove(T item) {
        if (set.remove(item) && set.isEmpty() && listener != null) {
            listener.onCleared();
        }
    }
}
