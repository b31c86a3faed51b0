/*
 * Full-screen picker that lists the device's videos in a three-column grid and returns the tapped
 * one to the caller. GalleryVideoPresenter scans MediaStore off the main thread and hands the list
 * back through setAdapter, which rebuilds the adapter on the UI thread. galleryvideos holds the
 * list the current adapter shows, so grid positions index it directly. A tap sends the item back
 * as the "SELECTED_VIDEO" extra with RESULT_OK. A down-swipe, the close icon and back all just
 * finish, each with the same slide-out exit animation.
 */
package com.belberex.socialnetwork.ui.galleryvideo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GalleryVideoActivity extends BaseActivity implements GalleryVideoView, GalleryVideoAdapter.ItemClickListener {

    @BindView(R.id.video_grid)
    protected RecyclerView videoGrid;

    @BindView(R.id.rl_popview)
    protected LinearLayout rl_popview;

    @BindView(R.id.ivClose)
    protected ImageView ivClose;

    private GalleryVideoAdapter videoAdapter;

    @InjectPresenter
    public GalleryVideoPresenter presenter;

    private List<GalleryVideoDto> galleryvideos = new ArrayList<>();

    @ProvidePresenter
    public GalleryVideoPresenter providePresenter() {
        return new GalleryVideoPresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, GalleryVideoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_video_popup_layout);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        DisplayMetrics displayMetrics2 = getResources().getDisplayMetrics();
        int width2 = displayMetrics2.widthPixels;
        int height2 = displayMetrics2.heightPixels;
        // Three columns; the grid keeps the list's order, which is newest-modified first.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(GalleryVideoActivity.this, 3);
        videoGrid.setLayoutManager(gridLayoutManager);

        // A down-swipe on the container or on the grid closes the picker the same way the close
        // icon does.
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
       // Starts the background scan. The grid stays empty until the presenter calls setAdapter.
       presenter.getGalleryVideoUrl();
    }

    /**
     * Runs the same scan on the calling thread and builds the adapter directly, with showProgress
     * before and after.
     */
    public void fn_video() {

        showProgress(true);
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns._ID ,MediaStore.Video.Thumbnails.DATA};

        // Sorting by DATE_MODIFIED descending puts the newest video first.
        Cursor cursor = getContentResolver().query(uri, projection, null,
                null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");

        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int column_index_folder_name = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        int column_index_id = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);
        // thum resolves the same DATA column as column_index_data, so each item's thumbnail string
        // equals its video path.
        int thum = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        // Emptying the list first keeps a repeat scan from appending duplicates to the list the
        // adapter shares.
        if(galleryvideos.size()>0) galleryvideos.clear();
        while (cursor.moveToNext()) {
            String absolutePathOfVideo = cursor.getString(column_index_data);
            GalleryVideoDto galleryVideo = new GalleryVideoDto();
            galleryVideo.setSelected(false);
            galleryVideo.setVideopath(absolutePathOfVideo);
            galleryVideo.setThumbnail(cursor.getString(thum));
            galleryVideo.setDuration(getVideoDuration("file://"+absolutePathOfVideo));
            Log.e("GV_DUR",""+getVideoDuration("file://"+absolutePathOfVideo));
            galleryvideos.add(galleryVideo);

        }
        cursor.close();

        videoAdapter = new GalleryVideoAdapter(galleryvideos, this);
        videoAdapter.setClickListener(this);
        videoGrid.setAdapter(videoAdapter);

        showProgress(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is valid for galleryvideos because the current adapter was built on that same
        // list.
        sendResult(galleryvideos.get(position));
    }

    /**
     * Returns the duration metadata as a long, in milliseconds per MediaMetadataRetriever, e.g.
     * "61500" gives 61500. It returns 0 when the source cannot be opened, the key is absent
     * (parseLong of null throws), or the text is not a number.
     */
    private long getVideoDuration(String videoFilePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = Uri.parse(videoFilePath);
            retriever.setDataSource(this, uri);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(time);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // Errors from release are swallowed so they cannot replace the value already being
                // returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The caller reads the chosen item from the "SELECTED_VIDEO" extra. setResult comes before
     * finish so the result is set when the activity closes.
     */
    private void sendResult(GalleryVideoDto galleryvideo) {
        Intent intent = new Intent();
        intent.putExtra("SELECTED_VIDEO", galleryvideo);
        setResult(RESULT_OK, intent);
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
    protected void onClosedClick() {
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    @Override
    public void setAdapter(final List<GalleryVideoDto> galleryvideos) {
        // The presenter calls this from its background thread, so the UI work is posted to the
        // main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(GalleryVideoActivity.this.galleryvideos.size()>0) GalleryVideoActivity.this.galleryvideos.clear();
                // The field now points at the list the new adapter displays, which keeps
                // onItemClick's indices in step with the grid.
                GalleryVideoActivity.this.galleryvideos=galleryvideos;
                videoAdapter = new GalleryVideoAdapter(galleryvideos, GalleryVideoActivity.this);
                videoAdapter.setClickListener(GalleryVideoActivity.this);
                videoGrid.setAdapter(videoAdapter);
            }
        });
    }
}
