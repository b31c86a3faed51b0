/*
 * Wires GalleryVideoActivity's annotated views and its close-icon click. The constructor finds the
 * grid, the close icon and the container in source, and unbind clears those fields and the click
 * listener. The one-argument constructor uses the window's decor view as source, so it works only
 * after the content view is set.
 */
package com.belberex.socialnetwork.ui.galleryvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;

public class GalleryVideoActivity_ViewBinding implements Unbinder {
    private GalleryVideoActivity target;

    /**
     * Kept so unbind can remove the click listener this binding set on the close icon.
     */
    private View view7f0a0262;

    public GalleryVideoActivity_ViewBinding(GalleryVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GalleryVideoActivity_ViewBinding(final GalleryVideoActivity target, View source) {
        this.target = target;


        target.videoGrid = Utils.findRequiredViewAsType(source, R.id.video_grid, "field 'videoGrid'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClosedClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        view7f0a0262 = view;
        // DebouncingOnClickListener drops a second click that lands in quick succession, so a
        // double tap calls onClosedClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClosedClick();
            }
        });
        target.rl_popview = Utils.findRequiredViewAsType(source, R.id.rl_popview, "field 'rl_popview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GalleryVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoGrid = null;
        target.ivClose = null;
        target.rl_popview = null;

        // Removing the listener stops a later tap from calling into the unbound activity.
        view7f0a0262.setOnClickListener(null);
        view7f0a0262 = null;

    }
}
