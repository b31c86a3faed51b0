/*
 * Shows one user's posts through the shared feed base class, starting from posts the caller
 * already holds rather than from a new request. newInstance stores the user id, the list, the
 * start position and the page in the arguments. providePresenter builds UserFeedPresenter from the
 * id and page, and loadFeed gives the list to the presenter and scrolls to the start. Post,
 * comment, follow and share actions go to the presenter, while watched-video events are only
 * logged.
 */
package com.belberex.socialnetwork.ui.feed.user;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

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

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.ProvidePresenter;

/**
 * One user's posts as a feed, one per screen, opened at the post tapped in their grid and paging on
 * from the grid's page.
 */
public class UserFeedFragment extends BaseFeedFragment<UserFeedPresenter> implements UserFeedView {

    /**
     * Bundle keys shared by newInstance, providePresenter and loadFeed.
     */
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_FEED_LIST = "user_feed_list";
    private static final String KEY_POSITION = "feed_position";
    private static final String KEY_PAGE = "feed_page";

    public UserFeedFragment() {
        // Passes false as the last argument to the base constructor, where the two tab feeds pass
        // true.
        super(R.layout.fragment_user_feed, "User feed screen", false);
    }

    /** list must be an ArrayList of posts; position is the post shown first. */
    public static UserFeedFragment newInstance(long id, List<PostDto> list, int position, int currentPage) {
        Bundle args = new Bundle();
        args.putLong(KEY_USER_ID, id);
        // The cast throws ClassCastException for any List that is not an ArrayList, and the posts
        // go into the bundle as Parcelables.
        args.putParcelableArrayList(KEY_FEED_LIST, (ArrayList<? extends Parcelable>) list);
        args.putInt(KEY_POSITION, position);
        // The page is read only by providePresenter. The position is read only by loadFeed.
        args.putInt(KEY_PAGE, currentPage);
        UserFeedFragment fragment = new UserFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public UserFeedPresenter providePresenter() {
        // Takes the user id and page from the arguments. It needs an attached fragment whose
        // application is a ComponentBridge.
        return new UserFeedPresenter((ComponentBridge) getActivity().getApplication(), getArguments().getLong(KEY_USER_ID), getArguments().getInt(KEY_PAGE));
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.FEED_FRIEND;
    }

    @Override
    protected void loadFeed() {
        // Replaces the base feed load: the presenter receives the caller's list from the arguments
        // instead of requesting a first page.
        presenter.loadData(getArguments().getParcelableArrayList(KEY_FEED_LIST));
        // Chained assignment: both adapterPosition and currentPosition take the start index before
        // the scroll. For example, position 3 sets both to 3 and scrolls to the fourth post.
        recyclerView.scrollToPosition(adapterPosition = currentPosition = getArguments().getInt(KEY_POSITION));
    }

    protected void closeClicked() {
        // Closes any popup before going back, so it is not left over the previous screen.
        dismissPopup();
        onBackPressed();
    }

    @Override
    public void onVideoWatched(PostViewRequest postViewRequest) {
        // Only logs the content id at error level, so no view record reaches the presenter from
        // this screen.
        Log.e("VideoWatched_50%", String.valueOf(postViewRequest.contentId));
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
