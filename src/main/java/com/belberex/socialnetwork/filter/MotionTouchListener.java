/*
 * Gives a touched view a tactile scale effect: a press shrinks it to 96%, and a release plays a
 * bounce of 1.03, then 0.985, then 1.0. A cancel returns it straight to full size. Down and up
 * return false, so the view's own touch handling, such as clicks, still runs.
 */
package com.belberex.socialnetwork.filter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

public class MotionTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping the running property animation lets the shrink start from the current
                // scale instead of competing with an earlier one.
                v.animate().cancel();
                v.animate().scaleY(0.96f).scaleX(0.96f).setDuration(200).start();

                return false;

            case MotionEvent.ACTION_UP:

                // With a single value, ofFloat animates from the current scale, so after a full
                // press the burst runs from 0.96 to 1.03.
                ObjectAnimator burstX = ObjectAnimator.ofFloat(v, "scaleX", 1.03f);
                burstX.setDuration(160);
                burstX.setRepeatCount(0);

                ObjectAnimator burstY = ObjectAnimator.ofFloat(v, "scaleY", 1.03f);
                burstY.setDuration(160);
                burstY.setRepeatCount(0);

                ObjectAnimator shrinkX = ObjectAnimator.ofFloat(v, "scaleX", .985f);
                shrinkX.setDuration(160);
                shrinkX.setRepeatCount(0);

                ObjectAnimator shrinkY = ObjectAnimator.ofFloat(v, "scaleY", .985f);
                shrinkY.setDuration(160);
                shrinkY.setRepeatCount(0);

                ObjectAnimator backX = ObjectAnimator.ofFloat(v, "scaleX", 1f);
                backX.setDuration(160);
                backX.setRepeatCount(0);

                ObjectAnimator backY = ObjectAnimator.ofFloat(v, "scaleY", 1f);
                backY.setDuration(160);
                backY.setRepeatCount(0);

                // Each stage starts when the previous one ends: both axes burst from 0 to 160 ms,
                // shrink until 320 ms, and settle by 480 ms.
                AnimatorSet animSet = new AnimatorSet();
                animSet.play(burstX).with(burstY);        // Bursts on both axes together
                animSet.play(shrinkX).after(burstX);        // Starts shrink after burst is done
                animSet.play(shrinkY).after(burstY);        // Starts shrink after burst is done
                animSet.play(backX).after(shrinkX);        // Returns to normal after shrink is done
                animSet.play(backY).after(shrinkY);        // Returns to normal after shrink is done
                animSet.start();
                return false;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, for example one taken over by a scrolling parent, resets
                // the scale without the bounce.
                v.animate().scaleY(1f).scaleX(1f).setDuration(200).start();
                return true;
        }

        // Other actions, such as moves, are consumed here, so the view's own handler does not
        // receive them.
        return true;
    }
}
