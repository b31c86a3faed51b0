/*
 * A single tab: a FrameLayout that inflates an icon, a counter badge and a shadow view inside a
 * frame. Its checked state lives only in the shadow's visibility, which is how the bottom bars'
 * handleClick sees and changes the selected tab. Optional XML attributes can set the icon and
 * background color; a tab built in code starts with no icon, a hidden counter and unchecked.
 */
package com.belberex.socialnetwork.view.bottom_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class NavBarItemView extends FrameLayout implements Checkable {

    /**
     * frameBottomBar and ivIcon are protected so the bars in the same package can change their
     * layout params.
     */
    @BindView(R.id.frameBottomBar)
    protected FrameLayout frameBottomBar;
    @BindView(R.id.ivIcon)
    protected ImageView ivIcon;
    @BindView(R.id.tvCounter)
    protected FontTextView tvCounter;
    @BindView(R.id.vShadow)
    protected View vShadow;

    public NavBarItemView(Context context) {
        this(context, null);
    }

    public NavBarItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavBarItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the item layout and binds its views before anything touches them. The attributes
     * are read only when attrs is non-null: a missing ivResource gives 0, which clears the icon,
     * and a missing bgColor falls back to white. The TypedArray is recycled in finally, even if
     * reading it throws.
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_funny_bottom_nav_bar_item, this);
        ButterKnife.bind(this);

        TypedArray a = null;
        if (attrs != null) {
            try {
                a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NavBarItemView, 0, 0);
                int res = a.getResourceId(R.styleable.NavBarItemView_ivResource, 0);
                setImageRes(res);
                int bgColor = a.getColor(R.styleable.NavBarItemView_bgColor, ContextCompat.getColor(getContext(), android.R.color.white));
                setBackgroundColor(bgColor);
            } finally {
                if (a != null) {
                    a.recycle();
                }
            }
        }
        // Starts every tab with a hidden counter and unchecked, whatever the XML set.
        setCounter(0);
        setChecked(false);
    }

    /**
     * A resource id of 0 clears the drawable instead of being passed to setImageResource.
     */
    public void setImageRes(int res) {
        if (res == 0) {
            ivIcon.setImageDrawable(null);
        } else {
            ivIcon.setImageResource(res);
        }
    }

    public View getImageView() {
        return ivIcon;
    }

    /**
     * The badge shows only for a count above 0, so 0 or a negative number hides it. Only a count
     * of exactly 1 sets the rounded background; any other count keeps the current background.
     */
    public void setCounter(int number) {
        tvCounter.setVisibility(number > 0 ? VISIBLE : GONE);

        if (number == 1) {
            tvCounter.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectabgle_rounded_notification));
        }
    }

    /**
     * A visible shadow means checked, so isChecked reads the same visibility back and no separate
     * flag can drift from it.
     */
    @Override
    public void setChecked(boolean checked) {
        vShadow.setVisibility(checked ? VISIBLE : GONE);
    }

    @Override
    public boolean isChecked() {
        return vShadow.getVisibility() == VISIBLE;
    }

    @Override
    public void toggle() {

    }

    /**
     * Sets the icon the same way as setImageRes, with 0 clearing it.
     */
    public void setSelected(int resIconSelected) {
        if (resIconSelected == 0) {
            ivIcon.setImageDrawable(null);
        } else {
            ivIcon.setImageResource(resIconSelected);
        }
    }
}
