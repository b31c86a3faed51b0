/*
 * Camera actions a caller can trigger: turning the flash on or off and switching between cameras.
 */
package com.belberex.socialnetwork.ui.camera.api;

public interface CameraControlsInterface {

    void toggleFlash();

    void swapCamera();

}
