// Part of the firebase-database stand-in: the tree itself, its value listeners and the event queue.
// Nodes are never changed once stored (a write copies the maps along its path), so a snapshot can
// keep the node it was given. Events reach the listeners on the main thread, after the call that
// caused them, as with the real client.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Listeners registered here only ever get onDataChange and never onCancelled, unlike the SDK,
 * which calls onCancelled when the server refuses the read.
 */
final class Repo {

    /** Child order: keys that are 32-bit integers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a);
        Integer ib = asInt(b);
        if (ia != null && ib != null)
            return ia.compareTo(ib);
        if (ia != null)
            return -1;
        if (ib != null)
            return 1;
        return a.compareTo(b);
    };

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        Object last;
        boolean active = true;

        Registration(List<String> path, ValueEventListener listener, Object last) {
            this.path = path;
            this.listener = listener;
            this.last = last;
        }
    }

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Map<List<String>, Object> onDisconnectWrites = new HashMap<>();

    static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11 || (key.length() > 1 && key.charAt(0) == '0') || key.startsWith("-0"))
            return null;
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        if (path != null)
            for (String s : path.split("/"))
                if (!s.isEmpty())
                    segments.add(s);
        return segments;
    }

    synchronized void set(List<String> path, Object value) {
        root = write(root, path, 0, value);
        fire();
    }

    synchronized void update(List<String> path, Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> target = new ArrayList<>(path);
            target.addAll(split(entry.getKey()));
            root = write(root, target, 0, Mapper.toTree(entry.getValue()));
        }
        fire();
    }

    synchronized void onDisconnect(List<String> path, Object value) {
        onDisconnectWrites.put(path, value);
    }

    synchronized void addListener(List<String> path, ValueEventListener listener, boolean single) {
        Object value = read(path);
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        if (single) {
            post(() -> listener.onDataChange(new DataSnapshot(key, value)));
        } else {
            Registration registration = new Registration(path, listener, value);
            registrations.add(registration);
            post(() -> deliver(registration, key, value));
        }
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.path.equals(path)) {
                registration.active = false;
                it.remove();
            }
        }
    }

    void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    private void deliver(Registration registration, String key, Object value) {
        boolean active;
        synchronized (this) {
            active = registration.active;
        }
        if (active)
            registration.listener.onDataChange(new DataSnapshot(key, value));
    }

    /** Queues an event for every lasting listener whose value the last write changed. */
    private void fire() {
        for (Registration registration : registrations) {
            Object now = read(registration.path);
            if (now != registration.last && !Objects.equals(now, registration.last)) {
                registration.last = now;
                List<String> path = registration.path;
                String key = path.isEmpty() ? null : path.get(path.size() - 1);
                post(() -> deliver(registration, key, now));
            }
        }
    }

    private Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map))
                return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    /** Returns a copy of node with value at path; empty maps are removed on the way back. */
    @SuppressWarnings("unchecked")
    private static Object write(Object node, List<String> path, int index, Object value) {
        if (index == path.size())
            return value;
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map)
            children.putAll((Map<String, Object>) node);
        String key = path.get(index);
        Object child = write(children.get(key), path, index + 1, value);
        if (child == null)
            children.remove(key);
        else
            children.put(key, child);
        return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
    }
}
