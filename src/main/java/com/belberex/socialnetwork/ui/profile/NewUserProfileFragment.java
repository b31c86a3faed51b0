/*
 * Shows a user profile as a collapsing header (avatar, names, bio, badge, flag, background) above
 * a tabbed pager of posts and follow lists. Data arrives through the ProfileView callbacks.
 * setUserDatafromdb either hands the first cached profile to setUserDatatest or asks the presenter
 * to load one, and setUserDataREfreshed redraws after a pull-to-refresh. Both fill the header and
 * then rebuild the pager with one of three adapters, chosen from the celebrity and teacher flags
 * and the stored account type, keeping the chosen page in currentTab. Tab backgrounds are swapped
 * by hand on every page or tab change. The app bar offset listener, added in onResume and removed
 * in onPause, switches between the full and the compact header.
 */
package com.belberex.socialnetwork.ui.profile;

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
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.UserPost;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.dcl.DclActivity;
import com.belberex.socialnetwork.ui.gromatar.GromatarActivity;
import com.belberex.socialnetwork.ui.myFollowers.MyFollowersFragment;
import com.belberex.socialnetwork.ui.myFollowing.MyFollowingFragment;
import com.belberex.socialnetwork.ui.userpost.UserPostFragment;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * Serves as both the Moxy view for ProfilePresenter and the app bar's offset listener; besides the
 * bound views, its state is the few flag fields below, which the listeners read long after the
 * callback that set them has returned.
 */
public class NewUserProfileFragment extends BaseFragment implements ProfileView, AppBarLayout.OnOffsetChangedListener {

    /**
     * Its first child is what setTabBG and setTabBGCelebrity treat as the row holding one view per
     * tab.
     */
    @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;

    /**
     * Filled by NewUserProfileFragment$$PresentersBinder, which calls providePresenter and writes
     * the result straight into this public field.
     */
    @InjectPresenter
    public ProfilePresenter presenter;

    /**
     * Gives the fragment an empty argument bundle; nothing in this class reads arguments back, so
     * all profile data comes through the presenter callbacks.
     */
    public static NewUserProfileFragment newInstance() {
        Bundle args = new Bundle();
        NewUserProfileFragment fragment = new NewUserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public ProfilePresenter providePresenter() {
        // Needs the fragment attached, since getActivity is dereferenced, and the Application must
        // implement ComponentBridge or the cast throws ClassCastException.
        return new ProfilePresenter((ComponentBridge) getActivity().getApplication());
    }

    @BindView(R.id.ivCountry)
    protected ImageView ivCountry;
    @BindView(R.id.viewpager)
    protected ViewPager viewPager;

    /**
     * Video count of the last profile shown, handed to the posts page of each new adapter.
     */
    private int totalItemCount = 0;
    /**
     * Index of the last selected page, kept across adapter swaps and onResume; the two-tab style
     * methods treat any value other than 0 as the right tab.
     */
    int currentTab = 0;

    @BindView(R.id.btnFollow)
    protected FontTextView btnFollow;

    @BindView(R.id.btnFollow2)
    protected FontTextView btnFollow2;

    @BindView(R.id.tvRealName)
    protected FontTextView tvRealName;

    @BindView(R.id.vBio)
    protected FontTextView vBio;

    @BindView(R.id.swProfile)
    protected SwipeRefreshLayout swProfile;

    @BindView(R.id.civGromatar)
    protected CircleImageView civGromatar;

    @BindView(R.id.ivbgImage)
    protected ImageView ivbgImage;

    @BindView(R.id.ivGromVerified)
    protected ImageView ivGromVerified;

    @BindView(R.id.vChangeGromatar)
    protected LinearLayout vChangeGromatar;

    @BindView(R.id.vHeaderView)
    protected LinearLayout vHeaderView;

    /**
     * Passed to GromatarActivity when an avatar is tapped; null until a profile callback has set
     * it.
     */
    private Gender gender;

    @BindView(R.id.civGromatar2)
    protected CircleImageView civGromatar2;

    @BindView(R.id.app_bar)
    protected AppBarLayout app_bar;

    @BindView(R.id.lluserdetail)
    protected LinearLayout lluserdetail;

    private Disposable disposable;

    @BindView(R.id.tvSchoolName)
    protected FontTextView tvSchoolName;

    @BindView(R.id.tvSchoolName2)
    protected FontTextView tvSchoolName2;

    @BindView(R.id.tvName)
    protected FontTextView tvName;

    @BindView(R.id.tvName2)
    protected FontTextView tvName2;

    @BindView(R.id.ivAddUser)
    protected ImageView ivAddUser;

    private boolean isDataFromdb = true;

    /**
     * True until setUserDatatest first runs; setUserDatafromdb passes it to loadUserData, so an
     * empty cache read after a profile was already shown calls loadUserData(false).
     */
    private boolean isprofileloaded = true;

    private boolean isprofilerefreshed = true;

    /**
     * Profile id narrowed to int; first read from preferences in onCreateView, then replaced by
     * each profile shown and passed to the pages of the pager.
     */
    private int userId;

    /**
     * Flags of the last profile shown, 1 meaning set; the page, tab and resume logic reads these
     * fields rather than the profile, so they must be assigned before the adapter is chosen.
     */
    private int isCelebrity = 0;
    private int isTeacher = 0;
    private int isSchool = 0;

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.PROFILE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_new_ui, container, false);
        // Views must be bound before the code below touches vChangeGromatar.
        ButterKnife.bind(this, view);
        addScreen("Userprofile screen");

        // Reads the stored profile through the presenter, so the presenter must already be bound
        // when the view is created; this userId holds only until a profile callback replaces it.
        userId = (int) presenter.getComponentBridge().getPreferences().getProfile().getId();
        // Shows the change-avatar prompt only when the stored flag is 0; any other value hides it.
        if (presenter.getComponentBridge().getPreferences().getProfile().getIsGromatarCreated() == 0){
            vChangeGromatar.setVisibility(View.VISIBLE);
        }else {
            vChangeGromatar.setVisibility(View.GONE);
        }
        // Starts the cache lookup and returns the view at once; the header stays unfilled until a
        // ProfileView callback such as setUserDatafromdb runs.
        presenter.getProfileFormDB();

        return view;
    }

    /**
     * All three more-options buttons, in the full and the compact header, lead to the same
     * inherited onSettingsClicked.
     */
    @OnClick({R.id.more_options, R.id.img_more_options, R.id.img_more_options2})
    protected void onSettingClicked() {
        onSettingsClicked();
    }

    /**
     * Both avatars and the change prompt ask for confirmation first; yes opens GromatarActivity
     * and closes the dialog, no only closes it.
     */
    @OnClick({R.id.civGromatar, R.id.civGromatar2, R.id.vChangeGromatar})
    protected void onGromatarClicked() {
        CustomDialog dialog = new CustomDialog(getContext());

        dialog.setTitle(getString(R.string.are_you_sure));
        dialog.setTitleColor(R.color.colorBlack);

        dialog.addButton(
                getString(R.string.yes),
                R.color.colorWhite,
                R.drawable.bt_dialog_default_purple,
                () -> {
                    // Uses the gender field as it is at tap time, so it is null if no profile
                    // callback has run yet.
                    startActivity(
                            GromatarActivity.getIntent(
                                    getContext(),
                                    2,
                                    this.gender
                            )
                    );
                    dialog.dismiss();
                }
        );

        dialog.addButton(
                getString(R.string.no),
                R.color.colorWhite,
                R.drawable.bt_gray_dialog,
                dialog::dismiss
        );

        dialog.show();
    }

    /**
     * Forwards to the inherited onFindFriendClicked; the icon is hidden for school accounts near
     * the end of setUserDatatest.
     */
    @OnClick(R.id.ivAddUser)
    public void onAddFirendsClicked() {
        onFindFriendClicked();
    }

    /**
     * Gives each of the three tab views its own drawable, e.g. updateTabStyle(1) passes
     * left-unselect, middle-select, right-unselect; below API 17 it does nothing, as
     * getPaddingStart and getPaddingEnd need that level.
     */
    private void setTabBG(int bg1, int bg2, int bg3) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // getChildAt returns null for an index past the last child, so with a two-page adapter
            // the third view is null and its block is skipped.
            ViewGroup tabViews = ((ViewGroup) tabLayout.getChildAt((0)));
            View tabView1 = tabViews.getChildAt(0);
            View tabView2 = tabViews.getChildAt(1);
            View tabView3 = tabViews.getChildAt(2);
            if (tabView1 != null) {
                // Padding is saved first because setting a background drawable can replace the
                // view's padding with the drawable's own; it is put back right after.
                int paddingStart = tabView1.getPaddingStart();
                int paddingTop = tabView1.getPaddingTop();
                int paddingEnd = tabView1.getPaddingEnd();
                int paddingBottom = tabView1.getPaddingBottom();
                ViewCompat.setBackground(tabView1, AppCompatResources.getDrawable(tabView1.getContext(), bg1));
                ViewCompat.setPaddingRelative(tabView1, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
            if (tabView2 != null) {
                int paddingStart = tabView2.getPaddingStart();
                int paddingTop = tabView2.getPaddingTop();
                int paddingEnd = tabView2.getPaddingEnd();
                int paddingBottom = tabView2.getPaddingBottom();
                ViewCompat.setBackground(tabView2, AppCompatResources.getDrawable(tabView2.getContext(), bg2));
                ViewCompat.setPaddingRelative(tabView2, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
            if (tabView3 != null) {
                int paddingStart = tabView3.getPaddingStart();
                int paddingTop = tabView3.getPaddingTop();
                int paddingEnd = tabView3.getPaddingEnd();
                int paddingBottom = tabView3.getPaddingBottom();
                ViewCompat.setBackground(tabView3, AppCompatResources.getDrawable(tabView3.getContext(), bg3));
                ViewCompat.setPaddingRelative(tabView3, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
        }
    }

    /**
     * Two-tab form of setTabBG for the celebrity, teacher and school layouts, with the same
     * padding save and restore.
     */
    private void setTabBGCelebrity(int bg1, int bg2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ViewGroup tabViews = ((ViewGroup) tabLayout.getChildAt((0)));
            View tabView1 = tabViews.getChildAt(0);
            View tabView2 = tabViews.getChildAt(1);

            if (tabView1 != null) {
                int paddingStart = tabView1.getPaddingStart();
                int paddingTop = tabView1.getPaddingTop();
                int paddingEnd = tabView1.getPaddingEnd();
                int paddingBottom = tabView1.getPaddingBottom();
                ViewCompat.setBackground(tabView1, AppCompatResources.getDrawable(tabView1.getContext(), bg1));
                ViewCompat.setPaddingRelative(tabView1, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
            if (tabView2 != null) {
                int paddingStart = tabView2.getPaddingStart();
                int paddingTop = tabView2.getPaddingTop();
                int paddingEnd = tabView2.getPaddingEnd();
                int paddingBottom = tabView2.getPaddingBottom();
                ViewCompat.setBackground(tabView2, AppCompatResources.getDrawable(tabView2.getContext(), bg2));
                ViewCompat.setPaddingRelative(tabView2, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
        }
    }

    /**
     * Expects a non-null list; only the first entry is used and any further rows are ignored.
     */
    @Override
    public void setUserDatafromdb(List<ProfileDto> data) {
        {
            if (data.size() == 0) {
                //nothing cached in the database, load from the server
                presenter.loadUserData(isprofileloaded);
            } else {
                //use the cached profile
                setUserDatatest(data.get(0));
            }
        }
    }

    /**
     * Fills the header and rebuilds the pager from a profile. The account type, gender and
     * background colour come from the stored preferences profile, not from data, and several label
     * fields are written more than once, so the last write wins.
     */
    @Override
    public void setUserDatatest(ProfileDto data) {
        // Marks the first profile as shown, so a later empty cache read calls loadUserData(false).
        isprofileloaded = false;
        // Ends the pull-to-refresh spinner if this call answers a refresh.
        if (swProfile.isRefreshing()) {
            swProfile.setRefreshing(false);
        }

        // These fields must be set before the adapter choice below, and the page and tab listeners
        // read them again later.
        userId = (int) data.getId();
        isCelebrity = data.getIsCelebrity();
        isTeacher = data.getIsTeacher();

        // The same avatar id goes into both the expanded and the compact-header image.
        GlideLoader.getInstance().loadData(civGromatar, "avatars.example", data.getAvatarFileExternalId(), R.color.colorTransparent);

        GlideLoader.getInstance().loadData(civGromatar2, "avatars.example", data.getAvatarFileExternalId(), R.color.colorTransparent);

        // Names are written in layers: the username, then the school name for school accounts,
        // then the first name into tvName2. For example, a non-school profile with username abc
        // and first name Abc ends with tvName abc and tvName2 Abc.
        if (!TextUtils.isEmpty(data.getUsername())) {
            tvName.setText(data.getUsername());
            tvName2.setText(data.getUsername());

            if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
                tvName.setText(data.getSchool());
                tvName2.setText(data.getSchool());
            }
        }

        tvName.setSelected(true);
        tvName2.setSelected(true);

        // For school accounts the school line is hidden here, and tvRealName carries the school
        // name further down.
        if (!TextUtils.isEmpty(data.getSchool())) {
            tvSchoolName.setText(data.getSchool());
            tvSchoolName2.setText(data.getSchool());

            if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
                tvSchoolName.setVisibility(View.GONE);
                tvSchoolName2.setVisibility(View.GONE);
            }
        }

        // The first name goes into tvRealName and also overwrites tvName2, which held the username
        // up to this point.
        if (!TextUtils.isEmpty(data.getFirstName())) {
            tvRealName.setText(data.getFirstName());
            tvName2.setText(data.getFirstName());
        }

        // Runs after the first-name step for school accounts: the real-name line becomes the
        // school, both name lines go back to the username, and the school line stays hidden.
        if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
            tvRealName.setText(data.getSchool());
            tvSchoolName2.setText(data.getSchool());

            tvName.setText(data.getUsername());
            tvName2.setText(data.getUsername());

            tvSchoolName.setVisibility(View.GONE);
        }

        // Flag 1 hides the change prompt; 0 or any other value shows it.
        if (data.getIsGromatarCreated() == 1) {
            vChangeGromatar.setVisibility(View.GONE);
        } else {
            vChangeGromatar.setVisibility(View.VISIBLE);
        }


        // Cleared rather than left alone when the bio is empty or null, so a previous profile's
        // bio does not remain.
        if (!TextUtils.isEmpty(data.getBio())) {
            vBio.setText(data.getBio());
        } else {
            vBio.setText("");
        }


        // Badge precedence is celebrity, then teacher, then school account, then the
        // safety-verified check; only the last branch hides the school line.
        if (data.getIsCelebrity() == 1) {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_celebrity_check));
        } else if (data.getIsTeacher() == 1) {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_school));
        } else if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_school));
        } else {
            tvSchoolName.setVisibility(View.GONE);
            if (data.getGromSafetyVerified() == 1) {
                ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check_true));
            } else {
                ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check));
            }
        }

        // Tapping the badge starts DclActivity for a result only in the plain case without a
        // safety check, the same case that shows the unchecked icon above; the result returns with
        // request code DclActivity.INTENT_DCL_FINISHED.
        ivGromVerified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getIsCelebrity() == 0 && data.getIsTeacher() == 0 && presenter.getComponentBridge().getPreferences().getProfile().getAccountType() != AccountType.school
                        && data.getGromSafetyVerified() != 1) {
                    startActivityForResult(DclActivity.getIntent(getActivity()), DclActivity.INTENT_DCL_FINISHED);
                }
            }
        });


        // Keeps currentTab in step with swipes and restyles the tabs: two-tab styles for
        // celebrity, teacher and school, three-tab style otherwise.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentTab = i;
                if (isCelebrity == 1) {
                    updateTabStyleCelebirty(currentTab);
                } else if (isTeacher == 1) {
                    updateTabStyleTeacher(currentTab);
                } else if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
                    updateTabStyleTeacher(currentTab);
                } else {
                    updateTabStyle(currentTab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Pull-to-refresh calls RefreshloadUserData(true); both setUserDatatest and
        // setUserDataREfreshed stop the spinner when they run.
        swProfile.setColorSchemeResources(R.color.colorToolbar);
        swProfile.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.RefreshloadUserData(true);
            }
        });


        // The pager layout follows the profile: celebrities get Posts and Followers, teachers and
        // school accounts get Posts and Students, and everyone else gets Posts, Following and
        // Followers.
        totalItemCount = data.getVideoCount();
        int selectedTab = currentTab;
        if (isCelebrity == 1) {
            viewPager.setAdapter(new TestPagerCelebrityAdapter(getChildFragmentManager(), userId, totalItemCount, data));
        } else if (isTeacher == 1) {
            viewPager.setAdapter(new TestPagerTeacherAdapter(getChildFragmentManager(), userId, totalItemCount, data));
        } else if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
            viewPager.setAdapter(new TestPagerTeacherAdapter(getChildFragmentManager(), userId, totalItemCount, data));
        } else {
            viewPager.setAdapter(new TestPagerAdapter(getChildFragmentManager(), userId, totalItemCount, data));
        }

        // Binds the tabs to the new adapter, taking their titles from its getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Replacing the adapter moves the pager back to the first page, so the tab held before the
        // replacement is restored here.
        currentTab = selectedTab;
        // Unselected tab text is black and selected text white, drawn over the drawables set by
        // the style methods.
        tabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.white));
        // Teacher and school layouts use updateTabStyleCelebirty here, which sets the same
        // drawables as updateTabStyleTeacher.
        if (isCelebrity == 1) {
            updateTabStyleCelebirty(currentTab);
        } else if (isTeacher == 1) {
            updateTabStyleCelebirty(currentTab);
        } else if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
            updateTabStyleCelebirty(currentTab);
        } else {
            updateTabStyle(currentTab);
        }
        // ViewPager clamps an index past the last page, so a tab 2 kept from the three-page layout
        // lands on page 1 of a two-page one.
        viewPager.setCurrentItem(currentTab);

        // Restyles from the TabLayout's own selected position whenever a tab is chosen.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isCelebrity == 1) {
                    updateTabStyleCelebirty(tabLayout.getSelectedTabPosition());
                } else if (isTeacher == 1) {
                    updateTabStyleCelebirty(tabLayout.getSelectedTabPosition());
                } else if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
                    updateTabStyleCelebirty(tabLayout.getSelectedTabPosition());
                } else {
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

        // Gender and background colour are read from the stored preferences profile rather than
        // from data.
        gender = presenter.getComponentBridge().getPreferences().getProfile().getGender();
        setProfileBackgroundColor(presenter.getComponentBridge().getPreferences().getProfile());

        GlideLoader.getInstance().loadData(ivCountry, "avatars.example", "Country-Flags/" + data.getCountryCode() + "@3x.png", R.drawable.us);

        // A custom background image is loaded only for celebrity, teacher or school profiles whose
        // isImage flag is 1; otherwise the gradient set just above stays.
        if (((data.getIsCelebrity() == 1) || (data.getIsTeacher() == 1) || (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school)) && data.getIsImage() == 1) {
            GlideLoader.getInstance().loadData(ivbgImage, "avatars.example", data.getBackgroundImage(), R.drawable.gradient_grom_tv_play_bg, true);
        }

        // Follow buttons are hidden for teachers and school accounts and shown again for anyone
        // else, because a later profile may be of a different kind.
        if ((data.getIsTeacher() == 1) || (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school)) {
            btnFollow.setVisibility(View.GONE);
            btnFollow2.setVisibility(View.GONE);
        } else {
            btnFollow.setVisibility(View.VISIBLE);
            btnFollow2.setVisibility(View.VISIBLE);
        }

        // Repeats the school-account label reset after the follow buttons and also hides the
        // add-friend icon, which nothing in this class makes visible again.
        if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school) {
            tvRealName.setText(data.getSchool());
            tvSchoolName2.setText(data.getSchool());

            tvName.setText(data.getUsername());
            tvName2.setText(data.getUsername());

            tvSchoolName.setVisibility(View.GONE);

            ivAddUser.setVisibility(View.GONE);
        }
    }

    /**
     * Three pages for ordinary profiles (posts, following and followers), each created for the
     * stored user id.
     */
    static class TestPagerAdapter extends FragmentStatePagerAdapter {
        long userid;
        int totalvideocount;

        ProfileDto profile;

        /**
         * Keeps the profile only for page titles; the pages themselves get just the id and the
         * video count.
         */
        public TestPagerAdapter(final FragmentManager fm, final long Userid, final int totalvideocount, ProfileDto profile) {
            super(fm);
            this.userid = Userid;
            this.totalvideocount = totalvideocount;

            this.profile = profile;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 and any position outside 0 to 2 give the posts page.
            switch (position) {
                case 0:
                    return UserPostFragment.newInstance(userid, totalvideocount);
                case 1:
                    return MyFollowingFragment.newInstance(userid);
                case 2:
                    return MyFollowersFragment.newInstance(userid);
                default:
                    return UserPostFragment.newInstance(userid, totalvideocount);
            }
        }

        @Override
        public int getCount() {
            return 3;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Each title puts the count above the label, e.g. a video count of 12 gives 12, a line
            // break, then Posts.
            switch (position) {
                case 0:
                    return profile.getVideoCount() + "\n" + "Posts ";
                case 1:
                    return profile.getFollowingCount() + "\n" + "Following";
                case 2:
                    return profile.getFollowerCount() + "\n" + "Followers";
                default:
                    return profile.getVideoCount() + "\n" + "Posts";
            }
        }
    }

    /**
     * Two pages for celebrity profiles, posts and followers, with no following page.
     */
    static class TestPagerCelebrityAdapter extends FragmentStatePagerAdapter {
        long userid;
        int totalvideocount;

        ProfileDto profile;

        public TestPagerCelebrityAdapter(final FragmentManager fm, final long Userid, final int totalvideocount, ProfileDto profile) {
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
                    return MyFollowersFragment.newInstance(userid);
                default:
                    return UserPostFragment.newInstance(userid, totalvideocount);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return profile.getVideoCount() + "\n" + "Posts ";
                case 1:
                    return profile.getFollowerCount() + "\n" + "Followers";
                default:
                    return profile.getVideoCount() + "\n" + "Posts";
            }
        }
    }

    /**
     * Two pages for teacher and school profiles; the second is MyFollowingFragment, titled
     * Students with the following count.
     */
    static class TestPagerTeacherAdapter extends FragmentStatePagerAdapter {
        long userid;
        int totalvideocount;

        ProfileDto profile;

        public TestPagerTeacherAdapter(final FragmentManager fm, final long Userid, final int totalvideocount, ProfileDto profile) {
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
                    return MyFollowingFragment.newInstance(userid);
                default:
                    return UserPostFragment.newInstance(userid, totalvideocount);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return profile.getVideoCount() + "\n" + "Posts ";
                case 1:
                    return profile.getFollowingCount() + "\n" + "Students";
                default:
                    return profile.getVideoCount() + "\n" + "Posts ";
            }
        }
    }

    /**
     * Maps the page to three drawables: 0 selects the left tab, 1 the middle, and 2 or any other
     * value the right.
     */
    private void updateTabStyle(int pos) {
        if (pos == 0) {
            setTabBG(R.drawable.tab_left_select, R.drawable.tab_middle_unselect, R.drawable.tab_right_unselect);
        } else if (pos == 1) {
            setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_middle_select, R.drawable.tab_right_unselect);
        } else {
            setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_middle_unselect, R.drawable.tab_right_select);
        }
    }

    /**
     * Two-tab style: 0 selects the left tab, any other value the right.
     */
    private void updateTabStyleCelebirty(int pos) {
        if (pos == 0) {
            setTabBGCelebrity(R.drawable.tab_left_select, R.drawable.tab_right_unselect);
        } else {
            setTabBGCelebrity(R.drawable.tab_left_unselect, R.drawable.tab_right_select);
        }
    }

    /**
     * Sets the same drawables as updateTabStyleCelebirty; the page listeners, setUserDataREfreshed
     * and onResume use this one for teacher and school layouts.
     */
    private void updateTabStyleTeacher(int pos) {
        if (pos == 0) {
            setTabBGCelebrity(R.drawable.tab_left_select, R.drawable.tab_right_unselect);
        } else {
            setTabBGCelebrity(R.drawable.tab_left_unselect, R.drawable.tab_right_select);
        }
    }

    /**
     * Paints ivbgImage with a top-to-bottom gradient from the profile's two colour strings. A null
     * BackgroundColor leaves the current background. A malformed or null string makes
     * Color.parseColor throw, which is caught and printed so the rest of the screen still fills.
     */
    private void setProfileBackgroundColor(ProfileDto profileDto) {
        try {
            BackgroundColor backgroundColor = profileDto.getBackgroundColor();

            if (backgroundColor != null) {

                // Index 0 is the top colour and 1 the bottom, matching the TOP_BOTTOM orientation.
                int[] colors = {Color.parseColor(backgroundColor.getTop()), Color.parseColor(backgroundColor.getBottom())};
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gd.setCornerRadius(0f);
                ivbgImage.setBackground(gd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This fragment does nothing when a profile deletion is reported.
     */
    @Override
    public void setUserDataDelete(ProfileDto data) {

    }

    /**
     * The refresh path picks the same adapter and tab style as setUserDatatest for celebrity,
     * teacher and school profiles.
     */
    @Override
    public void setUserDataREfreshed(final ProfileDto profileDto) {
        // Stops the spinner started by the pull-to-refresh that led here.
        isprofilerefreshed = false;
        if (swProfile.isRefreshing()) {
            swProfile.setRefreshing(false);
        }

        // Flags are updated before the adapter choice below, and the listeners read them later.
        userId = (int) profileDto.getId();
        isCelebrity = profileDto.getIsCelebrity();
        isTeacher = profileDto.getIsTeacher();

        GlideLoader.getInstance().loadData(civGromatar, "avatars.example", profileDto.getAvatarFileExternalId(),
                R.color.colorTransparent);

        GlideLoader.getInstance().loadData(civGromatar2, "avatars.example", profileDto.getAvatarFileExternalId(),
                R.color.colorTransparent);

        // Unlike setUserDatatest, only the username goes into both name lines; the first name,
        // school line and account-type relabelling are not applied here.
        if (!TextUtils.isEmpty(profileDto.getUsername())) {
            tvName.setText(profileDto.getUsername());
            tvName2.setText(profileDto.getUsername());
        }

        tvName.setSelected(true);
        tvName2.setSelected(true);


        if (profileDto.getIsGromatarCreated() == 1) {
            vChangeGromatar.setVisibility(View.GONE);
        } else {
            vChangeGromatar.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(profileDto.getBio())) {
            vBio.setText(profileDto.getBio());
        } else {
            vBio.setText("");
        }

        // As in setUserDatatest, the count is assigned before the adapter is built, so the
        // adapter receives this profile's video count.
        totalItemCount = profileDto.getVideoCount();
        // A shorter badge choice than in setUserDatatest: the celebrity check, else the safety
        // check shown as set or unset; teachers and schools get no school icon here.
        if (profileDto.getIsCelebrity() == 1) {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_celebrity_check));
        } else if (profileDto.getGromSafetyVerified() == 1) {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check_true));
        } else {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check));
        }


        ivGromVerified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens DclActivity only when both the celebrity and the safety flags are exactly
                // 0.
                if (profileDto.getIsCelebrity() == 0 && profileDto.getGromSafetyVerified() == 0) {
                    startActivityForResult(DclActivity.getIntent(getActivity()), DclActivity.INTENT_DCL_FINISHED);
                }

            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentTab = i;
                if (isCelebrity == 1) {
                    updateTabStyleCelebirty(currentTab);
                } else if ((isTeacher == 1) || (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school)) {
                    updateTabStyleTeacher(currentTab);
                } else {
                    updateTabStyle(currentTab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        swProfile.setColorSchemeResources(R.color.colorToolbar);
        swProfile.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.RefreshloadUserData(true);
            }
        });


        // Saves currentTab around the adapter swap, as setUserDatatest does.
        int selectedTab = currentTab;
        if (isCelebrity == 1) {
            viewPager.setAdapter(new TestPagerCelebrityAdapter(getChildFragmentManager(), userId, totalItemCount, profileDto));
        } else if ((isTeacher == 1) || (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school)) {
            viewPager.setAdapter(new TestPagerTeacherAdapter(getChildFragmentManager(), userId, totalItemCount, profileDto));
        } else {
            viewPager.setAdapter(new TestPagerAdapter(getChildFragmentManager(), userId, totalItemCount, profileDto));
        }

        tabLayout.setupWithViewPager(viewPager);
        currentTab = selectedTab;
        tabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.white));
        if (isCelebrity == 1) {
            updateTabStyleCelebirty(currentTab);
        } else if ((isTeacher == 1) || (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school)) {
            updateTabStyleTeacher(currentTab);
        } else {
            updateTabStyle(currentTab);
        }
        // ViewPager clamps this if currentTab is past the last page of the new layout.
        viewPager.setCurrentItem(currentTab);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isCelebrity == 1) {
                    updateTabStyleCelebirty(tabLayout.getSelectedTabPosition());
                } else if ((isTeacher == 1) || (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school)) {
                    updateTabStyleTeacher(tabLayout.getSelectedTabPosition());
                } else {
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

        // Here gender and background colour come from the refreshed profile itself, not from
        // preferences.
        gender = profileDto.getGender();
        setProfileBackgroundColor(profileDto);

        GlideLoader.getInstance().loadData(ivCountry, "avatars.example", "Country-Flags/" + profileDto.getCountryCode() + "@3x.png", R.drawable.us);

        // Only celebrities get the custom background image on refresh; the follow buttons and the
        // add-friend icon keep whatever state they already had.
        if ((profileDto.getIsCelebrity() == 1) && profileDto.getIsImage() == 1) {
            GlideLoader.getInstance().loadData(ivbgImage, "avatars.example", profileDto.getBackgroundImage(), R.drawable.gradient_grom_tv_play_bg, true);
        }
    }

    /**
     * The post-list callbacks of ProfileView do nothing in this fragment.
     */
    @Override
    public void setUserPostfromdb(List<UserPost> userPosts) {

    }

    @Override
    public void setUserDrafts(List<PostDto> data) {

    }

    @Override
    public void setUserPostsRefreshed(List<PostDto> data) {

    }

    @Override
    public void setUserPoststest(List<PostDto> data) {

    }

    @Override
    public void setUserPostdelete(List<PostDto> data) {
    }

    @Override
    public boolean isMainFragment() {
        return false;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded, at offset 0.
        swProfile.setEnabled(offset == 0);
        // Counts as collapsed when the offset's size equals the scroll range, e.g. a range of 300
        // and an offset of -300; the compact header then shows while the large avatar, the details
        // and the change prompt hide.
        if (Math.abs(offset) - appBarLayout.getTotalScrollRange() == 0) {
            //Collapsed
            vHeaderView.setVisibility(View.VISIBLE);
            lluserdetail.setVisibility(View.INVISIBLE);
            civGromatar.setVisibility(View.INVISIBLE);
            vChangeGromatar.setVisibility(View.GONE);
        } else {
            // When not fully collapsed, the change prompt follows the stored profile's gromatar
            // flag, so scrolling back down brings it back.
            if (presenter.getComponentBridge().getPreferences().getProfile().getIsGromatarCreated() == 1) {
                vChangeGromatar.setVisibility(View.GONE);
            } else {
                vChangeGromatar.setVisibility(View.VISIBLE);
            }

            vHeaderView.setVisibility(View.INVISIBLE);
            lluserdetail.setVisibility(View.VISIBLE);
            civGromatar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Added here and removed in onPause, so offset changes are handled only while the fragment
        // is resumed.
        app_bar.addOnOffsetChangedListener(this);

        // Restores the remembered page and its tab drawables when the screen comes back.
        viewPager.setCurrentItem(currentTab);

        // The same two-tab style as the adapter choice for celebrity, teacher and school profiles.
        if (isCelebrity == 1) {
            updateTabStyleCelebirty(currentTab);
        } else if ((isTeacher == 1) || (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school)) {
            updateTabStyleTeacher(currentTab);
        } else {
            updateTabStyle(currentTab);
        }

        // Asks the presenter for user data on every resume, passing false.
        presenter.loadUserData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        app_bar.removeOnOffsetChangedListener(this);
        // Disposes the subscription only if one is set and still live.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
