/*
 * Image button that reports the start and end of a long press to an OnLongEventClickListener, and
 * makes the press last at least minDuration before the end is reported. onLongClick marks the
 * press and records its start time. On release or cancel, onTouchEvent schedules handleActionUp on
 * handleDelay, either at once or after the time still missing. The button stays disabled until
 * handleActionUp runs.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.TimeUnit;

public class LongPressButton extends AppCompatImageView implements View.OnLongClickListener {

    private OnLongEventClickListener onLongClickListener;

    private boolean isLongPressed = false;
    private Handler handleDelay = new Handler();

    /**
     * This is added to every minimum, so the default is 1000 + 300 = 1300 ms.
     */
    private static final long DELTA_TIME_MILLIS = 300;

    private long startTime = 0;
    private Runnable runnable;
    private long minDuration = TimeUnit.SECONDS.toMillis(1) + DELTA_TIME_MILLIS;

    public LongPressButton(Context context) {
        this(context, null);
    }

    public LongPressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongPressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setMinDuration(long minDurationMillis) {
        // The sign is dropped, so setMinDuration(-2000) gives 2300 ms.
        minDuration = Math.abs(minDurationMillis) + DELTA_TIME_MILLIS;
    }

    private void init() {
        // A single Runnable instance is kept so that removeCallbacks can cancel a pending finish.
        runnable = this::handleActionUp;
        setOnLongClickListener(this);
    }

    public void setOnLongEventClickListener(OnLongEventClickListener onLongEventClickListener) {
        this.onLongClickListener = onLongEventClickListener;
    }


    @Override
    public boolean onLongClick(View v) {
        isLongPressed = true;
        if (onLongClickListener != null) {
            onLongClickListener.onLongClickStarted(this);
        }
        // The start time is taken when the long click fires, which is after the system's
        // long-press delay and not at touch down.
        startTime = System.currentTimeMillis();
        return true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release or cancel that ends a long press is handled here; plain taps pass
        // straight through.
        if ((event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) && isLongPressed) {
            // The button stays disabled while the finish is pending, so it cannot begin another
            // click or long click in the meantime.
            setEnabled(false);
            // Cancels a finish still pending from an earlier release, so each press reports its
            // end only once.
            handleDelay.removeCallbacks(runnable);

            long duration = Math.abs(System.currentTimeMillis() - startTime);

            // a press shorter than the minimum duration is finished once the remaining time has passed
            if (duration >= minDuration) {
                handleDelay.post(runnable);
            } else {
                // Example: with minDuration 1300, a release 500 ms after onLongClick runs the
                // finish 800 ms later.
                handleDelay.postDelayed(runnable, minDuration - duration);
            }
        }
        return super.onTouchEvent(event);
    }

    private void handleActionUp() {
        isLongPressed = false;

        if (onLongClickListener != null) {
            onLongClickListener.onLongClickFinished(this);
        }
        setEnabled(true);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the callback on detach can skip handleActionUp and leave the button disabled;
        // re-enabling here undoes that.
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handleDelay.removeCallbacks(runnable);
    }

    public interface OnLongEventClickListener {
        void onLongClickStarted(View view);

        void onLongClickFinished(View view);
    }
}
