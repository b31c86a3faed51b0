// Stand-in for com.google.firebase.database.OnDisconnect (firebase-database; no registry serves it).
package com.google.firebase.database;

import java.util.List;

public class OnDisconnect {

    private final Repo repo;
    private final List<String> path;

    OnDisconnect(Repo repo, List<String> path) {
        this.repo = repo;
        this.path = path;
    }

    /**
     * Queues the write for the moment this client's connection ends. The tree lives in this
     * process, so that moment comes only with the process's end; a later queued write at the same
     * path replaces this one.
     */
    public void setValue(Object value) {
        repo.onDisconnect(path, Mapper.toTree(value));
    }
}
