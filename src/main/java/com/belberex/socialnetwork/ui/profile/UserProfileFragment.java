/*
 * Shows a user's profile header and a three-column grid of their posts, with drafts placed ahead
 * of the posts. Loading starts with presenter calls named for the local database, and an empty
 * cached profile or post list falls back to loadUserData or getUserPosts. Every view callback
 * funnels its posts into userPosts, the same list the adapter displays. currentPage decides
 * whether a result replaces that list (0) or is appended (above 0). Pull-to-refresh, deletions and
 * resumes reset currentPage, scrolling to the end of the grid advances it, and loadingMore gates
 * further paging.
 */
package com.belberex.socialnetwork.ui.profile;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.background_color.BackgroundColor;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.UserPost;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.gromatar.GromatarActivity;
import com.belberex.socialnetwork.ui.profile.adapter.UserProfileVideoAdapter;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class UserProfileFragment extends BaseFragment implements ProfileView, UserProfileVideoAdapter.ItemClickListener {

    protected @BindView(R.id.tvName) FontTextView tvName;
    protected @BindView(R.id.tvGromSafetyVerified) FontTextView tvGromSafetyVerified;
    protected @BindView(R.id.swProfile) SwipeRefreshLayout swProfile;
    protected @BindView(R.id.tvTotalFollowers) FontTextView tvTotalFollowers;
    protected @BindView(R.id.tvTotalFollowing) FontTextView tvTotalFollowing;
    protected @BindView(R.id.llVideos) LinearLayout llVideos;
    protected @BindView(R.id.tvTotalVideo) FontTextView tvTotalVideo;
    protected @BindView(R.id.rvUserVideos) RecyclerView userVideosRecyclerView;
    protected @BindView(R.id.rlUserProfile) RelativeLayout userProfileRelativeLayout;
    protected @BindView(R.id.civGromatar) CircleImageView civGromatar;
    protected @BindView(R.id.tvFollowerFollowing) FontTextView tvFollowerFollowing;
    protected @BindView(R.id.llFollowers) LinearLayout llFollowers;
    protected @BindView(R.id.llFollowing) LinearLayout llFollowing;
    protected @BindView(R.id.vBio) FontTextView vBio;
    /**
     * Page index of the last posts request. At 0 the next post result rebuilds userPosts with
     * drafts first; a higher value makes it append through addMore.
     */
    private int currentPage = 0;
    private Gender gender;
    private UserProfileVideoAdapter userProfileVideoAdapter;
    /**
     * Scroll bookkeeping written by the listener in onCreateView. lastItem and totalItemCountValue
     * change only on downward scrolls, and isScrollCompleted compares them to detect that the last
     * grid cell is on screen.
     */
    private int userId, currentVisibleItemCount, currentScrollState, firstVisibleItemPosition,
            visibleItemCountValue, lastItem, totalItemCountValue;
    /**
     * Passed to getUserPostFromDB; set true on each resume and false once cached post rows arrive
     * in setUserPostfromdb.
     */
    private boolean isDataFromdb = true;
    /**
     * Passed to loadUserData when no cached profile exists; cleared once setUserDatatest has shown
     * a profile.
     */
    private boolean isprofileloaded = true;
    private boolean isprofilerefreshed = true;
    private GridLayoutManager gridLayoutManager;
    /**
     * Gate for scroll paging: true after a page-0 rebuild or a non-empty appended page, false
     * after an empty page or while a delayed check is pending.
     */
    private Boolean loadingMore = false;

    @InjectPresenter
    public ProfilePresenter presenter;

    /**
     * Video count from the last profile shown; paging continues only while it exceeds
     * userPosts.size().
     */
    private int totalItemCount = 0;
    /**
     * Backing list shared with the adapter through setItemSource. It must stay an ArrayList
     * because it is cast on every hand-off. It is replaced, not cleared, when a profile arrives on
     * page 0, and the new empty list is handed to the adapter at once.
     */
    List<PostDto> userPosts;
    /**
     * Drafts from setUserDrafts, null until the first result. They are copied to the head of
     * userPosts on every page-0 rebuild and subtracted when counting full post pages.
     */
    List<PostDto> userDrafts;
    /**
     * Used by the generated binder to create the presenter. The fragment must be attached to an
     * activity whose Application implements ComponentBridge, or getActivity() or the cast fails.
     */
    @ProvidePresenter
    public ProfilePresenter providePresenter() {
        return new ProfilePresenter((ComponentBridge) getActivity().getApplication());
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static UserProfileFragment newInstance() {
        Bundle args = new Bundle();
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isMainFragment() {
        return false;
    }


    @Nullable
    @Override
    public FragmentType getFragmentType() {
        return FragmentType.PROFILE;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before any @BindView field below is touched. The presenter is used
        // further down, so the binder must already have set it by this point.
        View contentView = inflater.inflate(R.layout.fragment_profile_new, container, false);
        ButterKnife.bind(this, contentView);
        addScreen("Userprofile screen");
        // The third argument puts the verified icon on the right side of the badge text.
        tvGromSafetyVerified.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_safety_verified),null);
        // userPosts is created before the adapter, so both start on the same list.
        userPosts = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        userProfileVideoAdapter = new UserProfileVideoAdapter(getActivity(), userPosts, true);
        userProfileVideoAdapter.setClickListener(this);
        userVideosRecyclerView.setLayoutManager(gridLayoutManager);
        userVideosRecyclerView.setAdapter(userProfileVideoAdapter);
        userVideosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A state change with no movement still reruns the end-of-list check, using
                // position values from the last downward scroll.
                currentScrollState = newState;
                visibleItemCountValue = recyclerView.getChildCount();
                currentVisibleItemCount = visibleItemCountValue;
                isScrollCompleted();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward or purely horizontal scrolls leave the recorded positions alone, so
                // reaching the end is only noticed after scrolling down.
                if (dy > 0) {
                    firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    visibleItemCountValue = recyclerView.getChildCount();
                    lastItem = firstVisibleItemPosition + visibleItemCountValue;
                    totalItemCountValue = gridLayoutManager.getItemCount();
                    currentVisibleItemCount = visibleItemCountValue;
                }
            }
        });
        presenter.getDraftFeedCount();
        swProfile.setColorSchemeResources(R.color.colorToolbar);
        swProfile.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops the user post table and resets paging to 0. The spinner is stopped
                // only in setUserDatatest and setUserDataREfreshed, the two places here that call
                // setRefreshing(false).
                presenter.dropUserPostTable();
                currentPage = 0;
            }
        });
        // Resets paging before the first cached profile lookup, so its posts are treated as a
        // fresh page.
        currentPage = 0;
        presenter.getProfileFormDB();
        return contentView;
    }

    @Override
    public void setUserDatafromdb(List<ProfileDto> data) {
        // Only the first cached profile is used. An empty list calls loadUserData instead, passing
        // whether a profile has been shown yet.
        if (data.size() == 0) {
            presenter.loadUserData(isprofileloaded);
        } else {
            setUserDatatest(data.get(0));
        }
    }

    @Override
    public void setUserPostfromdb(List<UserPost> data) {
        // Clears the flag, so later calls to getUserPostFromDB pass false until the next onResume.
        isDataFromdb = false;
        List<PostDto> posts = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            posts.add(PostDto.parse(data.get(i)));
        }
        if (posts.size() == 0) {
            // nothing cached locally, load from the server
            presenter.getUserPosts(currentPage, userId);
            return;
        }
        // Forces replacement: if a page number were left above 0, setUserPoststest would append
        // the cached rows after what is already shown.
        currentPage = 0;
        setUserPoststest(posts);
    }

    @Override
    public void setUserDatatest(ProfileDto data) {
        // Fills the header from a profile and, on page 0, empties the grid and asks for cached
        // posts. Gender and the gradient come from the profile stored in preferences, not from
        // data.
        isprofileloaded = false;
        if (swProfile.isRefreshing()) {
            swProfile.setRefreshing(false);
        }
        userId = (int) data.getId();
        // Only the delayed paging check raises currentPage above 0, so a profile arriving
        // mid-paging updates the header but keeps the loaded posts.
        if (currentPage == 0) {
            userPosts = new ArrayList<>();
            userProfileVideoAdapter.setItemSource((ArrayList<PostDto>) userPosts);
            presenter.getUserPostFromDB(isDataFromdb);
        }
        // The last argument here is a transparent color resource, whereas setUserDataDelete passes
        // the default avatar drawable.
        GlideLoader.getInstance().loadData(civGromatar, "user-avatars.example", data.getAvatarFileExternalId(), R.color.colorTransparent);

        if (!TextUtils.isEmpty(data.getUsername())) {
            tvName.setText(data.getUsername());
        }
        tvName.setSelected(true);
        // An empty bio clears the text so an earlier profile's bio does not remain; an empty
        // username, by contrast, keeps the previous name.
        if (!TextUtils.isEmpty(data.getBio())) {
            vBio.setText(data.getBio());
        } else {
            vBio.setText("");
        }
        totalItemCount = data.getVideoCount();
        tvTotalFollowers.setText(String.valueOf(data.getFollowerCount()));
        tvTotalFollowing.setText(String.valueOf(data.getFollowingCount()));
        tvTotalVideo.setText(String.valueOf(data.getVideoCount()));
        // Only a value of exactly 1 selects the verified background; any other value gets the
        // plain rounded one.
        if (data.getGromSafetyVerified() == 1) {
            tvGromSafetyVerified.setBackground(ContextCompat.getDrawable(getActivity(),
                    R.drawable.grom_safety_verified_bg));
        } else {
            tvGromSafetyVerified.setBackground(ContextCompat.getDrawable(getActivity(),
                    R.drawable.profile_text_round_bg));
        }

        gender = presenter.getComponentBridge().getPreferences().getProfile().getGender();

        setProfileBackgroundColor(presenter.getComponentBridge().getPreferences().getProfile());

        // The creation prompt appears only when the profile reports 0 and the preference flag is
        // unset. Both buttons set that flag, so later profile loads skip the dialog.
        if (data.getIsGromatarCreated() == 0) {
            if (!presenter.getComponentBridge().getPreferences().isGromatarPoupShowed()) {
                CustomDialog customDialog = new CustomDialog(getContext());
                customDialog.setTitle("Create Your Gromatar");
                customDialog.setMessage(getString(R.string.change_gromatar_profile));

                customDialog.addButton("Start Now", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
                    startActivity(GromatarActivity.getIntent(getContext(), 1, gender));
                    customDialog.dismiss();
                    presenter.getComponentBridge().getPreferences().setKeyIsGromatarPopupShowed(true);
                });

                customDialog.addButton("Not Now", R.color.colorWhite, R.drawable.bt_gray_dialog, () -> {
                    presenter.getComponentBridge().getPreferences().setKeyIsGromatarPopupShowed(true);
                    customDialog.dismiss();
                });
                customDialog.show();
            }
        }
    }
    @Override
    public void setUserDataREfreshed(ProfileDto data) {
        // Same header fill as setUserDatatest, used after a refresh. It forces page 0 and asks
        // getUserPostsRefreshed with the user id instead of the cached-post lookup, and it shows
        // no gromatar prompt.
        isprofilerefreshed = false;
        currentPage = 0;
        if (swProfile.isRefreshing()) {
            swProfile.setRefreshing(false);
        }
        userId = (int) data.getId();
        // Always true, since currentPage was just set to 0.
        if (currentPage == 0) {
            userPosts = new ArrayList<>();
            userProfileVideoAdapter.setItemSource((ArrayList<PostDto>) userPosts);
            presenter.getUserPostsRefreshed(currentPage, userId);
        }
        GlideLoader.getInstance().loadData(civGromatar, "user-avatars.example", data.getAvatarFileExternalId(), R.color.colorTransparent);

        if (!TextUtils.isEmpty(data.getUsername())) {
            tvName.setText(data.getUsername());
        }
        tvName.setSelected(true);
        if (!TextUtils.isEmpty(data.getBio())) {
            vBio.setText(data.getBio());
        } else {
            vBio.setText("");
        }
        totalItemCount = data.getVideoCount();
        tvTotalFollowers.setText(String.valueOf(data.getFollowerCount()));
        tvTotalFollowing.setText(String.valueOf(data.getFollowingCount()));
        tvTotalVideo.setText(String.valueOf(data.getVideoCount()));
        if (data.getGromSafetyVerified() == 1) {
            tvGromSafetyVerified.setBackground(ContextCompat.getDrawable(getActivity(),
                    R.drawable.grom_safety_verified_bg));
        } else {
            tvGromSafetyVerified.setBackground(ContextCompat.getDrawable(getActivity(),
                    R.drawable.profile_text_round_bg));
        }

        gender = presenter.getComponentBridge().getPreferences().getProfile().getGender();
        setProfileBackgroundColor(presenter.getComponentBridge().getPreferences().getProfile());
    }

    @Override
    public void setUserPoststest(List<PostDto> data) {
        // Page 0 rebuilds the list as drafts followed by data. For example, 2 drafts and 10 posts
        // give 12 cells, with the drafts at positions 0 and 1. Higher pages append through
        // addMore.
        if(currentPage>0){
            addMore(data);
        }else{
            if (userPosts.size() > 0) {
                userPosts.clear();
            }
            if (userDrafts != null) {
                userPosts.addAll(userDrafts);
            }
            if (!data.isEmpty()) {
                userPosts.addAll(data);
            }
            userProfileVideoAdapter.setItemSource((ArrayList<PostDto>) userPosts);
            // Re-arms scroll paging after each rebuild, even when data was empty.
            loadingMore = true;
        }
    }

    @Override
    public void setUserDrafts(List<PostDto> drafts) {
        // Each result replaces the earlier drafts, including an empty one.
        userDrafts = drafts;
    }

    @Override
    public void setUserPostsRefreshed(List<PostDto> data) {
        // Handles refreshed posts exactly as setUserPoststest handles cached ones.
        if(currentPage>0){
            addMore(data);
        }else{
            if (userPosts.size() > 0) {
                userPosts.clear();
            }
            if (userDrafts != null) {
                userPosts.addAll(userDrafts);
            }
            if (!data.isEmpty()) {
                userPosts.addAll(data);
            }
            userProfileVideoAdapter.setItemSource((ArrayList<PostDto>) userPosts);
            loadingMore = true;
        }
    }

    @Override
    public void setUserPostdelete(List<PostDto> data) {
        // Ignores the current page and always rebuilds from page 0, so the grid shows drafts plus
        // this one page only.
        currentPage = 0;
        if (userPosts.size() > 0) {
            userPosts.clear();
        }
        if (userDrafts != null) {
            userPosts.addAll(userDrafts);
        }
        if (!data.isEmpty()) {
            userPosts.addAll(data);
        }
        userProfileVideoAdapter.setItemSource((ArrayList<PostDto>) userPosts);
        loadingMore = true;
    }

    @Override
    public void setUserDataDelete(ProfileDto profile) {
        // Reloads after a deletion. It resets to page 0, requests posts through
        // getUserPostsfordelete, and refills the header from profile itself, gender and gradient
        // included, unlike setUserDatatest. It leaves the refresh spinner and the gromatar prompt
        // untouched.
        userId = (int) profile.getId();
        currentPage = 0;
        userPosts = new ArrayList<>();
        userProfileVideoAdapter.setItemSource((ArrayList<PostDto>) userPosts);
        presenter.getUserPostsfordelete(currentPage, userId);
        GlideLoader.getInstance().loadData(civGromatar, "user-avatars.example", profile.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);

        if (!TextUtils.isEmpty(profile.getUsername())) {
            tvName.setText(profile.getUsername());
        }
        tvName.setSelected(true);
        if (!TextUtils.isEmpty(profile.getBio())) {
            vBio.setText(profile.getBio());
        } else {
            vBio.setText("");
        }
        totalItemCount = profile.getVideoCount();
        tvTotalFollowers.setText(String.valueOf(profile.getFollowerCount()));
        tvTotalFollowing.setText(String.valueOf(profile.getFollowingCount()));
        tvTotalVideo.setText(String.valueOf(profile.getVideoCount()));
        if (profile.getGromSafetyVerified() == 1) {
            tvGromSafetyVerified.setBackground(ContextCompat.getDrawable(getActivity(),
                    R.drawable.grom_safety_verified_bg));
        } else {
            tvGromSafetyVerified.setBackground(ContextCompat.getDrawable(getActivity(),
                    R.drawable.profile_text_round_bg));
        }

        gender = profile.getGender();
        setProfileBackgroundColor(profile);
    }

    public void addMore(List<PostDto> moreItems){
        // A null or empty page leaves loadingMore false, so isScrollCompleted schedules no further
        // requests until a page-0 rebuild sets it again.
        if(moreItems!=null && moreItems.size()>0){
            userPosts.addAll(moreItems);
            userProfileVideoAdapter.setItemSource((ArrayList<PostDto>) userPosts);
            loadingMore = true;
        }else{
            loadingMore = false;
        }
    }

    @OnClick(R.id.llFollowers)
    public void onFollowersClicked() {
        // The check reads the displayed text, so a follower count of 0 from the last profile
        // blocks navigation.
        if(!tvTotalFollowers.getText().toString().equalsIgnoreCase("0")){
            onMyProfileFollowersClicked(0L);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Each resume restarts loading from the cached profile at page 0, with the cached-post
        // flag set again.
        isDataFromdb = true;
        currentPage = 0;
        presenter.getProfileFormDB();
    }

    @OnClick(R.id.llFollowing)
    public void onFollowingClicked() {
        if(!tvTotalFollowing.getText().toString().equalsIgnoreCase("0")){
            onMyProfileFollowingClicked(0L);
        }
    }

    @OnClick(R.id.llVideos)
    public void onVideoClicked() {
    }

    @OnClick(R.id.btnAddFirends)
    public void onAddFirendsClicked() {
        onFindFriendClicked();
    }

    @OnClick(R.id.ivSettings)
    protected void onSettingClicked() {
        onSettingsClicked();
    }

    @OnClick(R.id.civGromatar)
    protected void onGromatarClicked() {
            // Asks for confirmation before opening the gromatar screen with 2 and the stored
            // gender; the first-time prompt passes 1 instead. gender is null until a profile has
            // been shown.
            CustomDialog customDialog = new CustomDialog(getContext());
            customDialog.setTitle(getString(R.string.are_you_sure));
            customDialog.setTitleColor(R.color.colorBlack);
            customDialog.addButton(getString(R.string.yes), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
                startActivity(GromatarActivity.getIntent(getContext(), 2, gender));
                customDialog.dismiss();
            });
            customDialog.addButton(getString(R.string.no), R.color.colorWhite, R.drawable.bt_gray_dialog, customDialog::dismiss);
            customDialog.show();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only cells whose file type is null open the feed. The adapter's item source is
        // userPosts, so a position indexes both the same way. The whole list, the position and
        // currentPage are passed on.
        if(userPosts.get(position).getFiletype()==null){
        Log.i("TAG", "You clicked number " + userProfileVideoAdapter.getItem(position)
                + ", which is at cell position " + position);
        onFriendFeedsClicked(userProfileVideoAdapter.getItem(position).getUserId(), userPosts, position, currentPage);
        }
    }

    @Override
    public void onDeleteClick(View view, int position) {
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setTitle("Delete Draft");
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage("Are you sure you want to delete this draft?");
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton("Delete", R.color.colorWhite, R.drawable.bt_dialog_default_purple,
                () -> {
                    // Reads the post id before removing the row, since removal shifts every later
                    // position down by one.
                    presenter.deleteDraftPost(userPosts.get(position).getPostId());
                    userPosts.remove(position);
                    userProfileVideoAdapter.notifyItemRemoved(position);
                    dialog.dismiss();
                 });
        dialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog,
                () -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onDeletePostClick(View view, int position) {
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setTitle("Delete Post");
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage("Are you sure you want to delete this post?");
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton("Delete", R.color.colorWhite, R.drawable.bt_dialog_default_purple,
                () -> {
                    // No row is removed here, unlike the draft case; the grid changes only when a
                    // later callback such as setUserPostdelete rebuilds it.
                    presenter.deletePost(userPosts.get(position).getPostId(),userId);
                    dialog.dismiss();
                });
        dialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog,
                () -> dialog.dismiss());
        dialog.show();
    }
    @Override
    public void onEditClick(View view, int position) {
        // Reopens the recording flow for this post with its duration, file id (passed twice),
        // cover image and post id.
        onVideoRecorded(userPosts.get(position).getDuration(), userPosts.get(position).getFileExternalId(), userPosts.get(position).getCoverImage(),true,userPosts.get(position).getPostId(),"",userPosts.get(position).getFileExternalId(),null);
    }
    private void setProfileBackgroundColor(ProfileDto profileDto) {
        // Builds a top-to-bottom gradient from the profile's top and bottom color strings. A null
        // color object leaves the background unchanged. A string that Color.parseColor rejects
        // throws IllegalArgumentException, which is caught and printed, so the layout keeps its
        // previous background.
        try {
            BackgroundColor backgroundColor = profileDto.getBackgroundColor();
            if (backgroundColor != null) {
                GradientDrawable upperGradient = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(backgroundColor.getTop()), Color.parseColor(backgroundColor.getBottom())});

                upperGradient.setCornerRadius(0f);
                userProfileRelativeLayout.setBackground(upperGradient);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs on every scroll state change. lastItem equals totalItemCountValue when the last adapter
     * position is on screen; with 12 items, first visible position 6 and 6 children give 12.
     */
    private void isScrollCompleted(){
       /*** In this condition we check
            //1. scrolling is currently idle
            //2. current visible item count greater than 0
            //3. current scroling is at last item
            //4. current loadingmore status not loading more*/
                if (currentVisibleItemCount > 0 && currentScrollState ==
                        RecyclerView.SCROLL_STATE_IDLE && lastItem == totalItemCountValue
                        && loadingMore && userPosts.size()>0 ){
                    // The check runs one second after scrolling stops. A page is requested only
                    // while the server's video count exceeds the number of items already held, and
                    // loadingMore is cleared when the check is scheduled so later stops cannot
                    // schedule another; it is set back when no page is needed.
                    loadingMore = false;
                    // The no-argument Handler binds to the calling thread's looper, the main
                    // thread for scroll callbacks, so the check and the presenter call run there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // userPosts.size() here includes drafts, while the page count below
                            // leaves them out.
                            if(totalItemCount>userPosts.size()) {
                                // Sets the current page to the number of full ten-post pages held,
                                // drafts excluded. With 25 posts, currentPage is 2.
                                currentPage = 0;
                                int draftCount = userDrafts != null ? userDrafts.size() : 0;
                                for (int i=0;i<userPosts.size()-draftCount;i++){
                                    if((i+1)%10==0){
                                        currentPage++;
                                    }
                                }
                                Log.d("CurrentPage ",currentPage +"");
                                Log.d("TotalCount ",totalItemCount +"");
                                presenter.getUserPosts(currentPage,userId);
                                // Stays false until a later page-0 rebuild or a non-empty addMore
                                // sets it again.
                                loadingMore = false;
                            } else {
                                loadingMore = true;
                            } }
                    },1000);
                }
    }
}
