/*
 * Lets the user step through lists of mask names by swiping on maskView, and switch between three
 * groups of names with radio buttons; each group is read once through Utils.getMasks. currentMasks
 * points at the active group list and currentPosition indexes into it. The swipe listener and the
 * radio listener both change these two fields and report the newly selected name through
 * OnFunnyFaceControlListener.onMaskChoosed. The Lottie view plays from construction and is hidden
 * and stopped on any swipe or by stopAnimation.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.gromatar.listeners.OnSwipeTouchListener;
import com.belberex.socialnetwork.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FunnyFaceControlView extends FrameLayout {

    private OnFunnyFaceControlListener listener;
    /**
     * Points at one of the three group lists below rather than holding a copy; it is replaced in
     * init before any swipe can use it.
     */
    private List<String> currentMasks = new ArrayList<>();
    private List<String> smilieMasks = new ArrayList<>();
    private List<String> goofyMasks = new ArrayList<>();
    private List<String> masks = new ArrayList<>();
    private int currentPosition = 0;

    /**
     * Group keys passed to Utils.getMasks in init.
     */
    public static final String SMILEYS = "Smileys";
    public static final String GOOFY = "Goofy";
    public static final String MASKS = "Masks";
    /**
     * Swipes move through the active group and wrap at both ends; each swipe first hides and stops
     * the Lottie animation.
     */
    private OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(getContext()) {
        @Override
        public void onSwipeRight() {
            lavFunnyFace.setVisibility(INVISIBLE);
            lavFunnyFace.cancelAnimation();
            // Example with 4 masks: a right swipe at position 0 wraps to 3, and at position 2 it
            // moves to 1.
            if (currentPosition > 0) {
                currentPosition--;
            } else {
                currentPosition = currentMasks.size() - 1;
            }
            if (listener != null) {
                listener.onMaskChoosed(currentMasks.get(currentPosition));
            }
        }

        @Override
        public void onSwipeLeft() {
            lavFunnyFace.setVisibility(INVISIBLE);
            lavFunnyFace.cancelAnimation();
            if (currentPosition < currentMasks.size()) {
                // Example with 4 masks: a left swipe at position 3 wraps to 0, and at position 1
                // it moves to 2.
                if (currentPosition < currentMasks.size() - 1) {
                    currentPosition++;
                } else {
                    currentPosition = 0;
                }
            }
            if (listener != null) {
                listener.onMaskChoosed(currentMasks.get(currentPosition));
            }
        }
    };

    @BindView(R.id.maskView)                protected FrameLayout maskView;
    @BindView(R.id.lavFunnyFace)            protected LottieAnimationView lavFunnyFace;
    @BindView(R.id.rbSmilie)                protected RadioButton rbSmilie;
    @BindView(R.id.rbGoofy)                protected RadioButton rbGoofy;
    @BindView(R.id.rbMasks)                 protected RadioButton rbMasks;
    @BindView(R.id.radioGroup)              protected RadioGroup radioGroup;

    public FunnyFaceControlView(@NonNull Context context) {
        this(context, null);
    }

    public FunnyFaceControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunnyFaceControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setListener(OnFunnyFaceControlListener listener) {
        this.listener = listener;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout must be inflated before ButterKnife.bind, which fills the @BindView fields
        // from the views it contains.
        inflate(context, R.layout.view_funny_face_controll, this);
        ButterKnife.bind(this);
        smilieMasks = Utils.getMasks(getContext(), SMILEYS);
        goofyMasks = Utils.getMasks(getContext(), GOOFY);
        masks = Utils.getMasks(getContext(), MASKS);
        // Smileys is the starting group, which matches rbSmilie being checked below.
        currentMasks = smilieMasks;
        lavFunnyFace.playAnimation();

        // The button is checked before the change listener is attached, so starting the view does
        // not report a mask.
        rbSmilie.setChecked(true);
        maskView.setOnTouchListener(swipeTouchListener);
        // Changing group resets the position to the first entry and reports that entry at once.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            currentPosition = 0;
            switch (checkedId) {
                case R.id.rbMasks:
                    rbMasks.setChecked(true);
                    currentMasks = masks;
                    if (listener != null) {
                        listener.onMaskChoosed(currentMasks.get(currentPosition));
                    }
                    break;
                case R.id.rbGoofy:
                    rbGoofy.setChecked(true);
                    currentMasks = goofyMasks;
                    if (listener != null) {
                        listener.onMaskChoosed(currentMasks.get(currentPosition));
                    }
                    break;
                case R.id.rbSmilie:
                    rbSmilie.setChecked(true);
                    currentMasks = smilieMasks;
                    if (listener != null) {
                        listener.onMaskChoosed(currentMasks.get(currentPosition));
                    }
                    break;
            }
        });
    }

    public void stopAnimation() {
        lavFunnyFace.setVisibility(INVISIBLE);
        lavFunnyFace.cancelAnimation();
    }

    public interface OnFunnyFaceControlListener {
        void onMaskChoosed(String item);
    }
}
