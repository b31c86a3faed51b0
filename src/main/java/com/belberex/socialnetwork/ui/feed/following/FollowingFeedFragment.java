/*
 * Shows the following feed through the shared feed base class and sends each post, comment, follow
 * and share action to FollowingFeedPresenter. The presenter is built from the application, which
 * must be a ComponentBridge, and from the FeedsType that newInstance stores. Pull to refresh and
 * the following tab hide the base feedIndicator and reload. The home tab closes any popup and
 * switches feeds. When setDataIsEmpty is called, the base empty handling runs first and then the
 * account list opens.
 */
package com.belberex.socialnetwork.ui.feed.following;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.comment_like.CommentLikeDto;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.PostViewRequest;
import com.belberex.socialnetwork.network.response.post_activity.PostActivityType;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.ui.feed.BaseFeedFragment;
import com.belberex.socialnetwork.ui.friends.FeedsType;

import java.util.List;

import moxy.presenter.ProvidePresenter;

/**
 * Posts of the users this child follows, one per screen. With none, the screen gives way to the
 * list of accounts to follow. The home tab goes back to the home wall; "Following" and a pull
 * reload this feed.
 */
public class FollowingFeedFragment extends BaseFeedFragment<FollowingFeedPresenter> implements FollowingFeedView {

    /**
     * Bundle key written by newInstance and read back in providePresenter, so both must use this
     * same string.
     */
    private static final String KEY_TYPE = "feeds_type";

    public FollowingFeedFragment() {
        super(R.layout.fragment_following_feed, "Following feed screen", true);
    }

    /**
     * Use this rather than the bare constructor, because providePresenter reads the FeedsType from
     * these arguments and fails on a fragment without them.
     */
    public static FollowingFeedFragment newInstance(FeedsType type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        FollowingFeedFragment fragment = new FollowingFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public FollowingFeedPresenter providePresenter() {
        // Casts the application to ComponentBridge and the argument to FeedsType, and either cast
        // throws ClassCastException on a mismatch. The fragment must be attached, so that
        // getActivity is non-null.
        return new FollowingFeedPresenter((ComponentBridge) getActivity().getApplication(), (FeedsType) getArguments().getSerializable(KEY_TYPE));
    }

    @Override
    public FragmentType getFragmentType() {
        // Returns the same FEED_CATEGORIES as the home feed, so code that switches on FragmentType
        // cannot tell these two screens apart.
        return FragmentType.FEED_CATEGORIES;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pull goes to onRefreshFeed, which is the same path as the following tab.
        swlFeeds.setOnRefreshListener(this::onRefreshFeed);
    }

    /** "Following" tab (and pull to refresh): this feed again from the first page. */
    protected void onRefreshFeed() {
        // Hides the base feed indicator before the reload.
        feedIndicator.setVisibility(View.GONE);
        reload();
    }

    /** Home tab: back to the home wall. */
    protected void onGromTvbuttonClicked() {
        // Closes any open popup first, so it does not stay on screen over the home feed.
        dismissPopup();
        onCategoryFeedsClicked(FeedsType.Recent);
    }

    @Override
    public void setDataIsEmpty() {
        // The base empty-state handling runs before the switch to the account list.
        super.setDataIsEmpty();
        // Following nobody yet: offer accounts to follow instead.
        onCelebrityListClicked();
    }

    @Override
    public void onVideoWatched(PostViewRequest postViewRequest) {
        // Hands the view record to the presenter to send.
        presenter.sendPostViewd(postViewRequest);
    }

    /**
     * Each base-class action below is passed to the presenter with its arguments unchanged, except
     * the three list loads further down.
     */
    @Override protected void like(long postId, int position) { presenter.like(postId, position); }
    @Override protected void unlike(long postId, int position) { presenter.unlike(postId, position); }
    @Override protected void report(long postId, int position) { presenter.report(postId, position); }
    @Override protected void addActivity(long postId, String comment, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> callback) { presenter.addActivity(postId, comment, type, callback); }
    @Override protected void validateContent(long postId, String comment, PostActivityType type, SingleCallbackWrapper<List<CommentModel>> callback) { presenter.validateContent(postId, comment, type, callback); }
    @Override protected void saveFollowers(String userId, SingleCallbackWrapper<List<Void>> callback) { presenter.saveFollowers(userId, callback); }
    @Override protected void likeComment(CommentLikeDto like, SingleCallbackWrapper<List<CommentModel>> callback) { presenter.likeComment(like, callback); }
    @Override protected void reportComment(long commentId, SingleCallbackWrapper<Void> callback) { presenter.reportcomment(commentId, callback); }
    /**
     * getComment and getLikes are given a fixed 0 as the first argument and getUsers is given
     * null.
     */
    @Override protected void getComment(long postId, ListCallbackWrapper<List<CommentModel>> callback) { presenter.getComment(0, postId, callback); }
    @Override protected void getLikes(long postId, ListCallbackWrapper<List<CommentModel>> callback) { presenter.getLikes(0, postId, callback); }
    @Override protected void getUsers(ListCallbackWrapper<List<FriendDto>> callback) { presenter.getUsers(null, callback); }
    @Override protected SharePost getSharePost(PostDto post, String message) { return presenter.getSharePost(post, message); }
}
