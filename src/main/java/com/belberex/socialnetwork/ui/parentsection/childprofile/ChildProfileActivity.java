/*
 * Shows a parent one child's profile: a header with avatar, name, bio, country flag and a DCL
 * verification badge, over a pager of notification pages filtered by four toggle tabs. The child
 * id comes from the launching intent; onCreate builds the pager with it, and each onResume asks
 * the presenter to load the profile, which returns through setChildProfile. Tab clicks change
 * currenttab, and setCurrentPage turns it into a pager index. The app bar's offset hides the
 * collapsing image when fully collapsed, and onDestroy releases the messaging listener, downloads
 * and Glide requests.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.downloader.PRDownloader;
import com.google.android.material.appbar.AppBarLayout;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.NotificationViewPager;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.ViewPagerNotificationAdapter;
import com.belberex.socialnetwork.ui.parentsection.childupdate.ChildProfileUpdateActivity;
import com.belberex.socialnetwork.ui.parentsection.dclvideos.DclVideosActivity;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.CollapsingImageLayout;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ChildProfileActivity extends BaseActivity implements ChildProfileView,
        AppBarLayout.OnOffsetChangedListener {

    /**
     * The tab values double as pager page indices, because setCurrentPage passes them straight to
     * setCurrentItem, so their order must match the order of the pager's pages.
     */
    private static final int ALL = 0;
    private static final int POSTS = 1;
    private static final int FRIENDS = 2;
    private static final int COMMENTS = 3;
    private static final int MESSAGES = 4;

    @BindView(R.id.ivAddAvatar)
    protected CircleImageView ivAddAvatar;
    @BindView(R.id.collapsingImage)
    protected CollapsingImageLayout collapsingImage;
    @BindView(R.id.tvUsername)
    protected FontTextView tvUsername;
    @BindView(R.id.tvUserbio)
    protected FontTextView tvUserbio;
    @BindView(R.id.tvSignup)
    protected FontTextView tvSignup;
    @BindView(R.id.ivCountry)
    protected ImageView ivCountry;
    @BindView(R.id.ivGromVerified)
    protected ImageView ivGromVerified;

    @BindView(R.id.llposts)
    protected LinearLayout llposts;
    @BindView(R.id.llfriends)
    protected LinearLayout llfriends;
    @BindView(R.id.llcomments)
    protected LinearLayout llcomments;
    @BindView(R.id.llmessages)
    protected LinearLayout llmessages;

    @BindView(R.id.app_bar)
    protected AppBarLayout app_bar;

    @BindView(R.id.vpNotification)
    protected NotificationViewPager vpNotification;

    /**
     * Stays 0 when the intent lacks the extra; it is read in onCreate and again in onResume, and
     * is used for the pager adapter, the update screen and the listener removal in onDestroy.
     */
    private long childid;

    /**
     * ALL means no tab row is highlighted and the pager shows page 0.
     */
    private int currenttab = ALL;

    /**
     * The last profile passed to setChildProfile; null until the first load succeeds.
     */
    public ProfileDto child;

    @InjectPresenter
    public ChildProfilePresenter presenter;

    @ProvidePresenter
    public ChildProfilePresenter providePresenter() {
        return new ChildProfilePresenter(((ComponentBridge) getApplication()));
    }

    /**
     * Builds the launch intent; the "childid" key must match the key onCreate and onResume read
     * back.
     */
    public static Intent getIntent(Context context, long userid) {
        Intent intent = new Intent(context, ChildProfileActivity.class);
        intent.putExtra("childid", userid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acritivy_child_profile_new);

        ButterKnife.bind(this);
        addScreenName("Child profile Screen");
        // Without the extra, childid keeps its default of 0, and the pager is built with that 0.
        if (getIntent().hasExtra("childid"))
            childid = getIntent().getLongExtra("childid", 0L);

        // The adapter receives childid once, so the pager pages keep the id read here for the
        // activity's lifetime even if onResume rereads it.
        ViewPagerNotificationAdapter viewPagerAdapter = new ViewPagerNotificationAdapter(getSupportFragmentManager(), childid);
        vpNotification.setAdapter(viewPagerAdapter);
        // A limit of 5 keeps up to five pages on each side of the current one alive, so jumping
        // between tab indices 0 to 4 doesn't recreate those pages.
        vpNotification.setOffscreenPageLimit(5);
    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked() {
        onBackPressed();
    }

    @Override
    public void setChildProfile(ProfileDto childProfile) {
        child = childProfile;
        GlideLoader.getInstance().loadData(ivAddAvatar, "user-avatars.example", childProfile.getAvatarFileExternalId(), R.color.colorTransparent);
        tvUsername.setText(childProfile.getUsername());
        tvUserbio.setText(childProfile.getBio());

        GlideLoader.getInstance().loadData(ivCountry, "user-avatars.example", "Country-Flags/" + childProfile.getCountryCode() + "@3x.png", R.drawable.us);

        // Only the value 1 counts as verified; 0 or any other value shows the unchecked icon.
        if (childProfile.getGromSafetyVerified() == 1) {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check_true));
        } else {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check));
        }
        // Each setChildProfile call installs a new listener that replaces the old one, and it
        // captures this call's childProfile, so the dialog matches the latest data. The two
        // branches build the same dialog and differ only in title, message and icon.
        ivGromVerified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childProfile.getGromSafetyVerified() == 1) {
                    @ColorRes Integer whiteColor = R.color.white;
                    @ColorRes Integer accentColor = R.color.colorAccent;
                    CustomDialog changeStatusDialog = new CustomDialog(ChildProfileActivity.this);

                    @ColorRes Integer blackColor = R.color.colorBlack;
                    changeStatusDialog.setTitle("Valid (DCL) Digital Citizenship License");
                    changeStatusDialog.setTitleColor(blackColor);
                    changeStatusDialog.setMessage("This child has completed the Digital Citizenship License course.");

                    changeStatusDialog.setIcon(R.drawable.ic_dcl_approved);

                    // The button first opens the DCL videos screen and then hides the dialog
                    // through DialogHelper.
                    changeStatusDialog.addButton(getString(R.string.learn_more_about_dcl), accentColor, whiteColor, () -> {
                        startActivity(DclVideosActivity.getIntent(ChildProfileActivity.this));
                        DialogHelper.hideDialog(changeStatusDialog);

                    });
                    changeStatusDialog.show();
                } else {
                    @ColorRes Integer whiteColor = R.color.white;
                    @ColorRes Integer accentColor = R.color.colorAccent;
                    CustomDialog changeStatusDialog = new CustomDialog(ChildProfileActivity.this);

                    @ColorRes Integer blackColor = R.color.colorBlack;
                    changeStatusDialog.setTitle("No (DCL) Digital Citizenship License");
                    changeStatusDialog.setTitleColor(blackColor);
                    changeStatusDialog.setMessage("This child has NOT completed the Digital Citizenship License course.");

                    changeStatusDialog.setIcon(R.drawable.ic_dcl_not_approved);

                    changeStatusDialog.addButton(getString(R.string.learn_more_about_dcl), accentColor, whiteColor, () -> {
                        startActivity(DclVideosActivity.getIntent(ChildProfileActivity.this));
                        DialogHelper.hideDialog(changeStatusDialog);

                    });
                    changeStatusDialog.show();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().hasExtra("childid")) {
            childid = getIntent().getLongExtra("childid", 0L);
            presenter.getChildProfile(childid);
        }
        app_bar.addOnOffsetChangedListener(this);
    }

    @OnClick(R.id.tvSignup)
    protected void onSettingClicked() {
        startActivity(ChildProfileUpdateActivity.getIntent(this, childid));
    }

    @OnClick(R.id.llposts)
    protected void onPostClicked() {
        // Each tab toggles: tapping the selected tab returns to ALL and clears every highlight,
        // and tapping another highlights only that one. For example, with currenttab at POSTS,
        // tapping posts gives ALL and page 0, and then tapping friends gives FRIENDS and page 2.
        if (currenttab == POSTS) {
            currenttab = ALL;
            llposts.setBackground(null);
            llfriends.setBackground(null);
            llcomments.setBackground(null);
            llmessages.setBackground(null);
        } else {
            currenttab = POSTS;
            llposts.setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
            llfriends.setBackground(null);
            llcomments.setBackground(null);
            llmessages.setBackground(null);
        }
        setCurrentPage();
    }

    @OnClick(R.id.llfriends)
    protected void onFriendsClicked() {
        // Same toggle rule as onPostClicked; only the friends row is highlighted when selected,
        // and the pager goes to page 2 or back to 0.
        if (currenttab == FRIENDS) {
            currenttab = ALL;
            llposts.setBackground(null);
            llfriends.setBackground(null);
            llcomments.setBackground(null);
            llmessages.setBackground(null);
        } else {
            currenttab = FRIENDS;
            llposts.setBackground(null);
            llfriends.setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
            llcomments.setBackground(null);
            llmessages.setBackground(null);
        }
        setCurrentPage();
    }

    @OnClick(R.id.llcomments)
    protected void onCommentsClicked() {
        // Same toggle rule; when selected, the pager goes to page 3, and otherwise back to 0.
        if (currenttab == COMMENTS) {
            currenttab = ALL;
            llposts.setBackground(null);
            llfriends.setBackground(null);
            llcomments.setBackground(null);
            llmessages.setBackground(null);
        } else {
            currenttab = COMMENTS;
            llposts.setBackground(null);
            llfriends.setBackground(null);
            llcomments.setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
            llmessages.setBackground(null);
        }
        setCurrentPage();
    }

    @OnClick(R.id.llmessages)
    protected void onMessagesClicked() {
        // Same toggle rule; when selected, the pager goes to page 4, and otherwise back to 0.
        if (currenttab == MESSAGES) {
            currenttab = ALL;
            llposts.setBackground(null);
            llfriends.setBackground(null);
            llcomments.setBackground(null);
            llmessages.setBackground(null);
        } else {
            currenttab = MESSAGES;
            llposts.setBackground(null);
            llfriends.setBackground(null);
            llcomments.setBackground(null);
            llmessages.setBackground(getResources().getDrawable(R.drawable.tab_selected_bg));
        }
        setCurrentPage();
    }

    /**
     * Each case passes the very constant it matched, so the page index equals currenttab; any
     * value outside 0 to 4 falls back to page ALL.
     */
    private void setCurrentPage() {
        switch (currenttab) {
            case ALL:
                vpNotification.setCurrentItem(ALL);
                break;
            case POSTS:
                vpNotification.setCurrentItem(POSTS);
                break;
            case FRIENDS:
                vpNotification.setCurrentItem(FRIENDS);
                break;
            case COMMENTS:
                vpNotification.setCurrentItem(COMMENTS);
                break;
            case MESSAGES:
                vpNotification.setCurrentItem(MESSAGES);
                break;
            default:
                vpNotification.setCurrentItem(ALL);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        presenter.getComponentBridge().getMessagingManager().removeConversationsListenerParent(childid);
        // PRDownloader and Glide's application-context request manager are shared by the whole
        // app, so cancelling, shutting down and pausing here affect requests beyond this screen.
        PRDownloader.cancelAll();
        PRDownloader.shutDown();
        Glide.with(getApplicationContext()).pauseRequests();
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        if (Math.abs(offset) - scrollRange == 0) {
            collapsingImage.setVisibility(View.INVISIBLE);
        } else {
            collapsingImage.setVisibility(View.VISIBLE);
        }
    }
}
