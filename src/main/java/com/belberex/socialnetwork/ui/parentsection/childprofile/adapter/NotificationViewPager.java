package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of a child's activity tabs (all, posts, comments, friends, messages).
 */
public class NotificationViewPager extends ViewPager {

    public NotificationViewPager(Context context) {
        super(context);
    }

    public NotificationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
