/*
 * Shows one user's posts in a two-column grid and pages more from the server as the user scrolls
 * to the end. onViewCreated reads the id and total count from the arguments, builds the adapter
 * around userPosts, and asks the presenter for page 0. For the signed-in user's own profile it
 * also asks for locally stored drafts. The presenter answers through setUserDrafts and
 * setFriendList. The scroll listener records positions that isScrollCompleted checks before it
 * asks for the next page. Item callbacks open the feed, delete a draft or a post after a confirm
 * dialog, or reopen a post for editing.
 */
package com.belberex.socialnetwork.ui.userpost;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.profile.adapter.UserProfileVideoAdapter;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class UserPostFragment extends BaseFragment implements UserPostView, UserProfileVideoAdapter.ItemClickListener {

    @BindView(R.id.rvUserPost)
    protected RecyclerView rvUserPost;
    @BindView(R.id.tvNoPosts)
    protected FontTextView tvNoPosts;
    @InjectPresenter
    public UserPostPresenter presenter;
    private UserProfileVideoAdapter userProfileVideoAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Bundle keys written by newInstance and read back in onViewCreated.
     */
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_VIDEO_COUNT = "video_count";

    private long userId;

    /**
     * These scroll fields are written only by the listener in onViewCreated and read only by
     * isScrollCompleted.
     */
    private int currentScrollState;
    private int visibleItemCountValue;
    private int firstVisibleItemPosition;
    private int totalItemCountValue;
    /**
     * Set to the first visible position plus the number of visible children. With first visible 6
     * and 4 children it is 10, which equals the item count when the last loaded row is on screen.
     */
    private int lastItem;
    private int currentVisibleItemCount ;
    /**
     * Gates paging. It becomes true after a non-empty page is shown and false while a request is
     * pending or after an empty page.
     */
    private Boolean loadingMore = false;

    /**
     * Zero-based page index. Page 0 makes setFriendList rebuild the list, and any higher page
     * makes it append.
     */
    private int currentPage = 0;
    /**
     * The total count passed in through newInstance. No further page is requested once
     * userPosts.size() reaches it.
     */
    private int totalItemCount = 0;
    List<PostDto>userPosts = new ArrayList<>();
    /**
     * Stays null until setUserDrafts runs. Drafts are merged only if that call has already
     * happened when page 0 arrives.
     */
    List<PostDto>userDrafts;

    public static UserPostFragment newInstance(long id, int totalvideocount) {
        Bundle bundle = new Bundle();
        UserPostFragment fragment = new UserPostFragment();
        bundle.putLong(KEY_USER_ID, id);
        bundle.putInt(KEY_VIDEO_COUNT,totalvideocount);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called by the presenter binder when Moxy needs a new presenter. It needs the fragment to be
     * attached and the application to implement ComponentBridge, or the cast throws.
     */
    @ProvidePresenter
    public UserPostPresenter providePresenter() {
        return new UserPostPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_posts, container, false);
        // Fills rvUserPost and tvNoPosts from the inflated layout, so it must run before
        // onViewCreated touches them.
        ButterKnife.bind(this, view);
        addScreen("Followers screen");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.colorStatusBar(getActivity(), R.color.colorToolbar);
        // Assumes the fragment was made by newInstance. Without arguments getArguments() is null
        // and this line throws, and a missing key reads as 0.
        userId = getArguments().getLong(KEY_USER_ID);
        totalItemCount = getArguments().getInt(KEY_VIDEO_COUNT);
        // A fresh list on each view creation, so the new adapter never starts with posts from an
        // earlier view.
        userPosts = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(getActivity(),2);
        // The third adapter argument is true only when the shown user is the signed-in profile.
        if (presenter.getComponentBridge().getPreferences().getProfile().getId() ==  userId) {
            userProfileVideoAdapter = new UserProfileVideoAdapter(getActivity(), userPosts, true);
        }else {
            userProfileVideoAdapter = new UserProfileVideoAdapter(getActivity(), userPosts,false);
        }
        userProfileVideoAdapter.setClickListener(this);
        rvUserPost.setLayoutManager(gridLayoutManager);
        rvUserPost.setAdapter(userProfileVideoAdapter);
        rvUserPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Records the new state and the child count, but isScrollCompleted can pass only
                // when the new state is SCROLL_STATE_IDLE.
                currentScrollState = newState;
                visibleItemCountValue = recyclerView.getChildCount();
                currentVisibleItemCount = visibleItemCountValue;

                isScrollCompleted();


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Only downward scrolls update the position fields, so an upward scroll leaves the
                // values from the last downward scroll in place.
                if (dy > 0) {
                    firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    visibleItemCountValue = recyclerView.getChildCount();

                    lastItem = firstVisibleItemPosition + visibleItemCountValue;

                    totalItemCountValue = gridLayoutManager.getItemCount();
                    currentVisibleItemCount = visibleItemCountValue;
                }


            }

        });

        // Drafts are fetched only for the signed-in user's own posts, while page 0 is requested
        // for every user.
        if (presenter.getComponentBridge().getPreferences().getProfile().getId() ==  userId) {
            presenter.getDraftFeedCount();
        }
        presenter.getUserPosts(currentPage,(int)userId);
    }

    @Override
    public void setUserDrafts(List<PostDto> userDrafts) {
        // Each result replaces the earlier drafts, including an empty one.
        this.userDrafts = userDrafts;
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    @Override
    public void setFriendList(List<PostDto> friendList) {
        // For page 0 the list is rebuilt with drafts first and then server posts. For example, 2
        // drafts and 10 posts give 12 items, with the drafts at positions 0 and 1.
        if (currentPage > 0) {
            addMore(friendList);
        }else {
                if (userPosts.size() > 0) {
                userPosts.clear();
                }
                if (userDrafts != null ) {
                userPosts.addAll(userDrafts);
                }
                if (!friendList.isEmpty()) {
                userPosts.addAll(friendList);
                }
                // When the list is empty, the adapter is still reset and the no-posts text is
                // shown, but loadingMore keeps its old value.
                if (userPosts.size() > 0) {
                    userProfileVideoAdapter.setItemSource(userPosts);
                    loadingMore = true;
                    tvNoPosts.setVisibility(View.GONE);
                }else {
                    userProfileVideoAdapter.setItemSource(userPosts);
                    tvNoPosts.setVisibility(View.VISIBLE);
                }
        }
    }

    /**
     * Appends a later page. A null or empty page sets loadingMore to false, which stops paging
     * until page 0 loads again with results.
     */
    public void addMore(List<PostDto>friendList) {
        if (friendList != null && friendList.size() > 0) {
            userPosts.addAll(friendList);
            userProfileVideoAdapter.setItemSource(userPosts);
            loadingMore = true;
        } else {
            loadingMore = false;

        }
    }

    /**
     * Requests the next page once scrolling has stopped at the end of the loaded posts.
     */
    private void isScrollCompleted() {
        // All four conditions must hold: visible items exist, scrolling is idle, the last visible
        // position has reached the item count, and no request is pending.
        if (currentVisibleItemCount > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE &&
                lastItem ==totalItemCountValue
                && loadingMore) {
            if (userPosts.size() > 0) {
                // Waits 1000 ms and rechecks the count when it runs, so nothing is requested once
                // userPosts.size() reaches totalItemCount. loadingMore is cleared before the
                // delayed run, and set back there when no page is needed.
                loadingMore = false;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // userPosts includes drafts, so drafts count toward totalItemCount. For
                        // example, with a total of 25 and 20 items loaded, currentPage goes up and
                        // the next page is requested. With 25 loaded, nothing is requested.
                        if (totalItemCount > userPosts.size()) {
                            currentPage+=1;
                            Log.d("CurrentPage ", "" + currentPage);
                            Log.d("TotalCount ", "" + totalItemCount);
                            presenter.getUserPosts(currentPage,(int)userId);
                            // loadingMore stays false until addMore handles the requested page.
                            loadingMore = false;
                        } else {
                            loadingMore = true;
                        }
                    }
                }, 1000);
            }


        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.i("TAG", "You clicked number " + userProfileVideoAdapter.getItem(position).getUserId()+ ", which is at cell position " + position);
        // Locked posts (getIsLocked() == 1) are left out of the list handed to the feed screen.
        List<PostDto> videoList = new ArrayList<>();
        for (int i = 0; i < userPosts.size(); i++) {

            if (!(userPosts.get(i).getIsLocked() == 1)){
                videoList.add(userPosts.get(i));
            }

        }
        // This is the clicked post's position within videoList. It stays -1 when the clicked post
        // is locked, because locked posts are not in videoList.
        int index = -1;
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getPostId() == userPosts.get(position).getPostId()){
                index = i;
                break;
            }
        }

        // A post whose filetype is "Draft" opens nothing, while a null filetype is treated like
        // any other post.
        if (userPosts.get(position).getFiletype() != null) {
            if (!userPosts.get(position).getFiletype().equals("Draft")){
                onFriendFeedsClicked(userProfileVideoAdapter.getItem(position).getUserId(),videoList, index,currentPage);
            }
        }else {
        onFriendFeedsClicked(userProfileVideoAdapter.getItem(position).getUserId(),videoList, index,currentPage);
        }
    }

    @Override
    public void onDeleteClick(View v, int position) {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setTitle("Delete Draft");
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage("Are you sure you want to delete this draft?");
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton("Delete", R.color.colorWhite, R.drawable.bt_dialog_default_purple,
                () -> {
                    // The position captured when the dialog opened is used for the local delete,
                    // the list removal and the adapter notice alike.
                    presenter.deleteDraftPost(userPosts.get(position).getPostId());
                    userPosts.remove(position);
                    userProfileVideoAdapter.notifyItemRemoved(position);
                    dialog.dismiss();
                });
        dialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog,
                dialog::dismiss);
        dialog.show();
    }

    @Override
    public void onDeletePostClick(View v, int position) {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setTitle("Delete Post");
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage("Are you sure you want to delete this post?");
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton("Delete", R.color.colorWhite, R.drawable.bt_dialog_default_purple,
                () -> {
                  // The list is not edited here. The presenter reloads page 0 after the server
                  // delete succeeds, so paging starts again from page 0.
                  currentPage = 0;
                  presenter.deletePost(userPosts.get(position).getPostId(),(int)userId);
                    dialog.dismiss();
                });
        dialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog,
                dialog::dismiss);
        dialog.show();
    }

    @Override
    public void onEditClick(View v,int position) {
        // Reopens the recording flow with this post's duration, file id and cover image, passing
        // its post id and the file id a second time.
        onVideoRecorded(userPosts.get(position).getDuration(), userPosts.get(position).getFileExternalId(),
                userPosts.get(position).getCoverImage(), true,
                userPosts.get(position).getPostId(), "", userPosts.get(position).getFileExternalId(),null);
    }
}
