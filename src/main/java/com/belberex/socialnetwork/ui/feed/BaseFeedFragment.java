/*
 * Runs a vertical feed where each fling snaps to one post. The scroll listener keeps
 * adapterPosition on the snapped card, and every action looks up its post through getCurrentPost.
 * Posts arrive from the presenter through setData; local counter changes are made on the PostDto
 * models and redrawn by updateFeedData on the visible holder only. A bottom popup lists the
 * current post's comments or likes and suggests @-mentions from a user list fetched each time it
 * opens. The popup fields stay null until onShowPopup has run, and the sound toggle's count is
 * static, so it is shared by every feed instance.
 */
package com.belberex.socialnetwork.ui.feed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.dialog.ReportDialog;
import com.belberex.socialnetwork.model.FriendsActionType;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.comment_like.CommentLikeDto;
import com.belberex.socialnetwork.network.response.comment_like.CommentLikeType;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityType;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.recyclers.SnapEndlessScrollListener;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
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

/**
 * The shared body of the home, following and one-user feeds: posts one per screen, an interstitial
 * on every fifth, and like, comment, share, report and follow acting on the post at adapterPosition.
 * Each feed gives its layout, screen name and presenter, and passes the presenter calls on. The
 * fields its generated view binding sets are public, as that binding sits in the feed's package.
 */
public abstract class BaseFeedFragment<P extends BaseListPresenter<PostDto, ?>> extends BaseFragment implements BaseListView<PostDto>, FeedAdapter.OnFeedControlListener, QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager {

    /**
     * The one suggestion bucket: onQueryReceived names it as the bucket to wait for and then
     * delivers its result straight away under the same name.
     */
    private static final String BUCKET = "people-network";
    /**
     * Shared by every popup editor: comma and space end a token, @ starts an explicit mention, and
     * the keyword count and threshold limit which typed text becomes a query.
     */
    private static final WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder()
            .setWordBreakChars(", ").setExplicitChars("@").setMaxNumKeywords(2).setThreshold(5).build();
    /** Shared by every feed screen: even mutes the music stream, odd unmutes it. */
    private static int aux = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvSearch)
    public FontTextView tvSearch;
    @BindView(R.id.tvSearchText)
    public FontTextView tvSearchText;
    // The tab bar of the home and following feeds; the user feed's layout has none (null there).
    @BindView(R.id.tvFollowings)
    public FontTextView tvFollowings;
    @BindView(R.id.tvGromTv)
    public FontTextView tvGromTv;
    @BindView(R.id.feedIndicator)
    public ImageView feedIndicator;
    @BindView(R.id.swlFeeds)
    public SwipeRefreshLayout swlFeeds;

    @InjectPresenter
    public P presenter;

    /**
     * Survives view recreation: onViewCreated reuses an existing adapter, so kept posts are shown
     * again and no first page is fetched.
     */
    protected FeedAdapter adapter;
    /**
     * Index of the snapped post; actions, counter redraws, the popup and the player calls all read
     * the post at this index, so it must match the visible card.
     */
    protected int adapterPosition = 0;
    /**
     * The last position the scroll listener acted on; compared with each new position so the
     * interstitial check runs only on a real page change.
     */
    protected int currentPosition = 0;
    /**
     * Registered in onViewCreated and unregistered in onDestroyView.
     */
    private SettingsContentObserver mSettingsContentObserver;
    /**
     * The popup fields below are replaced on every onShowPopup; setComments, setLikeList and the
     * mention callbacks read them, so none may run before a popup has been shown.
     */
    private PopupWindow popWindow;
    private RecyclerView commentsListView;
    private TextView tvCommentCount;
    private CommentsAdapter commentsAdapter;
    private LikesAdapter likesAdapter;
    private RecyclerView mentionrecyclerView;
    private MentionsEditText editor;
    /**
     * Null until the users request made when the popup opens succeeds; until then every mention
     * query gets an empty list.
     */
    private FriendDto.FriendListLoader people;
    /**
     * Fixed per feed by the constructor: the layout inflated in onCreateView, the name given to
     * addScreen, and the flag passed to the adapter's listener.
     */
    private final int layout;
    private final String screenName;
    private final boolean fromHomeWall;

    protected BaseFeedFragment(int layout, String screenName, boolean fromHomeWall) {
        this.layout = layout;
        this.screenName = screenName;
        this.fromHomeWall = fromHomeWall;
    }

    // The presenter calls of the shared code; each feed passes them on to its own presenter.
    protected abstract void like(long postId, int position);
    protected abstract void unlike(long postId, int position);
    protected abstract void report(long postId, int position);
    /**
     * Records a share or report on a post; both callers here pass a null comment.
     */
    protected abstract void addActivity(long postId, String comment, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> callback);
    /**
     * New comments from the popup go through this call, not addActivity.
     */
    protected abstract void validateContent(long postId, String comment, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> callback);
    protected abstract void saveFollowers(String userId, SingleCallbackWrapper<List<Void>> callback);
    protected abstract void likeComment(CommentLikeDto like, SingleCallbackWrapper<List<CommentModel>> callback);
    protected abstract void reportComment(long commentId, SingleCallbackWrapper<Void> callback);
    protected abstract void getComment(long postId, ListCallbackWrapper<List<CommentModel>> callback);
    protected abstract void getLikes(long postId, ListCallbackWrapper<List<CommentModel>> callback);
    protected abstract void getUsers(ListCallbackWrapper<List<FriendDto>> callback);
    /**
     * Builds the chat message for a shared post; increaseShareReportCounter hands it to
     * onSharePostClicked once a share is recorded.
     */
    protected abstract SharePost getSharePost(PostDto post, String message);

    /** The feed's first page. */
    protected void loadFeed() {
        // Called from onViewCreated only when the adapter is empty.
        presenter.loadData();
    }

    /** This feed again from the first page. */
    protected void reload() {
        // Both indices go back to 0, so actions target the first post of the fresh page, and any
        // later snap to another card counts as a page change.
        adapterPosition = currentPosition = 0;
        adapter.clearAndNotify();
        presenter.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(layout, container, false);
        // Fills the @BindView fields; this must precede onViewCreated, which uses recyclerView
        // straight away.
        ButterKnife.bind(this, view);
        addScreen(screenName);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Handler is made on the main thread, so the observer's onChange runs there and may
        // touch views.
        mSettingsContentObserver = new SettingsContentObserver(getActivity(), new Handler());
        // Watches all system settings, descendants included, so any settings change (volume among
        // them) calls onChange; paired with the unregister in onDestroyView.
        getActivity().getApplicationContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mSettingsContentObserver);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // A school account builds the adapter in school mode; the same check hides the follow
        // badge in updateFeedData.
        adapter = adapter != null ? adapter : new FeedAdapter(presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school);
        // Changes reported by the adapter redraw the counters of the card on screen.
        adapter.setSimpleDataChangeListener(this::updateFeedData);
        adapter.setListener(this, fromHomeWall);
        recyclerView.setAdapter(adapter);

        // Snapping settles each fling on exactly one post, which is what lets adapterPosition
        // stand for the post being viewed.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new SnapEndlessScrollListener(manager, snapHelper) {
            @Override
            public void loadAdd() {
            }

            @Override
            public void currentPosition(int position) {
                adapterPosition = position;
                // adapterPosition updates on every call, but the ad check only runs on change.
                // Example: snapping from card 3 to card 4 gives (4+1)%5 == 0, so an ad loads
                // unless the subscription status reads Active in any letter case; cards 9 and 14
                // follow the same way.
                if (currentPosition != position) {
                    currentPosition = position;
                    // An interstitial on every fifth post, unless the subscription is active.
                    if (position != 0 && (position + 1) % 5 == 0
                            && !presenter.getComponentBridge().getPreferences().getSubscriptionStatus().equalsIgnoreCase("Active")) {
                        loadAd();
                    }
                }
                // Runs even without a page change, so the snapped card always shows current
                // counters.
                updateFeedData();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page only when the last item is snapped, and never at position
                // 0, so a one-post feed stops there. Example: with 10 items, snapping to index 9
                // calls loadMore.
                if (adapterPosition != 0 && adapterPosition == adapter.getItemCount() - 1) {
                    presenter.loadMore();
                }
            }
        });

        // An adapter kept from an earlier view already has posts, so nothing is fetched and they
        // show as they were.
        Utils.condition(adapter.getItemCount() == 0, this::loadFeed);
    }

    /** A new post push arrived while this feed is on top. */
    public void updateNewPost() {
        feedIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress(boolean show) {
        super.showProgress(show);
        // Hiding progress also stops the pull-to-refresh spinner; swlFeeds is checked because a
        // feed may call this while that view is not bound.
        if (!show && swlFeeds != null) swlFeeds.setRefreshing(false);
    }

    @Override
    public void setData(List<PostDto> list) {
        adapter.addAll(list);
        // Pages append to the adapter; only clearData or reload empty it. The empty-state texts
        // hide as soon as any post exists.
        Utils.condition(adapter.getItemCount() > 0, () -> setEmptyStateViews(false));
        // Posted so the redraw runs after layout, when findViewHolderForAdapterPosition can return
        // the card just added.
        recyclerView.post(this::updateFeedData);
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
    public void removeItem(int position) {
    }

    @Override
    public void updateItem(PostDto item, int position) {
    }

    public void enableControlView(boolean enable) {
    }

    public void OnCommentLoaded(List<CommentModel> commentModelList) {
    }

    /**
     * Returns true after showing the block message when the post on screen has getHasBlocked() ==
     * 1, and callers then stop; with no current post it returns false and each caller's own null
     * handling applies.
     */
    private boolean isBlocked() {
        if (getCurrentPost() != null && getCurrentPost().getHasBlocked() == 1) {
            presenter.getViewState().showBlockUserMessage();
            return true;
        }
        return false;
    }

    @Override
    public void onPropsClicked() {
        if (isBlocked()) return;
        // Toggle: a liked post is unliked and any other post is liked, with the id and the
        // adapterPosition at tap time.
        Utils.let(getCurrentPost(), item -> Utils.condition(item.isStatusLiked(),
                () -> unlike(item.getPostId(), adapterPosition),
                () -> like(item.getPostId(), adapterPosition)));
    }

    @Override
    public void ondoubleclickPropsClicked() {
        if (isBlocked()) return;
        // A double tap only likes, so on a post already liked it does nothing rather than
        // unliking.
        Utils.let(getCurrentPost(), item -> Utils.condition(!item.isStatusLiked(),
                () -> like(item.getPostId(), adapterPosition)));
    }

    @Override
    public void onCommentsClicked() {
        if (getCurrentPost() == null || isBlocked()) return;
        // Opens only when the post allows comments (getEnableComments() == 1); the popup is
        // anchored on the fragment's root view.
        if (getCurrentPost().getEnableComments() == 1) {
            onShowPopup(getView());
        } else {
            presenter.getViewState().showMessage("Comments are disable");
        }
    }

    @Override
    public void onShareClicked() {
        if (isBlocked()) return;
        // Sharing first asks the presenter for permission; when refused nothing is sent.
        presenter.getPermissionAccess(isAllowed -> {
            if (isAllowed) {
                // Captured before the async call, so the counter and share message go to the
                // tapped post even if the user scrolls before the answer arrives.
                int position = adapterPosition;
                Utils.let(getCurrentPost(), item -> addActivity(item.getPostId(), null, PostActivityType.share,
                        new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                            @Override
                            protected void onSuccess(List<CommentModel> data) {
                                increaseShareReportCounter(position);
                            }
                        }));
            }
        });
    }

    @Override
    public void onReportClicked() {
        if (isBlocked()) return;
        // Unlike the share flow, adapterPosition is read when the dialog confirms, not at tap
        // time.
        Utils.let(getCurrentPost(), item -> new ReportDialog(getActivity())
                .setListener(() -> report(item.getPostId(), adapterPosition)).show());
    }

    @Override
    public void onReportUserPostClicked() {
        if (isBlocked()) return;
        PostDto item = getCurrentPost();
        int position = adapterPosition;
        // Only a post not yet reported opens the dialog; the position is captured because the
        // success callback runs later.
        if (item != null && item.getAlreadyReported() == 0) {
            new ReportDialog(getActivity())
                    .setListener(() -> addActivity(item.getPostId(), null, PostActivityType.report,
                            new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                @Override
                                protected void onSuccess(List<CommentModel> data) {
                                    // The model is marked reported first; the icon is greyed and
                                    // disabled only if the card is still laid out, which
                                    // findViewHolderForAdapterPosition returns null for once it is
                                    // off screen.
                                    item.setAlreadyReported(1);
                                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                                    if (holder != null) {
                                        ImageView ivReportUserPost = holder.itemView.findViewById(R.id.ivReportUserPost);
                                        ivReportUserPost.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));
                                        ivReportUserPost.setEnabled(false);
                                    }
                                }
                            })).show();
        }
    }

    @Override
    public void onAvatarClicked() {
        if (getCurrentPost() == null || isBlocked()) return;
        PostDto item = getCurrentPost();
        // Channel id 0 marks a user post, whose profile opens only for a non-zero user id; any
        // other post opens its channel.
        if (item.getChannelId() == 0) {
            Utils.condition(item.getUserId() != 0, () -> onProfileClicked(item.getUserId(), null, false));
        } else {
            onGromTvChannelClicked(item.getChannelId());
        }
    }

    @Override
    public void OnFollowUser() {
        PostDto item = getCurrentPost();
        if (item == null) return;
        // A channel post cannot be followed here and opens the channel screen instead.
        if (item.getChannelId() == 0) {
            saveFollowers(String.valueOf(item.getUserId()), new SingleCallbackWrapper<List<Void>>(presenter.getViewState()) {
                @Override
                protected void onSuccess(List<Void> data) {
                    // Every card of this author shows the new status.
                    for (PostDto post : adapter.getItems()) {
                        if (post.getUserId() == item.getUserId()) post.setFriendStatus("Pending");
                    }
                    // The visible card loses its follow badge, since Pending is not Follow.
                    updateFeedData();
                }
            });
        } else {
            onGromTvChannelClicked(item.getChannelId());
        }
    }

    @Override
    public void onPropCountClicked() {
        // Each counter tap opens the list of that action type for the current post's id.
        Utils.let(getCurrentPost(), item -> onActionsCounterClicked(FriendsActionType.PROPS, item.getPostId()));
    }

    @Override
    public void onReportCountClicked() {
        Utils.let(getCurrentPost(), item -> onActionsCounterClicked(FriendsActionType.REPORTS, item.getPostId()));
    }

    @Override
    public void onShareCountClicked() {
        Utils.let(getCurrentPost(), item -> onActionsCounterClicked(FriendsActionType.SHARES, item.getPostId()));
    }

    @Override
    public void onFeedCameraClicked() {
    }

    @Override
    public void onSettingsFeedClicked() {
    }

    @Override
    public void OnSoundClicked(boolean value) {
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Null when the card is not laid out; the stream is still muted or unmuted then.
        ImageView ivSound = currentItemView(R.id.ivSound);
        // Example: the first tap in the process sees aux 0, mutes music and leaves aux at 1; the
        // next tap from any feed screen unmutes.
        boolean mute = aux % 2 == 0;
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
        aux++;
        if (ivSound != null) ivSound.setImageResource(mute ? R.drawable.ic_sound_mute : R.drawable.ic_sound_icon);
    }

    @Override
    public void OnHashtagClicked(String hashtag) {
        // Opens the discover search only when the current post has a non-zero user id.
        Utils.let(getCurrentPost(), item -> Utils.condition(item.getUserId() != 0, this::onSearchDiscoverClicked));
    }

    @Override
    public void onWatchMoreClicked() {
        // Opens the episode the current post belongs to.
        Utils.let(getCurrentPost(), item -> onGromTvEpisodeItemClicked(item.getEpisodeId()));
    }

    /**
     * These counter methods change the post at the given index but redraw the card at
     * adapterPosition; when the two differ, the card on screen is redrawn with its own unchanged
     * values.
     */
    public void increaseStoryLikeCounter(int position) {
        adapter.getDataItem(position).incremetLike();
        adapter.getDataItem(position).setStatusLiked(true);
        updateFeedData();
    }

    public void decreaseStoryLikeCounter(int position) {
        adapter.getDataItem(position).decremetLike();
        adapter.getDataItem(position).setStatusLiked(false);
        updateFeedData();
    }

    public void increaseStoryReportCounter(int position) {
        adapter.getDataItem(position).incremetReport();
        updateFeedData();
    }

    /**
     * After a recorded share, the post's share count goes up and the post goes to the chat share
     * flow, with a message built from the grom_story_f string and the post description.
     */
    public void increaseShareReportCounter(int position) {
        adapter.getDataItem(position).incremetShares();
        updateFeedData();
        Utils.let(adapter.getDataItem(position), item -> onSharePostClicked(getSharePost(item, getString(R.string.grom_story_f, item.getDescription()))));
    }

    public void increaseCommentCounter(int position) {
        adapter.getDataItem(position).incrementCommentCount();
        updateFeedData();
    }

    private PostDto getCurrentPost() {
        // Null when there is no adapter or adapterPosition is past the end, for example 0 items
        // after clearData; callers take null as no action.
        return adapter != null && adapter.getItemCount() > adapterPosition ? adapter.getDataItem(adapterPosition) : null;
    }

    private <T extends View> T currentItemView(int id) {
        // Null when the card is not laid out or has no view with that id.
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    private void setEmptyStateViews(boolean isEmpty) {
        tvSearch.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tvSearchText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /** Redraws the counters, heart and follow badge of the post on screen. */
    private void updateFeedData() {
        PostDto item = getCurrentPost();
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        // Both must exist; right after setData the holder may not be laid out yet, which is why
        // setData posts this call.
        if (item == null || holder == null) return;
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.tvPropCount)).setText(String.valueOf(item.getLikes_count()));
        ((TextView) itemView.findViewById(R.id.tvShareCount)).setText(String.valueOf(item.getShares_count()));
        ((TextView) itemView.findViewById(R.id.tvCommentCount)).setText(String.valueOf(item.getComments_count()));
        ((ImageView) itemView.findViewById(R.id.ivProps)).setImageResource(item.isStatusLiked() ? R.drawable.ic_heart_pink : R.drawable.ic_likeheart_wallfeed);
        ImageView ivProfileFeed = itemView.findViewById(R.id.ivProfileFeed);
        // User posts use the friend status and channel posts the channel following status. The
        // badge shows only when that status equals Follow exactly and the account is not a school
        // account. Example: a user post with status Pending hides it.
        boolean follow = item.getChannelId() == 0 ? "Follow".equals(item.getFriendStatus()) : "Follow".equals(item.getChannelFollowingStatus());
        ivProfileFeed.setVisibility(follow && presenter.getComponentBridge().getPreferences().getProfile().getAccountType() != AccountType.school
                ? View.VISIBLE : View.GONE);
    }

    protected void dismissPopup() {
        if (popWindow != null && popWindow.isShowing()) popWindow.dismiss();
    }

    /** The comments and likes popup of the post on screen, with @-mentions in the comment box. */
    public void onShowPopup(View v) {
        // Each call inflates a new popup and overwrites the shared popup fields.
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.comment_popup_layout, null, false);
        commentsListView = customView.findViewById(R.id.commentsListView);
        commentsListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RelativeLayout btnCommentView = customView.findViewById(R.id.btnCommentView);
        LinearLayout commentSection = customView.findViewById(R.id.comment_section);
        RelativeLayout btnLikeView = customView.findViewById(R.id.btnLikeView);
        RelativeLayout rlComment = customView.findViewById(R.id.rlComment);
        RelativeLayout rlLike = customView.findViewById(R.id.rlLike);
        TextView btnComment = customView.findViewById(R.id.btnComment);
        tvCommentCount = customView.findViewById(R.id.tvCommentCount);
        mentionrecyclerView = customView.findViewById(R.id.mentions_grid);
        mentionrecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        editor = customView.findViewById(R.id.editor);

        // Typing needs the account's permission; until then a tap only asks for it.
        editor.setFocusable(false);
        editor.setClickable(true);
        editor.setOnClickListener(view -> presenter.getPermissionAccess(allow -> {
            if (allow) {
                editor.setFocusable(true);
                editor.setFocusableInTouchMode(true);
                editor.requestFocus();
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editor, 0);
            }
        }));
        // Uses the shared tokenizer config, so @ opens mention queries.
        editor.setTokenizer(new WordTokenizer(tokenizerConfig));
        editor.setQueryTokenReceiver(this);
        editor.setSuggestionsVisibilityManager(this);
        editor.setHint("Say something nice...");
        editor.setMentionSpanConfig(new MentionSpanConfig.Builder().setMentionTextColor(getResources().getColor(R.color.white)).build());
        editor.addMentionWatcher(new MentionsEditText.MentionWatcher() {
            @Override
            public void onMentionAdded(Mentionable mention, String text, int start, int end) {
                // Puts a white @ at the start offset of the inserted mention.
                editor.getText().insert(start, String.valueOf('@'), 0, 1);
                editor.getMentionsText().setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            @Override
            public void onMentionDeleted(Mentionable mention, String text, int start, int end) {
            }

            @Override
            public void onMentionPartiallyDeleted(Mentionable mention, String text, int start, int end) {
            }
        });
        // Fetched each time the popup opens; suggestions stay empty until this answers.
        getUsers(new ListCallbackWrapper<List<FriendDto>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<FriendDto>> data) {
                people = new FriendDto.FriendListLoader(data.getData());
            }
        });

        // The popup opens on the comments tab, so the likes tab starts dimmed.
        rlLike.setAlpha(.8f);
        btnCommentView.setOnClickListener(view -> {
            // Emptied before the request, so rows of the other tab are not shown while waiting.
            commentsListView.setAdapter(null);
            setComments();
            rlComment.setBackground(getResources().getDrawable(R.drawable.btn_comments_disable_bg));
            rlLike.setBackground(getResources().getDrawable(R.drawable.btn_comment_bg));
            rlLike.setAlpha(.8f);
            rlComment.setAlpha(1.0f);
            commentSection.setVisibility(View.VISIBLE);
        });
        btnLikeView.setOnClickListener(view -> {
            commentsListView.setAdapter(null);
            setLikeList();
            rlLike.setBackground(getResources().getDrawable(R.drawable.btn_comments_disable_bg));
            rlComment.setBackground(getResources().getDrawable(R.drawable.btn_comment_bg));
            rlComment.setAlpha(.8f);
            rlLike.setAlpha(1.0f);
            // The likes tab hides the comment box, since only comments can be written.
            commentSection.setVisibility(View.GONE);
        });

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Starts the comments request before the popup shows; it fills the list when the answer
        // arrives.
        setComments();
        // Full display width and half its height: on a 1080x2340 screen, 1080 by 1170 pixels.
        popWindow = new PopupWindow(customView, metrics.widthPixels, metrics.heightPixels / 2);
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.poup_comment_bg));
        // A focusable popup in this input mode lets the soft keyboard open for the editor; with a
        // background and outside touches enabled, a tap outside dismisses it.
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, -100);
        customView.findViewById(R.id.ivClose).setOnClickListener(view -> dismissPopup());

        btnComment.setOnClickListener(view -> {
            // Empty text sends nothing. The current post is read at send time; on success the box
            // clears, the card at adapterPosition gains a comment and the list reloads.
            if (!TextUtils.isEmpty(editor.getText().toString())) {
                validateContent(getCurrentPost().getPostId(), editor.getText().toString(), PostActivityType.Comment,
                        new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                            @Override
                            protected void onSuccess(List<CommentModel> data) {
                                editor.setText("");
                                increaseCommentCounter(adapterPosition);
                                setComments();
                            }
                        });
            }
        });
    }

    /**
     * Needs a current post, since it reads its id straight away. Each response builds a new
     * CommentsAdapter for the popup list.
     */
    void setComments() {
        getComment(getCurrentPost().getPostId(), new ListCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<CommentModel>> data) {
                // The popup count is the number of comments returned, apart from the card's
                // counter.
                tvCommentCount.setText("" + data.getData().size());
                commentsAdapter = new CommentsAdapter(getActivity(), data.getData());
                commentsListView.setAdapter(commentsAdapter);
                commentsAdapter.setClickListener(new CommentsAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(CommentModel commentModel) {
                        if (commentModel.isHasBlocked() != 0) {
                            presenter.getViewState().showBlockUserMessage();
                            return;
                        }
                        // Toggle: a comment whose like status is 1 sends removeLike, and any other
                        // value sends like.
                        CommentLikeDto likeDto = new CommentLikeDto(commentModel.getId(),
                                commentModel.getStatusLiked() == 1 ? CommentLikeType.removeLike : CommentLikeType.like);
                        likeComment(likeDto, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                            @Override
                            protected void onSuccess(List<CommentModel> data) {
                                presenter.getViewState().showProgress(false);
                                // The first comment in the response carries the new like state and
                                // count; both are copied into the tapped row's model, so the
                                // response must not be empty.
                                commentModel.setStatusLiked(data.get(0).getStatusLiked());
                                commentModel.setLikes_count(data.get(0).getLikes_count());
                                commentsAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable error) {
                                presenter.getViewState().showProgress(false);
                                // On failure the list is redrawn from the unchanged model.
                                commentsAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onUserClick(CommentModel item) {
                        if (item.isHasBlocked() == 0) {
                            onProfileClicked(item.getUserId(), null, false);
                            dismissPopup();
                        } else {
                            presenter.getViewState().showBlockUserMessage();
                        }
                    }

                    @Override
                    public void onReportClick(CommentModel item, int position) {
                        // A comment report needs permission, then an author who is not blocked,
                        // then the dialog's confirmation.
                        presenter.getPermissionAccess(isAllowed -> {
                            if (!isAllowed) return;
                            if (item.isHasBlocked() != 0) {
                                presenter.getViewState().showBlockUserMessage();
                                return;
                            }
                            new ReportDialog(getActivity()).setListener(() ->
                                    reportComment(item.getId(), new SingleCallbackWrapper<Void>(presenter.getViewState()) {
                                        @Override
                                        protected void onSuccess(Void data) {
                                            enableControlView(true);
                                            item.setAlreadyReported(1);
                                            commentsAdapter.notifyDataSetChanged();
                                        }
                                    })).show();
                        });
                    }
                });
            }
        });
    }

    void setLikeList() {
        // Needs a current post. Like rows are CommentModel items too; tapping one follows that
        // user only when its status is exactly Follow.
        getLikes(getCurrentPost().getPostId(), new ListCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<CommentModel>> data) {
                likesAdapter = new LikesAdapter(getActivity(), data.getData());
                commentsListView.setAdapter(likesAdapter);
                likesAdapter.setClickListener(commentModel -> {
                    if (commentModel.isHasBlocked() != 0) {
                        presenter.getViewState().showBlockUserMessage();
                    } else if ("Follow".equals(commentModel.getStatus())) {
                        saveFollowers(commentModel.getUserId().toString(), new SingleCallbackWrapper<List<Void>>(presenter.getViewState()) {
                            @Override
                            protected void onSuccess(List<Void> data) {
                                presenter.getViewState().showProgress(false);
                                // Only this row's model changes; the feed's posts keep their
                                // statuses.
                                commentModel.setStatus("Pending");
                                likesAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public List<String> onQueryReceived(@NonNull QueryToken queryToken) {
        // Suggestions come synchronously from the loaded user list and are delivered at once; the
        // returned list names the bucket the editor waits for.
        List<FriendDto> suggestions = people != null ? people.getSuggestions(queryToken) : new ArrayList<>();
        onReceiveSuggestionsResult(new SuggestionsResult(queryToken, suggestions), BUCKET);
        return Arrays.asList(BUCKET);
    }

    @Override
    public void onReceiveSuggestionsResult(@NonNull SuggestionsResult result, @NonNull String bucket) {
        List<? extends Suggestible> suggestions = result.getSuggestions();
        // Passing true removes and recycles the existing rows, so rows from the previous query are
        // not reused as they stand.
        mentionrecyclerView.swapAdapter(new PersonMentionAdapter(suggestions), true);
        // The list shows only when there is at least one suggestion.
        displaySuggestions(suggestions != null && suggestions.size() > 0);
    }

    @Override
    public boolean isDisplayingSuggestions() {
        return mentionrecyclerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void displaySuggestions(boolean display) {
        mentionrecyclerView.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /**
     * A mention row: the person's name and avatar.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView picture;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.person_name);
            picture = itemView.findViewById(R.id.person_image);
        }
    }

    private class PersonMentionAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<? extends Suggestible> suggestions;

        PersonMentionAdapter(@NonNull List<? extends Suggestible> people) {
            this.suggestions = people;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mention_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Only FriendDto suggestions get text, an avatar and a click handler.
            if (!(suggestions.get(position) instanceof FriendDto)) return;
            FriendDto person = (FriendDto) suggestions.get(position);
            holder.name.setText(person.getUsername());
            // Loads the avatar by the person's external file id, with the default avatar as
            // placeholder.
            GlideLoader.getInstance().loadData(holder.picture, "user-avatars.example", person.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
            // Picking a person inserts the mention, empties and hides the list, and gives focus
            // back to the editor so typing can go on.
            holder.itemView.setOnClickListener(view -> {
                editor.insertMention(person);
                mentionrecyclerView.swapAdapter(new PersonMentionAdapter(new ArrayList<>()), true);
                displaySuggestions(false);
                editor.requestFocus();
            });
        }

        @Override
        public int getItemCount() {
            return suggestions.size();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PlayerView playerView = currentItemView(R.id.mPlayer);
        // Pauses only the player of the card on screen, and only if it has a player attached.
        if (playerView != null && playerView.getPlayer() != null) playerView.getPlayer().setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerView playerView = currentItemView(R.id.mPlayer);
        // Resumes the player of the snapped card; other cards are not touched.
        if (playerView != null && playerView.getPlayer() != null) playerView.getPlayer().setPlayWhenReady(true);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the popup does not outlive its anchor.
        dismissPopup();
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, through the same application-context
        // resolver.
        getActivity().getApplicationContext().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }

    /** Keeps the sound icon of the post on screen in step with the music stream volume. */
    public class SettingsContentObserver extends ContentObserver {
        private final Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Any settings change re-reads the music volume: 0 or below shows the mute icon, and
            // anything higher shows the sound icon on the card on screen.
            int volume = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
            ImageView ivSound = currentItemView(R.id.ivSound);
            if (ivSound != null) ivSound.setImageResource(volume <= 0 ? R.drawable.ic_sound_mute : R.drawable.ic_sound_icon);
            Log.d("AudioManager", "volume " + volume);
        }
    }
}
