/*
 * Full-screen picker that lists device photos or videos in a three-column grid and returns the
 * tapped item to its caller. The Moxy presenter loads media off the main thread, then calls
 * setPhotoAdapter or setVideoAdapter. Each of those replaces both the adapter and the
 * galleryvideos list that onItemClick indexes into. Tapping an item puts it in the result under
 * SELECTED_VIDEO and closes the screen. The close icon, back and a downward swipe close it without
 * a result, all with the same slide-out animation.
 */
package com.belberex.socialnetwork.ui.photovideogallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.camera.gallery.GalleryVideoAdapter;
import com.belberex.socialnetwork.ui.camera.gallery.GalleryVideoDto;
import com.belberex.socialnetwork.ui.gromatar.listeners.OnSwipeTouchListener;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class PhotoVideoGalleryActivity extends BaseActivity implements PhotoVideoGalleryView,
        GalleryVideoAdapter.ItemClickListener {

    @InjectPresenter
    public PhotoVideoGalleryPresenter presenter;

    /**
     * Moxy calls this to create the presenter, passing the application cast to ComponentBridge, so
     * the application class must implement that type.
     */
    @ProvidePresenter
    public PhotoVideoGalleryPresenter providePresenter(){
        return new PhotoVideoGalleryPresenter((ComponentBridge) getApplication());
    }

    @BindView(R.id.video_grid)
    protected RecyclerView videoGrid;

    @BindView(R.id.ivClose)
    protected ImageView ivClose;

    @BindView(R.id.rl_popview)
    protected LinearLayout rl_popview;

    @BindView(R.id.btnPhotos)
    protected FontTextView btnPhotos;

    @BindView(R.id.btnVideos)
    protected FontTextView btnVideos;

    private GalleryVideoAdapter videoAdapter;

    /**
     * Must stay the same list the current adapter shows, because onItemClick maps the adapter
     * position straight into it.
     */
    private List<GalleryVideoDto> galleryvideos = new ArrayList<>();

    /**
     * Builds the launch intent; a caller that wants the picked item must start it for a result and
     * read the SELECTED_VIDEO extra.
     */
    public static Intent getIntent(Context fromContext) {
        return new Intent(fromContext, PhotoVideoGalleryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_photo_video_popup_layout);

        ButterKnife.bind(this);

        DisplayMetrics displayMetrics1 = getResources().getDisplayMetrics();

        int displayWidth = displayMetrics1.widthPixels;
        int displayHeight = displayMetrics1.heightPixels;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        videoGrid.setLayoutManager(gridLayoutManager);

        // The container and the grid get the same down-swipe handler, so a downward swipe over
        // either one closes the popup.
        rl_popview.setOnTouchListener(new OnSwipeTouchListener(this) {

            @Override
            public void onDownSwipe() {
                finish();
                overridePendingTransition(R.anim.no_change, R.anim.slide_out);
            }
        });

        videoGrid.setOnTouchListener(new OnSwipeTouchListener(this) {

            @Override
            public void onDownSwipe() {
                finish();
                overridePendingTransition(R.anim.no_change, R.anim.slide_out);
            }
        });

        // Photos are the list shown when the screen first opens.
        presenter.getPhotoGallery();
    }

    /**
     * Returns the item with RESULT_OK; the transition is overridden right after finish so it
     * replaces the default exit animation.
     */
    private void sendResult(GalleryVideoDto galleryVideoDto) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("SELECTED_VIDEO", galleryVideoDto);
        setResult(RESULT_OK, returnIntent);
        finish();

        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    @OnClick(R.id.ivClose)
    protected void onClosedClick(){
        finish();

        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    @OnClick(R.id.btnPhotos)
    protected void onPhotosClick() {
        presenter.getPhotoGallery();
    }

    @OnClick(R.id.btnVideos)
    protected void onVideosClick() {
        presenter.getGalleryVideoUrl();
    }

    /**
     * The presenter calls this from inside its background action, so the swap is posted to the UI
     * thread before it touches the RecyclerView. The field and the adapter are reassigned together
     * to keep positions aligned, and clearing first empties the list delivered by the previous
     * load.
     */
    @Override
    public void setVideoAdapter(final List<GalleryVideoDto> videoList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (galleryvideos.size() > 0) {
                    galleryvideos.clear();
                }
                galleryvideos = videoList;
                videoAdapter = new GalleryVideoAdapter(videoList, PhotoVideoGalleryActivity.this);
                videoAdapter.setClickListener(PhotoVideoGalleryActivity.this);
                videoGrid.setAdapter(videoAdapter);
            }
        });
    }

    /**
     * Same swap as setVideoAdapter, applied to the photo list.
     */
    @Override
    public void setPhotoAdapter(final List<GalleryVideoDto> photoList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (galleryvideos.size() > 0) {
                    galleryvideos.clear();
                }
                galleryvideos = photoList;
                videoAdapter = new GalleryVideoAdapter(photoList, PhotoVideoGalleryActivity.this);
                videoAdapter.setClickListener(PhotoVideoGalleryActivity.this);
                videoGrid.setAdapter(videoAdapter);
            }
        });
    }

    /**
     * position comes from the adapter built over galleryvideos, so it indexes the item the user
     * tapped.
     */
    @Override
    public void onItemClick(View view, int position) {
        sendResult(galleryvideos.get(position));
    }
}
