// Stand-in for com.google.firebase.database.ValueEventListener (firebase-database; no registry serves it).
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
