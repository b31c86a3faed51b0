package com.belberex.socialnetwork.ui.camera.api.opengl;

import com.google.android.gms.vision.face.Face;

/**
 * Receives face tracking events.
 */

public interface FaceListener {
    /**
     * Notification of a new item in the scene.
     *
     * @param itemId     The unique (tracking) id of this item.
     * @param item The most recent prediction of the location or metadata for this item.
     */
    void onNewItem(int itemId, Face item);

    /**
     * Notification of an updated location or metadata for an item already in the scene.
     *
     * @param itemId     The unique (tracking) id of this item.
     * @param face The most recent prediction of the location or metadata for this item.
     */
    void onUpdate(int itemId, Face face);

    /**
     * Notification that an item is no longer in the scene.
     */
    void onMissing();

    /**
     * Notification that the item has been dropped by the tracker.
     */
    void onDone();
}
