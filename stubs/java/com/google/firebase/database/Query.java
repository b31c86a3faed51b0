// Stand-in for com.google.firebase.database.Query (firebase-database; no registry serves it): the query
// calls the app chains on a reference. getRef() hands back the plain reference, without the limits.
package com.google.firebase.database;

public class Query {

    private final DatabaseReference ref;
    final int limitToFirst;
    final double startAt;

    Query(DatabaseReference ref, int limitToFirst, double startAt) {
        this.ref = ref;
        this.limitToFirst = limitToFirst;
        this.startAt = startAt;
    }

    public Query limitToFirst(int limit) {
        return new Query(getRef(), limit, startAt);
    }

    public Query startAt(double value) {
        return new Query(getRef(), limitToFirst, value);
    }

    public DatabaseReference getRef() {
        return ref;
    }
}
