// Stand-in for com.google.firebase.database.DatabaseError (firebase-database; no registry serves it).
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
