// Stand-in for com.google.firebase.database.Query (firebase-database; no registry serves it): the query
// calls the app chains on a reference. Their limits would shape what a listener on the query sees; the
// app only takes getRef() from the query, which hands back the plain reference, as in the SDK.
package com.google.firebase.database;

public class Query {

    private final DatabaseReference ref;

    Query(DatabaseReference ref) {
        this.ref = ref;
    }

    public Query limitToFirst(int limit) {
        return new Query(getRef());
    }

    public Query startAt(double value) {
        return new Query(getRef());
    }

    public DatabaseReference getRef() {
        return ref;
    }
}
