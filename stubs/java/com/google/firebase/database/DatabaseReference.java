// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database; no registry serves it).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private final Repo repo;
    final List<String> path;

    DatabaseReference(Repo repo, List<String> path) {
        super(null);
        this.repo = repo;
        this.path = path;
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Repo.split(pathString));
        return new DatabaseReference(repo, childPath);
    }

    public DatabaseReference push() {
        return child(PushKeys.next());
    }

    public void setValue(Object value) {
        repo.set(path, Mapper.toTree(value));
    }

    public void updateChildren(Map<String, Object> update) {
        updateChildren(update, null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        repo.update(path, update);
        // The stub posts the listener with a null error right after the local write, whereas
        // Firebase calls it once the server has accepted or rejected the update.
        if (listener != null)
            repo.post(() -> listener.onComplete(null, this));
    }

    public void addValueEventListener(ValueEventListener listener) {
        repo.addListener(path, listener, false);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addListener(path, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.removeListener(path, listener);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(repo, path);
    }
}
