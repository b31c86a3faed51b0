/*
 * Shows another user's profile: a header with avatar, name, bio, counters and a follow button,
 * above a three-column grid of that user's posts. onCreateView reads the arguments, wires the grid
 * and its scroll listener, then asks the presenter for the profile. The presenter answers through
 * setFriendProfileData, which fills the header and requests page 0 of posts; setUserPosts then
 * either replaces the list or appends to it. The scroll listener and isScrollCompleted share the
 * scroll fields and the loadingMore flag to request one further page at a time. Follow, block and
 * report actions go through the presenter, and onFollowUnFollowClicked resets paging and reloads
 * everything.
 */
package com.belberex.socialnetwork.ui.profile_friend;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.background_color.BackgroundColor;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.profile.adapter.UserProfileVideoAdapter;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class FriendProfileFragment extends BaseFragment implements FriendProfileView, UserProfileVideoAdapter.ItemClickListener {
    /**
     * Filled by Moxy through the presenter binder, which calls providePresenter below.
     */
    @InjectPresenter
    public FriendProfilePresenter presenter;

    @ProvidePresenter
    public FriendProfilePresenter providePresenter() {
        // Needs the fragment to be attached, since getActivity() must be non-null, and the
        // application must implement ComponentBridge, or the cast fails.
        return new FriendProfilePresenter((ComponentBridge) getActivity().getApplication());
    }

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    public static final String INTENT_EXTRA_USER_ID = "user_id";
    public static final String INTENT_EXTRA_POSTS = "posts";
    public static final String INTENT_EXTRA_FROM_FEED = "is_from_feed";


    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.ivReportUser)
    protected ImageView ivReportUser;

    @BindView(R.id.ivReportProfile)
    protected ImageView ivReportProfile;

    @BindView(R.id.rlUserProfile)
    protected RelativeLayout rlUserProfile;

    @BindView(R.id.civGromatar)
    protected CircleImageView civGromatar;

    @BindView(R.id.tvName)
    protected FontTextView tvName;

    @BindView(R.id.tvGromSafetyVerified)
    protected FontTextView tvGromSafetyVerified;

    @BindView(R.id.rvUserVideos)
    protected RecyclerView userVideosRecyclerView;

    @BindView(R.id.llVideos)
    protected LinearLayout llVideos;

    @BindView(R.id.tvTotalVideo)
    protected FontTextView tvTotalVideo;

    @BindView(R.id.llFollowers)
    protected LinearLayout llFollowers;

    @BindView(R.id.tvTotalFollowers)
    protected FontTextView tvTotalFollowers;

    @BindView(R.id.llFollowing)
    protected LinearLayout llFollowing;

    @BindView(R.id.tvTotalFollowing)
    protected FontTextView tvTotalFollowing;

    @BindView(R.id.tvFollowUnFollow)
    protected FontTextView tvFollowUnFollow;

    @BindView(R.id.vBio)
    protected FontTextView vBio;

    private UserProfileVideoAdapter userProfileVideoAdapter;
    private List<PostDto> userPosts = new ArrayList<>();
    /**
     * Scroll snapshot written by the scroll listener and read by isScrollCompleted; lastItem is
     * the first visible position plus the visible child count.
     */
    private int currentScrollState;
    private int currentVisibleItemCount;
    private int totalItemCountValue;
    private int firstVisibleItemPosition;
    private int visibleItemCountValue;
    private int lastItem;
    /**
     * Page index of the last request; 0 makes setUserPosts replace the list, while higher values
     * make it append.
     */
    private int currentPage = 0;
    /**
     * Paging gate: true after a non-empty page arrives, false while a request is pending or after
     * an empty page, which stops further requests.
     */
    private boolean loadingMore = false;
    private GridLayoutManager gridLayoutManager;
    /**
     * True only when the server status is "Follow"; FollowUnFollowFriend sends 0 as the last
     * argument in that case and 1 otherwise.
     */
    private boolean friendStatusIsFollow;
    /**
     * Video total from the profile; paging stops once userPosts reaches this size.
     */
    private int totalItemCount = 0;
    /**
     * Follower and following totals; a value of 0 disables navigation to the matching list.
     */
    private int totalFollowersCount = 0;
    private int totalFollowingCount = 0;
    private Gender gender;
    private FriendDto friendDto;
    private String userId;
    private boolean isFromFeed;

    public static FriendProfileFragment newInstance(String userId, List<PostDto> posts, boolean isFromFeed) {
        Bundle args = new Bundle();
        final FriendProfileFragment fragment = new FriendProfileFragment();
        args.putString(INTENT_EXTRA_USER_ID, userId);
        args.putBoolean(INTENT_EXTRA_FROM_FEED, isFromFeed);
        // The posts list stored here is a new empty list, so the grid starts empty until page 0
        // arrives.
        args.putParcelableArrayList(INTENT_EXTRA_POSTS, new ArrayList<>());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_friend_profile, container, false);
        // Must run before any bound view is touched below, since the view fields are null until
        // then.
        ButterKnife.bind(this, v);
        addScreen("Friend profile screen");
        ViewUtils.colorStatusBar(getActivity(), R.color.colorToolbar);

        isFromFeed = getArguments().getBoolean(INTENT_EXTRA_FROM_FEED);
        userId = getArguments().getString(INTENT_EXTRA_USER_ID);
        // userPosts is replaced by the argument list, and that same list is handed to the adapter.
        userPosts = getArguments().getParcelableArrayList(INTENT_EXTRA_POSTS);

        tvGromSafetyVerified.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_safety_verified), null);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        userProfileVideoAdapter = new UserProfileVideoAdapter(getActivity(), userPosts, false);
        userProfileVideoAdapter.setClickListener(this);
        userVideosRecyclerView.setLayoutManager(gridLayoutManager);
        userVideosRecyclerView.setAdapter(userProfileVideoAdapter);
        // onScrolled records positions only on downward scrolls (dy > 0); onScrollStateChanged
        // then tests them. For example, first visible 18 plus 12 children gives lastItem 30, and
        // when the adapter holds 30 items an idle state matches.
        userVideosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                currentScrollState = newState;
                visibleItemCountValue = recyclerView.getChildCount();
                currentVisibleItemCount = visibleItemCountValue;
                isScrollCompleted();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    visibleItemCountValue = recyclerView.getChildCount();
                    lastItem = firstVisibleItemPosition + visibleItemCountValue;
                    totalItemCountValue = gridLayoutManager.getItemCount();
                    currentVisibleItemCount = visibleItemCountValue;
                }
            }
        });
        // The response comes back through setFriendProfileData, which starts post loading.
        presenter.loadOtherUserData(userId);
        return v;
    }

    @OnClick(R.id.tvFollowUnFollow)
    public void FollowUnFollowFriend() {
        if (friendDto == null) return;
        if (friendDto.getAlreadyBlocked() == 1) {
            presenter.unblockUser(Long.valueOf(userId));
        } else {
            if (friendStatusIsFollow) {
                presenter.saveFollowUnfollow(userId, 0, 0);
            } else {
                presenter.saveFollowUnfollow(userId, 0, 1);
            }
        }
    }

    @OnClick(R.id.ivReportProfile)
    public void OnReportProfile() {

    }

    @OnClick(R.id.ivReportUser)
    protected void onReportUserClicked() {

        // Builds the report dialog with one button per action, each closing the dialog. When
        // friendDto is still null, the active Report and Block buttons are offered.
        final CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setTitle("Report User");
        customDialog.setMessage("You are reporting this user for violating Sample Network's good digital citizenship policies.");
        customDialog.setTitleColor(R.color.colorBlack);
        int buttonTittleTextColor = R.color.colorWhite;
        int inReviewDrawableId = R.drawable.bt_gray_dialog;
        int reportUserDrawableId = R.drawable.bt_dialog_default_purple;
        int unBlockUserDrawableId = R.drawable.bt_red_dialog;

        // An already reported user gets a gray Report button that only closes the dialog, so the
        // report is not sent again.
        if (friendDto != null && friendDto.getAlreadyReported() == 1)
            customDialog.addButton("Report User", buttonTittleTextColor, inReviewDrawableId, () -> {
                DialogHelper.hideDialog(customDialog);
            });
        else
            customDialog.addButton("Report User", buttonTittleTextColor, reportUserDrawableId, () -> {
                // Uses Integer.parseInt here, while the block calls use Long.valueOf, so ids above
                // the int range throw here only.
                presenter.reportUser(Integer.parseInt(userId));
                DialogHelper.hideDialog(customDialog);
            });


        // Offers Unblock or Block depending on the current block flag, never both.
        if (friendDto != null && friendDto.getAlreadyBlocked() == 1) {
            customDialog.addButton("Unblock User", buttonTittleTextColor, unBlockUserDrawableId, () -> {
                presenter.unblockUser(Long.valueOf(userId));
                DialogHelper.hideDialog(customDialog);
            });
        } else {
            customDialog.addButton("Block User", buttonTittleTextColor, R.drawable.bt_red_dialog, () -> {
                presenter.blockUser(Long.valueOf(userId));
                DialogHelper.hideDialog(customDialog);
            });
        }
        customDialog.addButton("Cancel", buttonTittleTextColor, R.drawable.bt_gray_dialog, () -> {
            DialogHelper.hideDialog(customDialog);
        });
        customDialog.show();
    }

    @OnClick(R.id.llVideos)
    public void onVideoClicked() {

    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void setFriendProfileData(FriendDto friendDto) {

        this.friendDto = friendDto;

        // Hides the report icon on one's own profile; INVISIBLE keeps its layout space, so the
        // header does not shift.
        if (presenter.getComponentBridge().getPreferences().getProfile().getId() == friendDto.getId())
            ivReportUser.setVisibility(View.INVISIBLE);
        else
            ivReportUser.setVisibility(View.VISIBLE);

        userId = String.valueOf(friendDto.getId());
        presenter.getUserPosts(currentPage, Integer.valueOf(userId));

        GlideLoader.getInstance().loadData(civGromatar, "user-avatars.example", friendDto.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
        // An empty username leaves the previous text in place, while an empty bio is cleared
        // explicitly.
        if (!TextUtils.isEmpty(friendDto.getUsername()))
            tvName.setText(friendDto.getUsername());
        tvName.setSelected(true);
        if (!TextUtils.isEmpty(friendDto.getBio()))
            vBio.setText(friendDto.getBio());
        else vBio.setText("");

        // Maps the status text, case-insensitively: "Follow" sets the flag and shows the text,
        // "Me" hides the button, and any other text is shown with the flag cleared. An empty or
        // null status leaves both the label and the flag as they were.
        if (!TextUtils.isEmpty(friendDto.getFollowStatus())) {
            if (friendDto.getFollowStatus().equalsIgnoreCase("Follow")) {
                tvFollowUnFollow.setText(friendDto.getFollowStatus());
                friendStatusIsFollow = true;
            } else if (friendDto.getFollowStatus().equalsIgnoreCase("Unfollow")) {
                friendStatusIsFollow = false;
                tvFollowUnFollow.setText(friendDto.getFollowStatus());
            } else if (friendDto.getFollowStatus().equalsIgnoreCase("Me")) {
                friendStatusIsFollow = false;
                tvFollowUnFollow.setVisibility(View.GONE);
            } else {
                friendStatusIsFollow = false;
                tvFollowUnFollow.setText(friendDto.getFollowStatus());
            }
        }
        // Blocking overrides the status branch above: the label becomes "Unblock", and
        // FollowUnFollowFriend checks the block flag first anyway.
        if (friendDto.getAlreadyBlocked() == 1) {
            friendStatusIsFollow = false;
            tvFollowUnFollow.setText("Unblock");
        }

        totalItemCount = friendDto.getVideoCount();
        totalFollowersCount = friendDto.getFollowerCount();
        totalFollowingCount = friendDto.getFollowingCount();

        tvTotalFollowers.setText(String.valueOf(totalFollowersCount));
        tvTotalFollowing.setText(String.valueOf(totalFollowingCount));
        tvTotalVideo.setText(String.valueOf(totalItemCount));

        // Exactly 1 selects the verified background; any other value selects the plain one.
        if (friendDto.getGromSafetyVerified() == 1) {
            tvGromSafetyVerified.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.grom_safety_verified_bg));
        } else {
            tvGromSafetyVerified.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.profile_text_round_bg));
        }
        gender = friendDto.getGender();
        setProfileBackgroundColor(friendDto);
    }

    @Override
    public void setUserPosts(List<PostDto> postDtoList) {
        if (currentPage > 0) {
            addMore(postDtoList);
        } else {
            this.userPosts = postDtoList;
            userProfileVideoAdapter.setItemSource(this.userPosts);
            loadingMore = true;
        }
    }

    /**
     * Appends a page and re-arms paging. A null or empty page sets loadingMore false, which ends
     * paging until a reset to page 0.
     */
    public void addMore(List<PostDto> postDtoList) {
        if (postDtoList != null && postDtoList.size() > 0) {
            userPosts.addAll(postDtoList);
            userProfileVideoAdapter.setItemSource(userPosts);
            loadingMore = true;
        } else {
            loadingMore = false;
        }
    }

    @Override
    public void onFollowUnFollowClicked() {
        currentPage = 0;
        presenter.loadOtherUserData(userId);
    }

    @OnClick(R.id.llFollowers)
    public void onFollowersClicked() {
        if (totalFollowersCount > 0)
            onMyProfileFollowersClicked(Long.valueOf(userId));
    }

    @OnClick(R.id.llFollowing)
    public void onFollowingClicked() {
        if (totalFollowingCount > 0)
            onMyProfileFollowingClicked(Long.valueOf(userId));
    }

    @Override
    public void onEditClick(View view, int position) {

    }

    @Override
    public void onDeleteClick(View view, int position) {

    }

    @Override
    public void onDeletePostClick(View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {
        Log.i("TAG", "You clicked number " + userProfileVideoAdapter.getItem(position).getUserId()
                + ", which is at cell position " + position);
        onFriendFeedsClicked(userProfileVideoAdapter.getItem(position).getUserId(), userPosts, position, currentPage);
    }

    /**
     * Paints a top-to-bottom two-color gradient behind the header, for example top "#FF0000" and
     * bottom "#0000FF". Any parse failure is caught and logged, leaving the previous background,
     * and a null color object skips painting.
     */
    private void setProfileBackgroundColor(FriendDto profileDto) {
        try {
            BackgroundColor backgroundColor = profileDto.getBackgroundColor();
            if (backgroundColor != null) {
                int colors[] = new int[2];
                colors[0] = Color.parseColor(backgroundColor.getTop());
                colors[1] = Color.parseColor(backgroundColor.getBottom());
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradientDrawable.setCornerRadius(0f);
                rlUserProfile.setBackground(gradientDrawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page only when all of these hold: items are visible, scrolling is idle,
     * the last visible position equals the adapter count, paging is armed and posts exist. For
     * example, with totalItemCount 30 and 21 loaded posts it asks for the next page, and with 30
     * loaded it stops. Clearing loadingMore blocks duplicate requests until the reply arrives.
     */
    private void isScrollCompleted() {
        if (currentVisibleItemCount > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE
                && lastItem == totalItemCountValue && loadingMore && userPosts.size() > 0) {
            if (totalItemCount > userPosts.size()) {
                currentPage++;
                Log.d("CurrentPage ", "" + currentPage);
                Log.d("TotalCount ", "" + totalItemCount);
                presenter.getUserPosts(currentPage, Integer.parseInt(userId));
                loadingMore = false;
            }
        }
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.PROFILE_FREND;
    }
}
