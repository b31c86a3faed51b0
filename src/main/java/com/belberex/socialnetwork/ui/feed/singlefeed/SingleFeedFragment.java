/*
 * Shows a vertically paged feed that starts from one post id, with one post snapped into view at a
 * time. The index of that post is kept in adapterPosition, and every control handler reads it
 * through getCurrentPost. Likes, shares, reports and follows go through the presenter with
 * callbacks; each callback changes the PostDto in place and then redraws the visible row through
 * updateFeedData. A popup lists comments or likes and has a comment editor with '@' mention
 * suggestions, drawn from a friend list fetched when the popup opens. onShowPopup must run before
 * setComments, setLikeList or the mention callbacks, because they use the views it creates. A
 * content observer registered in onViewCreated and removed in onDestroyView keeps the sound icon
 * in line with the media volume.
 */
package com.belberex.socialnetwork.ui.feed.singlefeed;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.ReportDialog;
import com.belberex.socialnetwork.model.FriendsActionType;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.comment_like.CommentLikeDto;
import com.belberex.socialnetwork.network.response.comment_like.CommentLikeType;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityType;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.recyclers.SnapEndlessScrollListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.feed.adapter.CommentsAdapter;
import com.belberex.socialnetwork.ui.feed.adapter.FeedAdapter;
import com.belberex.socialnetwork.ui.feed.adapter.LikesAdapter;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import rx.functions.Action1;

/**
 * Implements the Moxy view, the feed adapter's control listener, an Rx action and the spyglass
 * query and suggestion interfaces, so that the presenter, the adapter and the mention editor all
 * call back into this one object.
 */
public class SingleFeedFragment extends BaseFragment implements SingleFeedView, FeedAdapter.OnFeedControlListener, Action1<PostDto>, QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager {

    private static final String TAG = "SingleFeedFragment";
    /**
     * Argument key that carries the post id from newInstance to providePresenter.
     */
    private static final String EXTRA_KEY_POSTID = "extra_key_postid";
    /**
     * The only suggestion bucket: onQueryReceived returns it and also passes it along with the
     * results it delivers.
     */
    private static final String BUCKET = "people-network";
    /**
     * Null until onShowPopup first runs, which is why closeClicked checks it before dismissing.
     */
    PopupWindow popWindow;
    /**
     * '@' starts an explicit mention, and comma or space ends a word; the keyword cap and
     * threshold limit how much plain text the tokenizer treats as a query.
     */
    private static final WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder()
            .setWordBreakChars(", ")
            .setExplicitChars("@")
            .setMaxNumKeywords(2)
            .setThreshold(5)
            .build();
    /**
     * Filled in by Moxy through the presenter binder, using the instance that providePresenter
     * builds.
     */
    @InjectPresenter
    public SingleFeedPresenter presenter;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.tvSearch)
    protected FontTextView tvSearch;
    @BindView(R.id.tvSearchText)
    protected FontTextView tvSearchText;
    /**
     * Survives view recreation, because onViewCreated reuses an existing adapter instead of
     * building a new one; loaded posts are kept and reloading only happens when the adapter is
     * empty.
     */
    private FeedAdapter adapter;
    /**
     * Index of the post currently snapped into view. Every action handler and view-holder lookup
     * goes through it, and callbacks read it when the response arrives.
     */
    int adapterPosition = 0;
    /**
     * Its parity picks mute or unmute in OnSoundClicked. Because the field is static, every
     * instance of this fragment shares it.
     */
    private static int aux = 0;
    /**
     * Last position the scroll listener handled, so the ad check runs once per page change rather
     * than on every report.
     */
    private int currentPosition = 0;
    private SettingsContentObserver mSettingsContentObserver;
    private int mVolume;
    /**
     * This field and the three popup views that follow are set each time onShowPopup builds a new
     * popup; setComments and the mention callbacks use the latest ones.
     */
    CommentsAdapter commentsAdapter;
    private LikesAdapter likesAdapter;
    RecyclerView commentsListView;
    TextView tvCommentCount;
    private MentionsEditText editor;
    private PersonMentionAdapter mentionadapter;
    private RecyclerView mentionrecyclerView;
    /**
     * Stays null until getUsers succeeds after a popup opens; while it is null, onQueryReceived
     * delivers an empty suggestion list.
     */
    private FriendDto.FriendListLoader people;
    /**
     * The post id goes into the arguments Bundle so that it survives fragment recreation and can
     * be read by providePresenter.
     */
    public static SingleFeedFragment newInstance(long postid) {

        Bundle args = new Bundle();
        args.putLong(EXTRA_KEY_POSTID, postid);
        SingleFeedFragment fragment = new SingleFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reached through the presenter binder. getLong returns 0 if the key is missing, and the cast
     * throws ClassCastException unless the application implements ComponentBridge.
     */
    @ProvidePresenter
    public SingleFeedPresenter providePresenter() {

        long extraPostId = getArguments().getLong(EXTRA_KEY_POSTID);
        return new SingleFeedPresenter((ComponentBridge) getActivity().getApplication(), extraPostId);
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.FEED_FRIEND;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_post, container, false);
        // Fills the @BindView fields; this must happen before onViewCreated touches recyclerView
        // or the search views.
        ButterKnife.bind(this, view);
        addScreen("Single Post feed screen");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // new Handler() binds to the calling thread's looper, which here is the main thread, so
        // onChange may touch views. Passing true also delivers changes to descendant URIs of the
        // system settings, volume included.
        mSettingsContentObserver = new SettingsContentObserver(getActivity(), new Handler());
        getActivity().getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true,
                mSettingsContentObserver);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // School accounts get a FeedAdapter built with true; setDataControlsView applies the same
        // account check to the follow icon.
        this.adapter = this.adapter != null ? this.adapter :
                new FeedAdapter(presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school);
        // The adapter calls back here when its data changes, so the counters of the visible post
        // are redrawn.
        this.adapter.setSimpleDataChangeListener(this::updateFeedData);
        this.adapter.setListener(this, false);
        recyclerView.setAdapter(adapter);
        // PagerSnapHelper settles on one item per fling, so one post fills the page and the
        // listener below can report a single position.
        final SnapHelper snap = new PagerSnapHelper();
        snap.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new SnapEndlessScrollListener(manager, snap) {

            @Override
            public void currentPosition(int position) {

                // adapterPosition is updated on every report, but only a real change of page
                // reaches the ad check.
                adapterPosition = position;
                if (currentPosition != position) {
                    currentPosition = position;
                    // Every fifth page gets an ad unless the subscription status equals "Active",
                    // ignoring case. For example, position 4 gives (4+1)%5 == 0 and so loads an
                    // ad, while position 5 gives 6%5 == 1 and does not.
                    if (position != 0 && (position + 1) % 5 == 0 && !presenter.getComponentBridge().getPreferences().getSubscriptionStatus().equalsIgnoreCase("Active")) {
                        loadAd();
                    }
                }
                // Redraws counters for the page now at adapterPosition, including when the
                // position did not change.
                updateFeedData();
            }

            @Override
            public void loadAdd() {

            }

            @Override
            public void onLoadMore() {

                presenter.loadMore();
            }
        });
        // Only an empty adapter triggers loadData, so a reused adapter keeps its posts after the
        // view is recreated.
        Utils.condition(adapter.getItemCount() == 0, () -> presenter.loadData());
        updateFeedData();

    }

    @OnClick(R.id.tvSearch)
    protected void closeClicked() {

        // The popup is a separate window, so it is closed first; otherwise it would stay on screen
        // after the fragment goes back.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        onBackPressed();
    }

    @Override
    public void setData(List<PostDto> data) {

        // Appends to the current list. The empty state is hidden once there are items, and
        // setDataIsEmpty shows it again.
        adapter.addAll(data);
        Utils.condition(adapter.getItemCount() > 0, () -> setEmptyStateViews(false));
    }

    @Override
    public void clearData() {

        adapter.clearAndNotify();
    }

    @Override
    public void setDataIsEmpty() {

        setEmptyStateViews(true);
    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void enableControlView(boolean enable) {


    }

    @Override
    public void onFeedCameraClicked() {

    }

    @Override
    public void onSettingsFeedClicked() {

    }

    @Override
    public void OnCommentLoaded(List<CommentModel> commentModelList) {

    }


    /**
     * Toggles the like on the current post. A blocked author only gets a message; otherwise a
     * liked post sends RemoveLike and an unliked one sends like. The local count and heart change
     * only in the success callback, applied to whichever post is at adapterPosition when the
     * response arrives.
     */
    @Override
    public void onPropsClicked() {

        if (getCurrentPost() != null && getCurrentPost().getHasBlocked() == 1) {
            presenter.getViewState().showBlockUserMessage();
        } else {
            Utils.let(getCurrentPost(),
                    dto -> Utils.condition(dto.isStatusLiked(),
                            () -> presenter.addActivity(dto.getPostId(),
                                null,
                                PostActivityType.RemoveLike,
                                new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                    @Override
                                    protected void onSuccess(List<CommentModel> data) {
                                        Log.e("Like", "Removed");
                                        decreaseStoryLikeCounter(adapterPosition);
                                    }
                                }), () ->
                            presenter.addActivity(dto.getPostId(),
                                    null,
                                    PostActivityType.like,
                                    new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                        @Override
                                        protected void onSuccess(List<CommentModel> data) {
                                            Log.e("Like", "Added");
                                            increaseStoryLikeCounter(adapterPosition);
                                        }
                                    })));
        }
    }

    /**
     * A double tap only ever adds a like: if the post is already liked, no request is made.
     */
    @Override
    public void ondoubleclickPropsClicked() {

        if (getCurrentPost() != null && getCurrentPost().getHasBlocked() == 1) {
            presenter.getViewState().showBlockUserMessage();
        } else {
            Utils.let(getCurrentPost(), dto -> Utils.condition(!dto.isStatusLiked(), () -> presenter.addActivity(dto.getPostId(), null, PostActivityType.like, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                @Override
                protected void onSuccess(List<CommentModel> data) {
                    increaseStoryLikeCounter(adapterPosition);
                }
            })));
        }
    }

    /**
     * The popup opens only when the post's enableComments flag is 1; any other value shows a
     * message instead.
     */
    @Override
    public void onCommentsClicked() {
        if (getCurrentPost() != null && getCurrentPost().getHasBlocked() == 1) {
            presenter.getViewState().showBlockUserMessage();
        } else {
            if (getCurrentPost().getEnableComments() == 1) {
                Utils.let(getCurrentPost(), dto -> onShowPopup(getView()));
            } else {
                presenter.getViewState().showMessage("Comments are disable");
            }
        }
    }

    /**
     * Sharing waits for the permission check. When it is granted, the share activity is recorded,
     * and its success callback raises the counter and opens the share flow through
     * increaseShareReportCounter.
     */
    @Override
    public void onShareClicked() {

        if (getCurrentPost() != null && getCurrentPost().getHasBlocked() == 1) {
            presenter.getViewState().showBlockUserMessage();
        } else {
            presenter.getPermissionAccess(b -> {
                if (b) {
                    Utils.let(getCurrentPost(), dto -> {
                        presenter.addActivity(dto.getPostId(),
                            null,
                            PostActivityType.share,
                            new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {

                                @Override
                                protected void onSuccess(List<CommentModel> data) {

                                    increaseShareReportCounter(adapterPosition);
                                }
                            });
                    });
                }
            });
        }

    }

    /**
     * The report request is sent only from the dialog's listener, together with the post id and
     * the current position.
     */
    @Override
    public void onReportClicked() {
        if (getCurrentPost() != null && getCurrentPost().getHasBlocked() == 1) {
            presenter.getViewState().showBlockUserMessage();
        } else {
            Utils.let(getCurrentPost(),
                    dto -> new ReportDialog(getActivity())
                            .setListener(() -> presenter.report(dto.getPostId(), adapterPosition)).show());
        }

    }

    /**
     * Pairs with the registration in onViewCreated, so the observer stops calling into this
     * fragment's views once they are gone.
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();
        getActivity().getApplicationContext().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }

    @Override
    public void removeItem(int pos) {

    }

    /**
     * A channel id of 0 means a user post, which opens the author's profile unless the user id is
     * 0. Any other channel id opens that channel.
     */
    @Override
    public void onAvatarClicked() {
        if (getCurrentPost() != null && getCurrentPost().getHasBlocked() == 1) {
            presenter.getViewState().showBlockUserMessage();
        } else {
            if (getCurrentPost().getChannelId() == 0) {
                Utils.let(getCurrentPost(), dto -> Utils.condition(!(dto.getUserId() == 0), () -> {
                    onProfileClicked(dto.getUserId(), null, false);
                }));
            } else {
                Utils.let(getCurrentPost(), dto -> onGromTvChannelClicked(dto.getChannelId()));
            }
        }
    }

    /**
     * This handler and the next two open the same action list screen, each with a different
     * FriendsActionType for the current post.
     */
    @Override
    public void onPropCountClicked() {
        Utils.let(getCurrentPost(), dto -> onActionsCounterClicked(FriendsActionType.PROPS, dto.getPostId()));
    }

    @Override
    public void onReportCountClicked() {
        Utils.let(getCurrentPost(), dto -> onActionsCounterClicked(FriendsActionType.REPORTS, dto.getPostId()));
    }

    @Override
    public void onShareCountClicked() {
        Utils.let(getCurrentPost(), dto -> onActionsCounterClicked(FriendsActionType.SHARES, dto.getPostId()));
    }

    @Override
    public void updateItem(PostDto item, int pos) {

    }

    /**
     * Changes the model first; updateFeedData then copies the new count into the visible row.
     */
    @Override
    public void increaseCommentCounter(int position) {
        adapter.getDataItem(position).incrementCommentCount();
        updateFeedData();
    }

    /**
     * Alternates between muting and unmuting the music stream by the parity of aux. For example,
     * aux 0 mutes and becomes 1, the next call unmutes and makes it 2. The icon is changed only if
     * the current row's view holder is laid out.
     */
    @Override
    public void OnSoundClicked(boolean on) {
        AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        ImageView soundIcon = null;
        if (holder != null) {
            soundIcon = (ImageView) holder.itemView.findViewById(R.id.ivSound);
        }
        mVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (aux % 2 == 0) {
            audio.setStreamMute(AudioManager.STREAM_MUSIC, true);
            aux++;
            mVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (soundIcon != null)
                soundIcon.setImageResource(R.drawable.ic_sound_mute);
        } else {
            audio.setStreamMute(AudioManager.STREAM_MUSIC, false);
            aux++;

            if (soundIcon != null)
                soundIcon.setImageResource(R.drawable.ic_sound_icon);
        }

    }

    /**
     * Opens discover search only when the current post has a nonzero user id.
     */
    @Override
    public void OnHashtagClicked(String hashtag) {
        Utils.let(getCurrentPost(), dto -> Utils.condition(!(dto.getUserId() == 0), () -> {
            onSearchDiscoverClicked();
        }));
    }

    /**
     * For user posts, follows the author and then hides the follow icon on the visible row. For
     * channel posts, it opens the channel instead.
     */
    @Override
    public void OnFollowUser() {
        if (getCurrentPost().getChannelId() == 0) {

            presenter.saveFollowers(String.valueOf(getCurrentPost().getUserId()), new SingleCallbackWrapper<List<Void>>(presenter.getViewState()) {
                @Override
                protected void onSuccess(List<Void> data) {

                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
                    if (holder != null && holder.itemView != null)
                        ((ImageView) holder.itemView.findViewById(R.id.ivProfileFeed)).setVisibility(View.GONE);
                }
            });
        } else {
            Utils.let(getCurrentPost(), dto -> onGromTvChannelClicked(dto.getChannelId()));
        }
    }

    /**
     * Reporting is offered only while alreadyReported is 0. Success sets it to 1 and greys the
     * report icon, so later taps do nothing.
     */
    @Override
    public void onReportUserPostClicked() {
        if (getCurrentPost() != null && getCurrentPost().getHasBlocked() == 1) {
            presenter.getViewState().showBlockUserMessage();
        } else if (getCurrentPost() != null && getCurrentPost().getAlreadyReported() == 0) {
            Log.e("Report", "click_reponse");
            Utils.let(getCurrentPost(),
                    dto -> new ReportDialog(getActivity())
                            .setListener(() -> presenter.addActivity(dto.getPostId(),
                                    null,
                                    PostActivityType.report,
                                    new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                        @Override
                                        protected void onSuccess(List<CommentModel> data) {
                                            Log.e("Report", "click_reponse");
                                            dto.setAlreadyReported(1);
                                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
                                            if (holder != null) {
                                                ((ImageView) holder.itemView.findViewById(R.id.ivReportUserPost))
                                                        .setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
                                            }
                                        }
                                    })).show());
        }
    }

    /**
     * Rx callback that toggles sound exactly as OnSoundClicked does; the post passed in is not
     * read.
     */
    @Override
    public void call(PostDto postDto) {
        OnSoundClicked(true);
    }

    @Override
    public void onWatchMoreClicked() {
        Utils.let(getCurrentPost(), dto -> onGromTvEpisodeItemClicked(dto.getEpisodeId()));
    }

    /**
     * Count and liked flag change together, because setDataControlsView draws the heart from
     * statusLiked.
     */
    @Override
    public void increaseStoryLikeCounter(int position) {
        adapter.getDataItem(position).incremetLike();
        adapter.getDataItem(position).setStatusLiked(true);
        updateFeedData();
    }

    @Override
    public void decreaseStoryLikeCounter(int position) {
        // Mirror of increaseStoryLikeCounter for a removed like.
        adapter.getDataItem(position).decremetLike();
        adapter.getDataItem(position).setStatusLiked(false);
        updateFeedData();
    }

    @Override
    public void increaseStoryReportCounter(int position) {
        adapter.getDataItem(position).incremetReport();
        updateFeedData();
    }

    /**
     * After the count goes up, the share text is built by formatting the post description into the
     * grom_story_f string, and the prepared post from the presenter is handed to the share screen.
     */
    @Override
    public void increaseShareReportCounter(int position) {
        adapter.getDataItem(position).incremetShares();
        updateFeedData();

        Utils.let(getCurrentPost(), dto -> {
            Utils.let(presenter.getSharePost(dto, getString(R.string.grom_story_f, dto.getDescription())), post -> onSharePostClicked(post));
        });

    }

    /**
     * Returns null only for an empty adapter; otherwise adapterPosition must be a valid index into
     * the adapter's data.
     */
    private PostDto getCurrentPost() {

        if (adapter.getItemCount() > 0) {
            return adapter.getDataItem(adapterPosition);
        }

        return null;
    }

    private void updateFeedData() {

        // Hands the current post to setDataControlsView, with the empty setPrimaryControlsView as
        // the second handler.
        Utils.let(getCurrentPost(), this::setDataControlsView, this::setPrimaryControlsView);
    }

    private void setPrimaryControlsView() {
    }

    private void setEmptyStateViews(boolean empty) {

        tvSearch.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvSearchText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Works only on a row that is laid out, since findViewHolderForAdapterPosition returns null
     * otherwise. Counts come from the PostDto, so callers change the model before calling here.
     */
    private void setDataControlsView(PostDto data) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (holder != null && holder.itemView != null) {
            FontTextView tvPropCountN = (FontTextView) holder.itemView.findViewById(R.id.tvPropCount);
            FontTextView tvCommentCountN = (FontTextView) holder.itemView.findViewById(R.id.tvCommentCount);
            FontTextView tvShareCountN = (FontTextView) holder.itemView.findViewById(R.id.tvShareCount);
            tvPropCountN.setText("" + data.getLikes_count());
            tvShareCountN.setText("" + data.getShares_count());
            tvCommentCountN.setText("" + data.getComments_count());
            ImageView iv = (ImageView) holder.itemView.findViewById(R.id.ivProps);
            if (data.isStatusLiked()) {
                iv.setImageResource(R.drawable.ic_heart_pink);
            } else {
                iv.setImageResource(R.drawable.ic_likeheart_wallfeed);
            }
            ImageView iv_profile = (ImageView) holder.itemView.findViewById(R.id.ivProfileFeed);
            if (data.getChannelId() == 0) {
                // The follow icon shows only when the status string equals "Follow" exactly,
                // matching case. Channel posts use the channel's following status instead.
                if (data.getFriendStatus().equals("Follow")) {
                    iv_profile.setVisibility(View.VISIBLE);
                } else {
                    iv_profile.setVisibility(View.GONE);
                }
            } else {
                if (data.getChannelFollowingStatus().equals("Follow")) {
                    iv_profile.setVisibility(View.VISIBLE);
                } else {
                    iv_profile.setVisibility(View.GONE);
                }
            }

            // School accounts never see the follow icon, whatever the status.
            if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
                iv_profile.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only the visible row's player; onResume starts the same row again.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (holder != null) {
            PlayerView player = (PlayerView) holder.itemView.findViewById(R.id.mPlayer);
            if (player.getPlayer() != null)
                player.getPlayer().setPlayWhenReady(false);
        }
    }

    /**
     * Builds a new popup on every call and stores its views in fields, so the callbacks of
     * setComments, setLikeList and the mention handlers always work on the latest popup.
     */
    public void onShowPopup(View v) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inflatedView = inflater.inflate(R.layout.comment_popup_layout, null, false);
        commentsListView = (RecyclerView) inflatedView.findViewById(R.id.commentsListView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        commentsListView.setLayoutManager(llm);
        RelativeLayout btnComment = (RelativeLayout) inflatedView.findViewById(R.id.btnCommentView);
        LinearLayout comment_section = (LinearLayout) inflatedView.findViewById(R.id.comment_section);
        RelativeLayout btnLike = (RelativeLayout) inflatedView.findViewById(R.id.btnLikeView);
        RelativeLayout rlComment = (RelativeLayout) inflatedView.findViewById(R.id.rlComment);
        RelativeLayout rlLike = (RelativeLayout) inflatedView.findViewById(R.id.rlLike);
        ImageView ivCommentArrow = (ImageView) inflatedView.findViewById(R.id.ivCommentArrow);
        ImageView ivLikeArrow = (ImageView) inflatedView.findViewById(R.id.ivLikeArrow);
        ImageView ivClose = (ImageView) inflatedView.findViewById(R.id.ivClose);
        TextView btnComment_send = (TextView) inflatedView.findViewById(R.id.btnComment);
        tvCommentCount = (TextView) inflatedView.findViewById(R.id.tvCommentCount);


        mentionrecyclerView = (RecyclerView) inflatedView.findViewById(R.id.mentions_grid);
        mentionrecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Not attached to the list here; onReceiveSuggestionsResult swaps in a new adapter for
        // each batch of results.
        mentionadapter = new PersonMentionAdapter(new ArrayList<>());



        editor = (MentionsEditText) inflatedView.findViewById(R.id.editor);
        // The editor starts unfocusable, so a tap runs the permission check before the keyboard
        // appears. If permission is refused, it stays unfocusable.
        editor.setFocusable(false);
        editor.setClickable(true);
        editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getPermissionAccess(b -> {
                    if (b){
                        editor.setFocusable(true);
                        editor.setFocusableInTouchMode(true);
                        editor.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editor, 0);
                    }else {
                        editor.setFocusable(false);
                        editor.setClickable(true);

                    }

                });
            }
        });
        // Connects spyglass to this fragment: typed queries go to onQueryReceived, and visibility
        // changes go to displaySuggestions.
        editor.setTokenizer(new WordTokenizer(tokenizerConfig));
        editor.setQueryTokenReceiver(this);
        editor.setSuggestionsVisibilityManager(this);
        editor.setHint("Say something nice...");
        editor.setMentionSpanConfig(new MentionSpanConfig.Builder()
                .setMentionTextColor(getActivity().getResources().getColor(R.color.white))
                .build());

        editor.addMentionWatcher(new MentionsEditText.MentionWatcher() {
            @Override
            public void onMentionAdded(Mentionable mentionable, String text, int start, int end) {
                // Inserts the first character of "@" at the mention start and colors that one
                // character. For example, a mention starting at 5 gets '@' at index 5 and a span
                // over 5 to 6.
                editor.getText().insert(start, String.valueOf('@'), 0, 1);
                ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.white));
                editor.getMentionsText().setSpan(foregroundSpan,start,start+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            @Override
            public void onMentionDeleted(Mentionable mentionable, String text, int start, int end) {

            }

            @Override
            public void onMentionPartiallyDeleted(Mentionable mentionable, String text, int start, int end) {

            }
        });
        // Fetches the friend list used for suggestions. Queries typed before it succeeds find
        // people null and get no suggestions.
        presenter.getUsers(null, new ListCallbackWrapper<List<FriendDto>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<FriendDto>> data) {
                people = new FriendDto.FriendListLoader(data.getData());
            }
        });
        rlLike.setAlpha((float) 0.8);
        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the list before reloading so the likes list is not shown while comments
                // load; the comment composer is shown only on this tab.
                commentsListView.setAdapter(null);
                setComments();
                ivCommentArrow.setVisibility(View.GONE);
                ivLikeArrow.setVisibility(View.GONE);
                rlComment.setBackground(getResources().getDrawable(R.drawable.btn_comments_disable_bg));
                rlLike.setBackground(getResources().getDrawable(R.drawable.btn_comment_bg));
                rlLike.setAlpha((float) .8);
                rlComment.setAlpha((float) 1);
                comment_section.setVisibility(View.VISIBLE);
            }
        });
        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same swap for the likes tab, which also hides the comment composer.
                commentsListView.setAdapter(null);
                setLikeList();
                ivCommentArrow.setVisibility(View.GONE);
                ivLikeArrow.setVisibility(View.GONE);
                rlLike.setBackground(getResources().getDrawable(R.drawable.btn_comments_disable_bg));
                rlComment.setBackground(getResources().getDrawable(R.drawable.btn_comment_bg));
                rlComment.setAlpha((float) 0.8);
                rlLike.setAlpha((float) 1);
                comment_section.setVisibility(View.GONE);
            }
        });
        LinearLayout layout = inflatedView.findViewById(R.id.headerLayout);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point screenDimension = new Point();
        display.getSize(screenDimension);
        int screenheight = screenDimension.y;
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // The popup takes half of the screen height
        int videoview_screen = (height / 2);

        // Starts the comment fetch before the popup is shown; the list fills in when the response
        // arrives.
        setComments();
        popWindow = new PopupWindow(inflatedView, width, videoview_screen);
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.poup_comment_bg));
        // The popup is focusable with INPUT_METHOD_FROM_FOCUSABLE so the editor can raise the
        // keyboard. Outside touches close it, since a background drawable is set.
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        boolean hasMenuKey = ViewConfiguration.get(getActivity())
                .hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap
                .deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            // Anchored to the bottom of the screen, offset 100 pixels on the y axis.
            popWindow.showAtLocation(v, Gravity.BOTTOM, 0, -100);
        } else {
            popWindow.showAtLocation(v, Gravity.BOTTOM, 0, -100);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow.isShowing()) popWindow.dismiss();
            }
        });
        btnComment_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty text sends nothing. On success the editor is cleared, the post's comment
                // count goes up and the list is fetched again.
                if (!TextUtils.isEmpty(editor.getText().toString())){
                    presenter.validateContent(getCurrentPost().getPostId(), editor.getText().toString(),
                            PostActivityType.Comment, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {

                        @Override
                        protected void onSuccess(List<CommentModel> data) {
                            editor.setText("");
                            increaseCommentCounter(adapterPosition);
                            setComments();
                        }
                    });
                }
            }
        });

    }

    /**
     * Fetches page 0 of the current post's comments and replaces the adapter. The count label
     * shows the size of the fetched list, not the post's own comment counter.
     */
    void setComments() {

        presenter.getComment(0, getCurrentPost().getPostId(), new ListCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<CommentModel>> data) {
                tvCommentCount.setText("" + data.getData().size());
                commentsAdapter = new CommentsAdapter(getActivity(), data.getData());

                commentsListView.setAdapter(commentsAdapter);
                commentsAdapter.setClickListener(new CommentsAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(final CommentModel commentModel) {
                        if (commentModel.isHasBlocked() == 0) {
                            // A statusLiked of 1 sends removeLike; any other value sends like.
                            if (commentModel.getStatusLiked() == 1) {
                                CommentLikeDto commentLikeDto = new CommentLikeDto(commentModel.getId(), CommentLikeType.removeLike);
                                presenter.likeComment(commentLikeDto, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                    @Override
                                    protected void onSuccess(List<CommentModel> data) {
                                        presenter.getViewState().showProgress(false);
                                        // Both like and unlike read the first element of the
                                        // response, so they depend on the server returning at
                                        // least one comment.
                                        commentModel.setStatusLiked(data.get(0).getStatusLiked());
                                        commentModel.setLikes_count(data.get(0).getLikes_count());
                                        commentsAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        presenter.getViewState().showProgress(false);
                                        commentsAdapter.notifyDataSetChanged();
                                    }
                                });

                            } else {
                                CommentLikeDto commentLikeDto = new CommentLikeDto(commentModel.getId(), CommentLikeType.like);
                                presenter.likeComment(commentLikeDto, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                    @Override
                                    protected void onSuccess(List<CommentModel> data) {
                                        presenter.getViewState().showProgress(false);
                                        commentModel.setStatusLiked(data.get(0).getStatusLiked());
                                        commentModel.setLikes_count(data.get(0).getLikes_count());
                                        commentsAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        presenter.getViewState().showProgress(false);
                                        commentsAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        } else {
                            presenter.getViewState().showBlockUserMessage();
                        }

                    }

                    @Override
                    public void onUserClick(CommentModel item) {
                        if (item.isHasBlocked() == 0) {
                            onProfileClicked(item.getUserId(), null, false);
                            // The profile screen replaces this view, so the popup is closed too.
                            if (popWindow.isShowing()) popWindow.dismiss();
                        } else {
                            presenter.getViewState().showBlockUserMessage();
                        }

                    }

                    @Override
                    public void onReportClick(CommentModel item, int position) {

                        // Reporting a comment is gated by the same permission check as sharing and
                        // commenting.
                        presenter.getPermissionAccess(b -> {
                            if (b) {
                                if (item.isHasBlocked() == 0) {
                                    new ReportDialog(getActivity())
                                            .setListener(() -> presenter.reportcomment(item.getId(), new SingleCallbackWrapper<Void>(presenter.getViewState()) {
                                                @Override
                                                protected void onSuccess(Void data) {
                                                    // Marking the comment reported and redrawing the
                                                    // list lets the adapter show the reported state
                                                    // without a new fetch.
                                                    item.setAlreadyReported(1);

                                                    commentsAdapter.notifyDataSetChanged();
                                                }

                                                @Override
                                                protected void onError(BaseResponse<Void> error) {
                                                    super.onError(error);
                                                }
                                            })).show();

                                } else {
                                    presenter.getViewState().showBlockUserMessage();
                                }
                            }
                        });

                    }
                });
            }
        });
    }

    void setLikeList() {

        // Fetches page 0 of the users who liked the current post into the same list view used for
        // comments.
        presenter.getLikes(0, getCurrentPost().getPostId(), new ListCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<CommentModel>> data) {
                likesAdapter = new LikesAdapter(getActivity(), data.getData());
                commentsListView.setAdapter(likesAdapter);
                likesAdapter.setClickListener(new LikesAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(CommentModel commentModel) {

                        if (commentModel.isHasBlocked() == 0) {
                            // Only a "Follow" status starts a follow request, and success sets
                            // "Pending"; rows with any other status ignore taps.
                            if (commentModel.getStatus().equals("Follow")) {

                                presenter.saveFollowers(commentModel.getUserId().toString(), new SingleCallbackWrapper<List<Void>>(presenter.getViewState()) {
                                    @Override
                                    protected void onSuccess(List<Void> data) {
                                        presenter.getViewState().showProgress(false);
                                        commentModel.setStatus("Pending");
                                        likesAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        presenter.getViewState().showProgress(false);
                                        likesAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        } else {
                            presenter.getViewState().showBlockUserMessage();
                        }

                    }
                });
            }
        });
    }

    @Override
    public void onVideoWatched(PostViewRequest postViewRequest) {
        // Only logs the id of the content reported as watched.
        Log.e("VideoWatched_50%", String.valueOf(postViewRequest.contentId));
    }

    @Nullable
    @Override
    public List<String> onQueryReceived(@NonNull final QueryToken queryToken) {
        // Suggestions are computed at once from the cached friend list and delivered before
        // returning; the returned bucket list tells spyglass which bucket to expect.
        List<String> buckets = Arrays.asList(BUCKET);
        List<FriendDto> suggestions = people != null ? people.getSuggestions(queryToken) : new ArrayList<FriendDto>();
        SuggestionsResult result = new SuggestionsResult(queryToken, suggestions);
        onReceiveSuggestionsResult(result, BUCKET);
        return buckets;
    }

    @Override
    public void onReceiveSuggestionsResult(@NonNull SuggestionsResult result, @NonNull String bucket) {
        List<? extends Suggestible> tokens = result.getSuggestions();
        // A new adapter is swapped in for each result. With true, swapAdapter removes and recycles
        // the old views; the list is shown only if there is at least one suggestion.
        mentionadapter = new PersonMentionAdapter(result.getSuggestions());
        mentionrecyclerView.swapAdapter(mentionadapter, true);
        boolean display = tokens != null && tokens.size() > 0;
        displaySuggestions(display);
    }

    @Override
    public void displaySuggestions(boolean display) {
        if (display) {
            mentionrecyclerView.setVisibility(View.VISIBLE);
        } else {
            mentionrecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isDisplayingSuggestions() {
        // Spyglass asks this to learn whether suggestions are showing, so the answer must track
        // displaySuggestions.
        return mentionrecyclerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Resumes the visible row's player, undoing the pause in onPause. PlayerView.getPlayer is
        // null when no player is attached.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (holder != null) {
            PlayerView player = (PlayerView) holder.itemView.findViewById(R.id.mPlayer);
            if (player.getPlayer() != null)
                player.getPlayer().setPlayWhenReady(true);
        }

    }

    /**
     * Shows mention suggestions. Rows whose item is not a FriendDto are left unbound.
     */
    private class PersonMentionAdapter extends RecyclerView.Adapter<ViewHolder> {

        private List<? extends Suggestible> suggestions = new ArrayList<>();

        public PersonMentionAdapter(List<? extends Suggestible> people) {

            suggestions = people;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_mention_item, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {

            Suggestible suggestible = suggestions.get(position);
            if (!(suggestible instanceof FriendDto)) {
                return;
            }

            final FriendDto person = (FriendDto) suggestible;
            viewHolder.name.setText(person.getUsername());

            // Loads the avatar by external id from the given bucket, with the default avatar
            // drawable as fallback.
            GlideLoader.getInstance().loadData(viewHolder.picture, "user-avatars.example", person.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the mention is inserted, the list is reset to an empty adapter and
                    // hidden, and focus goes back to the editor.
                    editor.insertMention(person);
                    mentionrecyclerView.swapAdapter(new PersonMentionAdapter(new ArrayList<>()),true);
                    displaySuggestions(false);
                    editor.requestFocus();
                }
            });
        }

        @Override
        public int getItemCount() {

            return suggestions.size();
        }
    }

    /**
     * Holds the name and picture views of one mention row, looked up once when the row is created.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView picture;

        public ViewHolder(View itemView) {

            super(itemView);
            name = (TextView) itemView.findViewById(R.id.person_name);
            picture = (ImageView) itemView.findViewById(R.id.person_image);
        }

    }

    /**
     * Keeps the last known music volume and updates the sound icon when settings change.
     */
    public class SettingsContentObserver extends ContentObserver {
        int previousVolume;
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {

            super(handler);
            context = c;

            // The starting volume is read here, so the first change is measured against the volume
            // when the view was created.
            previousVolume = ((AudioManager) c.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public boolean deliverSelfNotifications() {

            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {

            super.onChange(selfChange);

            int currentVolume = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);

            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
            ImageView soundIcon = null;
            if (holder != null) {
                soundIcon = (ImageView) holder.itemView.findViewById(R.id.ivSound);
            }

            // Any change in volume, up or down, shows the sound icon and records the new level. A
            // delta of 0, as from an unrelated settings change, leaves previousVolume as it was.
            int delta = previousVolume - currentVolume;

            if (delta > 0) {
                Log.d("AudioManager", "Decreased");
                previousVolume = currentVolume;
                if (soundIcon != null)
                    soundIcon.setImageResource(R.drawable.ic_sound_icon);
            } else if (delta < 0) {
                Log.d("AudioManager", "Increased");
                previousVolume = currentVolume;
                if (soundIcon != null)
                    soundIcon.setImageResource(R.drawable.ic_sound_icon);
            }


            // Checked after the delta, so zero volume always ends on the mute icon. For example,
            // going from 7 to 0 first sets the sound icon and then the mute icon.
            if (currentVolume <= 0) {
                if (soundIcon != null)
                    soundIcon.setImageResource(R.drawable.ic_sound_mute);
            }

        }
    }
}
