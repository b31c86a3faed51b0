/*
 * Camera screen that shows a live preview through a face-tracking renderer, records a short video
 * while the record button is held, and lets the user pick a face mask from a popup grid. Once
 * permissions are granted in onResume, setupTextureView waits for the preview surface and calls
 * setReady, which builds a FaceRenderer bound to camera2Basic. When the renderer reports ready,
 * its preview texture is given to the camera and the camera is opened. Starting and stopping a
 * recording both pass through the presenter's permission check, and tick callbacks drive the
 * progress bar. After a video is saved, shutdownCamera(true) tears the renderer down,
 * onRendererFinished builds a new one, and the file path goes to the onVideoRecorded overload;
 * mRenderer, mRestartCamera and the mask bitmap are the state these steps share.
 */
package com.belberex.socialnetwork.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.vision.face.Face;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.network.response.mask.FilterCategory;
import com.belberex.socialnetwork.network.response.mask.Mask;
import com.belberex.socialnetwork.network.response.mask.Music;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.camera.api.Camera2Basic;
import com.belberex.socialnetwork.ui.camera.api.CameraDeviceListener;
import com.belberex.socialnetwork.ui.camera.api.helper.CameraHelper;
import com.belberex.socialnetwork.ui.camera.api.opengl.CameraRenderer;
import com.belberex.socialnetwork.ui.camera.api.opengl.FaceListener;
import com.belberex.socialnetwork.ui.camera.api.opengl.FaceRenderer;
import com.belberex.socialnetwork.ui.video_preview.adapter.FunnyFaceGridAdapter;
import com.belberex.socialnetwork.utils.BitmapUtils;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.AutoFitTextureView;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.FunnyFaceControlView;
import com.belberex.socialnetwork.view.LongPressButton;
import com.belberex.socialnetwork.view.NotificationIconView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static com.belberex.socialnetwork.utils.BitmapUtils.recycle;
import static com.belberex.socialnetwork.utils.Utils.condition;
import static com.belberex.socialnetwork.utils.Utils.getFirstMask;
import static com.belberex.socialnetwork.utils.Utils.let;

/**
 * Acts as the listener for the record button, the mask control, camera device capabilities,
 * renderer lifecycle and recording, face tracking and recognition, so most of its public methods
 * are callbacks rather than entry points.
 */
public class CustomCameraFragment extends BaseFragment implements CustomCameraView,
        LongPressButton.OnLongEventClickListener,
        FunnyFaceControlView.OnFunnyFaceControlListener, CameraDeviceListener,
        CameraRenderer.OnRendererReadyListener, CameraRenderer.OnRecordStatus, FaceListener,
        CameraRenderer.OnRecordCountDownListener, FaceRenderer.RecognitionListener {

    private static final String TAG = CustomCameraFragment.class.getSimpleName();
    private static final String EXTRA_STORY_ID = "extra_story_id";
    /**
     * Counts record ticks since the last finish and is reset to 0 in onRecordFinish; it is the
     * numerator of the progress percentage.
     */
    private int mProgress = 0;
    @InjectPresenter
    public CustomCameraPresenter presenter;
    @BindView(R.id.tvCountDown)
    protected FontTextView tvCountDown;
    @BindView(R.id.lpbRecord)
    protected LongPressButton lpbRecord;
    @BindView(R.id.ivGromStories)
    protected NotificationIconView ivGromStories;
    @BindView(R.id.pbTimer)
    protected ProgressBar pbTimer;
    @BindView(R.id.ivChat)
    protected NotificationIconView ivChat;
    @BindView(R.id.ivFlash)
    protected AppCompatImageButton ivFlash;
    @BindView(R.id.ivSwitchCamera)
    protected AppCompatImageButton ivSwitchCamera;
    @BindView(R.id.texture)
    protected AutoFitTextureView mTextureView;
    @BindView(R.id.tvSettings)
    protected FontTextView tvSettings;
    @BindView(R.id.ivCameraClose)
    protected NotificationIconView ivCameraClose;
    @BindView(R.id.ivFunnyFace)
    protected NotificationIconView ivFunnyFace;
    @BindView(R.id.ivcameraFilter)
    protected NotificationIconView ivcameraFilter;
    @BindView(R.id.llControl)
    protected LinearLayout llControl;
    @BindView(R.id.maskControl)
    protected FunnyFaceControlView maskControl;

    /**
     * Set after the first mask bitmap is loaded in onViewCreated, so a recreated view on the same
     * fragment instance does not load it again.
     */
    private boolean isFirstOpen;

    /**
     * Kept across view recreation and rebuilt in onViewCreated only when null; onPause clears it
     * only when the close button started the exit.
     */
    private Camera2Basic camera2Basic;
    /**
     * Latest tick count, passed as the recording length to onVideoRecorded.
     */
    private int videoTime = 0;
    /**
     * All four must be granted before recording starts and before shutdownCamera does anything.
     */
    private String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Used to move renderer ready and finished callbacks onto the Looper of the thread that
     * created the fragment before they touch the camera or views.
     */
    private Handler mainHandler = new Handler();
    /**
     * Current mask image, owned by the fragment: it is recycled when replaced in onMaskChoosed and
     * is handed to each new renderer in setReady unless it has already been recycled.
     */
    private Bitmap bitmap;
    /**
     * Camera index handed to camera2Basic; the cameraId callback updates it, so a recreated view
     * reopens the same camera.
     */
    private int mCameraToUse = 1;
    /**
     * Set by shutdownCamera(true) and read in onRendererFinished to decide whether the renderer is
     * rebuilt; it is cleared after the rebuild.
     */
    private boolean mRestartCamera = false;
    /**
     * True only after the close button is used; onPause then releases camera2Basic, and onResume
     * clears it once permissions are granted.
     */
    private boolean isClosing;

    //face implementation
    private FaceRenderer mRenderer;
    private List<String> mFunnyFaceList;

    private RecyclerView mFaceRecyclerView;
    private PopupWindow popWindow;
    @BindView(R.id.ivFaceRecognition)
    protected AppCompatImageButton ivFaceRecognition;
    /**
     * Mirrors the recognition state and sets the popup toggle's starting position.
     */
    private boolean isFunnyFaceOn = true;


    public static CustomCameraFragment newInstance() {
        // A story id of 0 is stored when none is given.
        return newInstance(0);
    }

    public static CustomCameraFragment newInstance(long storyId) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_STORY_ID, storyId);

        CustomCameraFragment customCameraFragment = new CustomCameraFragment();
        customCameraFragment.setArguments(bundle);

        return customCameraFragment;
    }

    @ProvidePresenter
    public CustomCameraPresenter providePresenter() {
        // Casts the application to ComponentBridge, so it needs the fragment to be attached to an
        // activity.
        return new CustomCameraPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.CAMERA;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_camera, container, false);
        ButterKnife.bind(this, view);

        addScreen("Camera Screen");

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        maskControl.setListener(this);
        lpbRecord.setOnLongEventClickListener(this);
        // A press shorter than one second does not count as a long press.
        lpbRecord.setMinDuration(TimeUnit.SECONDS.toMillis(1));

        camera2Basic = camera2Basic != null ? camera2Basic : new Camera2Basic(getActivity(), getLifecycle(), this);
        camera2Basic.setCameraToUse(mCameraToUse);
        camera2Basic.setTextureView(mTextureView);
        camera2Basic.setFaceListener(this);

        // Loads the first mask only on the first view creation; later recreations keep the bitmap
        // already held.
        condition(!isFirstOpen, () -> {
            bitmap = getFirstMask(getContext());
            isFirstOpen = true;
        });
    }

    /**
     * Hides the settings text whatever the outcome; the record button is shown only when
     * permission is accepted, and the mask control is hidden only when it is refused.
     */
    private void setViewsIfPermissionAccepted(boolean flag) {
        tvSettings.setVisibility(View.GONE);
        lpbRecord.setVisibility(flag ? View.VISIBLE : View.GONE);
        condition(!flag, () -> maskControl.setVisibility(View.GONE));
    }

    @OnClick(R.id.ivChat)
    protected void onChatsClicked() {
        onChatClicked();
    }

    @OnClick(R.id.ivFunnyFace)
    protected void OnFunnyFaceViewClicked() {
        viewFunnyFaceView(getView());
    }

    @OnClick(R.id.ivFlash)
    protected void toggleFlash() {
        let(camera2Basic, Camera2Basic::toggleFlash);
    }

    @OnClick(R.id.ivSwitchCamera)
    protected void toggleCamera() {
        let(camera2Basic, Camera2Basic::swapCamera);
    }

    @OnClick(R.id.ivCameraClose)
    protected void closeCamera() {
        isClosing = true;
        onBackPressed();
    }

    @OnClick(R.id.ivFaceRecognition)
    protected void toggleFunnyFace() {
        // After the presenter's check calls back, the current recognition state of the active
        // renderer is flipped; the callback's boolean is not used.
        presenter.getPermissionAccessTeenager(b -> let(mRenderer, renderer -> renderer.setRecognitionOn(!renderer.isRecognitionOn())));
    }

    /**
     * Hides the mask control and recognition button for either value and records the new state.
     */
    private void updateFunnyFaceControls(boolean isFunnyFace) {
        maskControl.setVisibility(View.GONE);
        ivFaceRecognition.setVisibility(View.GONE);
        isFunnyFaceOn = isFunnyFace;
    }

    /**
     * Toggles recording: it starts when the renderer is idle and stops when it is recording.
     * Without the OS permissions it returns early; if the presenter refuses, actionIfNotApproved
     * picks a follow-up screen.
     */
    protected void takePhoto() {
        if (!TedPermission.isGranted(getActivity(), cameraPermissions))
            return;
        presenter.checkCameraRecordPermission(b -> {
            condition(b, () -> let(mRenderer, renderer -> {
                if (!renderer.isRecording()) {
                    maskControl.stopAnimation();
                    setViewsState(false);
                    startRecording();
                } else {
                    stopRecording();
                    setViewsState(true);
                }
            }), () -> actionIfNotApproved());
        });
    }


    @Override
    public void onLongClickStarted(View view) {
        if (!TedPermission.isGranted(getActivity(), cameraPermissions))
            return;
        presenter.checkCameraRecordPermission(b -> condition(b, () -> let(mRenderer, renderer -> {
            if (!renderer.isRecording()) {
                maskControl.stopAnimation();
                setViewsState(false);
                startRecording();
            }
        }), () -> actionIfNotApproved()));
    }

    /**
     * Picks the follow-up screen from the stored profile: an empty email leads to the email
     * screen, a parent-email flag equal to 1 leads to the payment screen, and any other value
     * leads to the approval screen. For example, a profile with an email set and the flag at 0
     * gets the approval screen.
     */
    public void actionIfNotApproved() {

        if (TextUtils.isEmpty(presenter.getComponentBridge().getPreferences().getProfile().getEmail())) {
            showEmailScreen();
        } else if (presenter.getComponentBridge().getPreferences().getProfile().getIsParentEmailVerified() == 1) {
            showMakePaymentScreen();
        } else {
            showApprovalScreen();
        }

    }
    @Override
    public void onLongClickFinished(View view) {
        presenter.checkCameraRecordPermission(b -> condition(b, () -> let(mRenderer, renderer -> {
            if (renderer.isRecording()) {
                stopRecording();
                setViewsState(true);
            }
        })));
    }

    @OnClick(R.id.tvSettings)
    protected void goToSetting() {
        // Opens system settings so permissions that can no longer be requested in a dialog can be
        // granted by hand.
        TedPermission.startSettingActivityForResult(this);
    }

    // implementation of CameraDeviceListener

    @Override
    public void flashExists(boolean exists) {
        ivFlash.setVisibility(exists ? View.VISIBLE : View.GONE);
    }

    @Override
    public void severalCameraExists(boolean exists) {
        ivSwitchCamera.setVisibility(exists ? View.VISIBLE : View.GONE);
    }

    @Override
    public void faceRecognitionExists(boolean exists) {
        // Keeps the recognition button hidden whatever the answer and only stores whether
        // recognition is available.
        ivFaceRecognition.setVisibility(View.GONE);
        isFunnyFaceOn = exists;
    }

    @Override
    public void flashOn(boolean flash) {
        ivFlash.setImageResource(flash ? R.drawable.ic_camera_flash : R.drawable.ic_camera_flash);
    }

    @Override
    public void cameraId(int camera) {
        mCameraToUse = camera;
    }

    /**
     * false disables flash, camera switch and recognition and stops the mask animation for the
     * length of a recording; true re-enables the buttons.
     */
    private void setViewsState(boolean flag) {
        ivFlash.setEnabled(flag);
        ivSwitchCamera.setEnabled(flag);
        ivFaceRecognition.setEnabled(flag);
        condition(!flag, () -> maskControl.stopAnimation());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only when the permissions can still be requested. If they are granted, controls are
        // shown and the preview starts; otherwise a request dialog appears, and a denial hides the
        // record controls.
        if (TedPermission.canRequestPermission(getActivity(), cameraPermissions)) {
            if (TedPermission.isGranted(getActivity(), cameraPermissions)) {
                setViewsIfPermissionAccepted(true);
                isClosing = false;
                setupTextureView();
            } else {
                TedPermission.with(getActivity()).
                        setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                setViewsIfPermissionAccepted(false);
                            }
                        }).setPermissions(cameraPermissions)
                        .check();
            }
        }
    }

    /**
     * If the surface is not ready yet, the listener calls setReady once it becomes available;
     * otherwise setReady runs at once with the current size.
     */
    private void setupTextureView() {
        if (!mTextureView.isAvailable()) {
            mTextureView.setSurfaceTextureListener(mTextureListener);
        } else {
            setReady(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes false so the renderer's finish callback does not rebuild the preview while the
        // screen is paused.
        shutdownCamera(false);

        // Clearing the listener stops a surface that appears while paused from starting a
        // renderer.
        mTextureView.setSurfaceTextureListener(null);
        // When leaving through the close button, the texture is detached and the camera wrapper
        // dropped, so the next onViewCreated creates a new Camera2Basic.
        if (isClosing) {
            let(camera2Basic, basic -> {
                basic.setTextureView(null);
                camera2Basic = null;
            });
        }
    }

    private TextureView.SurfaceTextureListener mTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface,
                                              final int width, final int height) {
            setReady(surface, width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            // Recomputes the preview transform for the new surface size.
            let(camera2Basic, basic -> basic.configureTransform(width, height));
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Does nothing without a surface or camera wrapper. Each call builds a new renderer, registers
     * this fragment for every renderer callback, turns recognition on and starts it; the camera
     * opens later in onRendererReady.
     */
    protected void setReady(SurfaceTexture texture, int width, int height) {
        if (texture == null || camera2Basic == null)
            return;

        mRenderer = new FaceRenderer(getActivity(), texture, width, height);
        mRenderer.setCameraFragment(camera2Basic);
        // 15 seconds is 15000 ms, matching the divisor of 15 in onRecordTick.
        mRenderer.setMaxDuration((int) TimeUnit.SECONDS.toMillis(15));
        mRenderer.setOnRendererReadyListener(this);
        mRenderer.setOnRecordStatus(this);
        mRenderer.setOnRecordCountDownListener(this);
        mRenderer.setListener(this);
        mRenderer.setRecognitionOn(true);
        mRenderer.start();

        let(camera2Basic, basic -> basic.configureTransform(width, height));

        condition(!BitmapUtils.isRecycled(bitmap), () -> {
            mRenderer.setBitmap(bitmap);
        });
    }

    private void takeImage() {
        // The output file for the image comes from CameraHelper.
        let(mRenderer, renderer -> renderer.takeCapture(CameraHelper.getOutputFile(getActivity(), CameraHelper.MEDIA_TYPE_IMAGE)));
    }

    private void startRecording() {
        try {
            // Each recording gets a new output file from CameraHelper; a failure is shown as a
            // toast instead of being thrown.
            let(mRenderer, renderer -> renderer.startRecording(CameraHelper.getOutputFile(getActivity(), CameraHelper.MEDIA_TYPE_VIDEO)));
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecording() {
        try {
            let(mRenderer, CameraRenderer::stopRecording);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void cancelRecording() {
        let(mRenderer, CameraRenderer::cancelRecording);
    }

    @Override
    public void onVideoRecorded(final File videoFile) {
        // Shuts down with the restart flag so onRendererFinished rebuilds the preview, then, on
        // the UI thread, hands the tick count and absolute path to the eight-argument
        // onVideoRecorded overload.
        shutdownCamera(true);
        let(getActivity(), (Activity activity) -> activity.runOnUiThread(() -> {
            onVideoRecorded(videoTime, videoFile.getAbsolutePath(), null, false, -1L, "", "", null);
        }));
    }

    /**
     * Returns early without permissions. It closes the camera, asks the renderer's handler to shut
     * down, and drops the renderer reference; mRestartCamera is set only when a renderer existed.
     */
    private void shutdownCamera(boolean isRestart) {
        try {
            if (!TedPermission.isGranted(getActivity(), cameraPermissions))
                return;

            let(camera2Basic, Camera2Basic::closeCamera);

            let(mRenderer, renderer -> {
                mRestartCamera = isRestart;
                renderer.getRenderHandler().sendShutdown();
                mRenderer = null;
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRendererReady() {
        try {
            mainHandler.post(() -> {
                let(mRenderer, renderer -> let(camera2Basic, basic -> basic.setPreviewTexture(renderer.getPreviewTexture())));
                let(camera2Basic, Camera2Basic::openCamera);
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRendererFinished() {
        try {
            mainHandler.post(() -> {
                if (!mRestartCamera)
                    return;
                let(camera2Basic, Camera2Basic::closeCamera);
                setReady(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
                mRestartCamera = false;
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onImageRecorded(File imageFile) {
    }

    // implementation of FaceListener
    @Override
    public void onNewItem(int id, Face item) {
        let(mRenderer, renderer -> renderer.addFace(id, item));
    }

    @Override
    public void onUpdate(int id, Face item) {
        let(mRenderer, renderer -> renderer.updateFace(id, item));
    }

    @Override
    public void onMissing() {
        let(mRenderer, FaceRenderer::clearFace);
    }

    @Override
    public void onDone() {
        let(mRenderer, FaceRenderer::clearFace);
    }

    @Override
    public void onRecordTick(final long millis) {
        let(getActivity(), (Activity activity) -> activity.runOnUiThread(() -> {
                    tvCountDown.setVisibility(View.GONE);
                    llControl.setVisibility(View.GONE);
                    lpbRecord.setImageResource(R.drawable.ic_camerabutton_pressed);
                    ivFunnyFace.setVisibility(View.GONE);
                    ivcameraFilter.setVisibility(View.GONE);
                    videoTime = ++mProgress;
                    Log.e("mProgress", mProgress + "");
                    int percent = mProgress * 100 / 15;
                    pbTimer.setVisibility(View.VISIBLE);
                    pbTimer.setProgress(percent);
                })
        );
    }

    @Override
    public void onRecordFinish() {
        let(getActivity(), (Activity activity) -> activity.runOnUiThread(() -> {
                    tvCountDown.setVisibility(View.GONE);
                    llControl.setVisibility(View.VISIBLE);
                    lpbRecord.setImageResource(R.drawable.ic_camerabutton_nopressed);
                    ivFunnyFace.setVisibility(View.VISIBLE);
                    ivcameraFilter.setVisibility(View.VISIBLE);
                    tvCountDown.setText("");
                    mProgress = 0;
                    pbTimer.setProgress(0);
                    pbTimer.setVisibility(View.GONE);
                    setViewsState(true);
                })
        );
    }

    @Override
    public void onFilterLoaded(List<FilterCategory> filterItems) {
    }

    @Override
    public void onMaskLoaded(int pos) {
    }

    @Override
    public void onCameraFilterLoaded(int pos) {
    }

    @Override
    public void onMaskListLoaded(List<Mask> maskList) {
    }

    @Override
    public void onMusicLoaded(List<CameraAudio> cameraAudioItems) {
    }

    @Override
    public void onMusicDownloaded(Music musicItem) {
    }

    @Override
    public void gotoTrimming(String videoPath, String thumbnailPath) {
    }


    @Override
    public void onMaskChoosed(String url) {
        GlideLoader.getInstance().loadData(getContext(), url, R.color.colorTransparent, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                recycle(bitmap);
                bitmap = resource;

                let(mRenderer, renderer -> renderer.setBitmap(resource));
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onRecognitionRequired() {
        Log.d(TAG, "onRecognitionRequired() called");
    }

    @Override
    public void onRecognitionOn(boolean on) {
        updateFunnyFaceControls(on);
        isFunnyFaceOn = on;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds a new popup on each call. The mask list joins the Smileys, Goofy and Masks categories
     * in that order into a 3-column grid. The window is the screen width minus 20 px and half the
     * screen height, focusable, and placed at the bottom with a 100 px offset.
     */
    private void viewFunnyFaceView(final View v) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE);
        ViewGroup container = null;
        final View popupView = layoutInflater.inflate(R.layout.funnyface_popup_layout, container, false);
        mFunnyFaceList = Utils.getMasks(getContext(), "Smileys");
        mFunnyFaceList.addAll(Utils.getMasks(getContext(), "Goofy"));
        mFunnyFaceList.addAll(Utils.getMasks(getContext(), "Masks"));
        mFaceRecyclerView = popupView.findViewById(R.id.face_grid);
        mFaceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mFaceRecyclerView.setAdapter(
                new FunnyFaceGridAdapter(getActivity(), mFunnyFaceList, this));

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        int mRealSizeHeight = outPoint.y;

        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int popHeight = displayMetrics.heightPixels / 2;

        popWindow = new PopupWindow(
                popupView, width - 20, popHeight, true);

        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.poup_funnyface_bg));

        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        popWindow.setAnimationStyle(R.style.PopupAnimation);
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 100);

        // Close the popup window on button click
        ImageView close = popupView.findViewById(R.id.ivClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        // Toggle face recognition
        ToggleButton toggleButton = popupView.findViewById(R.id.swFaceRecognition);
        // The toggle starts at the stored recognition state, and any change calls toggleFunnyFace,
        // ignoring the new checked value.
        toggleButton.setChecked(isFunnyFaceOn);
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggleFunnyFace();
            }
        });

    }


}
