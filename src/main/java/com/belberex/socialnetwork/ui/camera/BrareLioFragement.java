/*
 * Records a video in pieces through an AR engine that drives the front camera, lets the user pick
 * masks, backgrounds and music, and hands the joined result to the preview. Tapping or holding the
 * record button starts and stops a piece. While a piece records, a main-thread ticker refreshes
 * the timer every 100 ms and stops the piece once the running total reaches MAX_DURATION. A
 * stopped piece is appended to videos at once, and the engine's finished or failed callback later
 * fills in its path or removes it; the timer, undo and done code all read that list. An asset
 * choice runs from showAssets to onFilterLoaded and loadCategory, then through the presenter's
 * download to onCameraFilterLoaded, which applies the file.
 */
package com.belberex.socialnetwork.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.network.response.mask.CameraFilter;
import com.belberex.socialnetwork.network.response.mask.FilterCategory;
import com.belberex.socialnetwork.network.response.mask.Mask;
import com.belberex.socialnetwork.network.response.mask.Music;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.camera.api.helper.CameraHelper;
import com.belberex.socialnetwork.ui.camera.filters.AbstractMusicItem;
import com.belberex.socialnetwork.ui.camera.filters.AudioItemAdapter;
import com.belberex.socialnetwork.ui.camera.filters.CameraAssetsAdapter;
import com.belberex.socialnetwork.ui.camera.filters.CameraAudioViewHolder;
import com.belberex.socialnetwork.ui.camera.gallery.GalleryVideoDto;
import com.belberex.socialnetwork.ui.camera.mode.ModeSelectAdapter;
import com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoActivity;
import com.belberex.socialnetwork.ui.videotrimmer.VideoTrimmingActivity;
import com.belberex.socialnetwork.utils.videoedit.EpEditor;
import com.belberex.socialnetwork.utils.videoedit.OnEditorListener;
import com.belberex.socialnetwork.view.DonutProgress;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.LongPressButton;
import com.belberex.socialnetwork.view.NotificationIconView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ai.brarelio.ar.AREventListener;
import ai.brarelio.ar.BrareLioAR;
import ai.brarelio.ar.CameraGrabber;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * Camera screen with AR effects. A recording is made of pieces: hold or tap the record button to
 * record a piece, undo drops the last one, done joins them (with the chosen music) and opens the
 * preview. Masks (asset type 1) and backgrounds (type 3) come by category from the server; the
 * mode selector lists the categories of the open kind, the horizontal picker its assets.
 */
public class BrareLioFragement extends BaseFragment implements CustomCameraView,
        LongPressButton.OnLongEventClickListener, AREventListener {

    /**
     * Story id kept in the arguments and passed on by openPreview; it is 0 when the fragment is
     * made without one.
     */
    private static final String EXTRA_STORY_ID = "extra_story_id";
    /**
     * Pieces passed in by newInstance(ArrayList); onViewCreated reads them back in place of the
     * empty list.
     */
    private static final String EXTRA_VIDEOS = "extra_videos";
    /**
     * Request code that onActivityResult matches for the gallery picker.
     */
    private static final int REQUEST_GALLERY = 7101;
    /**
     * Asset type codes compared with CameraFilter.getType(); CameraAssetsCallback tests the same
     * values as the literals 1 and 3.
     */
    private static final int TYPE_MASK = 1;
    private static final int TYPE_BACKGROUND = 3;
    /**
     * All pieces together last at most this long.
     */
    static final long MAX_DURATION = 15000;

    /**
     * Both permissions must be granted before the camera opens in onResume and before each piece
     * starts.
     */
    private final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Created by Moxy through providePresenter.
     */
    @InjectPresenter
    CustomCameraPresenter presenter;

    NotificationIconView ivCameraClose;
    ProgressBar pbTimer;
    LinearLayout llControl;
    LinearLayout lleffects;
    LinearLayout ll_record_control;
    RelativeLayout maskviewcontroll;
    RecyclerView rv_horizontal_picker;
    RecyclerView rv_mode_selector;
    ImageButton ivFlash;
    ImageButton btnGallery;
    ImageButton btnUndo;
    ImageButton btnDone;
    ImageButton btnFunnyFace;
    FontTextView timerTxt;
    RelativeLayout rl_mode_view;
    RelativeLayout rl_mask_view;
    ImageView iv_mode_indicator;
    DonutProgress cpb_record;
    ImageButton btnBackground;
    ImageButton btnBeauty;
    ImageButton btnMusic;
    CardView cv_surfaceview;
    FontTextView tvSongName;
    FontTextView tvMaskMsg;
    LinearLayout llSongControll;
    LinearLayout lltimelineview;
    LinearLayout llEditControl;
    LongPressButton screenshotBtn;

    /**
     * Filled both here and by CameraAssetsCallback, which also sets currentMask or
     * currentBackground to the first item of a loaded list.
     */
    CameraAssetsAdapter filterAdapter;
    CameraFilter currentMask;
    CameraFilter currentBackground;

    private Unbinder unbinder;
    private BrareLioAR arEngine;
    private CameraGrabber camera;
    /**
     * Pieces in recording order; the last entry has a null path from stopPiece until the engine
     * reports the file.
     */
    private ArrayList<RecordedVideo> videos = new ArrayList<>();
    /**
     * Category names shown by the mode selector; onFilterLoaded rebuilds it together with
     * categories, so index i names categories.get(i).
     */
    private final ArrayList<String> modes = new ArrayList<>();
    private final List<FilterCategory> categories = new ArrayList<>();
    /**
     * Kind of asset that showAssets last opened.
     */
    private int assetType = TYPE_MASK;
    /**
     * Set only once a track has downloaded; null means no music, which stopPiece records on each
     * piece and onDoneClick uses to skip the music pass.
     */
    private Music currentMusic;
    /**
     * Uptime at which the current piece started; stopPiece and tick measure its length from this
     * value.
     */
    private long pieceStart;
    /**
     * Bound to the main looper so that tick can update views.
     */
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Shows the saved pieces plus the running one, e.g. 6000 ms saved and 2500 ms into
            // this piece shows 8.5 s; at 15000 ms or more the piece is stopped instead of
            // rescheduled.
            showDuration(recordedMillis() + SystemClock.uptimeMillis() - pieceStart);
            if (recordedMillis() + SystemClock.uptimeMillis() - pieceStart >= MAX_DURATION) {
                stopPiece();
            } else {
                ticker.postDelayed(this, 100);
            }
        }
    };

    /**
     * Story id 0, the same value the pieces variant uses.
     */
    public static BrareLioFragement newInstance() {
        return newInstance(0);
    }

    public static BrareLioFragement newInstance(long storyId) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_STORY_ID, storyId);
        BrareLioFragement fragment = new BrareLioFragement();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the camera with pieces already recorded, to add more.
     */
    public static BrareLioFragement newInstance(ArrayList<RecordedVideo> videos) {
        // newInstance(0) has already set an arguments bundle, so getArguments() is not null here.
        BrareLioFragement fragment = newInstance(0);
        fragment.getArguments().putSerializable(EXTRA_VIDEOS, videos);
        return fragment;
    }

    @ProvidePresenter
    public CustomCameraPresenter providePresenter() {
        // The application object must implement ComponentBridge, or the cast throws
        // ClassCastException.
        return new CustomCameraPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.CAMERA;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brarelio, container, false);
        // The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        addScreen("Camera Screen");
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pieces passed in replace the empty list, so the timer, undo and done start from their
        // total.
        if (getArguments() != null && getArguments().getSerializable(EXTRA_VIDEOS) != null) {
            videos = (ArrayList<RecordedVideo>) getArguments().getSerializable(EXTRA_VIDEOS);
        }
        // The engine gets the grabber here, but onResume opens it and onPause closes it.
        camera = new CameraGrabber(CameraGrabber.FRONT);
        arEngine = new BrareLioAR(getActivity());
        arEngine.setCamera(camera);
        // The engine reports each recording's result to videoRecordingFinished or
        // videoRecordingFailed.
        arEngine.setAREventListener(this);

        screenshotBtn.setOnLongEventClickListener(this);
        // A tap toggles recording; a hold goes through onLongClickStarted and onLongClickFinished
        // instead.
        screenshotBtn.setOnClickListener(v -> {
            if (arEngine.isRecording()) stopPiece();
            else startPiece();
        });
        btnFunnyFace.setOnClickListener(v -> showAssets(TYPE_MASK));
        btnBackground.setOnClickListener(v -> showAssets(TYPE_BACKGROUND));
        btnGallery.setOnClickListener(v -> startActivityForResult(GalleryVideoActivity.getIntent(getActivity()), REQUEST_GALLERY));

        filterAdapter = new CameraAssetsAdapter();
        filterAdapter.setOnClickListener(this::onAssetClicked);
        rv_horizontal_picker.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_horizontal_picker.setAdapter(filterAdapter);
        ModeSelectAdapter modeAdapter = new ModeSelectAdapter(getActivity(), modes);
        // A mode position is also a category index, because onFilterLoaded builds modes and
        // categories in the same order.
        modeAdapter.setCallback((v, position) -> loadCategory(position));
        rv_mode_selector.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_mode_selector.setAdapter(modeAdapter);
        // The progress scale is in milliseconds, the same unit showDuration passes.
        cpb_record.setMax(MAX_DURATION);
        maskviewcontroll.setVisibility(View.GONE);
        llSongControll.setVisibility(View.GONE);
        // With pieces passed in, this shows their total and makes undo and done visible at once.
        showDuration(recordedMillis());
        // The list arrives in onMusicLoaded, which builds musicAdapter.
        presenter.loadCameraMusic(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the permissions already granted the camera opens at once; otherwise it opens only
        // from the grant callback, and a denial shows a message.
        if (TedPermission.isGranted(getActivity(), cameraPermissions)) {
            camera.open();
            updateFlash();
        } else {
            TedPermission.with(getActivity()).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    camera.open();
                    updateFlash();
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    tvMaskMsg.setText(R.string.camera_permission_needed);
                    tvMaskMsg.setVisibility(View.VISIBLE);
                }
            }).setPermissions(cameraPermissions).check();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A running piece is stopped first, so it is kept as a piece and the ticker ends before
        // the camera closes.
        if (arEngine.isRecording()) stopPiece();
        camera.close();
    }

    @Override
    public void onDestroyView() {
        // Removing the tick keeps the ticker from touching views after they are unbound.
        ticker.removeCallbacks(tick);
        arEngine.release();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    // Record

    private long recordedMillis() {
        // Sums the stored durations, so a piece still waiting for its file already counts.
        long total = 0;
        for (RecordedVideo video : videos) total += video.getDuration();
        return total;
    }

    private void showDuration(long millis) {
        cpb_record.setProgress(millis);
        // Percent of the limit, computed in long: 7500 * 100 / 15000 gives 50.
        pbTimer.setProgress((int) (millis * 100 / MAX_DURATION));
        // Locale.US keeps a dot as decimal mark, e.g. 7500 ms shows as "7.5 s".
        timerTxt.setText(String.format(java.util.Locale.US, "%.1f s", millis / 1000f));
        boolean hasPieces = !videos.isEmpty();
        btnUndo.setVisibility(hasPieces ? View.VISIBLE : View.GONE);
        btnDone.setVisibility(hasPieces ? View.VISIBLE : View.GONE);
    }

    private void startPiece() {
        // No piece starts without permissions, while one is recording, or once the total reaches
        // the limit.
        if (!TedPermission.isGranted(getActivity(), cameraPermissions) || arEngine.isRecording()
                || recordedMillis() >= MAX_DURATION) {
            return;
        }
        // The presenter decides whether this account may record; a refusal goes to
        // actionIfNotApproved and nothing is recorded.
        presenter.checkCameraRecordPermission(allowed -> {
            if (!allowed) {
                actionIfNotApproved();
                return;
            }
            pieceStart = SystemClock.uptimeMillis();
            // Each piece gets its own output file from CameraHelper.
            arEngine.startVideoRecording(CameraHelper.getOutputFile(getActivity(), CameraHelper.MEDIA_TYPE_VIDEO).getAbsolutePath());
            screenshotBtn.setImageResource(R.drawable.ic_camerabutton_pressed);
            llControl.setVisibility(View.INVISIBLE);
            lleffects.setVisibility(View.INVISIBLE);
            // Posting at once shows the timer immediately rather than after 100 ms.
            ticker.post(tick);
        });
    }

    private void stopPiece() {
        // Both the ticker and the button can call this, so a second call returns here.
        if (!arEngine.isRecording()) return;
        ticker.removeCallbacks(tick);
        // Duration is measured here with a 500 ms floor, so a 200 ms tap counts as 500 ms; the
        // path stays null until videoRecordingFinished.
        videos.add(new RecordedVideo(null, null, (int) Math.max(500, SystemClock.uptimeMillis() - pieceStart), currentMusic != null));
        arEngine.stopVideoRecording();
        // Progress stays up until the engine reports success or failure through recordingStopped.
        presenter.getViewState().showProgress(true);
    }

    @Override
    public void videoRecordingFinished(String path) {
        // A result arriving after the view is gone is ignored.
        if (getView() == null) return;
        // The last entry is the piece stopPiece just appended.
        videos.get(videos.size() - 1).setVideopath(path);
        recordingStopped();
    }

    @Override
    public void videoRecordingFailed(String error) {
        if (getView() == null) return;
        // The failed piece is dropped, so the list and the total count only pieces that have a
        // file.
        videos.remove(videos.size() - 1);
        recordingStopped();
        showMessage(R.string.unknown_error);
    }

    private void recordingStopped() {
        presenter.getViewState().showProgress(false);
        screenshotBtn.setImageResource(R.drawable.ic_camerabutton_nopressed);
        llControl.setVisibility(View.VISIBLE);
        lleffects.setVisibility(View.VISIBLE);
        showDuration(recordedMillis());
    }

    @Override
    public void onLongClickStarted(View view) {
        startPiece();
    }

    @Override
    public void onLongClickFinished(View view) {
        stopPiece();
    }

    public void actionIfNotApproved() {
        // No email leads to the email screen; a parent-verified flag of 1 leads to payment;
        // anything else leads to approval.
        if (TextUtils.isEmpty(presenter.getComponentBridge().getPreferences().getProfile().getEmail())) {
            showEmailScreen();
        } else if (presenter.getComponentBridge().getPreferences().getProfile().getIsParentEmailVerified() == 1) {
            showMakePaymentScreen();
        } else {
            showApprovalScreen();
        }
    }

    void onUnduClick() {
        // Undo is refused while recording, because the last entry may still be waiting for its
        // file.
        if (videos.isEmpty() || arEngine.isRecording()) return;
        RecordedVideo last = videos.remove(videos.size() - 1);
        // A piece without a path has no file to delete.
        if (last.getVideopath() != null) new File(last.getVideopath()).delete();
        showDuration(recordedMillis());
    }

    /**
     * Joins the pieces, puts the music under them if one was chosen, and opens the preview.
     */
    void onDoneClick() {
        if (videos.isEmpty() || arEngine.isRecording()) return;
        // Paths go to the merge in recording order.
        List<String> paths = new ArrayList<>();
        for (RecordedVideo video : videos) paths.add(video.getVideopath());
        // Each output gets a fresh path from CameraHelper.
        String joined = CameraHelper.getVideoFilePath(getActivity());
        presenter.getViewState().showProgress(true);
        EpEditor.merge(getActivity(), paths, joined, new EditorEnd() {
            @Override
            public void onSuccess() {
                if (currentMusic == null) {
                    openPreview(joined);
                    return;
                }
                String withMusic = CameraHelper.getVideoFilePath(getActivity());
                // Second pass: the chosen track is laid under the joined video in another new
                // file.
                EpEditor.music(getActivity(), joined, musicFile(currentMusic).getAbsolutePath(), withMusic, new EditorEnd() {
                    @Override
                    public void onSuccess() {
                        // Every piece records the same with-music file.
                        for (RecordedVideo video : videos) video.setVideopathWithmusic(withMusic);
                        openPreview(withMusic);
                    }
                });
            }
        });
    }

    private void openPreview(String path) {
        presenter.getViewState().showProgress(false);
        // Marks the video as not from the gallery (0); onActivityResult sets 1 for gallery picks.
        presenter.getComponentBridge().getPreferences().setIsFromGallery(0);
        // Passes the story id, the final path, the music title or an empty string, and the pieces.
        onVideoRecorded(getArguments().getLong(EXTRA_STORY_ID), path, null, false, -1L,
                currentMusic != null ? currentMusic.getTitle() : "", path, videos);
    }

    /**
     * Ends an edit with an error message; subclasses say what follows success.
     */
    private abstract class EditorEnd implements OnEditorListener {
        /**
         * Shared by both edits: any failure hides progress and shows a generic error, and progress
         * updates are ignored.
         */
        @Override
        public void onFailure() {
            presenter.getViewState().showProgress(false);
            showMessage(R.string.unknown_error);
        }

        @Override
        public void onProgress(float progress) {
        }
    }

    // Camera controls

    void closeCamera() {
        // Closing goes through the fragment's back handling.
        onBackPressed();
    }

    void toggleFlash() {
        camera.setFlashOn(!camera.isFlashOn());
        updateFlash();
    }

    private void updateFlash() {
        // The flash button shows only when the camera has a flash, and its selected state follows
        // the grabber.
        ivFlash.setVisibility(camera.hasFlash() ? View.VISIBLE : View.GONE);
        ivFlash.setSelected(camera.isFlashOn());
    }

    void onBeautyClicked() {
        // The button's state is read back from the engine after the toggle.
        arEngine.setBeauty(!arEngine.isBeauty());
        btnBeauty.setSelected(arEngine.isBeauty());
    }

    void onMusicClicked() {
        // Opens when the panel is hidden or holds another adapter, and closes when the music list
        // is already showing, e.g. a second tap closes it.
        boolean show = maskviewcontroll.getVisibility() != View.VISIBLE || !(rv_horizontal_picker.getAdapter() instanceof AudioItemAdapter);
        // Before onMusicLoaded, musicAdapter is null, so the panel toggles with whatever adapter
        // it already holds.
        if (show && musicAdapter != null) {
            rv_horizontal_picker.setAdapter(musicAdapter);
            rl_mode_view.setVisibility(View.GONE);
        }
        maskviewcontroll.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // Effects

    private void showAssets(int type) {
        // Puts the asset adapter back in the picker and asks for this kind's categories;
        // onFilterLoaded receives them.
        assetType = type;
        maskviewcontroll.setVisibility(View.VISIBLE);
        rl_mode_view.setVisibility(View.VISIBLE);
        rv_horizontal_picker.setAdapter(filterAdapter);
        presenter.loadFilterCategory(type, new ListCallbackWrapper<List<FilterCategory>>(this) {
            @Override
            protected void onSuccess(BaseResponse<List<FilterCategory>> data) {
                onFilterLoaded(data.getData());
            }
        });
    }

    private void loadCategory(int position) {
        // A position past the list is ignored, e.g. a click that arrives after the list shrank.
        if (position >= categories.size()) return;
        // Exactly one category ends up selected.
        for (int i = 0; i < categories.size(); i++) categories.get(i).setSelected(i == position);
        // Results go to CameraAssetsCallback, which fills the picker.
        presenter.loadCameraAssets(categories.get(position).getId(), 0, new CameraAssetsCallback(this, this));
    }

    private void onAssetClicked(CameraFilter item) {
        // The index goes to the download so onCameraFilterLoaded can find the item again.
        int position = filterAdapter.indexOf(item);
        // Compares by reference, so exactly this item becomes selected.
        for (CameraFilter filter : filterAdapter.getItems()) filter.setSelected(filter == item);
        filterAdapter.notifyDataSetChanged();
        // Any type other than 3 counts as a mask here.
        if (item.getType() == TYPE_BACKGROUND) currentBackground = item;
        else currentMask = item;
        presenter.downloadFilter(item.getFileExternalId(), item.getType(), position);
    }

    @Override
    public void onFilterLoaded(List<FilterCategory> data) {
        // Both lists are cleared and refilled together to keep their indices paired.
        categories.clear();
        modes.clear();
        if (data != null) {
            categories.addAll(data);
            for (FilterCategory category : data) modes.add(category.getName());
        }
        rv_mode_selector.getAdapter().notifyDataSetChanged();
        // An empty result clears the picker; otherwise the first category loads.
        if (categories.isEmpty()) filterAdapter.clearAndNotify();
        else loadCategory(0);
    }

    /**
     * The asset at position is on the phone: it goes into the AR engine's slot for its kind.
     */
    @Override
    public void onCameraFilterLoaded(int position) {
        // The list may have been replaced since the download began, so a stale position is
        // dropped.
        if (position >= filterAdapter.getItems().size()) return;
        filterAdapter.setItemDownloaded(position, getActivity());
        CameraFilter item = filterAdapter.getItems().get(position);
        // An item deselected during its download is marked downloaded but not applied.
        if (!item.isSelected()) return;
        String path = new File(getActivity().getExternalFilesDir(null), item.getFileExternalId()).getAbsolutePath();
        boolean background = item.getType() == TYPE_BACKGROUND;
        // The engine slot is named "background" or "mask" by the item's type.
        arEngine.switchEffect(background ? "background" : "mask", path);
        if (background) {
            presenter.getComponentBridge().getPreferences().setCurrentBackground(item.getCategory_name());
        } else {
            presenter.getComponentBridge().getPreferences().setCurrentMask(item.getCategory_name());
        }
        tvMaskMsg.setVisibility(View.GONE);
    }

    @Override
    public void onMaskListLoaded(List<Mask> maskList) {
    }

    /**
     * Masks follow the same apply path as other assets.
     */
    @Override
    public void onMaskLoaded(int position) {
        onCameraFilterLoaded(position);
    }

    // Music

    private AudioItemAdapter musicAdapter;

    /**
     * Downloaded tracks are named by external id in the app's external files directory;
     * onDoneClick reads them from here.
     */
    private File musicFile(Music music) {
        return new File(getActivity().getExternalFilesDir(null), music.getFileExternalId());
    }

    @Override
    public void onMusicLoaded(List<CameraAudio> data) {
        // Flattens groups for the adapter: each CameraAudio is followed by its tracks, e.g. a
        // group with two tracks gives three rows.
        List<AbstractMusicItem> items = new ArrayList<>();
        if (data != null) {
            for (CameraAudio audio : data) {
                items.add(audio);
                if (audio.getMusic() != null) items.addAll(audio.getMusic());
            }
        }
        musicAdapter = new AudioItemAdapter(getActivity(), items);
        musicAdapter.setOnMusicClickListner(new AudioItemAdapter.OnMusicClickListener() {
            @Override
            public void onItemClicked(CameraAudioViewHolder holder, int position, Music music) {
            }

            @Override
            public void onPlayClicked(CameraAudioViewHolder holder, int position, Music music) {
            }

            @Override
            public void onApplyClicked(int position, Music music) {
                // currentMusic changes only when the download ends, in onMusicDownloaded.
                presenter.downloadMusic(music);
            }

            @Override
            public void onCancelClicked(int position, Music music) {
                // Clearing the track means later pieces record no music and done skips the music
                // pass.
                currentMusic = null;
                llSongControll.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onMusicDownloaded(Music music) {
        // The track applies only after download; the picker closes and the song bar shows its
        // title.
        currentMusic = music;
        tvSongName.setText(music.getTitle());
        llSongControll.setVisibility(View.VISIBLE);
        maskviewcontroll.setVisibility(View.GONE);
    }

    // Gallery

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result carrying data is handled.
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            GalleryVideoDto video = data.getParcelableExtra("SELECTED_VIDEO");
            if (video == null || video.getVideopath() == null) return;
            Bitmap frame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The frame at time 0 becomes the cover; any failure leaves it null.
                retriever.setDataSource(video.getVideopath());
                frame = retriever.getFrameAtTime(0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Released in finally, even when setDataSource threw.
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (frame == null) {
                showMessage(R.string.unknown_error);
                return;
            }
            // Flags the video as from the gallery before handing the path and frame to the
            // presenter.
            presenter.getComponentBridge().getPreferences().setIsFromGallery(1);
            presenter.loadBitmap(video.getVideopath(), frame, "tmp");
        }
    }

    /**
     * The chosen video goes to trimming; MainActivity opens its result (code 89) in the preview.
     */
    @Override
    public void gotoTrimming(String videoPath, String imagePath) {
        // The paths are kept in preferences before the trimming screen opens.
        presenter.getComponentBridge().getPreferences().setCurrentVideoPath(videoPath);
        presenter.getComponentBridge().getPreferences().setCurrentVideoCoverPath(imagePath);
        // Started from the activity, so the result goes to the activity's onActivityResult, not
        // this fragment's.
        getActivity().startActivityForResult(
                VideoTrimmingActivity.getIntent(getActivity(), true, videoPath, imagePath),
                VideoTrimmingActivity.INTENT_EDITED_VIDEO);
    }

    /**
     * Static, holding the fragment in a field, so it refers to the fragment only through that
     * field.
     */
    private static class CameraAssetsCallback extends ListCallbackWrapper<List<CameraFilter>> {
        final BrareLioFragement fragment;

        CameraAssetsCallback(final BrareLioFragement fragment, BaseView view) {
            super(view);
            this.fragment = fragment;
        }


        @Override
        protected void onSuccess(BaseResponse<List<CameraFilter>> data) {
            // A null or empty list clears the adapter and notifies it, so stale filters are not left
            // on screen.
            if (data.getData() != null && data.getData().size() != 0) {
                for (int i = 0; i < data.getData().size(); i++) {
                    // Only the first item is marked selected, matching the index 0 download below.
                    if (i == 0)
                        data.getData().get(i).setSelected(true);
                    else
                        data.getData().get(i).setSelected(false);

                    // Files live under the app's external files directory. The Backgrounds/ folder is
                    // used when the type is 3 and Masks/ otherwise, and an item counts as downloaded
                    // if its file already exists.
                    File f = new File(fragment.getActivity().getExternalFilesDir(null), (data.getData().get(0).getType() == 3 ? "Backgrounds/" : "Masks/") + data.getData().get(i).getFileExternalId());
                    if (f.exists()) {
                        data.getData().get(i).setDownloaded(true);
                    }

                }

                // The adapter receives the list after the selected and downloaded flags are set.
                fragment.filterAdapter.setAll(data.getData());

                // The first item is downloaded at once; being selected, it is applied when
                // onCameraFilterLoaded runs.
                fragment.presenter.downloadFilter(data.getData().get(0).getFileExternalId(), data.getData().get(0).getType(), 0);

                // Type 1 sets currentMask and type 3 sets currentBackground; any other type leaves
                // both unchanged.
                if (data.getData().get(0).getType() == 1) {
                    fragment.currentMask = data.getData().get(0);
                } else if (data.getData().get(0).getType() == 3) {
                    fragment.currentBackground = data.getData().get(0);
                }
            } else {
                fragment.filterAdapter.clearAndNotify();
            }
        }
    }
}
