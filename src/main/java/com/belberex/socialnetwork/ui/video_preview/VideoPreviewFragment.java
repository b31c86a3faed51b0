/*
 * Reads its inputs from the arguments bundle built by newInstance. It picks a first frame, the
 * cover file or else the video's opening frame, and hands both to the presenter. Video and cover
 * paths are kept in fields and, through setVideoUri and setCoverImagePath, in preferences.
 * onResume re-reads them after the other edit screens, starts playback and runs a 200 ms play-bar
 * timer that onPause and onDestroyView stop. Text, GIF, photo and doodle stickers gather in
 * stickerView until render or onDownloadClicked flattens them to a PNG and passes it, with the
 * mute flag, to the video editor. isDownloadclick serializes downloads, and the nested save
 * listeners clear it when a save ends.
 */
package com.belberex.socialnetwork.ui.video_preview;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.app.ServerConfig;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.CustomDialogCallback;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.camera.RecordedVideo;
import com.belberex.socialnetwork.ui.camera.api.helper.CameraHelper;
import com.belberex.socialnetwork.ui.camera.gallery.GalleryVideoDto;
import com.belberex.socialnetwork.ui.cropRotate.CropRotateActivity;
import com.belberex.socialnetwork.ui.overlay.DoodleCanvas;
import com.belberex.socialnetwork.ui.overlay.DoodleScreenActivity;
import com.belberex.socialnetwork.ui.overlay.StickerView;
import com.belberex.socialnetwork.ui.overlay.VerticalSeekBar2;
import com.belberex.socialnetwork.ui.overlay.VerticalSlideColorPicker;
import com.belberex.socialnetwork.ui.photovideogallery.PhotoVideoGalleryActivity;
import com.belberex.socialnetwork.ui.videocover.VideoCoverActivity;
import com.belberex.socialnetwork.ui.videofilter.VideoFilterActivity;
import com.belberex.socialnetwork.ui.videotrimmer.VideoTrimmingActivity;
import com.belberex.socialnetwork.utils.videoedit.EpEditor;
import com.belberex.socialnetwork.utils.videoedit.EpVideo;
import com.belberex.socialnetwork.utils.videoedit.OnEditorListener;
import com.belberex.socialnetwork.view.FontTextView;
import com.daasuu.gpuv.composer.GPUMp4Composer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * Preview of a recorded or chosen video, and its editor: texts, GIF stickers, a doodle, mute,
 * and the trim, filter, crop, cover and gallery screens. Those screens hand their result back
 * through the stored current video and cover paths, which this screen reads again on resume.
 * Publishing and saving burn the stickers (and the mute) into a new file.
 */
public class VideoPreviewFragment extends BaseFragment implements VideoPreviewView {

    /**
     * Keys of the arguments bundle written by newInstance; onViewCreated reads back the edit flag,
     * post id, audio title, video path and cover path.
     */
    private static final String KEY_STORY_ID = "extra_key_story_id";
    private static final String KEY_VIDEO_PATH = "extra_video_path";
    private static final String KEY_COVER_PATH = "extra_image_path";
    private static final String KEY_IS_EDIT = "key_is_edit";
    private static final String KEY_POST_ID = "key_post_id";
    private static final String KEY_AUDIO_TITLE = "key_audio_title";
    private static final String KEY_ORIGINAL_VIDEO = "key_original_video";
    private static final String KEY_VIDEOS = "key_videos";
    /**
     * Request code for the gallery; that screen is started from the fragment itself, so its result
     * reaches this fragment's onActivityResult.
     */
    private static final int REQUEST_GALLERY = 7102;
    /**
     * Indexed by textColor, textStyle and textGravity, which start at 0, so the first text is
     * white, normal weight and centered.
     */
    private static final int[] TEXT_COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
    private static final int[] TEXT_STYLES = {Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC};
    private static final int[] TEXT_GRAVITIES = {Gravity.CENTER, Gravity.START, Gravity.END};

    /**
     * Moxy builds the presenter through providePresenter.
     */
    @InjectPresenter
    VideoPreviewPresenter presenter;

    VideoView videoView;
    AppCompatImageButton ivClose;
    AppCompatImageButton ivPublish;
    AppCompatImageButton ivDelete;
    AppCompatImageButton ivDwonload;
    AppCompatImageButton ivTextalign;
    AppCompatImageButton ivTextcolor;
    AppCompatImageButton ivTextbackground;
    FontTextView textstyle;
    FontTextView done;
    LinearLayout editTool;
    AppCompatImageButton ivDoodle;
    AppCompatImageButton ivAudioMute;
    AppCompatImageButton ivTrim;
    AppCompatImageButton ivCoverSelection;
    AppCompatImageButton ivFilter;
    AppCompatImageButton ivGiphy;
    AppCompatImageButton ivGallery;
    StickerView stickerView;
    RelativeLayout editTextLayout;
    EditText editText;
    SeekBar mTextsize;
    RelativeLayout rlview;
    DoodleCanvas drawingCanvas;
    VerticalSeekBar2 seekBarDoodle;
    ImageView ivErase;
    ImageView ivCancel;
    ImageView ivUndo;
    FontTextView save;
    RelativeLayout editDoodleLayout;
    VerticalSlideColorPicker colorPickerdoodle;
    LinearLayout llSongControll;
    FontTextView tvSongName;
    LinearLayout lltimelineview;
    LinearLayout llLayerView;
    ImageView ivPlayBarIndicator;
    AppCompatSeekBar playbarSeekbar;

    /**
     * Set when a save to the library starts and cleared when that save ends or the sticker image
     * cannot be written; while set, further download taps do nothing.
     */
    boolean isDownloadclick;

    private Unbinder unbinder;
    private String videoPath;
    private String coverPath;
    private boolean isEdit;
    private long postId;
    /**
     * Silences playback at once and is passed to the video editor so the output file loses its
     * sound; render resets it after a successful render.
     */
    private boolean muted;
    /**
     * Null until the video view reports it is prepared, so applyMute does nothing before that.
     */
    private MediaPlayer mediaPlayer;
    /**
     * First draft handed back through getDraftByid; only when it is set does publishing update a
     * draft.
     */
    private PostDto draft;
    /**
     * The view of the current doodle, kept so a new doodle can replace it instead of stacking on
     * top.
     */
    private View doodleSticker;
    private int textColor, textStyle, textGravity;
    private boolean textBackground;
    /**
     * Lets callers tell stickersFile's two null results apart: nothing to draw, or the PNG could
     * not be written.
     */
    private boolean stickersFailed;
    /**
     * Bound to the main looper, so the play-bar runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playbar = new Runnable() {
        @Override
        public void run() {
            // VideoView reports a duration of -1 until playback is prepared, so the bar is left
            // alone until then.
            if (videoView != null && videoView.getDuration() > 0) {
                playbarSeekbar.setMax(videoView.getDuration());
                playbarSeekbar.setProgress(videoView.getCurrentPosition());
            }
            // Reposts itself, so it runs every 200 ms until a removeCallbacks call stops it.
            handler.postDelayed(this, 200);
        }
    };

    public static VideoPreviewFragment newInstance(long storyId, String videoPath, String coverPath, boolean isEdit, long postId,
                                                   String audioTitle, String originalVideo, ArrayList<RecordedVideo> videos) {
        // Stored as fragment arguments rather than fields, so they survive the fragment being
        // recreated.
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_STORY_ID, storyId);
        bundle.putString(KEY_VIDEO_PATH, videoPath);
        bundle.putString(KEY_COVER_PATH, coverPath);
        bundle.putBoolean(KEY_IS_EDIT, isEdit);
        bundle.putLong(KEY_POST_ID, postId);
        bundle.putString(KEY_AUDIO_TITLE, audioTitle);
        bundle.putString(KEY_ORIGINAL_VIDEO, originalVideo);
        bundle.putSerializable(KEY_VIDEOS, videos);
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @ProvidePresenter
    VideoPreviewPresenter providePresenter() {
        // The application must implement ComponentBridge, or this cast throws ClassCastException.
        return new VideoPreviewPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.VIDEO_PREVIEW;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_preview, container, false);
        // Kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        addScreen("Video Preview Screen");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isEdit = getArguments().getBoolean(KEY_IS_EDIT);
        postId = getArguments().getLong(KEY_POST_ID);
        String title = getArguments().getString(KEY_AUDIO_TITLE);
        // The song row shows only for a non-empty audio title; setText takes the title even when
        // it is null.
        llSongControll.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvSongName.setText(title);
        editTextLayout.setVisibility(View.GONE);
        // Invisible, not gone: the doodle canvas needs its size for its bitmap.
        editDoodleLayout.setVisibility(View.INVISIBLE);
        // Set before the listener is attached, so this first progress does not resize the editor's
        // text; only later changes go through the listener.
        mTextsize.setMax(60);
        mTextsize.setProgress(28);
        mTextsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Sizes under 12 are raised to 12 sp, e.g. progress 5 gives 12 sp and progress 40
                // gives 40 sp.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekBarDoodle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The line is always at least 10 wide: progress 0 gives 10 and progress 25 gives
                // 35.
                drawingCanvas.setLineWidth(progress + 10);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        colorPickerdoodle.setOnColorChangeListener(color -> drawingCanvas.setDoodleColor(color));
        // Runs each time a new video is prepared, so the player reference is refreshed and a mute
        // chosen before preparation is applied now.
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            mp.setLooping(true);
            applyMute();
        });
        // The hosting activity must implement DoodleScreenActivity.Doodlebitmap, or this cast
        // throws ClassCastException.
        DoodleScreenActivity.setOnDataListener((DoodleScreenActivity.Doodlebitmap) getActivity());

        String path = getArguments().getString(KEY_VIDEO_PATH);
        String cover = getArguments().getString(KEY_COVER_PATH);
        // A missing or undecodable cover falls back to the video's first frame.
        Bitmap frame = cover != null ? BitmapFactory.decodeFile(cover) : null;
        if (frame == null) frame = frameOf(path);
        // With neither frame, the presenter is never loaded and videoPath stays null, so
        // publishing, saving and onResume's playback all return early.
        if (frame == null) {
            showMessage(R.string.unknown_error);
            return;
        }
        // The third argument is "Draft" when editing and "tmp" otherwise.
        presenter.loadData(path, frame, isEdit ? "Draft" : "tmp", isEdit, postId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trim, filter, crop and cover screens leave their result in the stored paths.
        String storedVideo = presenter.getComponentBridge().getPreferences().getCurrentVideoPath();
        String storedCover = presenter.getComponentBridge().getPreferences().getCurrentVideoCoverPath();
        // Skipped while videoPath is still null, so the first resume before the presenter sets a
        // video loads nothing; a different stored path is loaded and played.
        if (videoPath != null && storedVideo != null && !storedVideo.equals(videoPath)) {
            setVideoUri(storedVideo);
        }
        // Only the field is updated, since the stored value already holds the new cover.
        if (coverPath != null && storedCover != null && !storedCover.equals(coverPath)) {
            coverPath = storedCover;
        }
        if (videoPath != null) videoView.start();
        handler.post(playbar);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is stopped before pausing, so no update runs against a paused view.
        handler.removeCallbacks(playbar);
        videoView.pause();
    }

    @Override
    public void onDestroyView() {
        // Stopped before unbinding, so the runnable does not run once the views are released.
        handler.removeCallbacks(playbar);
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    private static Bitmap frameOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Time 0 in microseconds, the first frame; getFrameAtTime can itself return null.
            Bitmap frame = retriever.getFrameAtTime(0);
            retriever.release();
            return frame;
        } catch (Exception e) {
            try { retriever.release(); } catch (Exception ignored) { }
            return null;
        }
    }

    // VideoPreviewView

    @Override
    public void setVideoUri(String videoUri) {
        videoPath = videoUri;
        // Storing the path is what keeps onResume's comparison equal after this screen changes the
        // video itself.
        presenter.getComponentBridge().getPreferences().setCurrentVideoPath(videoUri);
        // Uri.fromFile expects a file-system path, not a content URI.
        videoView.setVideoURI(Uri.fromFile(new File(videoUri)));
        videoView.start();
    }

    @Override
    public void setCoverImagePath(String coverImagePath) {
        coverPath = coverImagePath;
        // Kept in preferences so the publish and cover screens read the same cover.
        presenter.getComponentBridge().getPreferences().setCurrentVideoCoverPath(coverImagePath);
    }

    @Override
    public void setCoverImagePathoverlaytest(String coverImagePath) {
        setCoverImagePath(coverImagePath);
    }

    @Override
    public void getDraftByid(List<PostDto> drafts) {
        // A null or empty list leaves any earlier draft in place.
        if (drafts != null && !drafts.isEmpty()) {
            draft = drafts.get(0);
        }
    }

    @Override
    public void addGifSticker(File filePath) {
        ImageView gif = new ImageView(getActivity());
        com.bumptech.glide.Glide.with(this).asGif().load(filePath).into(gif);
        // The tag keeps the GIF file's path with its view.
        gif.setTag(filePath.getAbsolutePath());
        // 120 dp in pixels: at density 3.0 the sticker is 360 by 360.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        stickerView.addSticker(gif, new StickerView.LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public void sendScanBroadcast(File outputFile) {
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)));
    }

    @Override
    public void showSuccessDialog() {
        showMessage(R.string.video_saved);
    }

    /**
     * The doodle from DoodleScreenActivity (through MainActivity) replaces the earlier one.
     */
    public void setdoodlebitmap(Bitmap bitmap) {
        // The old doodle is removed first, so a null bitmap just clears it.
        if (doodleSticker != null) stickerView.removeView(doodleSticker);
        doodleSticker = null;
        if (bitmap == null) return;
        ImageView doodle = new ImageView(getActivity());
        doodle.setImageBitmap(bitmap);
        // FIT_XY stretches the bitmap to fill the sticker view, which spans the whole parent.
        doodle.setScaleType(ImageView.ScaleType.FIT_XY);
        stickerView.addSticker(doodle, new StickerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        doodleSticker = doodle;
    }

    // Top bar

    void onCloseCLicked() {
        onBackPressed();
    }

    /**
     * Burns the stickers and the mute into a new video, keeps it as the current video (and in the
     * draft being edited) and opens the post form.
     */
    void onPublishClicked() {
        // No video loaded yet: nothing is rendered or published.
        if (videoPath == null) return;
        videoView.pause();
        render(new OnEditorListener() {
            @Override
            public void onSuccess() {
                showProgress(false);
                // By now videoPath is the rendered file, because render's success switches to it
                // before calling this listener.
                if (draft != null) {
                    draft.setFileExternalId(videoPath);
                    draft.setCoverImage(coverPath);
                    presenter.updateDraftPost(draft);
                }
                onPostUploadClicked(isEdit, postId);
            }

            @Override
            public void onFailure() {
                showProgress(false);
                showMessage(R.string.unknown_error);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    private void render(OnEditorListener listener) {
        // Nothing to burn in: success is reported at once, with no new file and no progress shown.
        if (!stickerView.hasStickers() && !muted) {
            listener.onSuccess();
            return;
        }
        String out = CameraHelper.getVideoFilePath(getActivity());
        EpVideo video = new EpVideo(videoPath);
        String stickers = stickersFile();
        // The PNG failed before any progress was shown, so only the failure callback runs.
        if (stickersFailed) {
            listener.onFailure();
            return;
        }
        if (stickers != null) video.addDraw(stickers);
        showProgress(true);
        EpEditor.exec(getActivity(), video, muted, new EpEditor.OutputOption(out), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The stickers and the mute are now part of the file, so they are cleared and the
                // player switches to the output. This happens before the caller's success, which
                // then sees the new path.
                stickerView.removeAllViews();
                doodleSticker = null;
                muted = false;
                ivAudioMute.setSelected(false);
                setVideoUri(out);
                listener.onSuccess();
            }

            @Override
            public void onFailure() {
                // Stickers and mute stay as they were, so the user can try again.
                listener.onFailure();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * Writes the sticker layer as a PNG file, or returns null if there is nothing to draw.
     */
    private String stickersFile() {
        // Reset on each call, so the flag describes only this attempt.
        stickersFailed = false;
        Bitmap layer = stickerView.getStickersBitmap();
        if (layer == null) return null;
        // The millisecond timestamp gives each attempt its own cache file.
        File file = new File(getActivity().getCacheDir(), "stickers_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress becomes an IOException, so both failures end in the
            // catch. PNG is lossless and ignores the quality value.
            if (!layer.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException();
            return file.getAbsolutePath();
        } catch (Exception e) {
            stickersFailed = true;
            return null;
        }
    }

    /**
     * Saves the video as shown (stickers and mute included) to the phone's video library.
     */
    void onDownloadClicked() {
        if (isDownloadclick || videoPath == null) return;
        isDownloadclick = true;
        showProgress(true);
        String out = CameraHelper.getVideoFilePath(getActivity());
        // Progress is already showing here, so the failure path must hide it and clear the flag
        // itself.
        String stickers = stickersFile();
        if (stickersFailed) {
            showProgress(false);
            isDownloadclick = false;
            showMessage(R.string.unknown_error);
            return;
        }
        // Registering a file by its path (ComposerSaveListener) works only before Android 11;
        // EditorSaveListener copies it in.
        if (stickers == null && !muted && android.os.Build.VERSION.SDK_INT < 30) {
            new GPUMp4Composer(videoPath, out).listener(new ComposerSaveListener(this, out)).start();
        } else {
            EpVideo video = new EpVideo(videoPath);
            // Unlike render, saving leaves the stickers, mute and current video as they are.
            if (stickers != null) video.addDraw(stickers);
            EpEditor.exec(getActivity(), video, muted, new EpEditor.OutputOption(out), new EditorSaveListener(this, out));
        }
    }

    void audioIconClicked() {
        muted = !muted;
        // The selected state switches the mute icon's look.
        ivAudioMute.setSelected(muted);
        applyMute();
    }

    private void applyMute() {
        if (mediaPlayer != null) {
            try {
                // Volume is set on both channels, 0 or 1; a player in a state that rejects the
                // call throws IllegalStateException, which is ignored.
                mediaPlayer.setVolume(muted ? 0 : 1, muted ? 0 : 1);
            } catch (IllegalStateException ignored) {
            }
        }
    }

    // Other edit screens

    void onVideoTrimClicked() {
        // Started on the activity, so the result goes to the activity; this screen picks up the
        // new file in onResume from the stored path. Filter and cover below work the same way.
        getActivity().startActivityForResult(VideoTrimmingActivity.getIntent(getActivity(), isEdit, postId),
                VideoTrimmingActivity.INTENT_EDITED_VIDEO);
    }

    void OnVideoFilterClicked() {
        getActivity().startActivityForResult(VideoFilterActivity.getIntent(getActivity(), isEdit, postId),
                VideoFilterActivity.INTENT_FILTER_VIDEO);
    }

    void OnVideoCoverClicked() {
        getActivity().startActivityForResult(VideoCoverActivity.getIntent(getActivity(), isEdit, postId),
                VideoCoverActivity.INTENT_COVER_VIDEO);
    }

    void ivCropRotateClicked() {
        startActivity(CropRotateActivity.getIntent(getActivity()));
    }

    void onDrawClicked() {
        // The doodle comes back through the listener set in onViewCreated and then
        // setdoodlebitmap.
        startActivity(new Intent(getActivity(), DoodleScreenActivity.class));
    }

    void onGalleryClicked() {
        startActivityForResult(PhotoVideoGalleryActivity.getIntent(getActivity()), REQUEST_GALLERY);
    }

    /**
     * A photo from the gallery becomes a sticker; a video replaces the one being edited.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than an accepted gallery result with data is ignored.
        if (requestCode != REQUEST_GALLERY || resultCode != Activity.RESULT_OK || data == null) return;
        GalleryVideoDto item = data.getParcelableExtra("SELECTED_VIDEO");
        if (item == null || item.getVideopath() == null) return;
        // isImage equal to 1 marks a photo: it is decoded whole and shown as a 160 dp sticker.
        if (item.isImage() == 1) {
            ImageView photo = new ImageView(getActivity());
            photo.setImageBitmap(BitmapFactory.decodeFile(item.getVideopath()));
            photo.setAdjustViewBounds(true);
            int size = (int) (160 * getResources().getDisplayMetrics().density);
            stickerView.addSticker(photo, new StickerView.LayoutParams(size, size, Gravity.CENTER));
        } else {
            // The gallery flag is stored before the switch.
            presenter.getComponentBridge().getPreferences().setIsFromGallery(1);
            // setVideoUri also writes the stored path, so the next onResume finds them equal.
            setVideoUri(item.getVideopath());
        }
    }

    /**
     * Stands in for the GIPHY picker: the word typed names the GIF, which the presenter downloads
     * from the GIF host and adds as a sticker.
     */
    void onGiphyClicked() {
        EditText search = new EditText(getActivity());
        search.setHint(R.string.search_gif);
        new AlertDialog.Builder(getActivity())
                .setView(search)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Keeps only letters, digits, underscore and hyphen: "cat dance!" becomes
                    // "catdance", and text with none of these sends nothing.
                    String id = search.getText().toString().trim().replaceAll("[^A-Za-z0-9_-]", "");
                    if (!id.isEmpty()) {
                        presenter.downloadFile(ServerConfig.baseUrl() + "giphy/" + id + ".gif", id);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // Text

    void onVideoTextClicked() {
        // Only the text is cleared; color, style, gravity and background carry over from the last
        // text.
        editText.setText("");
        editTextLayout.setVisibility(View.VISIBLE);
        editText.requestFocus();
    }

    void OnalignTextClicked() {
        // Cycles center, start, end, then back to center.
        textGravity = (textGravity + 1) % TEXT_GRAVITIES.length;
        editText.setGravity(TEXT_GRAVITIES[textGravity]);
    }

    void onColorTextClicked() {
        textColor = (textColor + 1) % TEXT_COLORS.length;
        styleText(editText);
    }

    void onBackgroundTextClicked() {
        textBackground = !textBackground;
        styleText(editText);
    }

    void onStyleTextClicked() {
        textStyle = (textStyle + 1) % TEXT_STYLES.length;
        styleText(editText);
    }

    private void styleText(TextView view) {
        int color = TEXT_COLORS[textColor];
        // Background mode swaps roles: the chosen color fills the background, with black text on
        // it, or white text on black.
        view.setTextColor(textBackground ? (color == Color.BLACK ? Color.WHITE : Color.BLACK) : color);
        view.setBackgroundColor(textBackground ? color : Color.TRANSPARENT);
        // Always the default font family, in the chosen weight or slant.
        view.setTypeface(Typeface.DEFAULT, TEXT_STYLES[textStyle]);
    }

    /**
     * The typed text, with its style, becomes a sticker; empty text adds nothing.
     */
    void onDoneTextClicked() {
        String text = editText.getText().toString().trim();
        // Hidden before the empty check, so Done closes the editor even when nothing was typed.
        editTextLayout.setVisibility(View.GONE);
        if (text.isEmpty()) return;
        TextView sticker = new TextView(getActivity());
        sticker.setText(text);
        // Same size rule as the editor preview, so the sticker matches what was typed; the padding
        // values are raw pixels.
        sticker.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, mTextsize.getProgress()));
        sticker.setGravity(TEXT_GRAVITIES[textGravity]);
        sticker.setPadding(12, 6, 12, 6);
        styleText(sticker);
        stickerView.addSticker(sticker);
    }

    void oneditClicked() {
        onDoneTextClicked();
    }

    // Doodle drawn on this screen

    void onEraseClicked() {
        drawingCanvas.enableEraser();
    }

    void onUndoClicked() {
        drawingCanvas.undo();
    }

    void onCancelClicked() {
        // The canvas is cleared, and the layout made invisible rather than gone.
        drawingCanvas.clear();
        editDoodleLayout.setVisibility(View.INVISIBLE);
    }

    void onDoodleDoneClicked() {
        // The canvas bitmap becomes the doodle sticker, replacing any earlier doodle.
        setdoodlebitmap(drawingCanvas.getBitmap());
        editDoodleLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Listens to the video edit and publishes the finished file at finalOutputFile to the device's
     * video library.
     */
    private static class EditorSaveListener implements OnEditorListener {
        /**
         * Static nested class holding the fragment explicitly.
         */
        final VideoPreviewFragment fragment;
        final String finalOutputFile;

        EditorSaveListener(final VideoPreviewFragment fragment, final String finalOutputFile) {
            this.fragment = fragment;
            this.finalOutputFile = finalOutputFile;
        }

        @Override
        public void onFailure() {
            // Cleared before anything that can throw, so later download taps are accepted again.
            this.fragment.isDownloadclick = false;
            // Any exception while building or showing the dialog is logged, so the progress
            // indicator below is still hidden.
            try {
                final CustomDialog customDialog = new CustomDialog(this.fragment.getActivity());
                customDialog.setCancelable(false);
                customDialog.setMessage(this.fragment.getString(R.string.savefail));
                customDialog.addButton(this.fragment.getString(R.string.retry), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new FailedDialogCallback(this, customDialog));
                customDialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Hidden through the presenter's view state, not on the fragment directly.
            this.fragment.presenter.getViewState().showProgress(false);
        }

        @Override
        public void onProgress(float n) {
        }

        @Override
        public void onSuccess() {
            // Callbacks may arrive off the main thread, but dialogs and view updates must run on it.
            ThreadUtils.runOnUiThread(() -> {
                // Cleared first, before anything in the copy can fail.
                fragment.isDownloadclick = false;
                // From API 30 the bytes are copied into a new MediaStore entry; older versions
                // register the existing file by path.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentResolver contentResolver = this.fragment.getActivity().getContentResolver();

                    // A millisecond timestamp after a fixed prefix keeps repeated saves from sharing a
                    // name.
                    String fileName = "grom_" + System.currentTimeMillis() + ".mp4";
                    ContentValues contentvalues = new ContentValues();
                    // Puts the new entry in a subfolder of the shared Movies folder.
                    contentvalues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/GromSocial");

                    contentvalues.put(MediaStore.Video.VideoColumns.TITLE, fileName);
                    contentvalues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentvalues.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");

                    // DATE_ADDED is in seconds, hence the division by 1000; DATE_TAKEN below is in
                    // milliseconds.
                    contentvalues.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                    contentvalues.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis());
                    // A pending entry stays hidden from other apps until it is cleared, after the
                    // copy.
                    contentvalues.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    Uri uri = contentResolver.insert(
                            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                            contentvalues
                    );

                    // Copy the rendered file into the new MediaStore entry
                    File file_og = new File(finalOutputFile);
                    // Try-with-resources closes the input stream, output stream and descriptor in
                    // reverse order, even when the copy fails.
                    try (ParcelFileDescriptor pdf = this.fragment.getActivity().getContentResolver().openFileDescriptor(uri, "w");
                         FileOutputStream fos = new FileOutputStream(pdf.getFileDescriptor());
                         FileInputStream fis = new FileInputStream(file_og)) {
                        // Copies in 8 KB chunks; read returns -1 at end of stream, so c <= 0 ends the
                        // loop.
                        byte[] buf = new byte[8192];

                        while (true) {
                            int c = fis.read(buf);
                            if (c <= 0)
                                break;
                            fos.write(buf, 0, c);
                        }

                    } catch (Exception ex) {
                        // A failed copy removes the incomplete entry and reports the save as failed.
                        ex.printStackTrace();
                        if (uri != null) {
                            contentResolver.delete(uri, null, null);
                        }
                        onFailure();
                        return;
                    }

                    // Cleared so the update changes only IS_PENDING and leaves the other columns
                    // untouched.
                    contentvalues.clear();
                    contentvalues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    // Publishes the finished entry with the pending flag off.
                    this.fragment.getActivity().getContentResolver().update(uri, contentvalues, null, null);
                } else {
                    // Before API 30 no bytes are copied; the row points at the output file through
                    // DATA.
                    ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Video.Media.TITLE, "GromSocial");
                    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                    // Capacity 3 matches the three columns; DATA is the absolute path of the
                    // rendered file.
                    values.put(MediaStore.Video.Media.DATA, finalOutputFile);
                    this.fragment.getActivity().getContentResolver().insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                }
                // Shown after either branch, and the progress indicator is hidden last.
                CustomDialog customDialog1 = new CustomDialog(fragment.getActivity());
                customDialog1.setTitle("Saved to Photos");
                customDialog1.setTitleColor(R.color.colorBlack);
                customDialog1.setIcon(R.drawable.approved);
                customDialog1.setMessage("Video saved successfully in photo library");
                customDialog1.addButton(fragment.getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new SavedDialogCallback(this, customDialog1));
                customDialog1.show();
                // Hidden last, after the dialog is shown.
                fragment.showProgress(false);
            });

        }

        /**
         * Each dialog callback keeps the dialog it belongs to so onClick can dismiss it.
         */
        private static class SavedDialogCallback implements CustomDialogCallback {
            final EditorSaveListener listener;
            final CustomDialog dialog;

            SavedDialogCallback(final EditorSaveListener listener, final CustomDialog dialog) {
                this.listener = listener;
                this.dialog = dialog;
            }

            /**
             * Pressing OK only closes the success dialog; no further action follows a completed save.
             */
            @Override
            public void onClick() {
                this.dialog.dismiss();
            }
        }

        private static class FailedDialogCallback implements CustomDialogCallback {
            final EditorSaveListener listener;
            final CustomDialog dialog;

            FailedDialogCallback(final EditorSaveListener listener, final CustomDialog dialog) {
                this.listener = listener;
                this.dialog = dialog;
            }

            /**
             * Pressing this button only dismisses the failure dialog; no new export starts from here.
             */
            @Override
            public void onClick() {
                this.dialog.dismiss();
            }
        }
    }

    /**
     * Listens to the GPU composer writing outputFile; every ending clears isDownloadclick so
     * another save can start.
     */
    private static class ComposerSaveListener implements GPUMp4Composer.Listener {
        /**
         * Static like EditorSaveListener.
         */
        final VideoPreviewFragment fragment;
        final String outputFile;

        ComposerSaveListener(final VideoPreviewFragment fragment, final String outputFile) {
            this.fragment = fragment;
            this.outputFile = outputFile;
        }

        @Override
        public void onCanceled() {
            // A cancelled compose also frees the download button and hides progress, without a
            // dialog.
            this.fragment.isDownloadclick = false;
            this.fragment.presenter.getViewState().showProgress(false);
            Log.e("", "onCanceled");
        }

        @Override
        public void onCompleted() {
            Log.e("newtest", "onCompleted()");
            // Completion may arrive on the composer's thread, while the content resolver and dialog
            // calls here run on the UI thread.
            ThreadUtils.runOnUiThread(() -> {
                this.fragment.isDownloadclick = false;
                // Registers the finished file by its path in DATA without copying, under a fixed
                // title.
                ContentValues values = new ContentValues(3);
                values.put(MediaStore.Video.Media.TITLE, "GromSocial");
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DATA, outputFile);
                // Only created when SDK is below 30 and nothing is to be burned in (see
                // onDownloadClicked), so the entry is registered by path, not copied.
                this.fragment.getActivity().getContentResolver().insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                final CustomDialog customDialog = new CustomDialog(this.fragment.getActivity());
                customDialog.setTitle("Saved to Photos");
                customDialog.setTitleColor(R.color.colorBlack);
                customDialog.setIcon(R.drawable.approved);
                customDialog.setMessage("Video saved successfully in photo library");
                customDialog.addButton(this.fragment.getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new SavedDialogCallback(this, customDialog));
                customDialog.show();
                this.fragment.showProgress(false);
            });
        }

        @Override
        public void onFailed(final Exception ex) {
            // Cleared at once, on the callback's own thread, before the dialog is queued for the
            // UI thread.
            this.fragment.isDownloadclick = false;
            // Guarded so a dialog failure still leaves the progress indicator hidden and the exception
            // logged.
            ThreadUtils.runOnUiThread(() -> {
            try {
                final CustomDialog customDialog = new CustomDialog(this.fragment.getActivity());
                customDialog.setCancelable(false);
                customDialog.setMessage(this.fragment.getString(R.string.savefail));
                customDialog.addButton(this.fragment.getString(R.string.retry), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new FailedDialogCallback(this, customDialog));
                customDialog.show();
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
            });
            // Hidden right away, without waiting for the queued dialog to show.
            this.fragment.presenter.getViewState().showProgress(false);
            Log.e("", "onFailed()", ex);
        }

        @Override
        public void onProgress(final double newProgress) {
            // Progress is only logged; the screen shows no percentage.
            Log.e("newtest", "onProgress = " + newProgress);
        }

        /**
         * Pressing OK only closes the success dialog; the saved entry stays as registered.
         */
        private static class SavedDialogCallback implements CustomDialogCallback {
            final ComposerSaveListener listener;
            final CustomDialog dialog;

            SavedDialogCallback(final ComposerSaveListener listener, final CustomDialog dialog) {
                this.listener = listener;
                this.dialog = dialog;
            }

            @Override
            public void onClick() {
                this.dialog.dismiss();
            }
        }

        /**
         * Pressing this button only dismisses the failure dialog; the composer is not restarted from here.
         */
        private static class FailedDialogCallback implements CustomDialogCallback {
            /**
             * Holds its dialog so onClick can close it.
             */
            final ComposerSaveListener listener;
            final CustomDialog dialog;

            FailedDialogCallback(final ComposerSaveListener listener, final CustomDialog dialog) {
                this.listener = listener;
                this.dialog = dialog;
            }

            @Override
            public void onClick() {
                this.dialog.dismiss();
            }
        }
    }
}
