/*
 * Shows another user's profile. onCreateView reads the user id from the arguments and asks the
 * presenter to load that user, and the presenter answers through setFriendProfileData with a
 * FriendDto. That callback fills the header views, follow buttons, badge and background, and
 * installs one of three pager adapters: three tabs for regular users, two tabs for celebrity,
 * teacher or school accounts. Tab backgrounds are restyled whenever the page or tab changes, and
 * on resume. The report icon and the follow buttons act on the last loaded FriendDto. The app bar
 * offset listener is added in onResume and removed in onPause.
 */
package com.belberex.socialnetwork.ui.profile_friend;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.background_color.BackgroundColor;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.myFollowers.MyFollowersFragment;
import com.belberex.socialnetwork.ui.myFollowing.MyFollowingFragment;
import com.belberex.socialnetwork.ui.userpost.UserPostFragment;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * Acts as the Moxy view for FriendProfilePresenter and as the app bar's scroll listener, so one
 * instance gets both profile callbacks and collapse offsets.
 */
public class NewFriendProfileFragment  extends BaseFragment implements FriendProfileView, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.app_bar)
    protected AppBarLayout app_bar;

    @BindView(R.id.swProfile)
    protected SwipeRefreshLayout swProfile;

    /**
     * Injected through the generated binder, which gets it from providePresenter; onCreateView
     * relies on it already being set.
     */
    @InjectPresenter
    public FriendProfilePresenter presenter;

    /**
     * Shown while the app bar is not fully collapsed; hidden once it is.
     */
    @BindView(R.id.lluserdetail)
    protected LinearLayout lluserdetail;

    @BindView(R.id.civGromatar)
    protected CircleImageView civGromatar;

    @BindView(R.id.civGromatar2)
    protected CircleImageView civGromatar2;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.ivReportUser)
    protected ImageView ivReportUser;

    @BindView(R.id.tvName)
    protected FontTextView tvName;

    @BindView(R.id.tvName2)
    protected FontTextView tvName2;

    @BindView(R.id.ivGromVerified)
    protected ImageView ivGromVerified;

    @BindView(R.id.ivbgImage)
    protected ImageView ivbgImage;

    @BindView(R.id.ivCountry)
    protected ImageView ivCountry;

    @BindView(R.id.tvRealName)
    protected FontTextView tvRealName;

    @BindView(R.id.vBio)
    protected FontTextView vBio;

    @BindView(R.id.btnFollow)
    protected  FontTextView btnFollow;

    @BindView(R.id.btnFollow2)
    protected FontTextView btnFollow2;

    /**
     * Compact header, visible only when the app bar is fully collapsed, the reverse of
     * lluserdetail.
     */
    @BindView(R.id.vHeaderView)
    protected LinearLayout vHeaderView;

    @BindView(R.id.tvSchoolName2)
    protected    FontTextView tvSchoolName2;

    @BindView(R.id.tvSchoolName)
    protected  FontTextView tvSchoolName;

    /**
     * Starts as the id from the arguments and is replaced by the server's profile id on each load;
     * it is parsed to int or long for presenter calls.
     */
    private String userId;
    private Disposable disposable;

    /**
     * Null until the first profile arrives, so the report dialog and the follow handler check it
     * before reading flags.
     */
    private  FriendDto friendDto ;

    public static final String INTENT_EXTRA_USER_ID = "user_id";
    public static final String INTENT_EXTRA_POSTS = "posts";
    public static final String INTENT_EXTRA_FROM_FEED = "is_from_feed";
    private  int totalItemCount = 0;
    /**
     * True only when the server status is "Follow", ignoring case, and the user is not blocked; it
     * picks the third argument of saveFollowUnfollow.
     */
    private boolean friendStatusIsFollow;
    private Gender gender;
    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;
    /**
     * Page index kept across reloads and resume, so a refresh or return to the screen reopens the
     * same tab.
     */
    int currentTab = 0;
    private boolean isDataFromdb = true;
    private boolean isprofileloaded = true;
    private boolean isprofilerefreshed = true;
   /**
    * Set from the profile, where 1 means set; either flag, or a school account, switches to the
    * two-tab layout and styling.
    */
   private  int isCelebrity = 0;
    private int isTeacher = 0;

    @BindView(R.id.viewpager)
    protected ViewPager viewPager;

    /**
     * Puts the user id and the from-feed flag into the fragment's arguments, so they survive
     * recreation; onCreateView reads back only the id.
     */
    public static NewFriendProfileFragment newInstance(String id, List<PostDto> posts, boolean fromFeed) {
        Bundle args = new Bundle();
        NewFriendProfileFragment fragment = new NewFriendProfileFragment();
        args.putString(INTENT_EXTRA_USER_ID, id);
        args.putBoolean(INTENT_EXTRA_FROM_FEED, fromFeed);
        ArrayList<PostDto> arrPosts = new ArrayList<>();
        args.putParcelableArrayList(INTENT_EXTRA_POSTS, arrPosts);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the generated binder when Moxy needs a new presenter; the cast requires the
     * application to implement ComponentBridge and the fragment to be attached to an activity.
     */
    @ProvidePresenter
    public FriendProfilePresenter providePresenter() {
        return new FriendProfilePresenter((ComponentBridge) getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_friend_profile_new_ui, container, false);
        // Binding must come before the load request, because the presenter's answer writes
        // straight into these bound views.
        ButterKnife.bind(this, root);
        addScreen("Friend profile screen");

        // Assumes the fragment was built by newInstance; without arguments getArguments returns
        // null and this throws.
        userId = getArguments().getString(INTENT_EXTRA_USER_ID);
        presenter.loadOtherUserData(userId);

        return root;
    }

    @OnClick(R.id.ivReportUser)
    protected void onReportUserClicked() {


        // Builds a three-button dialog: report, block or unblock, and cancel. The first two adapt
        // to the flags of the last loaded profile.
        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setTitle("Report User");
        dialog.setMessage("You are reporting this user for violating Nimbus Hub's good digital citizenship policies.");
        dialog.setTitleColor(R.color.colorBlack);
        Integer defaultTextColor = R.color.colorWhite;
        Integer highlightedTextColor = R.color.colorWhite;
        Integer defaultBackground = R.drawable.bt_gray_dialog;
        Integer highlightedBackground = R.drawable.bt_gray_dialog;
        // When alreadyReported is 1, the report button is grey and only closes the dialog. When no
        // profile has loaded yet, the live report branch is used.
        if(friendDto != null && friendDto.getAlreadyReported() == 1) {
            dialog.addButton("Report User", defaultTextColor, defaultBackground, () -> {

                DialogHelper.hideDialog(dialog);
            });

        } else {
            dialog.addButton("Report User",defaultTextColor , R.drawable.bt_dialog_default_purple, () -> {
                // Sends the report with userId parsed as an int, then closes the dialog.
                presenter.reportUser(Integer.parseInt(userId));
                DialogHelper.hideDialog(dialog);
            });

        }

        // alreadyBlocked of 1 offers Unblock, otherwise Block; both pass userId as a Long.
        if(friendDto != null && friendDto.getAlreadyBlocked() == 1) {
            dialog.addButton("Unblock User", defaultTextColor, R.drawable.bt_red_dialog, () -> {
                presenter.unblockUser(Long.valueOf(userId));
                DialogHelper.hideDialog(dialog);
            });
        } else{
            dialog.addButton("Block User",defaultTextColor, R.drawable.bt_red_dialog, () -> {
                presenter.blockUser(Long.valueOf(userId));
                DialogHelper.hideDialog(dialog);
            });

        }

        dialog.addButton("Cancel", highlightedTextColor, highlightedBackground, () -> {
            DialogHelper.hideDialog(dialog);
        });
        dialog.show();

    }

    @OnClick(R.id.ivBack)
    protected void onBackClicked() {
        onBackPressed();
    }

    /**
     * Three-page adapter for regular users: posts, following, followers. A
     * FragmentStatePagerAdapter creates new child fragments through getItem when pages are needed,
     * and any index outside 0 to 2 falls back to the posts page.
     */
    static class TestPagerAdapter extends FragmentStatePagerAdapter {
        long userid;
        FriendDto profile;
        int totalvideocount;

        public TestPagerAdapter(FragmentManager fm, long Userid, int totalvideocount, FriendDto profile) {
            super(fm);
            this.userid = Userid;
            this.totalvideocount = totalvideocount;
            this.profile = profile;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return UserPostFragment.newInstance(userid, totalvideocount);
                case 1:
                    return MyFollowingFragment.newInstance(userid); //following
                case 2:
                    return MyFollowersFragment.newInstance(userid); //follower
            }

            return UserPostFragment.newInstance(userid, totalvideocount);
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * Each title is a count, a newline, then a label; profile must be non-null here. Example:
         * videoCount 12 gives "12\nPosts ", with a trailing space at index 0.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            Object object = null;
            switch (position) {
                case 0:
                    object = profile.getVideoCount() + "\nPosts ";
                    break;
                case 1:
                    object = profile.getFollowingCount() + "\nFollowing";
                    break;
                case 2:
                    object = profile.getFollowerCount() + "\nFollowers";
                    break;
                default:
                    object = profile.getVideoCount() + "\nPosts";
                    break;
            }
            return String.valueOf(object);
        }
    }

/**
 * Two-page adapter used for teachers and school accounts: posts, then a MyFollowingFragment page
 * whose title uses the following count.
 */
static class TestPagerTeacherAdapter extends FragmentStatePagerAdapter {
    long userid;
    FriendDto profile;
    int totalvideocount;

    public TestPagerTeacherAdapter(FragmentManager fm, long Userid, int totalvideocount, FriendDto profile) {
        super(fm);
        this.userid = Userid;
        this.totalvideocount = totalvideocount;
        this.profile = profile;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return UserPostFragment.newInstance(userid, totalvideocount);
            case 1:
                return MyFollowingFragment.newInstance(userid); //following
        }

        return UserPostFragment.newInstance(userid, totalvideocount);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Object object = null;
        switch (position) {
            case 0:
                object = profile.getVideoCount() + "\nPosts ";
                break;
            case 1:
                // Example: a following count of 30 gives the title "30\nStudents", although the
                // page lists the user's following.
                object = profile.getFollowingCount() + "\nStudents";
                break;
           default:
                object = profile.getVideoCount() + "\nPosts ";
                break;
        }
        return String.valueOf(object);
    }
}

    /**
     * Two-page adapter for celebrities: posts, then followers, with no following page.
     */
    static class TestPagerCelebrityAdapter extends FragmentStatePagerAdapter {
        long userid;
        FriendDto profile;
        int totalvideocount;

        public TestPagerCelebrityAdapter(FragmentManager fm, long Userid, int totalvideocount, FriendDto profile) {
            super(fm);
            this.userid = Userid;
            this.totalvideocount = totalvideocount;
            this.profile = profile;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return UserPostFragment.newInstance(userid, totalvideocount);
                case 1:
                    return MyFollowersFragment.newInstance(userid); //follower
            }

            return UserPostFragment.newInstance(userid, totalvideocount);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Object object = null;
            switch (position) {
                case 0:
                    object = profile.getVideoCount() + "\nPosts ";
                    break;
                case 1:
                    object = profile.getFollowerCount() + "\nFollowers";
                    break;
                default:
                    object = profile.getVideoCount() + "\nPosts";
                    break;
            }
            return String.valueOf(object);
        }
    }

    /**
     * Maps the selected index to left, middle or right drawables. Any n other than 0 or 1 selects
     * the right tab, so 2 and larger look the same.
     */
    private void updateTabStyle(int n) {
        if (n == 0) {
            setTabBG(R.drawable.tab_left_select, R.drawable.tab_middle_unselect, R.drawable.tab_right_unselect);
        } else if (n == 1) {
            setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_middle_select, R.drawable.tab_right_unselect);
        } else {
            setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_middle_unselect, R.drawable.tab_right_select);
        }
    }

    /**
     * Two-tab variant: 0 selects the left tab, and any other index selects the right tab.
     */
    private void updateTabStyleCelebirty(int n) {
        if (n == 0) {
            setTabBGCelebrity(R.drawable.tab_left_select, R.drawable.tab_right_unselect);
        } else {
            setTabBGCelebrity(R.drawable.tab_left_unselect, R.drawable.tab_right_select);
        }
    }

    /**
     * TabLayout's first child is the strip that holds one view per tab. Each tab's padding is read
     * before the background is set and written back after, since a new background can replace the
     * view's padding. The API 17 check guards getPaddingStart and getPaddingEnd. A null tab is
     * skipped, which covers strips with fewer tabs.
     */
    private void setTabBGCelebrity(int bg_1, int bg_2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
            View tab = viewGroup.getChildAt(0);
            View tab2 = viewGroup.getChildAt(1);

            if (tab != null) {
                int paddingStart = tab.getPaddingStart();
                int paddingTop = tab.getPaddingTop();
                int paddingEnd = tab.getPaddingEnd();
                int paddingBottom = tab.getPaddingBottom();
                ViewCompat.setBackground(tab, AppCompatResources.getDrawable(tab.getContext(), bg_1));
                ViewCompat.setPaddingRelative(tab, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
            if (tab2 != null) {
                int paddingStart = tab2.getPaddingStart();
                int paddingTop = tab2.getPaddingTop();
                int paddingEnd = tab2.getPaddingEnd();
                int paddingBottom = tab2.getPaddingBottom();
                ViewCompat.setBackground(tab2, AppCompatResources.getDrawable(tab2.getContext(), bg_2));
                ViewCompat.setPaddingRelative(tab2, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
        }
    }

    /**
     * Same padding-keeping background swap for three tabs; a null third view is skipped.
     */
    private void setTabBG(int bg_1, int bg_2, int bg_3) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
            View tab = viewGroup.getChildAt(0);
            View tab2 = viewGroup.getChildAt(1);
            View tab3 = viewGroup.getChildAt(2);

            if (tab != null) {
                int paddingStart = tab.getPaddingStart();
                int paddingTop = tab.getPaddingTop();
                int paddingEnd = tab.getPaddingEnd();
                int paddingBottom = tab.getPaddingBottom();
                ViewCompat.setBackground(tab, AppCompatResources.getDrawable(tab.getContext(), bg_1));
                ViewCompat.setPaddingRelative(tab, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
            if (tab2 != null) {
                int paddingStart = tab2.getPaddingStart();
                int paddingTop = tab2.getPaddingTop();
                int paddingEnd = tab2.getPaddingEnd();
                int paddingBottom = tab2.getPaddingBottom();
                ViewCompat.setBackground(tab2, AppCompatResources.getDrawable(tab2.getContext(), bg_2));
                ViewCompat.setPaddingRelative(tab2, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
            if (tab3 != null) {
                int paddingStart = tab3.getPaddingStart();
                int paddingTop = tab3.getPaddingTop();
                int paddingEnd = tab3.getPaddingEnd();
                int paddingBottom = tab3.getPaddingBottom();
                ViewCompat.setBackground(tab3, AppCompatResources.getDrawable(tab3.getContext(), bg_3));
                ViewCompat.setPaddingRelative(tab3, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
        }
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.PROFILE_FREND;
    }

    @Override
    public void setFriendProfileData(FriendDto profile) {
        this.friendDto = profile;
        // Stops the swipe spinner once a refresh started by the user has been answered.
        if (swProfile.isRefreshing())
            swProfile.setRefreshing(false);
        // Hides the report icon when the profile is the logged-in user's own; INVISIBLE keeps its
        // layout space.
        if(presenter.getComponentBridge().getPreferences().getProfile().getId() == profile.getId()){
            ivReportUser.setVisibility(View.INVISIBLE);
        } else{
            ivReportUser.setVisibility(View.VISIBLE);
        }
        // Later calls for refresh, report, block and follow use the server's id from here on.
        userId = String.valueOf(profile.getId());

        isCelebrity = profile.getIsCelebrity();
        isTeacher = profile.getIsTeacher();

       // Both avatars load the same file and fall back to the default avatar drawable.
       GlideLoader.getInstance().loadData(civGromatar, "user-avatars-sn.example", profile.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);
       GlideLoader.getInstance().loadData(civGromatar2, "user-avatars-sn.example", profile.getAvatarFileExternalId(), R.drawable.ic_default_profile_avatar);


        // Usernames are shown only when non-empty. A school account shows the school name here at
        // first, but the school blocks below set the username back.
        if (!TextUtils.isEmpty(profile.getUsername())) {
            tvName.setText(profile.getUsername());
            tvName2.setText(profile.getUsername());
            if (profile.getAccountType() == AccountType.school) {
                tvName.setText(profile.getSchool());
                tvName2.setText(profile.getSchool());
            }
        }


        tvName.setSelected(true);
        tvName2.setSelected(true);

        if (!TextUtils.isEmpty(profile.getBio())) {
            vBio.setText(profile.getBio());
        } else {
            vBio.setText("");
        }


        // A non-empty first name replaces the username in tvName2, unless the school block below
        // overrides it.
        if (!TextUtils.isEmpty(profile.getFirstName())) {
            tvRealName.setText(profile.getFirstName());
            tvName2.setText(profile.getFirstName());

        }

        // School accounts: the school name goes to tvRealName and tvSchoolName2, and both name
        // views show the username.
        if (profile.getAccountType() == AccountType.school) {
            tvRealName.setText(profile.getSchool());
            tvSchoolName2.setText(profile.getSchool());
            tvName.setText(profile.getUsername());
            tvName2.setText(profile.getUsername());
            tvSchoolName.setVisibility(View.GONE);
        }

        if(isTeacher == 1){

            tvSchoolName2.setText(profile.getSchool());
            tvSchoolName.setText(profile.getSchool());
        }

        // Maps the server status to label and style, ignoring case. "Follow" sets the flag true;
        // "Unfollow", "Requested" and "Me" set it false; any other text is shown with the current
        // style.
        if (!TextUtils.isEmpty(profile.getFollowStatus())) {

            if (profile.getFollowStatus().equalsIgnoreCase("Follow")) {

                btnFollow.setText(profile.getFollowStatus());
                btnFollow2.setText(profile.getFollowStatus());
                btnFollow2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_green_bg));
                btnFollow2.setTextColor(getResources().getColor(R.color.black));
                btnFollow.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_green_bg));
                btnFollow.setTextColor(getResources().getColor(R.color.black));
                friendStatusIsFollow = true;

            } else if (profile.getFollowStatus().equalsIgnoreCase("Unfollow")) {
                friendStatusIsFollow = false;
                btnFollow.setText(profile.getFollowStatus());
                btnFollow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edit_profile_btn));
                btnFollow.setTextColor(getResources().getColor(R.color.bpWhite));
                btnFollow2.setText(profile.getFollowStatus());
                btnFollow2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_edit_profile_btn));
                btnFollow2.setTextColor(getResources().getColor(R.color.bpWhite));

            } else if (profile.getFollowStatus().equalsIgnoreCase("Requested")) {

                friendStatusIsFollow = false;
                btnFollow.setText(profile.getFollowStatus());
                btnFollow.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_requested_bg2));
                btnFollow.setTextColor(getResources().getColor(R.color.bpWhite));
                btnFollow2.setText(profile.getFollowStatus());
                btnFollow2.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_requested_bg2));
                btnFollow2.setTextColor(getResources().getColor(R.color.bpWhite));
            }
            else if (profile.getFollowStatus().equalsIgnoreCase("Me")) {

                // Hides both buttons here, but the visibility step near the end of this method
                // sets them again.
                friendStatusIsFollow = false;
                btnFollow.setVisibility(View.GONE);
                btnFollow2.setVisibility(View.GONE);
            }
            else {
                friendStatusIsFollow = false;
                btnFollow.setText(profile.getFollowStatus());
                btnFollow2.setText(profile.getFollowStatus());
            }

        }
        // Blocking wins over any follow status: the label becomes Unblock, and a tap goes to
        // unblockUser.
        if(profile.getAlreadyBlocked() == 1){
            friendStatusIsFollow = false;
            btnFollow.setText("Unblock");
            btnFollow2.setText("Unblock");
        }


        totalItemCount = profile.getVideoCount();
        // Keeps the tab backgrounds matched to the page after swipes, using the two-tab styling
        // for celebrity, teacher or school profiles.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {


                currentTab = page;
                if(isCelebrity == 1 || isTeacher == 1 || profile.getAccountType() == AccountType.school){
                    updateTabStyleCelebirty(currentTab);
                }
                else {
                    updateTabStyle(currentTab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int p) {

            }

            @Override
            public void onPageScrolled(int p, float p1, int p2) {
            }
        });


        swProfile.setColorSchemeResources(R.color.colorToolbar);
        // Pull-to-refresh reloads the same user, and the answer comes back into this method.
        swProfile.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                presenter.loadOtherUserData(userId);
            }
        });


        // Keeps the saved tab index while the adapter and tabs are rebuilt, in case callbacks
        // during setup change currentTab, and restores it afterward.
        int selectedTab = currentTab;
        // Adapter precedence is celebrity, then teacher, then school, which reuses the teacher
        // adapter, then the regular three-tab adapter. Example: a profile with both isCelebrity
        // and isTeacher set to 1 gets posts and followers.
        if(isCelebrity == 1) {

            viewPager.setAdapter(new TestPagerCelebrityAdapter(getChildFragmentManager(), Long.valueOf(userId), totalItemCount, profile));
        } else  if(isTeacher == 1) {

            viewPager.setAdapter(new TestPagerTeacherAdapter(getChildFragmentManager(), Long.valueOf(userId), totalItemCount, profile));
        } else  if(profile.getAccountType() == AccountType.school) {

            viewPager.setAdapter(new TestPagerTeacherAdapter(getChildFragmentManager(), Long.valueOf(userId), totalItemCount, profile));
        }
        else{
            viewPager.setAdapter(new TestPagerAdapter(getChildFragmentManager(), Long.valueOf(userId), totalItemCount, profile));
        }

        // Builds the tabs from the adapter's getPageTitle values.
        tabLayout.setupWithViewPager(viewPager);
        currentTab = selectedTab;
        // Unselected tab text is black and selected tab text is white, matching the select and
        // unselect drawables.
        tabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.white));

        if(isCelebrity == 1){
            updateTabStyleCelebirty(currentTab);
        }
        else if(isTeacher == 1){
            updateTabStyleCelebirty(currentTab);
        }

        else if(profile.getAccountType() == AccountType.school){
            updateTabStyleCelebirty(currentTab);
        } else {
            updateTabStyle(currentTab);
        }

        viewPager.setCurrentItem(currentTab);


        // Also restyles on tab taps, using the position TabLayout reports as selected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(isCelebrity == 1){
                    updateTabStyleCelebirty(tabLayout.getSelectedTabPosition());
                } else if(isTeacher == 1){
                    updateTabStyleCelebirty(tabLayout.getSelectedTabPosition());
                } else if(profile.getAccountType() == AccountType.school){
                    updateTabStyleCelebirty(tabLayout.getSelectedTabPosition());
                } else{
                    updateTabStyle(tabLayout.getSelectedTabPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Badge precedence: celebrity check, then school icon for teachers or school accounts,
        // then the safety-verified check, else the plain approval icon.
        if(profile.getIsCelebrity() == 1){
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_celebrity_check));
        }
        else if(profile.getIsTeacher() == 1){
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_school));
        }

        else if(profile.getAccountType() == AccountType.school){
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_school));
        }else if (profile.getGromSafetyVerified() == 1) {

            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check_true));
        } else {

            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check));
        }

        GlideLoader.getInstance().loadData(ivCountry, "user-avatars-sn.example", "Country-Flags/" + profile.getCountryCode() + "@3x.png", R.drawable.us);
        gender = profile.getGender();


        // The gradient sits behind ivbgImage; a background image is also loaded on top only for
        // celebrity, teacher or school profiles with isImage equal to 1.
        setProfileBackgroundColor(profile);
        if((profile.getIsCelebrity() == 1 || profile.getIsTeacher() == 1 || profile.getAccountType() == AccountType.school ) && (profile.getIsImage() == 1)) {

            GlideLoader.getInstance().loadData(ivbgImage, "user-avatars-sn.example", profile.getBackgroundImage(), R.drawable.gradient_grom_tv_play_bg, true);
        }

      // Runs after the follow-status branch, so it sets the final visibility of both buttons:
      // hidden for teacher or school profiles, shown for all others, including status "Me".
      if(profile.getIsTeacher() == 1 ||  profile.getAccountType() == AccountType.school ){
          btnFollow.setVisibility(View.GONE);
          btnFollow2.setVisibility(View.GONE);
      } else{
          btnFollow.setVisibility(View.VISIBLE);
          btnFollow2.setVisibility(View.VISIBLE);
      }


       // Repeats the school naming last, so it wins over the first-name and teacher steps above.
       if(profile.getAccountType() == AccountType.school){
            tvRealName.setText(profile.getSchool());
            tvSchoolName2.setText(profile.getSchool());
            tvName.setText(profile.getUsername());
            tvName2.setText(profile.getUsername());
            tvSchoolName.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserPosts(List<PostDto> items) {

    }

    @OnClick({R.id.btnFollow2, R.id.btnFollow})
    public void FollowUnFollowFriend() {
        if(friendDto != null && userId != null && presenter != null){
            try {
                if(friendDto.getAlreadyBlocked()== 1){
                    presenter.unblockUser(Long.parseLong(userId));
                }else if (friendStatusIsFollow) {
                    presenter.saveFollowUnfollow(userId, 0, 0);
                }
                else {
                    presenter.saveFollowUnfollow(userId, 0, 1);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }


    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unknown color string; the catch then
     * leaves the old background. Example: top "#FF0000" and bottom "#0000FF" give a red-to-blue
     * vertical gradient. A null BackgroundColor also leaves the background unchanged.
     */
    private  void setProfileBackgroundColor(FriendDto profileDto){
        try{
            BackgroundColor backgroundColor = profileDto.getBackgroundColor();
            if(backgroundColor != null){
                int colors[] = {Color.parseColor(backgroundColor.getTop()),Color.parseColor(backgroundColor.getBottom())}; //gradient colors
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gradientDrawable.setCornerRadius(0f);
                ivbgImage.setBackground(gradientDrawable);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }




    @Override
    public void onFollowUnFollowClicked() {

        presenter.loadOtherUserData(userId);

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        swProfile.setEnabled(verticalOffset==0);

        // Zero only when fully collapsed. Example: scroll range 400 and offset -400 give 0, which
        // shows the compact header; -150 gives -250 and counts as expanded.
        int offset = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();


        if (offset == 0) {   //Collapsed
            vHeaderView.setVisibility(View.VISIBLE);
            lluserdetail.setVisibility(View.INVISIBLE);
            civGromatar.setVisibility(View.INVISIBLE);
        } else  {  //Expanded

            vHeaderView.setVisibility(View.INVISIBLE);
            lluserdetail.setVisibility(View.VISIBLE);
            civGromatar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        app_bar.addOnOffsetChangedListener(this);
        viewPager.setCurrentItem(currentTab);
        if (isCelebrity == 1 || isTeacher == 1 || (friendDto != null && friendDto.getAccountType() == AccountType.school)) {
            updateTabStyleCelebirty(currentTab);
        } else {
            updateTabStyle(currentTab);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        app_bar.removeOnOffsetChangedListener(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


}
