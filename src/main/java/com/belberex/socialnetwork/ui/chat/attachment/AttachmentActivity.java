/*
 * Shows one chat attachment full screen. A caller builds the launch Intent with getIntent, passing
 * a URL or key and one of six type codes, and onCreate switches on that code to show an image,
 * sticker, HTML snippet or video. Images and stickers load through GlideLoader into ivAttachment,
 * with a Lottie spinner that is hidden when loading ends, whether it succeeds or fails. The video
 * types build an ExoPlayer and a media source from either a fixed HLS host prefix or a shared S3
 * URL. The lifecycle methods pause, resume and release that player.
 */
package com.belberex.socialnetwork.ui.chat.attachment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.utils.aws.S3Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AttachmentActivity extends BaseActivity implements AttachmentView {

    /**
     * Intent extra key for the URL or storage key. It is public while the type key is private, so
     * other classes can only set the type through getIntent.
     */
    public static final String ATTACHMENT_URL = "attachment_url";
    private static final String ATTACHMENT_TYPE = "attachment_type";

    /**
     * Type codes read in onCreate. A code outside 1 to 6 matches no case and leaves every content
     * view as the layout set it.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_STICKER = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_VIDEO_STORY = 4;
    public static final int TYPE_HTML = 5;
    public static final int TYPE_EPISODE = 6;

    @InjectPresenter
    public AttachmentPresenter presenter;

    @BindView(R.id.imageAttachment)
    protected ImageView ivAttachment;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.pvAttachment)
    protected PlayerView pvAttachment;
    @BindView(R.id.pbglidelottie)
    protected LottieAnimationView pbglidelottie;

    @BindView(R.id.webView)
    protected WebView webView;

    /**
     * Created once in onCreate and shared by every media source built afterwards.
     */
    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    /**
     * Set in onStop from the player's play-when-ready flag and used once in the next onStart.
     */
    private boolean resumePlayback;

    @ProvidePresenter
    public AttachmentPresenter providePresenter() {
        // Requires the Application object to implement ComponentBridge; otherwise this cast throws
        // when Moxy asks for the presenter.
        return new AttachmentPresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(Context context, String attachmentUrl, int type) {
        Intent intent = new Intent(context, AttachmentActivity.class);
        intent.putExtra(AttachmentActivity.ATTACHMENT_URL, attachmentUrl);
        intent.putExtra(AttachmentActivity.ATTACHMENT_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_attacment);
        ButterKnife.bind(this);

        addScreenName("Chat Attachment Screen");

        // Must be set before the switch below, because the video show methods use it through
        // buildMediaSource.
        dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "exoplayer-codelab"));

        pbglidelottie.animate();
        Intent intent = getIntent();
        // A missing type extra falls back to TYPE_IMAGE, so an Intent that carries only a URL
        // still shows an image.
        switch (intent.getIntExtra(ATTACHMENT_TYPE, TYPE_IMAGE)) {
            case TYPE_IMAGE:
                showImage(intent.getStringExtra(ATTACHMENT_URL));
                break;
            case TYPE_STICKER:
                showSticker(intent.getStringExtra(ATTACHMENT_URL));
                break;
            case TYPE_VIDEO:
                showVideo(intent.getStringExtra(ATTACHMENT_URL));
                break;
            case TYPE_VIDEO_STORY:
                showVideoStory(intent.getStringExtra(ATTACHMENT_URL));
                break;
            case TYPE_HTML:
                showHtml(intent.getStringExtra(ATTACHMENT_URL));
                break;

            case TYPE_EPISODE:
                showEpisode(intent.getStringExtra(ATTACHMENT_URL));
                break;

        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void showHtml(String url) {
        webView.setVisibility(View.VISIBLE);
        // The extra is passed to the WebView as inline HTML content rather than loaded as an
        // address.
        webView.loadData(url, "text/html", null);
    }

    private void showSticker(String url) {
        ivAttachment.setVisibility(View.VISIBLE);
        pbglidelottie.setVisibility(View.VISIBLE);
        // Shows the spinner first, then loads through GlideLoader with a fixed sticker location
        // and a transparent placeholder. Both listener callbacks hide the spinner.
        GlideLoader.getInstance().loadData(ivAttachment, "mobile-assets.example", url, R.color.colorTransparent,
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pbglidelottie.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its own handling, so the loaded
                        // drawable or the error is still applied to the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        pbglidelottie.setVisibility(View.GONE);
                        return false;
                    }
                });
    }

    private void showImage(String url) {
        ivAttachment.setVisibility(View.VISIBLE);
        pbglidelottie.setVisibility(View.VISIBLE);
        // Same flow as showSticker, but with the chat files location.
        GlideLoader.getInstance().loadData(ivAttachment, "chat-files.example", url, R.color.colorTransparent,
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pbglidelottie.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        pbglidelottie.setVisibility(View.GONE);
                        return false;
                    }
                });
    }

    private void showVideo(String url) {
        pvAttachment.setVisibility(View.VISIBLE);
        String videoUrl;
        // Keys ending in m3u8 are treated as HLS playlists and prefixed with a fixed streaming
        // host. Any other key becomes a shared S3 video URL for the chat files location. Both
        // branches create a new player, attach it to the view and start playback as soon as it is
        // ready.
        if (url.endsWith("m3u8")) {
            videoUrl = "https://video-cdn.example/" + url;
            MediaSource mediaSource = initPlayer(videoUrl);
            pvAttachment.setPlayer(player);
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        } else {
            videoUrl = S3Utils.generates3ShareVideoUrl(this, "chat-files.example", url);
            MediaSource mediaSource = initPlayer(videoUrl);
            pvAttachment.setPlayer(player);
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        }
    }

    private void showVideoStory(String url) {
        pvAttachment.setVisibility(View.VISIBLE);
        String videoUrl;
        // Differs from showVideo only in the non-HLS branch, which uses the post videos location.
        if (url.endsWith("m3u8")) {
            videoUrl = "https://video-cdn.example/" + url;
            MediaSource mediaSource = initPlayer(videoUrl);
            pvAttachment.setPlayer(player);
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);

        } else {
            videoUrl = S3Utils.generates3ShareVideoUrl(this, "post-videos.example", url);
            MediaSource mediaSource = initPlayer(videoUrl);
            pvAttachment.setPlayer(player);
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        }
    }
   private void showEpisode(String url) {
        pvAttachment.setVisibility(View.VISIBLE);
        String videoUrl;
        if (url.endsWith("m3u8")) {
            // Episodes use their own HLS host. The non-HLS branch is the same as in
            // showVideoStory.
            videoUrl = "https://episode-cdn.example/" + url;
            MediaSource mediaSource = initPlayer(videoUrl);
            pvAttachment.setPlayer(player);
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);

        } else {
            videoUrl = S3Utils.generates3ShareVideoUrl(this, "post-videos.example", url);
            MediaSource mediaSource = initPlayer(videoUrl);
            pvAttachment.setPlayer(player);
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only if playback was on at the last onStop, so a video the user paused stays
        // paused.
        if (player != null && resumePlayback) {
            player.setPlayWhenReady(true);
        }
        // Cleared so that a later onStart without an onStop in between does not resume playback.
        resumePlayback = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // Records whether playback was wanted before forcing a pause while the activity is not
            // visible.
            resumePlayback = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Releases the player's decoders and network resources once the screen is gone.
            player.release();
        }
    }

    /**
     * Builds a new player on each call and returns the source for the URL; the caller must attach
     * and prepare that player itself. For example, an m3u8 key with the HLS prefix yields an HLS
     * source.
     */
    private MediaSource initPlayer(String videoUrl) {
        player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        return buildMediaSource(Uri.parse(videoUrl));
    }

    private MediaSource buildMediaSource(Uri uri) {
        // The type is inferred from the URI, mainly its file extension. A path ending in .m3u8
        // maps to HLS and an ordinary file such as .mp4 maps to TYPE_OTHER. DASH or
        // SmoothStreaming addresses reach the default case and throw.
        int type = Util.inferContentType(uri);
        switch (type) {
            // HLS stream
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

            // plain progressive file
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }
}
