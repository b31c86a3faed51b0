/*
 * Touch listener that turns finger gestures into callbacks that subclasses can override. onTouch
 * gives each event first to pinchZoom and then to a GestureDetector. The detector's inner listener
 * maps a double tap to switchCamera and a fling to a left, right, up or down swipe. The default
 * hooks do nothing, so a subclass overrides only the ones it needs. onTouch returns the detector's
 * result, which is true for every down event, so the view keeps receiving the rest of the gesture.
 */
package com.belberex.socialnetwork.ui.gromatar.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * These thresholds apply to the vertical swipe test only. The finger must travel more than 120
     * pixels up or down, and the vertical speed must exceed 200 pixels per second.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private static final int SWIPE_MAX_OFF_PATH = 250;

    private final GestureDetector gestureDetector;


    public OnSwipeTouchListener(final Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    // Hand the event to pinchZoom first, then to the gesture detector
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        pinchZoom(event);
        return this.gestureDetector.onTouchEvent(event);
    }

    // Empty hooks for subclasses to override as needed
    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onUpSwipe() {
    }

    public void onDownSwipe() {
    }

    public void pinchZoom(MotionEvent event) {
    }

    public void switchCamera() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * These thresholds apply to the horizontal test. A fling counts as left or right only if
         * it moves more than 100 pixels sideways at more than 100 pixels per second.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;
        private static final int MAX_SWIPE_DISTANCE_Y = 1000;
        private static final int MAX_SWIPE_DISTANCE_X = 1000;
        private static final int MIN_SWIPE_DISTANCE_Y = 100;
        private static final int MIN_SWIPE_DISTANCE_X = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the down event. Without it, onTouch would return false for the
            // down event and the view would stop sending the rest of the gesture, so no fling or
            // double tap would be reported.
            return true;
        }


        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            // A double tap goes to the switchCamera hook and is reported as handled.
            switchCamera();
            return true;
        }

        //to determine the user swiped left, right, up or down
        //The velocityX and velocityY represent the speed of the swipe.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            boolean result = false;
            try {

                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The horizontal branch runs only when sideways travel exceeds vertical travel.
                // For example, diffX = -300 and diffY = 40 with velocityX = -800 passes both
                // thresholds and calls onSwipeLeft.
                if (Math.abs(diffX) > Math.abs(diffY)) {

                    // we made sure the swipe is mostly horizontal - then checked the speed and length
                    // of the swipe - so call on-swipe.
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {

                        if (diffX > 0) {
                            onSwipeRight();
                        } else {

                            onSwipeLeft();
                        }
                        result = true;
                    }
                }

                // The vertical test is separate from the horizontal one and does not change
                // result, so one fling can fire two hooks. For example, diffX = 300 and diffY =
                // -150 with velocityX = 500 and velocityY = 300 calls onSwipeRight, then
                // onUpSwipe, and returns true.
                if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    onUpSwipe();
                } else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    onDownSwipe();
                }
            } catch (Exception exception) {
                // Any exception is printed and swallowed, and the method returns whatever result
                // held at that point.
                exception.printStackTrace();
            }
            return result;
        }

    }
}
