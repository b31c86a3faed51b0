package com.belberex.socialnetwork.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows and hides the soft keyboard, and tells listeners when it opens or closes. The keyboard
 * counts as open while it covers more than 15% of the window.
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> listeners = new HashMap<>();

    private final View rootView;
    private final SoftKeyboardToggleListener listener;
    private boolean isVisible = false;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);

        void onKeyboardVisible(int height);

        void onKeyboardHidden(int height);
    }

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        this.listener = listener;
        rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Only changes are reported: the listener hears nothing while the keyboard stays closed.
     */
    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int windowHeight = rootView.getRootView().getHeight();
        int height = windowHeight - visibleFrame.bottom;
        boolean visible = height > windowHeight * KEYBOARD_MIN_SHARE;
        if (visible != isVisible) {
            isVisible = visible;
            listener.onToggleSoftKeyboard(visible);
            if (visible) {
                listener.onKeyboardVisible(height);
            } else {
                listener.onKeyboardHidden(height);
            }
        }
    }

    /**
     * Registering the same listener again replaces its earlier registration.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
        listeners.put(listener, new KeyboardUtils(activity, listener));
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils keyboardUtils = listeners.remove(listener);
        if (keyboardUtils != null) {
            keyboardUtils.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardUtils);
        }
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        getInputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        getInputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides it from whichever view has the focus, or from the window when none has.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
