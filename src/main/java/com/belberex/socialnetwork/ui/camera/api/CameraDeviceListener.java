/*
 * Callbacks reporting camera state: the flash status, the active camera id, and which features the
 * device has.
 */
package com.belberex.socialnetwork.ui.camera.api;

public interface CameraDeviceListener {
    void flashOn(boolean flashOn);
    void cameraId(int cameraId);
    void faceRecognitionExists(boolean result);
    void flashExists(boolean result);
    void severalCameraExists(boolean result);

}
