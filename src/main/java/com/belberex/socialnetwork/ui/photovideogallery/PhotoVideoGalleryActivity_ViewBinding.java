/*
 * ButterKnife binding that looks up the activity's five views by id and stores them in its fields.
 * It wires three of them to onClosedClick, onPhotosClick and onVideosClick. Those three views are
 * kept here only so unbind can detach their listeners. unbind then clears every field and the
 * target, and it may run only once.
 */
package com.belberex.socialnetwork.ui.photovideogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.view.FontTextView;

public class PhotoVideoGalleryActivity_ViewBinding implements Unbinder {
    private PhotoVideoGalleryActivity target;

    private View ivCloseView;
    private View btnPhotosView;
    private View btnVideosView;

    public PhotoVideoGalleryActivity_ViewBinding(final PhotoVideoGalleryActivity target) {
        // Binds against the window's decor view, so the layout must already be set, as onCreate
        // does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoVideoGalleryActivity_ViewBinding(final PhotoVideoGalleryActivity target, View source) {
        this.target = target;

        // findRequiredView throws when an id is absent from the layout, naming the field in the
        // message, instead of leaving the field null.
        target.videoGrid = Utils.findRequiredViewAsType(source, R.id.video_grid, "field 'videoGrid'", RecyclerView.class);

        View ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClosedClick'");
        target.ivClose = Utils.castView(ivClose, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = ivClose;
        // The debouncing listener drops rapid repeated taps, so a quick double tap runs the
        // handler once.
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClosedClick();
            }
        });

        target.rl_popview = Utils.findRequiredViewAsType(source, R.id.rl_popview, "field 'rl_popview'", LinearLayout.class);

        View btnPhotos = Utils.findRequiredView(source, R.id.btnPhotos, "field 'btnPhotos' and method 'onPhotosClick'");
        target.btnPhotos = Utils.castView(btnPhotos, R.id.btnPhotos, "field 'btnPhotos'", FontTextView.class);
        btnPhotosView = btnPhotos;
        btnPhotos.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhotosClick();
            }
        });

        View btnVideos = Utils.findRequiredView(source, R.id.btnVideos, "field 'btnVideos' and method 'onVideosClick'");
        target.btnVideos = Utils.castView(btnVideos, R.id.btnVideos, "field 'btnVideos'", FontTextView.class);
        btnVideosView = btnVideos;
        btnVideos.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideosClick();
            }
        });
    }

    @Override
    public void unbind() {
        PhotoVideoGalleryActivity target = this.target;
        // A second unbind call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoGrid = null;
        target.ivClose = null;
        target.rl_popview = null;
        target.btnPhotos = null;
        target.btnVideos = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners after unbind.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

        btnPhotosView.setOnClickListener(null);
        btnPhotosView = null;

        btnVideosView.setOnClickListener(null);
        btnVideosView = null;
    }
}
