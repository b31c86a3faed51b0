/*
 * Shows the home feed through the shared feed base class and sends each post, comment, follow and
 * share action to CategoryFeedPresenter. The presenter is built from the application, which must
 * be a ComponentBridge, and from the FeedsType that newInstance stores in the arguments. Pull to
 * refresh and the home tab both hide TvIndicator, ask the presenter for a new random number and
 * reload. The following tab hides the base feedIndicator, closes any popup and switches feeds.
 * updateNewHelperPost shows TvIndicator again.
 */
package com.belberex.socialnetwork.ui.feed.category;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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

import butterknife.BindView;
import moxy.presenter.ProvidePresenter;

/**
 * The home wall: posts one per screen, newest first in a seeded shuffle. The "Following" tab opens
 * the following feed, the home tab and a pull reload this feed with a new seed.
 */
public class CategoryFeedFragment extends BaseFeedFragment<CategoryFeedPresenter> implements CategoryFeedView {

    /**
     * Bundle key written by newInstance and read back in providePresenter, so both must use this
     * same string.
     */
    private static final String KEY_TYPE = "feeds_type";

    @BindView(R.id.TvIndicator)
    protected ImageView TvIndicator;

    public CategoryFeedFragment() {
        super(R.layout.fragment_category_feed, "Home feed screen", true);
    }

    /**
     * Use this rather than the bare constructor, because providePresenter reads the FeedsType from
     * these arguments and fails on a fragment without them.
     */
    public static CategoryFeedFragment newInstance(FeedsType type) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        CategoryFeedFragment fragment = new CategoryFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public CategoryFeedPresenter providePresenter() {
        // Casts the application to ComponentBridge and the argument to FeedsType, and either cast
        // throws ClassCastException on a mismatch. getActivity must be non-null, so the fragment
        // has to be attached.
        return new CategoryFeedPresenter((ComponentBridge) getActivity().getApplication(), (FeedsType) getArguments().getSerializable(KEY_TYPE));
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.FEED_CATEGORIES;
    }

    @Override
    public boolean isMainFragment() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setOnRefreshListener keeps a single listener, so this replaces any earlier one on the
        // base class's swipe layout and sends a pull down the home-tab path.
        swlFeeds.setOnRefreshListener(this::onGromTvbuttonClicked);
    }

    /** "Following" tab: the posts of followed users. */
    protected void onRefreshFeed() {
        // Hides the base feed indicator and closes any open popup first, so neither stays on
        // screen over the following feed.
        feedIndicator.setVisibility(View.GONE);
        dismissPopup();
        onFollowingFeedsClicked(FeedsType.Recent);
    }

    /** Home tab (and pull to refresh): this feed again from the first page with a new seed. */
    protected void onGromTvbuttonClicked() {
        // Clears the new-post badge set by updateNewHelperPost, since the feed is about to be
        // reloaded.
        TvIndicator.setVisibility(View.GONE);
        // The seed changes before reload is called, so the request that reload starts can use the
        // new value.
        presenter.changeRandomNumber();
        reload();
    }

    /** A new helper post push arrived while this feed is on top. */
    public void updateNewHelperPost() {
        TvIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoWatched(PostViewRequest postViewRequest) {
        // Hands the view record to the presenter to send. UserFeedFragment only logs it instead.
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
     * null, so the base class cannot choose these values.
     */
    @Override protected void getComment(long postId, ListCallbackWrapper<List<CommentModel>> callback) { presenter.getComment(0, postId, callback); }
    @Override protected void getLikes(long postId, ListCallbackWrapper<List<CommentModel>> callback) { presenter.getLikes(0, postId, callback); }
    @Override protected void getUsers(ListCallbackWrapper<List<FriendDto>> callback) { presenter.getUsers(null, callback); }
    @Override protected SharePost getSharePost(PostDto post, String message) { return presenter.getSharePost(post, message); }
}
