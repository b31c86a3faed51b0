package com.belberex.socialnetwork.ui.parentsection.addGrom.register.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the add-grom and account-setup steps. It does not page on swipes: the steps move only
 * through their buttons, after each step is saved.
 */
public class GromRegisterViewPager extends ViewPager {

    public GromRegisterViewPager(Context context) {
        super(context);
    }

    public GromRegisterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
