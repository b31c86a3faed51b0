/*
 * Plays a channel's episodes one at a time in a horizontal video list and shows the current
 * episode's details, comments and a playlist of related episodes. The shared index adapterPosition
 * picks the current episode in the video adapter. Next and previous taps, the snap listener and
 * playback end move that index, and updateFeedData then refreshes every detail view from
 * getCurrentPost. The presenter fills the lists through setData, setEpisodeList and setupAdapter,
 * and like, follow, report and share go through its onActivityClicked and channelFollow with local
 * state changed only on success. Each rotation re-inflates the layout into the same root and keeps
 * the video adapter, while guest users get sign-up popups in place of social actions. Video ads
 * are loaded in onCreateView and offered again on each snap unless the subscription is active.
 */
package com.belberex.socialnetwork.ui.gromtv.play;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.ReportDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.gromtv.EpisodeActivityRequest;
import com.belberex.socialnetwork.network.request.gromtv.FollowChannelRequest;
import com.belberex.socialnetwork.network.response.comment_like.CommentLikeType;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeActivity;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeCommentDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.FollowChannel;
import com.belberex.socialnetwork.network.response.gromtv.ReportDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.recyclers.EndlessRecyclerViewScrollListener;
import com.belberex.socialnetwork.recyclers.EndlessScrollListener;
import com.belberex.socialnetwork.recyclers.SnapEndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.feed.adapter.GromTvVideoAdapter;
import com.belberex.socialnetwork.ui.gromtv.adapter.GromTvCommentsAdapter;
import com.belberex.socialnetwork.ui.gromtv.adapter.GromTvEpisodePlayListAdapter;
import com.belberex.socialnetwork.ui.gromtv.adapter.GromTvEpisodeProfileAdapter;
import com.belberex.socialnetwork.ui.guestuser.GuestUserPopupActivity;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;
import com.belberex.socialnetwork.ui.subscription.AutoRenewSubscriptionActivity;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.EditTextDispatched;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import tv.superawesome.sdk.publisher.SAEvent;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAVideoActivity;
import tv.superawesome.sdk.publisher.SAVideoAd;

public class GromTvPlayFragment extends BaseFragment
    implements GromTvPlayView, GromTvCommentsAdapter.OnLikeClickListener, GromTvVideoAdapter.OnViewClickListener {

  /**
   * Argument keys: the list factory writes season id, position, season name and the episode list;
   * the other two factories write only a channel id or only an episode id.
   */
  private static final String KEY_EPISODE = "key_episode";
  private static final String KEY_POSITION = "key_position";
  private static final String KEY_EPISODE_ID = "key_episode_id";
  private static final String KEY_CHANNELID = "key_channelid";
  private static final String KEY_SEASONID = "key_seasonid";
  private static final String KEY_SEASON_NAME = "key_season_name";

  /**
   * Assigned by the presenter binder, which writes this field directly, so it must stay public and
   * non-final.
   */
  @InjectPresenter public GromTvPlayPresenter presenter;
  @BindView(R.id.civGromatar) protected CircleImageView civGromatar;
  @BindView(R.id.recycler_view_episode) protected RecyclerView recycler_view_episode;
  @BindView(R.id.recycler_view_video) protected RecyclerView recycler_view_video;
  @BindView(R.id.recycler_view_comments) protected RecyclerView recycler_view_comments;
  @BindView(R.id.tvEpisodeName) protected FontTextView tvEpisodeName;
  @BindView(R.id.tvChannelName) protected FontTextView tvChannelName;
  @BindView(R.id.tvDesc) protected FontTextView tvDesc;
  @BindView(R.id.rlComment) protected View rlComment;
  @BindView(R.id.ivComment) protected ImageView ivComment;
  @BindView(R.id.tvCommentCount) protected TextView tvCommentCount;
  @BindView(R.id.ivShare) protected ImageView ivShare;
  @BindView(R.id.ivLike) protected ImageView ivLike;
  @BindView(R.id.rlController) protected View rlController;
  @BindView(R.id.tvLikeCount) protected TextView tvLikeCount;
  @BindView(R.id.ivReport) protected ImageView ivReport;
  @BindView(R.id.ivFollow) protected TextView ivFollow;
  @BindView(R.id.rlEpisodeController) protected View rlEpisodeController;
  @BindView(R.id.rlEpisodelist) protected View rlEpisodelist;
  @BindView(R.id.removeAds) protected FontTextView removeAds;

  /**
   * Survives re-inflation on rotation, because populateViewForOrientation reuses it when it is
   * non-null. Loaded episodes and the current item are kept that way. The playlist click handlers
   * set it to null to force an empty adapter and a fresh load.
   */
  GromTvVideoAdapter videoAdapter;
  Subscriptiondto mdata;
  /**
   * Episodes passed in the arguments; they are copied into the video adapter only while that
   * adapter is empty.
   */
  List<EpisodeDto> episodeDto;
  private ReportDialog reportDialog;
  /**
   * Placement id from the last initVideoAd call; loadAdd plays and reloads this same id.
   */
  private int addid;

  @Override public void updateStatus(Subscriptiondto data) {
  }

  // Updates the sound icon of the current video when the media volume changes
  public class SettingsContentObserver extends ContentObserver {
    /**
     * Music-stream volume at the last observed change, kept so the next change can be told apart
     * as a raise or a drop.
     */
    int previousVolume;
    Context context;

    /**
     * Reads the starting volume so that the first onChange has a baseline to compare against.
     */
    public SettingsContentObserver(Context c, Handler handler) {
      super(handler);
      context = c;

      AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      previousVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override public boolean deliverSelfNotifications() {
      return super.deliverSelfNotifications();
    }

    /**
     * Fires for any change under the system settings URI, not only volume. When the volume is
     * unchanged, delta is 0 and only the zero check below applies. Example: previous 5 and current
     * 3 give delta 2, so the sound icon is set and previous becomes 3.
     */
    @Override public void onChange(boolean selfChange) {

      try {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

        int delta = previousVolume - currentVolume;

        if (delta > 0) {
          Log.d("AudioManager", "Decreased");
          previousVolume = currentVolume;
          // UnMute
          View v = recycler_view_video.findViewHolderForAdapterPosition(adapterPosition).itemView;
          ImageView ivSound = v.findViewById(R.id.ivSound);
          ivSound.setImageResource(R.drawable.ic_sound_icon);
        } else if (delta < 0) {
          Log.d("AudioManager", "Increased");
          previousVolume = currentVolume;
          // UnMute
          View v = recycler_view_video.findViewHolderForAdapterPosition(adapterPosition).itemView;
          ImageView ivSound = v.findViewById(R.id.ivSound);
          ivSound.setImageResource(R.drawable.ic_sound_icon);
        }

        // Runs after the delta branches, so a drop to 0 ends with the mute icon even though the
        // decrease branch has just set the sound icon.
        if (currentVolume <= 0) {
          Log.d("AudioManager", "Decreased 0");
          View v = recycler_view_video.findViewHolderForAdapterPosition(adapterPosition).itemView;
          ImageView ivSound = v.findViewById(R.id.ivSound);
          ivSound.setImageResource(R.drawable.ic_sound_mute);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Index of the episode on screen in the video adapter. It feeds getCurrentPost, the holder
   * lookups in the lifecycle and volume code, and the restore scroll after re-inflation.
   */
  private int adapterPosition = 0;
  private PopupWindow addCommentPopWindow;

  private SettingsContentObserver mSettingsContentObserver;
  private String seasonName;
  /**
   * Read from the arguments only when no channel id was set. When it is above 0 it selects
   * presenter.getEpisode over loadData for non-guests.
   */
  private long episodeId;
  /**
   * True between the ad SDK's adShown and adClosed events; while set, loadAdd does not start
   * another ad.
   */
  private boolean isAdLoading = false;
  private long channelid;

  /**
   * Opens at a chosen index of an episode list. The cast needs the list to be an ArrayList whose
   * elements are Parcelable, or it throws ClassCastException.
   */
  public static GromTvPlayFragment newInstance(int position, long seasonid, List<EpisodeDto> episode, String seasonName) {
    GromTvPlayFragment fragment = new GromTvPlayFragment();
    Bundle bundle = new Bundle();
    bundle.putLong(KEY_SEASONID, seasonid);
    bundle.putInt(KEY_POSITION, position);
    bundle.putString(KEY_SEASON_NAME, seasonName);
    bundle.putParcelableArrayList(KEY_EPISODE, (ArrayList<? extends Parcelable>) episode);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * The channel id is read back only for guest users; for others it stays 0 and the episode-id
   * path is used.
   */
  public static GromTvPlayFragment newInstance(long channelid) {
    GromTvPlayFragment fragment = new GromTvPlayFragment();
    Bundle bundle = new Bundle();
    bundle.putLong(KEY_CHANNELID, channelid);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * The int id is widened and stored as a long, and it is read back by the presenter provider and
   * by onCreateView.
   */
  public static GromTvPlayFragment newInstance(int episodeId) {
    GromTvPlayFragment fragment = new GromTvPlayFragment();
    Bundle bundle = new Bundle();
    bundle.putLong(KEY_EPISODE_ID, episodeId);
    fragment.setArguments(bundle);
    return fragment;
  }

  private Handler mHandler = new Handler();
  /**
   * Posted by onPlayerClicked, it hides the controls and makes the episode strip transparent. It
   * does nothing if the fragment has lost its activity or the screen is no longer landscape.
   */
  private Runnable onThreeSecond = new Runnable() {
    @Override public void run() {
      if (getActivity() != null) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          rlController.setVisibility(View.GONE);
          recycler_view_episode.setAlpha(0f);
        }
      }
    }
  };

  /**
   * Invoked by the presenter binder's providePresenter. The episode id comes from the arguments
   * and is 0 when the key is absent.
   */
  @ProvidePresenter public GromTvPlayPresenter provideGromTvPlayPresenter() {
    return new GromTvPlayPresenter(((ComponentBridge) getActivity().getApplication()), getArguments().getLong(KEY_EPISODE_ID));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // A bare FrameLayout is returned as the root, so populateViewForOrientation can clear and
    // re-inflate its contents on rotation without replacing the fragment's view.
    FrameLayout mFramelayout = new FrameLayout(getActivity());

    addScreen("Gromtv Episode Screen");

    // Non-guests take the episode list and start index, but only when a list was passed; guests
    // take the channel id instead.
    if (!presenter.getComponentBridge().getPreferences().isGuestUser()) {
      ArrayList<EpisodeDto> episodeDto1 = getArguments().getParcelableArrayList(KEY_EPISODE);

      if (episodeDto1 != null) {
        episodeDto = getArguments().getParcelableArrayList(KEY_EPISODE);
        adapterPosition = getArguments().getInt(KEY_POSITION);
      }
    } else {
      channelid = getArguments().getLong(KEY_CHANNELID, 0);
    }

    // An episode id is read only when no channel id was set, so a guest channel launch ignores any
    // episode id.
    if (channelid <= 0) {
      episodeId = getArguments().getLong(KEY_EPISODE_ID, 0);
    }
    // Binds the views as well, so it must run before removeAds is touched below.
    populateViewForOrientation(inflater, mFramelayout);

    if (!presenter.getComponentBridge().getPreferences().isGuestUser()) {
      removeAds.setVisibility(View.VISIBLE);
    } else {
      removeAds.setVisibility(View.GONE);
    }

    // Keeps the screen on while the view exists; onDestroyView clears the flag.
    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Drops an observer left from an earlier view of this fragment before registering a fresh one.
    if (mSettingsContentObserver != null) {
      getActivity().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }
    mSettingsContentObserver = new SettingsContentObserver(getActivity(), new Handler());

    // Passing true also reports changes to descendant URIs, and onDestroy unregisters this
    // observer.
    getActivity().getContentResolver()
        .registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, mSettingsContentObserver);

    // if add is purchased remove ad
    if (presenter.getComponentBridge().getPreferences().getSubscriptionStatus().equalsIgnoreCase("Active")) {
      removeAds.setVisibility(View.GONE);
    } else {
      if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
        removeAds.setVisibility(View.GONE);
        initVideoAd(40311);
      } else {
        removeAds.setVisibility(View.VISIBLE);
        initVideoAd(40311);
      }
    }

    return mFramelayout;
  }

  private List<EpisodeDto> episodePlayList = new ArrayList<>();

  /**
   * Page 0 replaces the playlist and later pages append to it. Only the adapter for the current
   * orientation is notified, since updateFeedData creates just that one over this list.
   */
  @Override public void setEpisodeList(int page, List<EpisodeDto> episodelist) {

    if (page == 0) {
      this.episodePlayList.clear();
    }
    this.episodePlayList.addAll(episodelist);

    int orientation = getResources().getConfiguration().orientation;

    switch (orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        episodeAdapter.notifyDataSetChanged();
        break;
      case Configuration.ORIENTATION_PORTRAIT:
        episodePlaylistAdapter.notifyDataSetChanged();
        break;
    }
  }

  /**
   * When this callback runs, the layout is re-inflated into the same root. Bound views, listeners
   * and the playlist adapters are rebuilt, while videoAdapter, adapterPosition and episodePlayList
   * carry over.
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    populateViewForOrientation(LayoutInflater.from(getActivity()), (ViewGroup) getView());
  }

  /**
   * In landscape it first requests sensor portrait and then goes back; in portrait it only goes
   * back.
   */
  @Optional @OnClick(R.id.ivBack) public void onBackClicked() {

    switch (getResources().getConfiguration().orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
        onBackPressed();
        break;
      case Configuration.ORIENTATION_LANDSCAPE:
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        onBackPressed();
        break;
    }
  }

  /**
   * Teen accounts get the block screen. School accounts and teachers go straight to the
   * subscription screen, and every other account opens GromLockActivity first.
   */
  @OnClick(R.id.removeAds) public void onRemoveAds() {

    if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.teenager) {
      showBlockScreen();
    } else if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school
        || presenter.getComponentBridge().getPreferences().getProfile().getIsTeacher() == 1) {
      Intent intent = new Intent(getActivity(), AutoRenewSubscriptionActivity.class);
      intent.putExtra("fromFragment", true);
      startActivity(intent);
    } else {
      startActivity(GromLockActivity.getIntent(getActivity(), true));
    }
  }

  /**
   * Rebuilds the whole view: it clears the root, inflates the layout, rebinds views and sets
   * remove-ads visibility. It then recreates the video list and starts loading only if the video
   * adapter is empty, and refreshes details last.
   */
  private void populateViewForOrientation(LayoutInflater inflater, ViewGroup viewGroup) {
    viewGroup.removeAllViewsInLayout();
    View subView = inflater.inflate(R.layout.fragment_gromtv_play, viewGroup);
    ButterKnife.bind(this, subView);
    // Playlist paging restarts at 0 because updateFeedData fetches the playlist again for the
    // current episode.
    playlistpage = 0;
    switch (this.getResources().getConfiguration().orientation) {
      case Configuration.ORIENTATION_PORTRAIT:

        if (!presenter.getComponentBridge().getPreferences().getSubscriptionStatus().equalsIgnoreCase("Active")) {
          if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
            removeAds.setVisibility(View.GONE);
          } else {
            removeAds.setVisibility(View.VISIBLE);
          }
        } else {
          removeAds.setVisibility(View.GONE);
        }

        break;
      case Configuration.ORIENTATION_LANDSCAPE:

        removeAds.setVisibility(View.GONE);
        break;
    }

    // Scrolling by touch is turned off, so the current episode changes only through
    // scrollToPosition calls from next, previous and the end of playback.
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
      @Override public boolean canScrollHorizontally() {
        return false;
      }
    };

    recycler_view_video.setLayoutManager(layoutManager);
    recycler_view_video.setHasFixedSize(true);

    // A new adapter is made only on the first inflation or after a playlist click has set this
    // field to null.
    videoAdapter = videoAdapter != null ? videoAdapter

        : new GromTvVideoAdapter(this, presenter.getComponentBridge().getPreferences().isGuestUser());
    // Lets the adapter ask for a details refresh through the same updateFeedData that navigation
    // uses.
    videoAdapter.setSimpleDataChangeListener(this::updateFeedData);
    recycler_view_video.setAdapter(videoAdapter);
    PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(recycler_view_video);

    // Seeds the argument episodes only into an empty adapter, so re-inflation does not add them
    // twice.
    if (this.episodeDto != null && !this.episodeDto.isEmpty() && videoAdapter.getItemCount() == 0) {
      videoAdapter.addAll(episodeDto);
    }
    // Returns to the current episode after re-inflation, or opens at the index taken from the
    // arguments.
    recycler_view_video.scrollToPosition(adapterPosition);
    recycler_view_video.addOnScrollListener(new SnapEndlessScrollListener(layoutManager, snapHelper) {
      @Override public void onLoadMore() {
      }

      // Receives the settled index from the snap listener, stores it as the shared index and
      // refreshes the details.
      @Override public void currentPosition(int position) {
        adapterPosition = position;

        updateFeedData();
      }

      // Plays a ready ad only when all of these hold: no active subscription, no ad showing, and
      // the current episode has not played one yet. A new load for the same placement is requested
      // either way.
      @Override public void loadAdd() {

        // if add is purchased remove ad
        if (!presenter.getComponentBridge().getPreferences().getSubscriptionStatus().equalsIgnoreCase("Active")) {

          // Skipped while no episode is loaded, because the ad check below reads isAdPlayed from
          // the current episode.
          if (getCurrentPost() != null) {

            if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
              removeAds.setVisibility(View.GONE);
            } else {

              if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                removeAds.setVisibility(View.GONE);
              } else {
                removeAds.setVisibility(View.VISIBLE);
              }
            }

            SAVideoAd.setConfigurationProduction();
            SAVideoAd.enableParentalGate();
            SAVideoAd.setParentalGate(true);

            // Example: an ad is ready, none is showing and this episode has not played one, so it
            // plays. The adShown listener then marks the episode, so later snaps back to it skip
            // the ad.
            if (SAVideoAd.hasAdAvailable(addid) && !isAdLoading && !getCurrentPost().isAdPlayed()) {
              SAVideoAd.play(addid, getActivity());
            }

            // Requests a new ad for the same placement and installs the listeners again, so an ad
            // can be ready for the next episode.
            initVideoAd(addid);
          }
        } else {
          removeAds.setVisibility(View.GONE);
        }
      }
    });
    // Loading starts only while the adapter is empty. Non-guests load one episode by id or the
    // default feed, and guests load by episode id or by channel.
    if (!presenter.getComponentBridge().getPreferences().isGuestUser()) {

      if (episodeId > 0) {
        Utils.condition(videoAdapter.getItemCount() == 0, () -> presenter.getEpisode(0, episodeId));
      } else {
        Utils.condition(videoAdapter.getItemCount() == 0, () -> presenter.loadData());
      }
    } else {
      if (channelid <= 0) {
        Utils.condition(videoAdapter.getItemCount() == 0, () -> presenter.getEpisode(0, episodeId));
      } else {
        Utils.condition(videoAdapter.getItemCount() == 0, () -> presenter.getGUEpisode(0, channelid));
      }
    }

    // Fills the details for the current episode; nothing happens while the adapter is still empty.
    updateFeedData();
    if (reportDialog != null && reportDialog.isShowing()) {
      reportDialog.dismiss();
      onReportViewClicked();
    }
  }

  /**
   * Shared list behind the comments adapter. It is cleared for each episode and refilled by
   * setupAdapter, by a posted comment or by the episode's own comments for guests.
   */
  private List<EpisodeCommentDto> commentList = new ArrayList<>();
  private GromTvCommentsAdapter commentsAdapter;

  private GromTvEpisodeProfileAdapter episodeAdapter;
  private GromTvEpisodePlayListAdapter episodePlaylistAdapter;

  /**
   * Pushes the current episode into every detail view, resets the comments and rebuilds the
   * playlist list for the current orientation. The first playlist page is fetched 500 ms later.
   * The null checks on the text views guard calls made before they are bound.
   */
  private void updateFeedData() {
    if (getCurrentPost() != null) {
      if (tvEpisodeName != null)
        tvEpisodeName.setText(getCurrentPost().getEpisodeTitle());
      if (tvDesc != null) tvDesc.setText(getCurrentPost().getEpisodeDescription());
      if (tvChannelName != null) tvChannelName.setText(getCurrentPost().getChannelName());
      if (tvLikeCount != null) tvLikeCount.setText(getCurrentPost().getLikes_count() + "");
      if (tvCommentCount != null) tvCommentCount.setText(getCurrentPost().getComments_count() + "");
      // The follow label is updated only when a status is present; onFollowResponse flips it
      // later.
      if (getCurrentPost().getFollowStatus() != null) ivFollow.setText(getCurrentPost().getFollowStatus());
      GlideLoader.getInstance()
          .loadData(civGromatar, "user-avatars.videoapp.example", getCurrentPost().getChannelAvatar(), R.color.colorTransparent, true);

      // Comments are cleared and the panel hidden on every switch, so the previous episode's
      // comments never show under the new one.
      commentList.clear();
      rlComment.setVisibility(View.GONE);

      if (getCurrentPost().getStatusLiked() == 0) {
        ivLike.setImageResource(R.drawable.ic_dislike_episode);
      } else {
        ivLike.setImageResource(R.drawable.ic_like_episode);
      }

      LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
      recycler_view_comments.setLayoutManager(mLayoutManager);
      recycler_view_comments.setItemAnimator(new DefaultItemAnimator());
      // A new adapter is created each time, always wrapping the same commentList.
      commentsAdapter = new GromTvCommentsAdapter(getActivity(), commentList, this, presenter);
      recycler_view_comments.setAdapter(commentsAdapter);
      // For non-guests the adapter is always empty at this point because the list was just
      // cleared, so page 0 is fetched. Guests use the comments carried inside the episode.
      if (!presenter.getComponentBridge().getPreferences().isGuestUser()) {
        Utils.condition(commentsAdapter.getItemCount() == 0, () -> presenter.getComments(0, getCurrentPost().getId()));
      } else {
        if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
          commentList.clear();
          commentList.addAll(getCurrentPost().getEpisodeCommentDto());
          commentsAdapter.notifyDataSetChanged();
        }
      }

      // A reported episode greys out and disables the report button.
      if (getCurrentPost().getAlreadyReported() == 1) {
        ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
        ivReport.setEnabled(false);
      }

      switch (this.getResources().getConfiguration().orientation) {
        case Configuration.ORIENTATION_PORTRAIT:
          // Portrait uses a two-column grid with endless paging.
          GridLayoutManager reportEpisLayoutManager = new GridLayoutManager(getActivity(), 2);
          recycler_view_episode.setLayoutManager(reportEpisLayoutManager);
          recycler_view_episode.setHasFixedSize(true);
          recycler_view_episode.setItemAnimator(new DefaultItemAnimator());
          recycler_view_episode.clearOnScrollListeners();
          recycler_view_episode.addOnScrollListener(new EndlessScrollListener() {
            @Override public void onLoadMore(int page, int totalItemsCount) {
              // More pages are requested only once at least 10 items are listed. The
              // post-increment sends the current page number and then advances it.
              if (totalItemsCount >= 10) {

                presenter.getEpisodeList(playlistpage++, getCurrentPost().getChannelId(), getCurrentPost().getId());
              }
            }
          });
          // Built over the shared playlist list, so the notify in setEpisodeList reaches it.
          episodePlaylistAdapter =
              new GromTvEpisodePlayListAdapter(getActivity(), episodePlayList, getCurrentPost().getChannelAvatar());
          recycler_view_episode.setAdapter(episodePlaylistAdapter);
          episodePlaylistAdapter.setOnEpisodeClickListener(new GromTvEpisodePlayListAdapter.OnEpisodeClickListener() {
            @Override public void onClick(int adapterPosition, long seasonid, List<EpisodeDto> episodeDtos, String seasonName) {
              // After 300 ms it detaches and reattaches the fragment in the container, with only
              // the chosen episode id as arguments. Its view is recreated, and onCreateView takes
              // the episode-id path.
              new Handler().postDelayed(() -> {

                final Fragment current =
                    getActivity().getSupportFragmentManager().findFragmentById(R.id.flContainer);
                final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.detach(current);
                Bundle args = new Bundle();
                args.putLong(KEY_EPISODE_ID, episodeDtos.get(adapterPosition).getId());
                // Replacing the arguments drops the list, position and channel keys, so the
                // reattached view loads just the chosen episode.
                current.setArguments(args);

                // Cleared so the next populateViewForOrientation builds an empty adapter and the
                // load condition fires.
                videoAdapter = null;
                episodeDto = new ArrayList<>();
                GromTvPlayFragment.this.adapterPosition = 0;

                ft.attach(current);
                ft.commit();
              }, 300);
            }

            @Override public void onReportClick(EpisodeDto episode) {

              // An already-reported playlist episode only greys the report icon. An unreported one
              // opens a confirmation dialog that sends a Report activity for that episode and
              // marks it on success.
              if (episode != null && episode.getAlreadyReported() == 1) {
                ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
              } else if (episode.getAlreadyReported() == 0) {

                new ReportDialog(getActivity()).setListener(() -> {
                  presenter.onActivityClicked(new EpisodeActivityRequest((int) episode.getId(), EpisodeActivity.Report),
                      new SingleCallbackWrapper<List<ReportDto>>(presenter.getViewState()) {
                        @Override protected void onSuccess(List<ReportDto> data) {

                          Log.e("Report", "click_reponse");
                          episode.setAlreadyReported(1);
                          if (episode.getAlreadyReported() == 1) {
                            ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
                          }
                        }
                      });
                }).show();
              }
            }
          });
          break;
        // Landscape uses a horizontal strip with a different adapter over the same list, and its
        // paging threshold is more than 10 items rather than at least 10.
        case Configuration.ORIENTATION_LANDSCAPE:

          LinearLayoutManager eplistLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
          recycler_view_episode.setLayoutManager(eplistLayoutManager);
          recycler_view_episode.setHasFixedSize(true);
          recycler_view_episode.setItemAnimator(new DefaultItemAnimator());
          episodeAdapter = new GromTvEpisodeProfileAdapter(getActivity(), episodePlayList);
          recycler_view_episode.clearOnScrollListeners();
          recycler_view_episode.addOnScrollListener(new EndlessRecyclerViewScrollListener(eplistLayoutManager) {
            @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

              if (totalItemsCount > 10) {

                presenter.getEpisodeList(playlistpage++, getCurrentPost().getChannelId(), getCurrentPost().getId());
              }
            }
          });

          recycler_view_episode.setAdapter(episodeAdapter);
          episodeAdapter.setOnEpisodeClickListener(new GromTvEpisodeProfileAdapter.OnEpisodeClickListener() {
            @Override public void onClick(int adapterPosition, long seasonid, List<EpisodeDto> episodeDtos, String seasonName) {
              // The same detach and reattach swap as in portrait, after 200 ms.
              new Handler().postDelayed(() -> {

                final Fragment current =
                    getActivity().getSupportFragmentManager().findFragmentById(R.id.flContainer);
                final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.detach(current);
                Bundle args = new Bundle();
                args.putLong(KEY_EPISODE_ID, episodeDtos.get(adapterPosition).getId());
                current.setArguments(args);

                videoAdapter = null;
                episodeDto = new ArrayList<>();
                GromTvPlayFragment.this.adapterPosition = 0;

                ft.attach(current);
                ft.commit();
              }, 200);
            }
          });
          break;
      }
      // Fetches the first playlist page for the current episode's channel, excluding nothing
      // itself; the request passes the current episode id along with the channel id.
      new Handler().postDelayed(() -> {

        presenter.getEpisodeList(playlistpage, getCurrentPost().getChannelId(), getCurrentPost().getId());
      }, 500);
    }
  }

  /**
   * Next playlist page to request; reset to 0 on each inflation.
   */
  private int playlistpage = 0;

  /**
   * In landscape it requests portrait first and opens the comment panel 300 ms later. In portrait
   * it toggles the panel.
   */
  @OnClick(R.id.ivComment) protected void onCommentViewClicked() {

    if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      onOrientationClicked();
      new Handler().postDelayed(() -> {
        if (rlComment.getVisibility() == View.GONE) {
          rlComment.setVisibility(View.VISIBLE);
        }
      }, 300);
    } else {
      if (rlComment.getVisibility() == View.GONE) {
        rlComment.setVisibility(View.VISIBLE);
      } else {
        rlComment.setVisibility(View.GONE);
      }
      onPlayerClicked(null);
    }
  }

  @Optional @OnClick(R.id.ivCommentClose) protected void onCommentCloseClicked() {

    rlComment.setVisibility(View.GONE);
  }

  /**
   * Guests get a sign-up popup. Others get a dialog only when the episode is unreported (0); on
   * server success the flag becomes 1 and the icon is greyed.
   */
  @OnClick(R.id.ivReport) protected void onReportViewClicked() {

    if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
      setPopupData(R.string.theres_more, R.string.sign_up_to_get_more_features, R.drawable.popup_bg6,
          R.drawable.gradient_need_permission_bg);
    } else {

      if (getCurrentPost() != null) {
        if (getCurrentPost().getAlreadyReported() == 1) {
          ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
        } else if (getCurrentPost().getAlreadyReported() == 0) {
          new ReportDialog(getActivity()).setListener(() -> {
            presenter.onActivityClicked(new EpisodeActivityRequest((int) getCurrentPost().getId(), EpisodeActivity.Report),
                new SingleCallbackWrapper<List<ReportDto>>(presenter.getViewState()) {
                  @Override protected void onSuccess(List<ReportDto> data) {

                    Log.e("Report", "click_reponse");
                    getCurrentPost().setAlreadyReported(1);
                    if (getCurrentPost().getAlreadyReported() == 1) {
                      ivReport.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
                    }
                  }
                });
          }).show();
        }
      }
    }
  }

  /**
   * Sends Like when the liked status is 0 and Unlike otherwise. The icon, status and count change
   * only after the server answers, so a failed request leaves them as they were.
   */
  @OnClick(R.id.ivLike) protected void onLikeViewClicked() {

    if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
      setPopupData(R.string.follow_channels, R.string.your_favorites, R.drawable.popup_bg5, R.drawable.popup3_gradient);
    } else {

      Utils.condition(getCurrentPost().getStatusLiked() == 0,

          () -> {
            presenter.onActivityClicked(new EpisodeActivityRequest((int) getCurrentPost().getId(), EpisodeActivity.Like),
                new SingleCallbackWrapper<List<ReportDto>>(presenter.getViewState()) {
                  @Override protected void onSuccess(List<ReportDto> data) {

                    Log.e("Like", "Removed");
                    ivLike.setImageResource(R.drawable.ic_heart_pink);
                    getCurrentPost().setStatusLiked(1);

                    // The count is adjusted locally by one rather than read back from the
                    // response.
                    getCurrentPost().setLikes_count(getCurrentPost().getLikes_count() + 1);
                    tvLikeCount.setText(getCurrentPost().getLikes_count() + "");
                  }
                });
          }, () -> {
            presenter.onActivityClicked(new EpisodeActivityRequest((int) getCurrentPost().getId(), EpisodeActivity.Unlike),
                new SingleCallbackWrapper<List<ReportDto>>(presenter.getViewState()) {
                  @Override protected void onSuccess(List<ReportDto> data) {
                    Log.e("Like", "Added");
                    ivLike.setImageResource(R.drawable.ic_dislike_episode);
                    getCurrentPost().setStatusLiked(0);

                    getCurrentPost().setLikes_count(getCurrentPost().getLikes_count() - 1);
                    tvLikeCount.setText(getCurrentPost().getLikes_count() + "");
                  }
                });
          });
    }
  }

  /**
   * Non-guests must pass the presenter's permission check. The Share activity is recorded first,
   * and the share sheet opens only after that request succeeds.
   */
  @OnClick(R.id.ivShare) protected void onShareClicked() {
    if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
      setPopupData(R.string.make_friends, R.string.connect_with_friends, R.drawable.popup_bg3, R.drawable.popup1_gradient);
    } else {
      presenter.getPermissionAccess(b -> Utils.condition(b, () -> {
        presenter.onActivityClicked(new EpisodeActivityRequest((int) getCurrentPost().getId(), EpisodeActivity.Share),
            new SingleCallbackWrapper<List<ReportDto>>(presenter.getViewState()) {

              @Override protected void onSuccess(List<ReportDto> data) {
                shareSeasonEpisode();
              }
            });
      }));
    }
  }

  /**
   * Builds share content from the current episode and a title formatted from its episode title,
   * then hands it to onSharePostClicked.
   */
  private void shareSeasonEpisode() {
    Utils.let(getCurrentPost(), items -> Utils.let(
        presenter.getSharePost(getCurrentPost(), getActivity().getString(R.string.grom_episode_f, getCurrentPost().getEpisodeTitle())),
        this::onSharePostClicked));
  }

  /**
   * The request follows the shown label: "Follow" sends Follow and any other label sends
   * Following. The label itself flips only in onFollowResponse.
   */
  @OnClick(R.id.ivFollow) protected void onFollowClicked() {

    if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
      setPopupData(R.string.cerate_gromatar, R.string.own_custom_character, R.drawable.popup_bg1, R.drawable.popup2_gradient);
    } else {
      FollowChannelRequest followChannelRequest = null;
      if ("Follow".equals(getCurrentPost().getFollowStatus())) {
        followChannelRequest = new FollowChannelRequest(getCurrentPost().getChannelId(), FollowChannel.Follow);
        presenter.channelFollow(followChannelRequest);
      } else {
        followChannelRequest = new FollowChannelRequest(getCurrentPost().getChannelId(), FollowChannel.Following);
        presenter.channelFollow(followChannelRequest);
      }
    }
  }

  /**
   * Returns null while the adapter is empty; otherwise it relies on adapterPosition being within
   * range.
   */
  final EpisodeDto getCurrentPost() {
    return videoAdapter.getItemCount() > 0 ? videoAdapter.getDataItem(adapterPosition) : null;
  }

  /**
   * Stops the current item's player rather than only pausing it; onResume later sets playWhenReady
   * again on the same player.
   */
  @Override public void onPause() {
    super.onPause();

    isfrompause = true;
    Log.e("devtest", "onPause");
    RecyclerView.ViewHolder holder = recycler_view_video.findViewHolderForAdapterPosition(adapterPosition);
    if (holder != null) {
      PlayerView playerView = holder.itemView.findViewById(R.id.mPlayer);
      if (playerView != null && playerView.getPlayer() != null) {
        playerView.getPlayer().setPlayWhenReady(false);
        playerView.getPlayer().stop();
      }
    }
  }

  /**
   * Restarts the current item's player if it has one. It also works out remove-ads visibility
   * again on every resume from the subscription status, guest flag and orientation.
   */
  @Override public void onResume() {
    super.onResume();

    isfrompause = false;
    RecyclerView.ViewHolder holder;
    Log.e("devtest", "onResume");
    holder = recycler_view_video.findViewHolderForAdapterPosition(adapterPosition);
    if (holder != null) {
      PlayerView playerView = holder.itemView.findViewById(R.id.mPlayer);
      if (playerView.getPlayer() != null) {
        playerView.getPlayer().setPlayWhenReady(true);
      }
    }

    // if add is purchased remove ad
    if (!presenter.getComponentBridge().getPreferences().getSubscriptionStatus().equalsIgnoreCase("Active")) {
      if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
        removeAds.setVisibility(View.GONE);
      } else {

        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          removeAds.setVisibility(View.GONE);
        } else {
          removeAds.setVisibility(View.VISIBLE);
        }
      }
    } else {
      removeAds.setVisibility(View.GONE);
    }
  }

  /**
   * Presenter callback that replaces the shared comment list in place, so the adapter already
   * attached sees the new data.
   */
  @Override public void setupAdapter(List<EpisodeCommentDto> commnets) {
    commentList.clear();
    commentList.addAll(commnets);

    commentsAdapter.notifyDataSetChanged();
  }

  /**
   * Runs after the server confirms a follow change. It flips the local label: a label equal to the
   * Follow name becomes Following, and any other label becomes Follow.
   */
  @Override public void onFollowResponse() {
    if (FollowChannel.Follow.name().equals(getCurrentPost().getFollowStatus())) {
      getCurrentPost().setFollowStatus(FollowChannel.Following.name());
    } else {
      getCurrentPost().setFollowStatus(FollowChannel.Follow.name());
    }
    ivFollow.setText(getCurrentPost().getFollowStatus());
  }

  @Override public FragmentType getFragmentType() {
    return FragmentType.GROM_TV_PLAY;
  }

  /**
   * An empty result shows a dialog whose OK button leaves the screen. Otherwise the episodes are
   * appended and the details refreshed.
   */
  @Override public void setData(List<EpisodeDto> data) {

    if (data.size() == 0) {

      CustomDialog customDialog = new CustomDialog(getActivity());
      customDialog.setMessage("No Episode Found!");
      customDialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
        customDialog.dismiss();
        onBackPressed();
      });
      customDialog.show();
    } else {
      videoAdapter.addAll(data);
      updateFeedData();
    }
  }

  @Override public void setDataIsEmpty() {
  }

  @Override public void setSearchNotFound() {
  }

  /**
   * Comments from blocked users only show a message. For others, likeCount 1 sends removeLike's
   * ordinal plus one, and any other value sends like's ordinal plus one.
   */
  @Override public void onCommentlikeclick(int likeCount, long id, EpisodeCommentDto like) {

    if (like.getHasBlocked() == 0) {
      final int sPos = CommentLikeType.like.ordinal();
      final int rPos = CommentLikeType.removeLike.ordinal();

      if (likeCount == 1) {
        presenter.likeComment(id, "" + (rPos + 1), new SingleCallbackWrapper<List<EpisodeCommentDto>>(presenter.getViewState()) {
          @Override protected void onSuccess(List<EpisodeCommentDto> data) {
            // The first returned comment supplies the new liked status and count. Progress is
            // hidden in both outcomes, and the list is redrawn either way.
            presenter.getViewState().showProgress(false);
            like.setStatusLiked(data.get(0).getStatusLiked());
            like.setLikes_count(data.get(0).getLikes_count());
            commentsAdapter.notifyDataSetChanged();
          }

          @Override public void onError(Throwable e) {
            presenter.getViewState().showProgress(false);
            commentsAdapter.notifyDataSetChanged();
          }
        });
      } else {
        presenter.likeComment(id, "" + (sPos + 1), new SingleCallbackWrapper<List<EpisodeCommentDto>>(presenter.getViewState()) {
          @Override protected void onSuccess(List<EpisodeCommentDto> data) {
            presenter.getViewState().showProgress(false);
            like.setStatusLiked(data.get(0).getStatusLiked());
            like.setLikes_count(data.get(0).getLikes_count());
            commentsAdapter.notifyDataSetChanged();
          }

          @Override public void onError(Throwable e) {
            presenter.getViewState().showProgress(false);
            commentsAdapter.notifyDataSetChanged();
          }
        });
      }
    } else {
      presenter.getViewState().showBlockUserMessage();
    }
  }

  /**
   * Portrait always shows the controls. Landscape hides them once ready unless comments are open,
   * and shows them while buffering. In both orientations, the end of playback moves to the next
   * episode unless this was the last one.
   */
  @Override public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {

    if (getActivity() != null) {
      switch (getActivity().getResources().getConfiguration().orientation) {
        case Configuration.ORIENTATION_PORTRAIT:
          rlController.setVisibility(View.VISIBLE);
          recycler_view_episode.setAlpha(1f);

          if (playbackState == Player.STATE_ENDED) {
            rlController.setVisibility(View.VISIBLE);
            recycler_view_episode.setAlpha(1f);
            // Example: with 3 episodes, index 2 ends and 2 + 1 equals 3, so nothing advances.
            if (videoAdapter != null
                && videoAdapter.getItemCount() != adapterPosition + 1) {
              adapterPosition++;
              recycler_view_video.scrollToPosition(adapterPosition);
              updateFeedData();
            }
          }
          break;
        case Configuration.ORIENTATION_LANDSCAPE:
          if (playbackState == Player.STATE_READY) {
            if (rlComment.getVisibility() == View.GONE) {
              rlController.setVisibility(View.GONE);
            }
            recycler_view_episode.setAlpha(0f);
          }
          if (playbackState == Player.STATE_BUFFERING) {
            rlController.setVisibility(View.VISIBLE);
            recycler_view_episode.setAlpha(1f);
          }
          if (playbackState == Player.STATE_ENDED) {
            rlController.setVisibility(View.VISIBLE);
            recycler_view_episode.setAlpha(1f);
            if (recycler_view_video != null && videoAdapter.getItemCount() != adapterPosition + 1) {
              adapterPosition++;
              recycler_view_video.scrollToPosition(adapterPosition);
              updateFeedData();
            }
          }
          break;
      }
    }
  }

  @Override public void clearData() {
  }

  @Override public void removeItem(int pos) {
  }

  @Override public void updateItem(EpisodeDto item, int pos) {
  }

  /**
   * Restores portrait if the fragment is destroyed while landscape, and unregisters the volume
   * observer added in onCreateView.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    Log.e("devtest", "onDestroy");
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    getActivity().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  /**
   * Releases the player of the holder at adapterPosition, after which that player cannot play
   * again.
   */
  @Override public void onDetach() {
    super.onDetach();
    isfrompause = true;
    RecyclerView.ViewHolder holder = recycler_view_video.findViewHolderForAdapterPosition(adapterPosition);
    if (holder != null) {
      PlayerView playerView = holder.itemView.findViewById(R.id.mPlayer);
      if (playerView.getPlayer() != null) {
        playerView.getPlayer().setPlayWhenReady(false);
        playerView.getPlayer().release();
      }
    }
    Log.e("devtest", "onDetach");
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    isfrompause = false;
  }

  /**
   * Works in landscape only: it shows the controls and, while the comment panel is closed,
   * schedules onThreeSecond to hide them after 3000 ms. With comments open it cancels a pending
   * hide.
   */
  @Override public void onPlayerClicked(View view) {
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      rlController.setVisibility(View.VISIBLE);
      recycler_view_episode.setAlpha(1f);

      if (rlComment.getVisibility() == View.GONE) {
        mHandler.postDelayed(onThreeSecond, 3000);
      } else {
        try {
          mHandler.removeCallbacks(onThreeSecond);
        } catch (Exception ignore) {
        }
      }
    }
  }

  /**
   * Toggles between sensor landscape and sensor portrait. The orientation button's handler does
   * the same.
   */
  @Override public void onOrientationClicked() {
    switch (getResources().getConfiguration().orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        break;
      case Configuration.ORIENTATION_LANDSCAPE:
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        break;
    }
  }

  /**
   * Advances unless this is the last item. The index changes at once, and the scroll and details
   * refresh follow 200 ms later.
   */
  @Override public void onNextClick() {

    if (videoAdapter.getItemCount() != adapterPosition + 1) {
      adapterPosition++;

      new Handler().postDelayed(new Runnable() {
        @Override public void run() {

          recycler_view_video.getLayoutManager().scrollToPosition(adapterPosition);

          updateFeedData();
        }
      }, 200);
    }
  }

  /**
   * Steps back unless already at index 0; like next, the scroll and refresh run after 200 ms.
   */
  @Override public void onPrevClick() {

    if (adapterPosition > 0) {
      adapterPosition--;

      new android.os.Handler().postDelayed(new Runnable() {
        @Override public void run() {

          recycler_view_video.scrollToPosition(adapterPosition);
          updateFeedData();
        }
      }, 200);
    }
  }

  private boolean isfrompause = false;

  @OnClick(R.id.ivOrientation) protected void onOrientationbuttonClicked() {

    switch (getResources().getConfiguration().orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        break;
      case Configuration.ORIENTATION_LANDSCAPE:
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        break;
    }
  }

  /**
   * Opens a popup for a new comment. Posting sends non-blank text with the Comment activity's
   * ordinal plus one, appends the returned comments and closes the popup. The count shown becomes
   * the stored count plus one.
   */
  @Optional @OnClick(R.id.ivAddComment) protected void onAddCommentClicked() {
    // Calling the lifecycle method directly stops the current player; the popup's close button
    // calls onResume to restart it.
    onPause();
    LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
    View popUpView = layoutInflater.inflate(R.layout.popup_add_episode_comment, null, false);
    ImageView ivAddCommentClose = popUpView.findViewById(R.id.iv_close_add_comment);
    FontTextView tvPostComment = popUpView.findViewById(R.id.tv_post_comment);
    EditTextDispatched etComment = popUpView.findViewById(R.id.etComment);
    etComment.findFocus();
    tvPostComment.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        int refineId = EpisodeActivity.Comment.ordinal();

        if (!TextUtils.isEmpty(etComment.getText().toString().trim())) {

          presenter.validateContent(getCurrentPost().getId(), etComment.getText().toString(), "" + (refineId + 1),
              new SingleCallbackWrapper<List<EpisodeCommentDto>>(presenter.getViewState()) {
                @Override protected void onSuccess(List<EpisodeCommentDto> data) {
                  etComment.setText("");
                  commentList.addAll(data);
                  commentsAdapter.notifyDataSetChanged();
                  addCommentPopWindow.dismiss();
                  tvCommentCount.setText(getCurrentPost().getComments_count() + 1 + "");
                }
              });
        }
      }
    });

    DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
    int width = displayMetrics.widthPixels;
    int height = displayMetrics.heightPixels;
    // Full screen width and screen height minus 500 px, placed at the bottom with a y offset of
    // -100 px.
    addCommentPopWindow = new PopupWindow(popUpView, width, height - 500);

    // Focusable so the keyboard can open for the comment field.
    addCommentPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
    addCommentPopWindow.setFocusable(true);
    addCommentPopWindow.setAnimationStyle(R.style.PopupAnimation);
    addCommentPopWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, -100);

    ivAddCommentClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (addCommentPopWindow.isShowing()) {
          addCommentPopWindow.dismiss();

          onResume();
        }
      }
    });
  }

  /**
   * Opens the guest sign-up popup with title, message, background and gradient resources. It
   * starts from the activity, so any result goes to the activity rather than to this fragment.
   */
  public void setPopupData(int titleRes, int messageRes, int drawable, int rlbg) {
    Intent intent = new Intent(getActivity(), GuestUserPopupActivity.class);
    intent.putExtra("str1", titleRes);
    intent.putExtra("str2", messageRes);
    intent.putExtra("background", drawable);
    intent.putExtra("rlbg", rlbg);
    getActivity().startActivityForResult(intent, GuestUserPopupActivity.INTENT_GUEST_POPUP_ACTIVITY);
  }

  /**
   * Stores the placement id for loadAdd, then sets production mode and the parental gate. It
   * installs the event listener, requests a load, and sets the handler for the SDK's remove-ad
   * button.
   */
  public void initVideoAd(int id) {
    this.addid = id;
    SAVideoAd.setConfigurationProduction();
    SAVideoAd.enableParentalGate();
    SAVideoAd.setParentalGate(true);
    SAVideoAd.setListener(new SAInterface() {
      // adShown marks the episode on screen at that moment as having played an ad and blocks new
      // ads; adClosed allows them again.
      @Override public void onEvent(int placementId, SAEvent saEvent) {
        switch (saEvent) {
          case adShown:

            isAdLoading = true;
            if (getCurrentPost() != null) {
              getCurrentPost().setAdPlayed(true);
            }
            break;
          case adClosed:

            isAdLoading = false;
            break;
          default:
            break;
        }
      }
    });

    SAVideoAd.load(id, getActivity());

    // The SDK's remove-ad button uses the same account routing as onRemoveAds.
    SAVideoAd.setRemoveButtonListner(new SAVideoActivity.onRemoveAdButtonClicked() {
      @Override public void onRemoveAdClicked() {

        if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.teenager) {
          showBlockScreen();
        } else if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school
            || presenter.getComponentBridge().getPreferences().getProfile().getIsTeacher() == 1) {
          Intent intent = new Intent(getActivity(), AutoRenewSubscriptionActivity.class);
          intent.putExtra("fromFragment", true);
          startActivity(intent);
        } else {
          startActivity(GromLockActivity.getIntent(getActivity(), true));
        }
      }
    });
  }

  /**
   * Forwards view reports from the video adapter to the presenter.
   */
  @Override public void onVideoWatched(PostViewRequest postViewRequest) {
    presenter.sendEpisodeViewed(postViewRequest);
  }
}
