/*
 * Shows one post or episode with its author, description, cover image and comments, and opens the
 * video in AttachmentActivity on tap. onCreate reads the child id, post id and episode flag that
 * getIntent puts in the intent. Episodes load directly through getEpisodeDetails. Posts first
 * request the child profile through the presenter; setChildProfile draws it and then calls
 * getPostDetails. Both loaders fill the screen in their success callback, and an ExoPlayer field,
 * when set, is paused, resumed and released by the lifecycle hooks.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.postdetails.PostDetails;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.chat.attachment.AttachmentActivity;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.CollapsingImageLayout;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ChildPostDetailsActivity extends BaseActivity implements ChildPostDetailsView {
    /**
     * Assigned by the generated PresentersBinder, which creates it via providePresenter.
     */
    @InjectPresenter
    public ChildPostDetailsPresenter presenter;
    @BindView(R.id.ivBack)
    protected LinearLayout ivBack;
    @BindView(R.id.flVideo)
    protected FrameLayout flVideo;
    @BindView(R.id.ivVideoPlayer)
    protected ImageView ivVideoPlayer;
    @BindView(R.id.ivAddAvatar)
    protected CircleImageView ivAddAvatar;
    @BindView(R.id.tvUsername)
    protected FontTextView tvUsername;
    @BindView(R.id.ivGromVerified)
    protected ImageView ivGromVerified;
    @BindView(R.id.tvVideoDescription)
    protected FontTextView tvVideoDescription;
    @BindView(R.id.tvCommentsCount)
    protected FontTextView tvCommentsCount;
    @BindView(R.id.rvComments)
    protected RecyclerView rvComments;
    @BindView(R.id.ivCountry)
    protected ImageView ivCountry;
    @BindView(R.id.llCountryDetails)
    protected LinearLayout llCountryDetails;
    @BindView(R.id.collapsingImage)
    protected CollapsingImageLayout collapsingImage;
    @BindView(R.id.playerView)
    protected PlayerView playerView;
    /**
     * Replaced by a new adapter on every successful load rather than updated.
     */
    private CommentsAdapter adapter;
    /**
     * childid, postId and isEpisode stay 0, 0 and false unless the intent carries a childId extra.
     */
    private long childid;
    private int postId;
    private boolean isEpisode;
    /**
     * Null until initPlayer creates it, so each lifecycle hook checks for null first.
     */
    private SimpleExoPlayer player;
    private DataSource.Factory dataSourceFactory;

    @ProvidePresenter
    public ChildPostDetailsPresenter providePresenter() {
        // The application is cast to ComponentBridge, so the app's Application class must
        // implement it or this throws ClassCastException.
        return new ChildPostDetailsPresenter((ComponentBridge) getApplication());
    }

    /**
     * The three extra keys must match the ones onCreate reads; for example, getIntent(ctx, 42L, 7,
     * true) opens post 7 of child 42 as an episode.
     */
    public static Intent getIntent(Context context, long childId, int postId, boolean isEpisode) {
        Intent intent = new Intent(context, ChildPostDetailsActivity.class);
        intent.putExtra("childId", childId);
        intent.putExtra("postId", postId);
        intent.putExtra("isEpisode", isEpisode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_post_details);
        ButterKnife.bind(this);
        // Must be set before any media source is built, since buildMediaSource hands it to both
        // factories.
        dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "exoplayer-codelab"));

        // Only childId is checked; when it is present, postId and isEpisode fall back to 0 and
        // false if absent. Without childId nothing loads and the screen stays empty.
        if (getIntent().hasExtra("childId")) {
            childid = getIntent().getLongExtra("childId", 0);
            postId = getIntent().getIntExtra("postId", 0);
            isEpisode = getIntent().getBooleanExtra("isEpisode", false);
            // Episodes skip the profile request because their avatar and title come from the
            // episode data.
            if (isEpisode) {
                getEpisodeDetails();
            } else {
                presenter.getChildProfile(childid);
            }
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setChildProfile(ProfileDto childProfile) {
        GlideLoader.getInstance().loadData(ivAddAvatar, "user-avatars.example", childProfile.getAvatarFileExternalId(), R.color.colorTransparent);
        tvUsername.setText(childProfile.getUsername());
        GlideLoader.getInstance().loadData(ivCountry, "user-avatars.example", "Country-Flags/" + childProfile.getCountryCode() + "@3x.png", R.drawable.us);

        // Only the value 1 counts as verified; any other value shows the unchecked icon.
        if (childProfile.getGromSafetyVerified() == 1) {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check_true));
        } else {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check));
        }
        // Post details load only after the profile is drawn, which keeps the non-episode flow in
        // order; episodes skip this because getEpisodeDetails fills the screen.
        if (!isEpisode)
            getPostDetails();
    }

    /**
     * Requests the post and its comments through the presenter, then fills the description,
     * comment count, cover, tap action and comment list. The wrapper gets the presenter's view
     * state, and only onSuccess is overridden here.
     */
    void getPostDetails() {
        presenter.getComment(0, postId, childid,
                new ListCallbackWrapper<PostDetails>(presenter.getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<PostDetails> data) {
                        // All UI updates sit in one try block. A failure partway leaves the screen
                        // half filled, and the error is logged and shown to the user.
                        try {

                            tvVideoDescription.setText(data.getData().getPost().getDescription());
                            // Concatenation turns the count into text, so 12 becomes "12"; passing
                            // the int alone would be read as a string resource id.
                            tvCommentsCount.setText("" + data.getResultsCount());

                            // Only a cover image is shown here; tapping the frame hands the file
                            // id to AttachmentActivity.
                            GlideLoader.getInstance().loadData(ivVideoPlayer, "publisher-files.example", data.getData().getPost().getCoverImage(), R.drawable.cursor_black);
                            flVideo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Posts open as TYPE_VIDEO_STORY here, while episodes open as
                                    // TYPE_EPISODE.
                                    startActivity(AttachmentActivity.getIntent(ChildPostDetailsActivity.this, data.getData().getPost().getFileExternalId(), AttachmentActivity.TYPE_VIDEO_STORY));
                                }
                            });
                            adapter = new CommentsAdapter(ChildPostDetailsActivity.this, data.getData().getComments());
                            rvComments.setAdapter(adapter);
                        } catch (Exception e) {
                            Log.e("Exception", "Failed to show post details", e);
                            showMessage(R.string.unknown_error);
                        }

                    }
                });
    }

    /**
     * Follows the same flow as getPostDetails but for an episode: the country row is hidden, and
     * the episode's channel avatar and title replace the child's avatar and username.
     */
    void getEpisodeDetails() {
        presenter.getEpisodeComment(0, postId, childid,
                new ListCallbackWrapper<PostDetails>(presenter.getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<PostDetails> data) {
                        try {
                            llCountryDetails.setVisibility(View.GONE);
                            GlideLoader.getInstance().loadData(ivAddAvatar, "publisher-files.example", data.getData().getPost().getChannelAvatar(), R.color.colorTransparent, true);
                            tvUsername.setText(data.getData().getPost().getTitle());
                            tvVideoDescription.setText(data.getData().getPost().getDescription());
                            tvCommentsCount.setText("" + data.getResultsCount());
                            GlideLoader.getInstance().loadData(ivVideoPlayer, "publisher-files.example", data.getData().getPost().getCoverImage(), R.drawable.cursor_black);
                            flVideo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(AttachmentActivity.getIntent(ChildPostDetailsActivity.this, data.getData().getPost().getFileExternalId(), AttachmentActivity.TYPE_EPISODE));
                                }
                            });

                            adapter = new CommentsAdapter(ChildPostDetailsActivity.this, data.getData().getComments());
                            rvComments.setAdapter(adapter);
                        } catch (Exception e) {
                            Log.e("Exception", "Failed to show episode details", e);
                            showMessage(R.string.unknown_error);
                        }


                    }
                });
    }

    /**
     * Creates a fresh player and returns a media source for the given file URL; the source is not
     * attached to the player here.
     */
    private MediaSource initPlayer(String file) {
        player = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        return buildMediaSource(Uri.parse(file));
    }

    private MediaSource buildMediaSource(Uri uri) {
        // The type is inferred from the URI, mostly its extension: a path ending in .m3u8 gives
        // TYPE_HLS, a plain .mp4 gives TYPE_OTHER, and a .mpd manifest reaches the default branch
        // and throws.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));

            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);

            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume restarts the playback that onPause stopped.
        if (player != null)
            player.play();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null)
            player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's resources; the instance cannot play afterwards.
        if (player != null)
            player.release();
    }
}
