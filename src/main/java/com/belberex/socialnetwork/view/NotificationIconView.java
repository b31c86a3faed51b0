/*
 * Custom icon view that inflates its own layout, binds its child views by id, and applies XML
 * attributes for the icon, the counter position and the counter visibility. Every constructor
 * funnels into init. init inflates before binding so the ids exist, centers the container, and
 * reads attributes last, because those setters touch bound views. After construction, callers can
 * swap the image by resource id or load it from a URL, and show or hide the counter view with
 * setCounter.
 */
package com.belberex.socialnetwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belberex.socialnetwork.R;

public class NotificationIconView extends FrameLayout {
    /**
     * initAttr maps the stored integer straight to an index of values(), so the declaration order
     * matters: 0 is Top, 1 is Middle, 2 is Bottom.
     */
    public enum Position {
        Top, Middle, Bottom
    }

    @BindView(R.id.ivIcon)
    protected AppCompatImageView ivIcon;
    @BindView(R.id.tvCounter)
    protected FontTextView tvCounter;
    @BindView(R.id.rlContainer)
    protected RelativeLayout rlContainer;

    private Position position = Position.Middle;

    public NotificationIconView(Context context) {
        this(context, null);
    }

    public NotificationIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull final Context context, final AttributeSet attrs, final int defStyle) {
        inflate(context, R.layout.view_notification_icon, this);
        ButterKnife.bind(this);


        // Inside a FrameLayout subclass, LayoutParams resolves to FrameLayout.LayoutParams.
        // Gravity is changed in place, and requestLayout makes the change take effect.
        FrameLayout.LayoutParams lp = (LayoutParams) rlContainer.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        requestLayout();
        initAttr(context, attrs, defStyle);
    }

    private void initAttr(@NonNull final Context context, final AttributeSet attrs, final int defStyle) {
        // When a view is created in code without attributes, nothing here is applied and the
        // counter keeps whatever visibility the layout gives it.
        if (null != attrs) {
            TypedArray a = null;
            try {
                a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NotificationIconView, 0, 0);

                // index 1: icon resource
                if (a.hasValue(R.styleable.NotificationIconView_nivIcon)) {
                    // A declared attribute whose resource id comes back as 0 is ignored, which
                    // leaves the layout's image in place.
                    int imageRes = a.getResourceId(R.styleable.NotificationIconView_nivIcon, 0);
                    if (imageRes != 0) {
                        setImageResource(imageRes);
                    }
                }

                // index 2: counter position
                if (a.hasValue(R.styleable.NotificationIconView_nivPosition)) {
                    int value = a.getInt(R.styleable.NotificationIconView_nivPosition, Position.Middle.ordinal());
                    // The stored value must be 0, 1 or 2, because it indexes values() directly.
                    setPosition(Position.values()[value]);
                } else {
                    setPosition(Position.values()[Position.Middle.ordinal()]);
                }


                // index 0: counter value
                int counter = a.getInteger(R.styleable.NotificationIconView_nivCounter, 0);
                // A missing attribute defaults to 0, which hides the counter.
                setCounter(counter);
            } finally {
                // Recycling in finally returns the TypedArray even when a setter above throws.
                if (a != null) a.recycle();
            }
        }
    }

    public AppCompatImageView getIvIcon() {
        return ivIcon;
    }

    private void setPosition(Position position) {
        // The cast requires tvCounter to sit in a FrameLayout. Gravity then becomes top, centered
        // on both axes, or bottom.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tvCounter.getLayoutParams();
        switch (position) {
            case Top:
                lp.gravity = Gravity.TOP;
                break;
            case Middle:
                lp.gravity = Gravity.CENTER;
                break;
            case Bottom:
                lp.gravity = Gravity.BOTTOM;
                break;
        }
        tvCounter.setLayoutParams(lp);
        tvCounter.requestLayout();
    }

    public void setCounter(int count) {
        // Only visibility changes here. For example, 0 or -2 hides the counter with GONE so it
        // takes no space, and 3 shows it.
        tvCounter.setVisibility(count > 0 ? VISIBLE : GONE);
        requestLayout();
    }

    public void setImageResource(int resId) {
        ivIcon.setImageResource(resId);
    }

    public void setImage(final String url) {
        // Glide loads the image asynchronously and ties the request to ivIcon, so a later call
        // replaces an earlier request on the same view.
        Glide.with(ivIcon).load(url).into(ivIcon);
    }
}
