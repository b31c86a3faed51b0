// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database; no registry serves it):
// one in-memory tree shared by the whole process.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Repo repo = new Repo();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, Repo.split(path));
    }
}
