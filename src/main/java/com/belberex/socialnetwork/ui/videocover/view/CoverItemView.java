/*
 * Builds a frame holding a single ImageView that fills it with center-crop scaling, created in
 * code rather than inflated, then lets ButterKnife fill the ivIcon field from that child by its
 * view id.
 */
package com.belberex.socialnetwork.ui.videocover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;

/**
 * One cover frame: a picture filling the item.
 */
public class CoverItemView extends FrameLayout {

    @BindView(R.id.ivIcon)
    protected ImageView ivIcon;

    public CoverItemView(Context context) {
        this(context, null);
    }

    public CoverItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView icon = new ImageView(context);
        icon.setId(R.id.ivIcon);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Binding runs after addView because ButterKnife finds ivIcon by looking up R.id.ivIcon
        // among the children; run earlier, there is no such view yet.
        ButterKnife.bind(this);
    }
}
