/*
 * Shows posts opened from a search as a vertically paged feed with one full-screen card at a time,
 * and handles that card's controls: likes, comments, shares, reports, follows, profile, hashtags
 * and sound. The starting list, index and page come in through the arguments. The list goes to the
 * presenter, and data comes back through setData. adapterPosition tracks the card in view.
 * getCurrentPost reads the post at that index and updateFeedData redraws that card's counters, so
 * most actions capture the index before a network call and change the adapter item only when the
 * call succeeds. A bottom popup lists comments or likers and holds a comment editor with @mention
 * suggestions built from a loaded user list.
 */
package com.belberex.socialnetwork.ui.feed.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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

public class SearchFeedFragment extends BaseFragment implements SearchFeedView, FeedAdapter.OnFeedControlListener, Action1<PostDto>, QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager {

    private static final String TAG = "SearchFeedFragment";
    /**
     * Argument keys. newInstance writes them, and providePresenter and onViewCreated read them
     * back, so each name must match in all three places.
     */
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_FEED_LIST = "user_feed_list";
    private static final String KEY_POSITION = "feed_position";
    private static final String KEY_PAGE = "feed_page";
    /**
     * Single suggestion bucket name. onQueryReceived returns it to the editor and also delivers
     * its own results under it.
     */
    private static final String BUCKET = "people-network";
    /**
     * Mention tokenizer settings: words break on a comma or a space, an explicit query starts with
     * '@', at most two words form one query, and the threshold is set to 5.
     */
    private static final WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder()
            .setWordBreakChars(", ").setExplicitChars("@").setMaxNumKeywords(2).setThreshold(5).build();
    /**
     * Points at the popup's comment count label once onShowPopup has run. setComments writes the
     * number of loaded comments into it.
     */
    TextView tvCommentCount;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.tvSearch)
    protected FontTextView tvSearch;
    @BindView(R.id.tvSearchText)
    protected FontTextView tvSearchText;
    @InjectPresenter
    public SearchFeedPresenter presenter;
    /**
     * commentsAdapter, commentsListView and popWindow are replaced each time onShowPopup builds
     * the popup. The list view is shared between the comments tab and the likes tab.
     */
    CommentsAdapter commentsAdapter;
    RecyclerView commentsListView;
    PopupWindow popWindow;
    private FeedAdapter adapter;
    private LikesAdapter likesAdapter;
    /**
     * Index of the card in view. The snap scroll listener and the starting scroll in onViewCreated
     * set it. getCurrentPost, the sound controls, the volume observer and the player pause and
     * resume all read it.
     */
    int adapterPosition = 0;
    /**
     * Last index seen by the currentPosition callback. It lets the ad check run once per change of
     * card instead of on every callback.
     */
    private int currentPosition = 0;

    private RecyclerView mentionrecyclerView;
    private PersonMentionAdapter mentionadapter;
    private MentionsEditText editor;
    /**
     * Filled when the user request made in onShowPopup succeeds. Until then onQueryReceived passes
     * an empty suggestion list.
     */
    private FriendDto.FriendListLoader people;
    private SettingsContentObserver mSettingsContentObserver;
    /**
     * Counts sound taps. OnSoundClicked mutes when the count is even and unmutes when it is odd.
     */
    private static int aux = 0;

    /**
     * Packs the user id, the posts to show, the starting index into that list and the current page
     * into the arguments bundle. The list is cast to ArrayList, so callers must pass an ArrayList
     * of parcelable posts.
     */
    public static SearchFeedFragment newInstance(long id, List<PostDto> list, int feedPosition, int currentPage) {
        Bundle args = new Bundle();
        args.putLong(KEY_USER_ID, id);
        args.putParcelableArrayList(KEY_FEED_LIST, (ArrayList<? extends Parcelable>) list);
        args.putInt(KEY_POSITION, feedPosition);
        args.putInt(KEY_PAGE, currentPage);

        SearchFeedFragment fragment = new SearchFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public SearchFeedPresenter providePresenter() {
        // The fragment must be attached here, because the method reads the activity's application
        // as the component bridge and reads the user id and page from the arguments.
        return new SearchFeedPresenter(( ( ComponentBridge ) getActivity().getApplication() ), getArguments().getLong(KEY_USER_ID), getArguments().getInt(KEY_PAGE));
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.FEED_FRIEND;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_feed, container, false);
        ButterKnife.bind(this, view);
        addScreen("Seach and Discovery post screen");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Watches all system settings with descendants so that volume changes can update the sound
        // icon on the visible card. onDestroyView unregisters it.
        mSettingsContentObserver = new SettingsContentObserver(getActivity(), new Handler());
        getActivity().getApplicationContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mSettingsContentObserver);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // Keeps an adapter left from an earlier view. Otherwise it builds a new one, flagged by
        // whether the signed-in profile is a school account.
        adapter = this.adapter != null ? this.adapter : new FeedAdapter(presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school);
        // Lets the adapter ask for the visible card's controls to be redrawn when its data
        // changes.
        adapter.setSimpleDataChangeListener(this::updateFeedData);
        adapter.setListener(this, false);
        recyclerView.setAdapter(adapter);

        // The snap helper pages the list one card at a time, which is why a single position can
        // stand for the post on screen.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new SnapEndlessScrollListener(manager, snapHelper) {
            @Override
            public void loadAdd() {

            }

            @Override
            public void currentPosition(int position) {
                adapterPosition = position;
                if (currentPosition != position) {
                    currentPosition = position;

                    // Every fifth card loads an ad unless the subscription status equals Active,
                    // ignoring case. For example, positions 4, 9 and 14 qualify because (4+1)%5 is
                    // 0. The first test rules out position 0.
                    if( position != 0 && (position + 1) % 5 == 0 ) {
                        if(!presenter.getComponentBridge().getPreferences().getSubscriptionStatus().equalsIgnoreCase("Active")){
                            loadAd();
                        }
                    }
                }
                // Runs on every callback, even when the position has not changed, so the counters
                // are redrawn after each snap.
                updateFeedData();

            }

            @Override
            public void onLoadMore() {
                // More posts are requested only when the last card is in view. While the first
                // card is in view, including in a one-card feed, nothing is requested.
                if (adapterPosition != 0 && adapterPosition == adapter.getItemCount() - 1) {
                    presenter.loadMore();
                }
            }

        });

        // Hands the search results to the presenter, then scrolls to the starting index. The same
        // assignment stores that index in adapterPosition, so getCurrentPost and updateFeedData
        // point at the right post before any scroll callback fires.
        presenter.loadData(getArguments().getParcelableArrayList(KEY_FEED_LIST));
        recyclerView.scrollToPosition(adapterPosition = getArguments().getInt(KEY_POSITION));
        updateFeedData();
    }

    @Override
    public void setData(List<PostDto> data) {
        // Appends the page to the adapter. Once the adapter holds any item the empty-state labels
        // are hidden; only setDataIsEmpty shows them.
        adapter.addAll(data);


        Utils.condition(adapter.getItemCount() > 0, () -> {
            setEmptyStateViews(false);

        });
    }

    @Override
    public void removeItem(int currentPosition) {

    }

    @Override
    public void updateItem(PostDto item, int currentPosition) {

    }

    @Override
    public void clearData() {
        adapter.clearAndNotify();
    }

    @Override
    public void setSearchNotFound() {

    }

    @Override
    public void setDataIsEmpty() {
        setEmptyStateViews(true);
    }

    @Override
    public void enableControlView(boolean enable) {

    }

    @Override
    public void onPropsClicked() {
        // Every control below checks the author's blocked flag first. When it is 1 the user sees a
        // message and no request is sent.
        if (getCurrentPost() != null) {
            if (getCurrentPost().getHasBlocked() == 1) {
                presenter.getViewState().showBlockUserMessage();
                return;

            }
            // Toggles the like: a liked post sends RemoveLike and an unliked one sends like. The
            // local counter and liked flag change only after the server confirms.
            final int position = adapterPosition;
            Utils.let(getCurrentPost(), item -> {
                        Utils.condition(item.isStatusLiked(),
                                () -> {
                                    presenter.addActivity(item.getPostId(), null, PostActivityType.RemoveLike,
                                            new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                                @Override
                                                protected void onSuccess(List<CommentModel> data) {
                                                    // Applied to the card that was liked, even if
                                                    // another card is in view when the response
                                                    // arrives.
                                                    decreaseStoryLikeCounter(position);
                                                }

                                            });
                                }, () -> {
                                    presenter.addActivity(item.getPostId(), null, PostActivityType.like,
                                            new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                                @Override
                                                protected void onSuccess(List<CommentModel> data) {
                                                    increaseStoryLikeCounter(position);
                                                }
                                            });
                                });

                    }

            );
        }
    }

    @Override
    public void ondoubleclickPropsClicked() {
        // A double tap only ever adds a like. On a post that is already liked it sends nothing,
        // unlike the single-tap toggle.
        if (getCurrentPost() != null) {
            if (getCurrentPost().getHasBlocked() == 1) {
                presenter.getViewState().showBlockUserMessage();
                return;

            }
            final int position = adapterPosition;
            Utils.let(getCurrentPost(), item -> {
                        Utils.condition(!item.isStatusLiked(), () -> {
                            presenter.addActivity(item.getPostId(), null, PostActivityType.like,
                                    new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                        @Override
                                        protected void onSuccess(List<CommentModel> data) {
                                            increaseStoryLikeCounter(position);
                                        }
                                    });
                        });

                    }

            );
        }
    }

    @Override
    public void onCommentsClicked() {
        if (getCurrentPost() != null) {
            if (getCurrentPost().getHasBlocked() == 1) {
                presenter.getViewState().showBlockUserMessage();
                return;

            }
        }
        // The popup opens only when the post's enable flag is exactly 1. Any other value shows a
        // message instead.
        if (getCurrentPost().getEnableComments() == 1) {
            Utils.let(getCurrentPost(), item -> {
                onShowPopup(getView());
            });
        } else {
            presenter.getViewState().showMessage("Comments are disable");
        }
    }

    @Override
    public void onShareClicked() {
        if (getCurrentPost() != null) {
            if (getCurrentPost().getHasBlocked() == 1) {
                presenter.getViewState().showBlockUserMessage();
                return;

            }
        }
        // Sharing waits for the presenter's permission check. Once it is allowed, the share is
        // recorded, and on success increaseShareReportCounter raises the count and starts the
        // share flow for the same card.
        presenter.getPermissionAccess(isAllowed -> {
            if (isAllowed) {
                final int position = adapterPosition;
                Utils.let(getCurrentPost(), item -> {
                    presenter.addActivity(item.getPostId(), null, PostActivityType.share, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                        @Override
                        protected void onSuccess(List<CommentModel> data) {
                            increaseShareReportCounter(position);
                        }

                    });

                });
            }
        });
    }

    @Override
    public void onReportClicked() {
        if (getCurrentPost() != null) {
            if (getCurrentPost().getHasBlocked() == 1) {
                presenter.getViewState().showBlockUserMessage();
                return;

            }
            // Asks for confirmation in a dialog. adapterPosition is read when the dialog's
            // listener fires, not when the dialog opens.
            Utils.let(getCurrentPost(), item -> {
                new ReportDialog(getActivity())
                        .setListener(() -> {
                            presenter.report(item.getPostId(), adapterPosition);
                        }).show();
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated and uses the same application context.
        getActivity().getApplicationContext().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }

    @OnClick(R.id.fmb_size)
    protected void closeClicked() {
        // Dismisses the comment popup, if it is showing, before navigating back.
        if(popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        onBackPressed();
    }

    @Override
    public void onAvatarClicked() {
        if (getCurrentPost() != null) {
            if (getCurrentPost().getHasBlocked() == 1) {
                presenter.getViewState().showBlockUserMessage();
                return;

            }
            Utils.let(getCurrentPost(), item -> {
                // A post whose user id is 0 opens no profile.
                Utils.condition(item.getUserId() != 0, () -> {
                    onProfileClicked(item.getUserId(), null, false);
                });
            });
        }

    }

    @Override
    public void onPropCountClicked() {
        Utils.let(getCurrentPost(), item -> {
            // Opens the list behind the props counter for the current post; the report and share
            // counters below do the same with their own type.
            onActionsCounterClicked(FriendsActionType.PROPS, item.getPostId());
        });
    }

    @Override
    public void onReportCountClicked() {
        Utils.let(getCurrentPost(), item -> {
            onActionsCounterClicked(FriendsActionType.REPORTS, item.getPostId());
        });
    }

    @Override
    public void onShareCountClicked() {
        Utils.let(getCurrentPost(), item -> {
            onActionsCounterClicked(FriendsActionType.SHARES, item.getPostId());
        });
    }

    @Override
    public void OnCommentLoaded(List<CommentModel> commentModelList) {

    }

    @Override
    public void increaseCommentCounter(int currentPosition) {
        // Raises the stored comment count of the post at the given index, then redraws the card at
        // adapterPosition.
        adapter.getDataItem(currentPosition).incrementCommentCount();
        updateFeedData();
    }

    @Override
    public void onFeedCameraClicked() {

    }

    @Override
    public void onSettingsFeedClicked() {

    }

    @Override
    public void OnSoundClicked(boolean value) {
        AudioManager audioManager = ( AudioManager ) getActivity().getSystemService(Context.AUDIO_SERVICE);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        ImageView ivSound = null;
        if (holder != null) {
            ivSound = holder.itemView.findViewById(R.id.ivSound);
        }
        // Each call flips the music stream between muted and unmuted. With aux at 0 it mutes and
        // moves to 1; the next call unmutes and moves to 2. The visible card's icon changes only
        // when its holder is laid out.
        if (aux % 2 == 0) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            aux++;
            if (ivSound != null) {
                ivSound.setImageResource(R.drawable.ic_sound_mute);
            }
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            aux++;
            if (ivSound != null) {
                ivSound.setImageResource(R.drawable.ic_sound_icon);

            }
        }
    }

    @Override
    public void OnHashtagClicked(String s) {
        Utils.let(getCurrentPost(), item -> {
            // A hashtag tap opens search and discovery, provided the current post has a non-zero
            // user id.
            Utils.condition(item.getUserId() != 0, () -> {
                onSearchDiscoverClicked();
            });
        });
    }

    @Override
    public void onWatchMoreClicked() {

    }

    @Override
    public void OnFollowUser() {
        // With channel id 0 a follow request is sent for the post's author. Any other channel id
        // opens that channel's screen instead.
        if (getCurrentPost().getChannelId() == 0) {
            presenter.saveFollowers(String.valueOf(getCurrentPost().getUserId()), new SingleCallbackWrapper<List<Void>>(presenter.getViewState()) {


                @Override
                protected void onSuccess(List<Void> data) {
                    // On success the current card is marked Pending and redrawn. Then every loaded
                    // post by the same author is marked Pending too, so their follow badges agree.
                    getCurrentPost().setFriendStatus("Pending");
                    updateFeedData();
                    updateAdapterData(getCurrentPost().getUserId());
                }
            });
        } else {
            Utils.let(getCurrentPost(), item -> {
                onGromTvChannelClicked(item.getChannelId());
            });
        }

    }

    /**
     * Linear scan over all loaded posts. For example, three posts by user 42 all become Pending,
     * and posts by other users are left alone.
     */
    private void updateAdapterData(long id) {
        List<PostDto> list = adapter.getItems();
        for (int n = 0; n < list.size(); n++) {
            if (list.get(n).getUserId() == id) {
                adapter.getDataItem(n).setFriendStatus("Pending");
            }
        }
    }

    @Override
    public void onReportUserPostClicked() {
        if (getCurrentPost() != null) {
            if (getCurrentPost().getHasBlocked() == 1) {
                presenter.getViewState().showBlockUserMessage();
                return;

            }
            // Only a post whose reported flag is 0 opens the dialog. A successful report sets the
            // flag to 1, so later taps do nothing, and it greys the report icon on the tapped card
            // if that card is still laid out.
            if (getCurrentPost() != null && getCurrentPost().getAlreadyReported() == 0) {
                final int position = adapterPosition;
                Utils.let(getCurrentPost(), item -> {

                    new ReportDialog(getActivity())
                            .setListener(() -> {
                                presenter.addActivity(item.getPostId(), null, PostActivityType.report,
                                        new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                            @Override
                                            protected void onSuccess(List<CommentModel> data) {
                                                Log.e("Report", "click_reponse");
                                                item.setAlreadyReported(1);
                                                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                                                if (holder != null) {
                                                    ImageView ivReportUserPost = holder.itemView.findViewById(R.id.ivReportUserPost);
                                                    ivReportUserPost.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_gray));

                                                }
                                            }
                                        });
                            }).show();
                });
            }
        }
    }

    private void setPrimaryControlsView() {

    }

    @Override
    public void call(PostDto postDto) {
        // Serves as an Rx action on posts: each emitted post flips the sound state through
        // OnSoundClicked.
        OnSoundClicked(true);
    }

    @Override
    public void increaseStoryLikeCounter(int currentPosition) {
        // Changes the count and the liked flag together, so that setDataControlsView picks the
        // heart icon that matches.
        adapter.getDataItem(currentPosition).incremetLike();
        adapter.getDataItem(currentPosition).setStatusLiked(true);
        updateFeedData();


    }

    @Override
    public void decreaseStoryLikeCounter(int currentPosition) {
        // Mirrors increaseStoryLikeCounter: the count goes down by one and the flag becomes false.
        adapter.getDataItem(currentPosition).decremetLike();
        adapter.getDataItem(currentPosition).setStatusLiked(false);
        updateFeedData();
    }

    @Override
    public void increaseStoryReportCounter(int currentPosition) {
        adapter.getDataItem(currentPosition).incremetReport();
        updateFeedData();
    }

    @Override
    public void increaseShareReportCounter(int currentPosition) {
        // Raises the share count before the share content is built, so the redraw shows the new
        // total.
        adapter.getDataItem(currentPosition).incremetShares();
        updateFeedData();

        Utils.let(adapter.getDataItem(currentPosition), item -> {
            // The share content is built only after the counter has been incremented. It is built
            // from the card at currentPosition.
            Utils.let(presenter.getSharePost(item, getString(R.string.grom_story_f, item.getDescription())), post -> {
                onSharePostClicked(post);
            });

        });

    }

    /**
     * Returns the post at adapterPosition, or null when the adapter is empty. It relies on
     * adapterPosition staying within range whenever items exist.
     */
    private PostDto getCurrentPost() {
        if (adapter.getItemCount() > 0)
            return adapter.getDataItem(adapterPosition);
        else
            return null;
    }

    private void updateFeedData() {
        // Refreshes the visible card's counters, heart and follow badge from its post.
        Utils.let(getCurrentPost(), this::setDataControlsView, this::setPrimaryControlsView);
    }

    private void setEmptyStateViews(boolean isEmpty) {
        tvSearch.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tvSearchText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void setDataControlsView(PostDto item) {
        // Works only when the holder for the current index is laid out. If there is no holder,
        // nothing is drawn.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (holder != null && holder.itemView != null) {
            View itemView = holder.itemView;
            FontTextView tvPropsCount = itemView.findViewById(R.id.tvPropCount);
            FontTextView tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
            FontTextView tvShareCount = itemView.findViewById(R.id.tvShareCount);
            tvPropsCount.setText(String.valueOf(item.getLikes_count()));
            tvShareCount.setText(String.valueOf(item.getShares_count()));
            tvCommentCount.setText(String.valueOf(item.getComments_count()));

            ImageView ivProps = itemView.findViewById(R.id.ivProps);
            if (item.isStatusLiked()) {
                ivProps.setImageResource(R.drawable.ic_heart_pink);
            } else {
                ivProps.setImageResource(R.drawable.ic_likeheart_wallfeed);
            }

            ImageView ivProfileFeed = itemView.findViewById(R.id.ivProfileFeed);
            // The follow badge shows only for status Follow. The school-account check runs
            // afterwards, so it hides the badge whatever the status.
            if (item.getFriendStatus().equals("Follow")) {
                ivProfileFeed.setVisibility(View.VISIBLE);
            } else {
                ivProfileFeed.setVisibility(View.GONE);
            }

            if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
                ivProfileFeed.setVisibility(View.GONE);
            }


        }


    }


    /**
     * Builds and shows the comments popup at the bottom of the given view. The popup is full width
     * and half the display height, with a comments tab, a likes tab, a comment editor gated by the
     * permission check, and mention suggestions. Comments load as soon as it opens.
     */
    public void onShowPopup(View v) {

        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        @SuppressLint("InflateParams")
        View customView = inflater.inflate(R.layout.comment_popup_layout, null, false);


        commentsListView = (RecyclerView) customView.findViewById(R.id.commentsListView);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        commentsListView.setLayoutManager(manager);


        RelativeLayout btnCommentView = ( RelativeLayout ) customView.findViewById(R.id.btnCommentView);
        LinearLayout commentSommentContainerView = ( LinearLayout ) customView.findViewById(R.id.comment_section);
        RelativeLayout btnLikeView = ( RelativeLayout ) customView.findViewById(R.id.btnLikeView);
        RelativeLayout rlComment = ( RelativeLayout ) customView.findViewById(R.id.rlComment);
        RelativeLayout rlLike = ( RelativeLayout ) customView.findViewById(R.id.rlLike);
        ImageView ivCommentArrow = ( ImageView ) customView.findViewById(R.id.ivCommentArrow);
        ImageView ivLikeArrow = ( ImageView ) customView.findViewById(R.id.ivLikeArrow);
        ImageView imageView = ( ImageView ) customView.findViewById(R.id.ivClose);
        TextView btnComment = ( TextView ) customView.findViewById(R.id.btnComment);
        tvCommentCount = ( TextView ) customView.findViewById(R.id.tvCommentCount);

//        Comments View
        mentionrecyclerView = ( RecyclerView ) customView.findViewById(R.id.mentions_grid);
        // Starts the suggestions list with an empty adapter. Each query result replaces it.
        mentionrecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mentionadapter = new PersonMentionAdapter(new ArrayList<>());
        editor = ( MentionsEditText ) customView.findViewById(R.id.editor);

        // The editor starts unfocusable, so a tap runs the permission check first. Only an allowed
        // result makes it focusable, gives it focus and raises the keyboard; otherwise it goes
        // back to clickable only.
        editor.setFocusable(false);
        editor.setClickable(true);

        editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getPermissionAccess(allow -> {
                    if (allow) {
                        editor.setFocusable(true);
                        editor.setFocusableInTouchMode(true);
                        editor.requestFocus();
                        InputMethodManager imm = ( InputMethodManager ) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editor, 0);
                    } else {
                        editor.setFocusable(false);
                        editor.setClickable(true);
                    }
                });
            }
        });

        // Wires the editor to this fragment: the tokenizer turns typed text into query tokens,
        // onQueryReceived answers them, and the visibility methods below show or hide the
        // suggestions list.
        editor.setTokenizer(new WordTokenizer(tokenizerConfig));
        editor.setQueryTokenReceiver(this);
        editor.setSuggestionsVisibilityManager(this);
        editor.setHint("Say something nice...");
        editor.setMentionSpanConfig(new MentionSpanConfig.Builder()
                .setMentionTextColor(getResources().getColor(R.color.white))
                .build());
        editor.addMentionWatcher(new MentionsEditText.MentionWatcher() {
            @Override
            public void onMentionAdded(Mentionable mention, String text, int start, int end) {
                // Inserts the first character of the string, an '@', at the mention's start. This
                // shifts the mention one place right, and the next lines color that single
                // character white to match the mention color.
                editor.getText().insert(start, String.valueOf('@'), 0, 1);

                ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.white));
                editor.getMentionsText().setSpan(fcs, start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            @Override
            public void onMentionDeleted(Mentionable mention, String text, int start, int end) {

            }

            @Override
            public void onMentionPartiallyDeleted(Mentionable mention, String text, int start, int end) {

            }
        });
        // Loads the user list with a null argument. Mention suggestions are drawn from the result
        // once it arrives.
        presenter.getUsers(null, new ListCallbackWrapper<List<FriendDto>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<FriendDto>> data) {
                people = new FriendDto.FriendListLoader(data.getData());
            }
        });

        // The likes tab starts dimmed because the comments tab is shown first.
        rlLike.setAlpha(.8f);

        btnCommentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes the old adapter before the request so the previous list disappears at
                // once. The tabs then swap styles: the active tab goes fully opaque and the other
                // drops to 0.8 alpha.
                commentsListView.setAdapter(null);
                setComments();
                ivCommentArrow.setVisibility(View.GONE);
                ivLikeArrow.setVisibility(View.GONE);
                rlComment.setBackground(getResources().getDrawable(R.drawable.btn_comments_disable_bg));
                rlLike.setBackground(getResources().getDrawable(R.drawable.btn_comment_bg));
                rlLike.setAlpha(.8f);
                rlComment.setAlpha(1.0f);
                commentSommentContainerView.setVisibility(View.VISIBLE);
            }
        });


        btnLikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commentsListView.setAdapter(null);
                // The likes tab hides the comment input area, which the comments tab shows again.
                setLikeList();

                ivCommentArrow.setVisibility(View.GONE);
                ivLikeArrow.setVisibility(View.GONE);
                rlLike.setBackground(getResources().getDrawable(R.drawable.btn_comments_disable_bg));
                rlComment.setBackground(getResources().getDrawable(R.drawable.btn_comment_bg));
                rlComment.setAlpha(.8f);
                rlLike.setAlpha(1.0f);
                commentSommentContainerView.setVisibility(View.GONE);
            }
        });


        LinearLayout headerLayout = ( LinearLayout ) customView.findViewById(R.id.headerLayout);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int height = size.y;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // The popup height is half the display height in pixels; for example, 960 on a
        // 1920-pixel-tall screen.
        int heightPopup = metrics.heightPixels / 2;

        // Comments are requested before the popup is created. The callback writes into
        // commentsListView and tvCommentCount, which already exist at this point.
        setComments();
        popWindow = new PopupWindow(
                customView, width, heightPopup
        );

        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.poup_comment_bg));
        // Focusable mode lets the editor inside the popup take the keyboard, and outside touches
        // dismiss the popup.
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);


        // Device features
        boolean hasMenuKey = ViewConfiguration.get(getActivity()).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        if (!hasMenuKey && !hasBackKey) {
            popWindow.showAtLocation(v, Gravity.BOTTOM, 0, -100);

        } else {
            popWindow.showAtLocation(v, Gravity.BOTTOM, 0, -100);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popWindow.isShowing()) {
                    popWindow.dismiss();
                }
            }
        });

        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text sends nothing. The text goes through the presenter's validateContent.
                // On success the editor clears, the feed card's comment count goes up and the
                // comment list reloads.
                if (!TextUtils.isEmpty(editor.getText().toString())) {
                    presenter.validateContent(getCurrentPost().getPostId(), editor.getText().toString(), PostActivityType.Comment, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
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
     * Loads the current post's comments and puts them into a new CommentsAdapter with fresh click
     * handlers on each call. onShowPopup must run first, because the callback writes to
     * tvCommentCount and commentsListView.
     */
    void setComments() {
        presenter.getComment(0, getCurrentPost().getPostId(), new ListCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<CommentModel>> data) {
                // The header shows how many comments this request returned.
                tvCommentCount.setText("" + data.getData().size());
                commentsAdapter = new CommentsAdapter(getActivity(), data.getData());
                commentsListView.setAdapter(commentsAdapter);
                commentsAdapter.setClickListener(new CommentsAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(CommentModel commentModel) {
                        if (commentModel.isHasBlocked() == 0) {
                            // comment like api call
                            if (commentModel.getStatusLiked() == 1) {
                                CommentLikeDto likeDto = new CommentLikeDto(commentModel.getId(), CommentLikeType.removeLike);


                                presenter.likeComment(likeDto, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                    @Override
                                    protected void onSuccess(List<CommentModel> data) {
                                        presenter.getViewState().showProgress(false);
                                        commentModel.setStatusLiked(data.get(0).getStatusLiked());
                                        commentModel.setLikes_count(data.get(0).getLikes_count());
                                        commentsAdapter.notifyDataSetChanged();

                                    }

                                    // On failure the progress indicator is turned off and the list
                                    // redrawn, which leaves the comment as it was.
                                    @Override
                                    public void onError(Throwable error) {
                                        presenter.getViewState().showProgress(false);
                                        commentsAdapter.notifyDataSetChanged();

                                    }
                                });
                            } else {
                                CommentLikeDto likeDto = new CommentLikeDto(commentModel.getId(), CommentLikeType.like);
                                presenter.likeComment(likeDto, new SingleCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
                                    @Override
                                    protected void onSuccess(List<CommentModel> data) {
                                        presenter.getViewState().showProgress(false);
                                        commentModel.setStatusLiked(data.get(0).getStatusLiked());
                                        commentModel.setLikes_count(data.get(0).getLikes_count());
                                        commentsAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onError(Throwable error) {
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
                            // Opening a profile also closes the popup if it is showing.
                            if (popWindow.isShowing()) {
                                popWindow.dismiss();
                            }
                        } else {
                            presenter.getViewState().showBlockUserMessage();
                        }
                    }

                    @Override
                    public void onReportClick(CommentModel item, int currentPosition) {
                        // Reporting a comment needs the permission check, an unblocked author and
                        // a confirmed dialog. Success marks the comment reported and redraws the
                        // list.
                        presenter.getPermissionAccess(isAllowed -> {
                            if (isAllowed) {
                                if (item.isHasBlocked() == 0) {
                                    new ReportDialog(getActivity())
                                            .setListener(() -> {
                                                presenter.reportcomment(item.getId(), new SingleCallbackWrapper<Void>(presenter.getViewState()) {
                                                    @Override
                                                    protected void onSuccess(Void data) {
                                                        item.setAlreadyReported(1);
                                                        commentsAdapter.notifyDataSetChanged();

                                                    }

                                                    @Override
                                                    protected void onError(BaseResponse<Void> error) {
                                                        super.onError(error);
                                                    }
                                                });
                                            }).show();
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

    /**
     * Loads the current post's likers into a new LikesAdapter on the shared list view. Tapping a
     * liker whose status is Follow sends a follow request; blocked users get a message.
     */
    void setLikeList() {
        presenter.getLikes(0, getCurrentPost().getPostId(), new ListCallbackWrapper<List<CommentModel>>(presenter.getViewState()) {
            @Override
            protected void onSuccess(BaseResponse<List<CommentModel>> data) {
                likesAdapter = new LikesAdapter(getActivity(), data.getData());
                commentsListView.setAdapter(likesAdapter);
                likesAdapter.setClickListener(new LikesAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(CommentModel commentModel) {
                        if (commentModel.isHasBlocked() == 0) {
                            if (commentModel.getStatus().equals("Follow")) {
                                // Only "Follow" entries send a request. Only success sets
                                // "Pending".
                                presenter.saveFollowers(commentModel.getUserId().toString(), new SingleCallbackWrapper<List<Void>>(presenter.getViewState()) {
                                    @Override
                                    public void onError(Throwable error) {
                                        // On failure the progress indicator is turned off and the
                                        // list is redrawn, and the entry keeps its status.
                                        presenter.getViewState().showProgress(false);
                                        likesAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    protected void onSuccess(List<Void> data) {
                                        presenter.getViewState().showProgress(false);
                                        commentModel.setStatus("Pending");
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
    public List<String> onQueryReceived(@NonNull QueryToken queryToken) {
        // Suggestions are computed at once from the loaded users and handed straight to
        // onReceiveSuggestionsResult. The returned list names the single bucket those results
        // arrive under.
        List<String> buckets = Arrays.asList(BUCKET);

        List<FriendDto> suggestions = people != null ? people.getSuggestions(queryToken) : new ArrayList<>();
        onReceiveSuggestionsResult(new SuggestionsResult(queryToken, suggestions), BUCKET);
        return buckets;
    }

    @Override
    public void onReceiveSuggestionsResult(@NonNull SuggestionsResult result, @NonNull String bucket) {
        List<? extends Suggestible> suggestions = result.getSuggestions();
        // Builds a new adapter for each result and swaps it in. The list is shown only when the
        // result has at least one suggestion.
        mentionadapter = new PersonMentionAdapter(result.getSuggestions());

        mentionrecyclerView.swapAdapter(mentionadapter, true);
        displaySuggestions(suggestions != null && suggestions.size() > 0);

    }

    @Override
    public boolean isDisplayingSuggestions() {
        // The suggestions list's visibility is what the editor reads as whether suggestions are
        // showing.
        return (mentionrecyclerView.getVisibility() == View.VISIBLE);
    }

    @Override
    public void displaySuggestions(boolean display) {
        if (display) {
            mentionrecyclerView.setVisibility(View.VISIBLE);
        } else {
            mentionrecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for one mention suggestion row, with the person's name text and avatar image.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView picture;

        public ViewHolder(View itemView) {
            super(itemView);
            name = ( TextView ) itemView.findViewById(R.id.person_name);
            picture = ( ImageView ) itemView.findViewById(R.id.person_image);
        }
    }

    /**
     * Lists the current suggestions. A tap inserts that person as a mention, empties and hides the
     * list, and gives focus back to the editor.
     */
    private class PersonMentionAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<? extends Suggestible> suggestions = new ArrayList<>();

        public PersonMentionAdapter(@NonNull List<? extends Suggestible> people) {
            this.suggestions = people;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mention_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Suggestible suggestible = suggestions.get(position);
            // Rows whose suggestion is not a FriendDto are left unbound.
            if (!(suggestible instanceof FriendDto)) return;

            FriendDto person = ( FriendDto ) suggestible;
            holder.name.setText(person.getUsername());
            // Loads the person's avatar by its external id and uses the default profile avatar as
            // the placeholder.
            GlideLoader.getInstance().loadData(holder.picture, "user-avatars.example", person.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    editor.insertMention(person);
                    // Swaps in an empty adapter so stale rows are not shown the next time the list
                    // appears.
                    mentionrecyclerView.swapAdapter(new PersonMentionAdapter(new ArrayList<>()), true);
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

    public void onRefresh() {
        presenter.refresh();
        // Asks the presenter to refresh and empties the adapter straight away.
        adapter.clearAndNotify();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only the player on the card in view, and only when that card's holder is laid out
        // and a player is attached.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (holder != null) {
            PlayerView playerView = holder.itemView.findViewById(R.id.mPlayer);
            if (playerView.getPlayer() != null) {
                playerView.getPlayer().setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback on the card at the same index that onPause paused.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (holder != null) {
            PlayerView playerView = holder.itemView.findViewById(R.id.mPlayer);
            if (playerView.getPlayer() != null) {
                playerView.getPlayer().setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void onVideoWatched(PostViewRequest postViewRequest) {
//        This is the method to call when video played is equals or greater than 50%
        Log.e("VideoWatched_50%", String.valueOf(postViewRequest.contentId));
    }

    /**
     * Compares the music stream volume on each settings change with the last stored value, and
     * updates the sound icon on the card in view.
     */
    public class SettingsContentObserver extends ContentObserver {
        int previousVolume;
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;

            AudioManager audio = ( AudioManager ) context.getSystemService(Context.AUDIO_SERVICE);
            // Sets the baseline for the first comparison in onChange.
            previousVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            AudioManager audio = ( AudioManager ) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

            ImageView ivSound = null;

            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
            if (holder != null) {
                ivSound = holder.itemView.findViewById(R.id.ivSound);
            }
            // delta is the old volume minus the new one. For example, 7 to 5 gives 2 (decreased)
            // and 5 to 7 gives -2 (increased). Either way the icon shows sound on and the baseline
            // moves; an unchanged volume leaves both alone.
            int delta = previousVolume - currentVolume;

            if (delta > 0) {
                Log.d("AudioManager", "Decreased");
                previousVolume = currentVolume;
                if (ivSound != null) {
                    ivSound.setImageResource(R.drawable.ic_sound_icon);
                }
            } else if (delta < 0) {
                Log.d("AudioManager", "Increased");
                previousVolume = currentVolume;
                if (ivSound != null) {
                    ivSound.setImageResource(R.drawable.ic_sound_icon);
                }
            }

            // A volume of 0 switches the icon to muted. This check runs last, so it overrides the
            // icon set above.
            if (currentVolume <= 0) {
                if (ivSound != null) {
                    ivSound.setImageResource(R.drawable.ic_sound_mute);
                }
            }
        }
    }
}
