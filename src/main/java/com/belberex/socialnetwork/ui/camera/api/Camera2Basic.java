/*
 * Drives a front-facing CameraGrabber for the legacy camera screen and reports what the device
 * offers to a CameraDeviceListener. openCamera opens the grabber and then reports, in order, the
 * facing, flash presence, whether there are several cameras, no face recognition, and the flash
 * state. toggleFlash and swapCamera report their changes through the same listener.
 */
package com.belberex.socialnetwork.ui.camera.api;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Size;

import androidx.lifecycle.Lifecycle;

import com.belberex.socialnetwork.ui.camera.api.opengl.FaceListener;
import com.belberex.socialnetwork.view.AutoFitTextureView;

import ai.brarelio.ar.CameraGrabber;

/**
 * Drives the camera for the legacy camera screen: which camera, flash, preview size, open and
 * close. It tells its listener what the device has. No face tracker is available here, so face
 * recognition is reported missing.
 */
public class Camera2Basic implements CameraControlsInterface {

    private final CameraDeviceListener listener;
    private final CameraGrabber camera = new CameraGrabber(CameraGrabber.FRONT);
    private AutoFitTextureView textureView;
    private SurfaceTexture previewTexture;
    private FaceListener faceListener;

    public Camera2Basic(Activity activity, Lifecycle lifecycle, CameraDeviceListener listener) {
        this.listener = listener;
    }

    public void setCameraToUse(int cameraId) {
        camera.setFacing(cameraId);
    }

    public void setTextureView(AutoFitTextureView textureView) {
        this.textureView = textureView;
    }

    public void setFaceListener(FaceListener faceListener) {
        this.faceListener = faceListener;
    }

    public void setPreviewTexture(SurfaceTexture previewTexture) {
        this.previewTexture = previewTexture;
    }

    /**
     * The preview's size as the sensor gives it (landscape).
     */
    public Size getPreviewSize() {
        // Width and height come straight from the grabber, unrotated.
        return new Size(camera.getPreviewWidth(), camera.getPreviewHeight());
    }

    /**
     * Fits the view to the preview, turned upright.
     */
    public void configureTransform(int viewWidth, int viewHeight) {
        if (textureView != null) {
            // Width and height are swapped for an upright view, e.g. a 1280x720 preview gives an
            // aspect of 720:1280.
            textureView.setAspectRatio(camera.getPreviewHeight(), camera.getPreviewWidth());
        }
    }

    public void openCamera() {
        camera.open();
        listener.cameraId(camera.getFacing());
        listener.flashExists(camera.hasFlash());
        listener.severalCameraExists(CameraGrabber.getNumberOfCameras() > 1);
        listener.faceRecognitionExists(false);
        listener.flashOn(camera.isFlashOn());
    }

    public void closeCamera() {
        camera.close();
    }

    public boolean isOpen() {
        return camera.isOpen();
    }

    public CameraGrabber getCamera() {
        return camera;
    }

    @Override
    public void toggleFlash() {
        camera.setFlashOn(!camera.isFlashOn());
        listener.flashOn(camera.isFlashOn());
    }

    @Override
    public void swapCamera() {
        // An open camera is reopened through openCamera so the listener gets a full report; a
        // closed one reports only its new facing.
        boolean wasOpen = camera.isOpen();
        camera.close();
        // FRONT becomes BACK; any other facing becomes FRONT.
        camera.setFacing(camera.getFacing() == CameraGrabber.FRONT ? CameraGrabber.BACK : CameraGrabber.FRONT);
        if (wasOpen) {
            openCamera();
        } else {
            listener.cameraId(camera.getFacing());
        }
    }
}
