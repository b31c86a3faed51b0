/*
 * Runs the app's main screen: a fragment container under a five-tab bottom bar, plus pop-ups for
 * notification counts, tips, ads and the birthday and adult dialogs. onCreate wires the bar, the
 * ad controller and the tip controller, then reads the stored profile to set how tips behave and
 * which dialogs appear. It handles a launch intent after a two-second delay. MainPresenter,
 * supplied through Moxy, does the data work and answers through the MainView methods here. Each
 * fragment shown reports its FragmentType to onFragmentAdded, which records ad and tip orders and
 * sets bar visibility, the selected tab and the status bar colour. A static instance and the
 * measured bar height are shared through static members.
 */
package com.belberex.socialnetwork.ui.main;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.snackbar.Snackbar;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.AdultDialog;
import com.belberex.socialnetwork.dialog.BirthdayPopUp;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.interfaces.OnBackPressListener;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.advertise.Advertise;
import com.belberex.socialnetwork.network.response.notifications.NotificationCount;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;
import com.belberex.socialnetwork.push.PushType;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.advertise.AdvertiseActivity;
import com.belberex.socialnetwork.ui.advertise.AdvertiseController;
import com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsActivity;
import com.belberex.socialnetwork.ui.dcl.DclActivity;
import com.belberex.socialnetwork.ui.feed.category.CategoryFeedFragment;
import com.belberex.socialnetwork.ui.feed.following.FollowingFeedFragment;
import com.belberex.socialnetwork.ui.friends.FeedsType;
import com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragment;
import com.belberex.socialnetwork.ui.guestuser.GuestUserPopupActivity;
import com.belberex.socialnetwork.ui.notifications.approvals.ApprovalsNotificationFragment;
import com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationFragment;
import com.belberex.socialnetwork.ui.overlay.DoodleScreenActivity;
import com.belberex.socialnetwork.ui.signIn.SignInActivity;
import com.belberex.socialnetwork.ui.signUp.SignUpActivity;
import com.belberex.socialnetwork.ui.tip.TipActivity;
import com.belberex.socialnetwork.ui.tip.TipController;
import com.belberex.socialnetwork.ui.video_preview.VideoPreviewFragment;
import com.belberex.socialnetwork.ui.videocover.VideoCoverActivity;
import com.belberex.socialnetwork.ui.videofilter.VideoFilterActivity;
import com.belberex.socialnetwork.ui.videotrimmer.VideoTrimmingActivity;
import com.belberex.socialnetwork.utils.KeyboardUtils;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.bottom_bar.FunnyBottomNavBar;
import com.belberex.socialnetwork.view.bottom_bar.NavBarModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class MainActivity extends BaseActivity implements MainView,
        FragmentManager.OnBackStackChangedListener, KeyboardUtils.SoftKeyboardToggleListener, TipController.OnTipListener, DoodleScreenActivity.Doodlebitmap, AdvertiseController.OnAdsListener, GromTvEpisodeFragment.onFragmentInteraction {

    /**
     * These ids are both the viewId values switched on in onTabSelected and the ids given to each
     * NavBarModel in getNavBarMenu. TAB_NONE is passed to setSelectedTab for screens that belong
     * to none of the five tabs.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_SEARCH = 1;
    private static final int TAB_CAMERA = 2;
    private static final int TAB_NOTIFICATION = 3;
    private static final int TAB_PROFILE = 4;
    private static final int TAB_NONE = -1;


    @BindView(R.id.flContainer)
    protected FrameLayout flContainer;
    @BindView(R.id.vBottomNav)
    protected FunnyBottomNavBar vBottomNav;

    @BindView(R.id.lltip)
    protected LinearLayout lltip;

    @InjectPresenter
    public MainPresenter presenter;
    @BindView(R.id.rootView)
    protected RelativeLayout rootView;

    @BindView(R.id.rlCommentLayout)
    protected RelativeLayout rlCommentLayout;
    @BindView(R.id.rlLikeLayout)
    protected RelativeLayout rlLikeLayout;
    @BindView(R.id.rlUserRequestLayout)
    protected RelativeLayout rlUserRequestLayout;

    @BindView(R.id.ivUserRequestCount)
    protected FontTextView ivUserRequestCount;
    @BindView(R.id.ivCommentCount)
    protected FontTextView ivCommentCount;
    @BindView(R.id.ivLikeCount)
    protected FontTextView ivLikeCount;
    /**
     * Shown and hidden together with vBottomNav in onFragmentAdded and onFragmentRemoved.
     */
    @BindView(R.id.navigationbg)
    protected View navigationbg;
    /**
     * Pop-up that holds the request, comment and like rows. It is hidden in onCreate, shown by
     * setNotificationCounter when any count is above zero, and hidden again three seconds later by
     * setNotificationsCounter or at once by most tab changes.
     */
    @BindView(R.id.rlNotificationCounter)
    protected RelativeLayout rlNotificationCounter;
    @BindView(R.id.rlNotificationLayoutContainer)
    protected RelativeLayout rlNotificationLayoutContainer;
    @BindView(R.id.rlNotificationLayoutBody)
    protected RelativeLayout rlNotificationLayoutBody;

    /**
     * Holds the last details passed to getupdateStatus. updateSubscriptionData reads its order id,
     * so it must be set before getSubscription is requested.
     */
    SubscriptionDetailsdto mdata;
    RelativeLayout.LayoutParams lp;

    /**
     * Set in onCreate and returned by getInstance, so static callers reach the most recently
     * created activity.
     */
    private static MainActivity instance;
    /**
     * Stays true for one second after a first back press at the root of the back stack; a second
     * press inside that window exits.
     */
    private boolean doubleClick = false;
    /**
     * Only stored and returned through the MainView getter and setter.
     */
    private int messageCounter;
    private TipController mTipController;
    List<Purchase> purchasedsub;
    private SkuDetails productDetail;
    private SkuDetails productdetail1;

    /**
     * Written once, on the bar's first global layout after onCreate; it stays zero until that
     * layout has happened.
     */
    public static int heightOfBottomBar;

    private BirthdayPopUp mBirthdaypopUp;
    private AdultDialog mAdultpopUp;

    /**
     * This static overload of getIntent takes a Context, so inside the class the no-argument
     * getIntent() still means the activity's own launch intent. NEW_TASK with CLEAR_TASK starts
     * this activity as the root of a fresh task and clears the task's other activities.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Builds the tap action for a push message. The "id" and "push_type" extras reach
     * presenter.handleIntent through onNewIntent, or through the delayed call in onCreate when the
     * activity is newly created.
     */
    public static PendingIntent getPendingIntent(Context context, String data, String pushType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("id", data);
        intent.putExtra("push_type", pushType);


        // The request code is a random value from 0 to 99. PendingIntents that share a request
        // code and an equal intent resolve to the same one, whose extras stay as first set, so
        // distinct codes usually keep each push's extras apart. Two pushes can still draw the same
        // code. FLAG_ONE_SHOT lets each PendingIntent fire once.
        return PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * onBackPressed and the fragment lookups below use this id to find the fragment currently on
     * screen.
     */
    @Override
    protected int getFragmentContainer() {
        return R.id.flContainer;
    }

    /**
     * Moxy calls this through the generated binder's providePresenter instead of building
     * MainPresenter itself. The cast requires the Application object to implement ComponentBridge.
     */
    @ProvidePresenter
    public MainPresenter providePresenter() {
        return new MainPresenter((ComponentBridge) getApplication());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window to keep the focused view visible and does not resize the
        // layout, so the bottom bar keeps its place when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_main);
        // ButterKnife.bind must follow setContentView, because it looks up the @BindView ids in
        // that layout; every bound view below depends on it.
        ButterKnife.bind(this);
        AppApplication.getComponent().inject(this);


        getSupportFragmentManager().addOnBackStackChangedListener(this);
        KeyboardUtils.addKeyboardToggleListener(this, this);
        instance = this;
        // The doodle screen hands its bitmap back through this static listener, which lands in
        // setdoodlebitmap.
        DoodleScreenActivity.setOnDataListener(this);
        rlNotificationCounter.setVisibility(View.GONE);

        vBottomNav.setTabData(getNavBarMenu());
        // Every tab selection hides the keyboard and rechecks the profile pin indicator before
        // switching screens.
        vBottomNav.setListener(new FunnyBottomNavBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int viewId) {
                KeyboardUtils.hideKeyboard(MainActivity.this);
                showAvatarPinIndicator();
                switch (viewId) {

                    case TAB_PROFILE:
                        onAvatarClicked();
                        break;
                    case TAB_SEARCH:
                        onSearchClicked();
                        break;


                    case TAB_HOME:
                        onCategoryFeedsClicked(FeedsType.Recent);
                        break;
                    case TAB_NOTIFICATION:
                        // The notification and camera tabs hide the counter pop-up before opening,
                        // so it does not sit over the new screen.
                        rlNotificationCounter.setVisibility(View.GONE);
                        onNotificationsClicked();
                        break;
                    case TAB_CAMERA:
                        rlNotificationCounter.setVisibility(View.GONE);
                        onCameraClicked();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onTabReSelected(int viewId) {
                KeyboardUtils.hideKeyboard(MainActivity.this);
            }
        });

        mAdsController = new AdvertiseController();
        mAdsController.setListener(this);

        // Ads are enabled only for profiles without a subscription.
        if (!preferencesManager.getProfile().isSubscribe()) {
            mAdsController.setEnableAds(true);
        } else {
            mAdsController.setEnableAds(false);
        }

        mTipController = new TipController();
        mTipController.setListener(this);
        vBottomNav.setSelectedTab(TAB_HOME, true);
        // The stored DCL result picks the tip controller's screen counter. "Passed" turns tips
        // off, "Failed" and "In Progress" set 15, and "Not Attended Ever", any other text, an
        // empty value or null set 10. For example, "In Progress" gives 15.
        if (preferencesManager.getProfile().getDclResult() != null && !TextUtils.isEmpty(preferencesManager.getProfile().getDclResult())) {
            if (preferencesManager.getProfile().getDclResult().equals("Passed")) {
                mTipController.setEnableTip(false);
            } else if (preferencesManager.getProfile().getDclResult().equals("Failed")) {
                mTipController.setScreenCounter(15);
            } else if (preferencesManager.getProfile().getDclResult().equals("In Progress")) {
                mTipController.setScreenCounter(15);
            } else if (preferencesManager.getProfile().getDclResult().equals("Not Attended Ever")) {
                mTipController.setScreenCounter(10);
            } else {
                mTipController.setScreenCounter(10);
            }
        } else {
            mTipController.setScreenCounter(10);
        }
        // The two checks below can only turn tips off, never back on. A safety-verified profile,
        // or one for which isUserOlderThannine is false for the parsed birth date, gets no tips
        // whatever counter was set above.
        if (preferencesManager.getProfile().getGromSafetyVerified() == 1) {
            mTipController.setEnableTip(false);
        }

        if (!Utils.isUserOlderThannine(StringUtils.parseDate(preferencesManager.getProfile().getDateOfBirth(), "yyyy-MM-dd"))) {
            mTipController.setEnableTip(false);
        }
        // The profile id is cast to int for getNotificationCount.
        int userId = (int) presenter.getComponentBridge().getPreferences().getProfile().getId();


        // Counts are fetched when the activity starts with extras, such as from a push, or when
        // the stored flag reports new notifications. The flag is then cleared so that a plain
        // relaunch skips the fetch.
        if (getIntent().getExtras() != null || presenter.getComponentBridge().getPreferences().getNotificationsStatus()) {
            presenter.getNotificationCount(userId);
            presenter.getComponentBridge().getPreferences().setNewNotificationsStatus(false);
        }


        /* Handle notification */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs two seconds after onCreate and reads the intent that created the
                // activity. Intents delivered later go through onNewIntent immediately instead.
                if (getIntent().getExtras() != null) {
                    presenter.handleIntent(getIntent());
                }
            }
        }, 2000);


        // The listener removes itself on its first call, so the height is captured once. The
        // pre-Jelly Bean branch uses the older name of the same removal method.
        vBottomNav.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    vBottomNav.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    vBottomNav.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                heightOfBottomBar = vBottomNav.getMeasuredHeight();
            }
        });

        // The MainView callback getupdateStatus receives SubscriptionDetailsdto values; it may
        // request the subscription, which feeds updateSubscriptionData.
        presenter.getSubscriptionDetails();
        // For a birthday profile, the birthday pop-up shows only until its stored flag is set on
        // dismissal. The adult dialog, for an adult profile, opens only after that dismissal, so
        // once the flag is set neither dialog appears. Without a birthday, an adult profile sees
        // the adult dialog on every creation.
        if (presenter.getComponentBridge().getPreferences().getProfile().getIsUserBirthday() == 1) {
            mBirthdaypopUp = new BirthdayPopUp(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBirthdaypopUp.dismiss();
                    presenter.getComponentBridge().getPreferences().setKeyIsBirthdayPopupShowed(true);
                    if (presenter.getComponentBridge().getPreferences().getProfile().getIsAdult() == 1) {
                        mAdultpopUp = new AdultDialog(MainActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAdultpopUp.dismiss();
                            }
                        });
                        mAdultpopUp.show();
                    }
                }
            });
            if (!presenter.getComponentBridge().getPreferences().isBirthdayPoupShowed()) {
                mBirthdaypopUp.show();
            }
        } else {
            if (presenter.getComponentBridge().getPreferences().getProfile().getIsAdult() == 1) {
                mAdultpopUp = new AdultDialog(MainActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAdultpopUp.dismiss();
                    }
                });
                mAdultpopUp.show();
            }
        }

        // The camera tip appears only when the profile has no videos and the camera has never been
        // visited.
        if (preferencesManager.getProfile().getVideoCount() == 0) {
            if (!preferencesManager.isCameraVisited()) {
                lltip.setVisibility(View.VISIBLE);
            } else {
                lltip.setVisibility(View.GONE);
            }
        } else {
            lltip.setVisibility(View.GONE);
        }
    }

    /**
     * Half a second later, if the profile has no avatar yet, sets counter 2 on the profile tab.
     * The tab view is obtained through a callback. This runs on every tab selection and every
     * fragment addition.
     */
    private void showAvatarPinIndicator() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter.getComponentBridge().getPreferences().getProfile().getIsGromatarCreated() == 0)
                    vBottomNav.getTabView(TAB_PROFILE, view -> view.setCounter(2));
            }
        }, 500);

    }


    /**
     * Both the order and the ids must match the TAB_ constants used in the listener and in
     * setSelectedTab. The camera entry uses the same icon for its selected and unselected states.
     */
    private List<NavBarModel> getNavBarMenu() {
        List<NavBarModel> list = new ArrayList<>();
        list.add(new NavBarModel(TAB_HOME, R.color.colorTransparent, R.drawable.ic_menu_home_unselected, R.drawable.ic_menu_home_selected, false));
        list.add(new NavBarModel(TAB_SEARCH, R.color.colorTransparent, R.drawable.ic_menu_search_unselected, R.drawable.ic_menu_search_selected, false));
        list.add(new NavBarModel(TAB_CAMERA, R.color.colorTransparent, R.drawable.ic_camera_menu_item, R.drawable.ic_camera_menu_item, false));
        list.add(new NavBarModel(TAB_NOTIFICATION, R.color.colorTransparent, R.drawable.ic_menu_notification_unselected, R.drawable.ic_menu_notification_selected, false));
        list.add(new NavBarModel(TAB_PROFILE, R.color.colorTransparent, R.drawable.ic_menu_profile_unselected, R.drawable.ic_menu_profile_selected, false));
        return list;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents that arrive while the activity is alive, such as from getPendingIntent, go
        // straight to the presenter without the two-second delay. setIntent is not called, so
        // getIntent() keeps returning the original intent.
        presenter.handleIntent(intent);
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Online status is turned on in onStart and off in onStop, for signed-in users only.
        // Guests skip both this and the data reload in onResume.
        if (!presenter.getComponentBridge().getPreferences().isGuestUser()) {
            presenter.setOnline(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!presenter.getComponentBridge().getPreferences().isGuestUser()) {
            // Reloads data on every resume, including the first one right after onCreate.
            presenter.loadData();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!presenter.getComponentBridge().getPreferences().isGuestUser()) {
            presenter.setOnline(false);
        }

    }

    @Override
    public int getMessageCounter() {
        return messageCounter;
    }

    @Override
    public void setMessageCounter(int messageCounter) {
        this.messageCounter = messageCounter;
    }

    @Override
    public void onGromTvChannelNotificationClicked(long id) {
        onGromTvChannelClicked(id);
    }

    @Override
    public void setAvatar(String avatarFileExternalId) {
    }

    /**
     * Warns only when the stored order id contains "GPA." and the fetched status is "Active".
     * Otherwise the dialog is built and never shown. It reads mdata, which getupdateStatus sets
     * before asking for the subscription.
     */
    @Override
    public void updateSubscriptionData(Subscriptiondto data) {

        Log.e("jdoe", "MainActivity Recipt called");
        CustomDialog dialog = new CustomDialog(this);
        // The single OK button only dismisses the dialog.
        dialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> dialog.dismiss());

        if (mdata.getOrderId() != null) {
            if (mdata.getOrderId().contains("GPA.") && data.getStatus().equals("Active")) {

                dialog.setTitle("");
                dialog.setMessage("Please cancel your current subscription and tell your parent to purchase a new subscription");
                dialog.show();
            }
        }


    }


    @Override
    public void setNotificationsCounter(int count) {
    }

    /**
     * Stores the details first so updateSubscriptionData can read them. The subscription is
     * fetched only when the order id is neither null nor empty, compared ignoring case.
     */
    @Override
    public void getupdateStatus(SubscriptionDetailsdto data) {
        mdata = data;
        if (data.getOrderId() == null || mdata.getOrderId().equalsIgnoreCase("")) {
        } else {
            presenter.getSubscription();
        }
    }

    /**
     * The presenter's navigation callbacks reuse the same screen-opening methods as the tab bar.
     */
    @Override
    public void onOpenHomewall() {
        onCategoryFeedsClicked(FeedsType.Recent);
    }

    @Override
    public void onOpenSearchAndDiscovery() {
        onSearchDiscoverClicked();
    }

    @Override
    public void onOpenGromTv() {
        onGromTvClicked();
    }

    /**
     * The profile tab hides the counter pop-up before opening the profile.
     */
    protected void onAvatarClicked() {
        rlNotificationCounter.setVisibility(View.GONE);
        onProfileClicked();
    }

    protected void onSearchClicked() {
        onSearchDiscoverClicked();


    }

    /**
     * Only the first list entry is read. With the bar visible, the pop-up shows the three counts,
     * and a background thread hides it again three seconds later. With the bar hidden, only
     * counter 1 is set on the notification tab. A null list hides the pop-up.
     */
    @Override
    public void setNotificationsCounter(List<NotificationCount> counts) {
        if (counts != null) {
            if (vBottomNav.getVisibility() == View.VISIBLE) {
                setNotificationCounter(counts.get(0).getFriendRequests(), counts.get(0).getComments(), counts.get(0).getLikes());
                Thread t = new Thread() {

                    @Override
                    public void run() {
                        try {
                            // The wait happens off the UI thread so the main thread is not
                            // blocked; an interrupt just ends the wait early, and the pop-up is
                            // still hidden.
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                        }
                        // View changes must run on the UI thread, so the hide is posted back
                        // there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlNotificationCounter.setVisibility(View.GONE);
                            }
                        });
                    }
                };

                t.start();
            } else {
                vBottomNav.getTabView(TAB_NOTIFICATION, view -> view.setCounter(1));
            }

        } else {
            rlNotificationCounter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMyFeedClicked(long id) {
        rlNotificationCounter.setVisibility(View.GONE);
        onPostNotificationClicked(id);
    }

    /**
     * Hides the counter pop-up and opens the user's profile with no extra data and the flag set to
     * false.
     */
    @Override
    public void onProfileClicked(long id) { // user
        rlNotificationCounter.setVisibility(View.GONE);
        onProfileClicked(id, null, false);
    }

    /**
     * True shows the counter pop-up and false hides it.
     */
    @Override
    public void setCounterNotificationHide(boolean value) {
        rlNotificationCounter.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Each nonzero count shows its row and sets its text. The number of visible rows, from 0 to 3,
     * then picks the pop-up's background, width and end margin. For example, requests 2, comments
     * 0 and likes 5 give two rows, so the two-row background, a 96dp width and a 26dp end margin.
     */
    public void setNotificationCounter(int requestCount, int commentCount, int likecount) {
        int counterNotification = 0;
        rlUserRequestLayout.setVisibility(requestCount > 0 ? View.VISIBLE : View.GONE);
        ivUserRequestCount.setText(String.valueOf(requestCount));

        rlCommentLayout.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
        ivCommentCount.setText(String.valueOf(commentCount));

        rlLikeLayout.setVisibility(likecount > 0 ? View.VISIBLE : View.GONE);
        ivLikeCount.setText(String.valueOf(likecount));

        // Each nonzero count adds one, so the result counts visible rows rather than
        // notifications: counts of 7, 0 and 0 give 1.
        counterNotification = requestCount > 0 ? counterNotification + 1 : counterNotification;
        counterNotification = commentCount > 0 ? counterNotification + 1 : counterNotification;
        counterNotification = likecount > 0 ? counterNotification + 1 : counterNotification;
        // Any visible row sets counter 1 on the notification tab; nothing in this method clears it
        // when all counts are zero.
        if (counterNotification > 0) {
            vBottomNav.getTabView(TAB_NOTIFICATION, view -> view.setCounter(1));
        }


        // These params are changed in place and then set again on the container, which makes the
        // new margin take effect.
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rlNotificationLayoutContainer.getLayoutParams();

        // With zero rows, the background, width and margin keep their previous values, and the
        // pop-up is hidden below.
        if (counterNotification == 1) {

            rlNotificationLayoutBody.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.counter_notification_pop_for_one));
            // applyDimension turns dp into pixels for this screen's density; for example, 50dp at
            // density 2.0 gives 100 px.
            rlNotificationLayoutBody.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            rlParams.setMarginEnd((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources().getDisplayMetrics()));
            rlNotificationLayoutContainer.setLayoutParams(rlParams);
        } else if (counterNotification == 2) {
            rlNotificationLayoutBody.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.counter_notification_pop_for_two));
            rlNotificationLayoutBody.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, getResources().getDisplayMetrics());

            rlParams.setMarginEnd((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics()));
            rlNotificationLayoutContainer.setLayoutParams(rlParams);
        } else if (counterNotification == 3) {
            rlNotificationLayoutBody.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.count_notification_popup));
            rlNotificationLayoutBody.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 143, getResources().getDisplayMetrics());

            rlParams.setMarginEnd((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()));
            rlNotificationLayoutContainer.setLayoutParams(rlParams);
        }


        // The pop-up shows when at least one count is nonzero. A negative count also shows it,
        // even though its row stays hidden.
        if (requestCount == 0 && commentCount == 0 && likecount == 0) {
            rlNotificationCounter.setVisibility(View.GONE);
        } else {
            rlNotificationCounter.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Created in onCreate and told, in onFragmentAdded, which ad section each new screen belongs
     * to.
     */
    private AdvertiseController mAdsController;

    @Override
    public void onFragmentAdded(FragmentType type) {
        showAvatarPinIndicator();
        // Section numbers passed to the ad controller are home 1, search 2, profile 3, chat list 4
        // and camera 5; other screen types record nothing.
        if (mAdsController != null) {
            if (type == FragmentType.FEED_CATEGORIES) {
                mAdsController.addHomeOrder(1);
            } else if (type == FragmentType.SEARCH_DISCOVER) {
                mAdsController.addSndOrder(2);
            } else if (type == FragmentType.CAMERA) {
                mAdsController.addCameraOrder(5);
            } else if (type == FragmentType.PROFILE) {
                mAdsController.addProfileOrder(3);
            } else if (type == FragmentType.CHAT_LIST) {
                mAdsController.addChatOrder(4);
            }
        }

        // Types with empty cases here stay out of the tip order. Every other type, including those
        // with no case, is added by name through default. onBackPressed calls removeOrder when it
        // pops a back stack entry.
        switch (type) {
            case FEED_FRIEND:

                break;
            case FEED_MY:

                break;
            case CAMERA:

                break;
            case APPROVALS_NOTIFICATIONS:
                break;
            case ME_NOTIFICATIONS:

                break;
            case GROM_TV_CHILD:

                break;

            case GROM_TV_CHANNEL_CHILD:

                break;
            case GROM_TV_SEASON_CHILD:

                break;
            case GROM_TV_EPISODE_CHILD:

                break;
            case GROM_TV_PLAY_CHILD:

                break;

            case NONE:
                break;
            default:
                mTipController.addOrder(type.name());
                break;
        }
        // Sets bar and background visibility, the selected tab and the status bar colour for each
        // screen. Full-screen types hide the bar. Types with no case leave all of these as they
        // were.
        switch (type) {
            case CAMERA:
                vBottomNav.setVisibility(View.GONE);
                lltip.setVisibility(View.GONE);
                navigationbg.setVisibility(View.GONE);
                vBottomNav.setSelectedTab(TAB_CAMERA, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            case CHAT_LIST:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_NOTIFICATION, false);
                ViewUtils.colorStatusBar(this, R.color.colorToolbar);
                break;
            case CHAT:
                vBottomNav.setVisibility(View.GONE);
                lltip.setVisibility(View.GONE);
                navigationbg.setVisibility(View.GONE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorToolbarChat);
                break;
            case PROFILE:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_PROFILE, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            case PROFILE_FREND:
                vBottomNav.setVisibility(View.GONE);
                lltip.setVisibility(View.GONE);
                navigationbg.setVisibility(View.GONE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            case SEARCH_DISCOVER:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_SEARCH, false);
                ViewUtils.colorStatusBar(this, R.color.colorToolbar);
                break;
            case FRIEND_REQUEST:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorToolbarFriendRequest);
                break;
            case FEED_MY:
            case POST_MY:
            case FEED_FRIEND:
                vBottomNav.setVisibility(View.GONE);
                lltip.setVisibility(View.GONE);
                navigationbg.setVisibility(View.GONE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            // The status bar colour is left unchanged for the home feed.
            case FEED_CATEGORIES:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_HOME, false);
                break;
            case USERS_FRIEND:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorToolbarMyFriends);
                break;
            case FRIEND_FIND:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorToolbarFindFriends);
                break;
            case NOTIFICATIONS:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_NOTIFICATION, false);
                ViewUtils.colorStatusBar(this, R.color.colorToolbarNotification);
                break;
            case FRIENDS_ACTIONS:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorToolbarFindFriends);
                break;
            case USERS_MY:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorToolbarMyFriends);
                break;
            case VIDEO_PREVIEW:
                vBottomNav.setVisibility(View.GONE);
                lltip.setVisibility(View.GONE);
                navigationbg.setVisibility(View.GONE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            case APPROVALS_NOTIFICATIONS:
            case ME_NOTIFICATIONS:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_NOTIFICATION, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            case FOLLOWINGS:
            case FOLLOWERS:
            case POST_UPLOAD:
            case GROM_TV:
            case GROM_TV_CHANNEL:
                vBottomNav.setVisibility(View.GONE);
                lltip.setVisibility(View.GONE);
                navigationbg.setVisibility(View.GONE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            // lltip is not touched in this case, but the check after the switch hides it because
            // the bar is now gone.
            case GROM_TV_SEASON:
                vBottomNav.setVisibility(View.GONE);
                navigationbg.setVisibility(View.GONE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            case GROM_TV_PLAY:
                vBottomNav.setVisibility(View.GONE);
                lltip.setVisibility(View.GONE);
                navigationbg.setVisibility(View.GONE);
                vBottomNav.setSelectedTab(TAB_NONE, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            case DISCOVER_MORE_USER:
            case DISCOVER_MORE_EPISODE:
            case DISCOVER_MORE_CHANNEL:
            case DISCOVER_MORE_POST:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                vBottomNav.setSelectedTab(TAB_SEARCH, false);
                ViewUtils.colorStatusBar(this, R.color.colorBlack);
                break;
            default:
                break;
        }

        // This runs after the switch on the type and overrides any lltip change made there. The camera
        // tip shows only while the bottom bar is visible, the profile has no videos and the camera
        // has not been visited. It follows the same rule as the end of onCreate.
        if (vBottomNav.getVisibility() == View.VISIBLE) {
            if (preferencesManager.getProfile().getVideoCount() == 0) {
                if (!preferencesManager.isCameraVisited()) {
                    lltip.setVisibility(View.VISIBLE);
                } else {
                    lltip.setVisibility(View.GONE);
                }
            } else {
                lltip.setVisibility(View.GONE);
            }
        } else {
            lltip.setVisibility(View.GONE);
        }


    }

    @Override
    public void onFragmentRemoved(FragmentType type) {

        // Only removing FEED_FRIEND brings the bar and background back and sets the toolbar
        // colour; other removals change nothing here.
        switch (type) {
            case FEED_FRIEND:
                vBottomNav.setVisibility(View.VISIBLE);
                navigationbg.setVisibility(View.VISIBLE);
                ViewUtils.colorStatusBar(this, R.color.colorToolbar);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; cancelled screens return without any effect.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ChooseFriendsActivity.INTENT_GET_CONVERSATION_MEMBERS:

                    // The members picked in ChooseFriendsActivity are sent to the messaging
                    // manager together with the conversation type.
                    ArrayList newMembers = data.getParcelableArrayListExtra("new_members");
                    ComponentBridge componentBridge = (ComponentBridge) getApplication();
                    componentBridge.getMessagingManager().getMembersInfo(newMembers, data.getStringExtra("conversation_type"));

                    break;
                // The trimmer, filter and cover screens return the same extras and all end in
                // onVideoRecorded. The story id defaults to 0 and the post id to -1 when absent,
                // and the video path is passed twice.
                case VideoTrimmingActivity.INTENT_EDITED_VIDEO:
                    onVideoRecorded(data.getLongExtra("extra_key_story_id", 0),
                            data.getStringExtra("extra_video_path"), data.getStringExtra("extra_image_path"),
                            data.getBooleanExtra("key_is_edit", false), data.getLongExtra("key_post_id", -1), "", data.getStringExtra("extra_video_path"), null);
                    break;
                case VideoFilterActivity.INTENT_FILTER_VIDEO:
                    onVideoRecorded(data.getLongExtra("extra_key_story_id", 0),
                            data.getStringExtra("extra_video_path"), data.getStringExtra("extra_image_path"),
                            data.getBooleanExtra("key_is_edit", false), data.getLongExtra("key_post_id", -1), "", data.getStringExtra("extra_video_path"), null);

                    break;
                case VideoCoverActivity.INTENT_COVER_VIDEO:
                    onVideoRecorded(data.getLongExtra("extra_key_story_id", 0),
                            data.getStringExtra("extra_video_path"), data.getStringExtra("extra_image_path"),
                            data.getBooleanExtra("key_is_edit", false), data.getLongExtra("key_post_id", -1), "", data.getStringExtra("extra_video_path"), null);

                    break;

                case TipActivity.INTENT_TIP_FINISHED:
                    onDclTipFinished();

                    break;
                // A pass turns tips off. A fail turns them on again with counter 15, the same
                // value onCreate uses for a stored "Failed" result.
                case DclActivity.INTENT_DCL_FINISHED:
                    if (data != null) {
                        if (data.getBooleanExtra("extra_is_passed", false)) {
                            onDclPassed();
                            mTipController.setEnableTip(false);

                        } else {
                            mTipController.setEnableTip(true);
                            mTipController.setScreenCounter(15);
                            onDclFailed();
                        }
                    }
                    break;

                // A "from" value of "signup" opens sign-up, and any other value opens sign-in.
                // This activity finishes in either case, and also when no data came back.
                case GuestUserPopupActivity.INTENT_GUEST_POPUP_ACTIVITY:
                    if (data != null) {
                        if (data.getStringExtra("from").equals("signup")) {
                            startActivity(SignUpActivity.getIntent(this));
                        } else {
                            startActivity(SignInActivity.getIntent(this));
                        }
                    }
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onShowTip() {
        // Opens the tip screen 200 ms later with no transition animation. Its result comes back as
        // INTENT_TIP_FINISHED in onActivityResult.
        new Handler().postDelayed(() -> {
            startActivityForResult(TipActivity.getIntent(this), TipActivity.INTENT_TIP_FINISHED);
            overridePendingTransition(0, 0);
        }, 200);

    }

    @Override
    public void onBackPressed() {
        // A current fragment that implements OnBackPressListener can block back: if isBackAllowed
        // is false, nothing happens. At the root of the back stack, a first press shows a snackbar
        // and arms doubleClick for one second, and a second press inside that window exits. With
        // entries on the stack, the pop also removes one tip order. A fragment without the
        // listener gets the default back behaviour.
        Fragment current = getSupportFragmentManager().findFragmentById(getFragmentContainer());
        if (Utils.isInstance(current, OnBackPressListener.class)) {
            OnBackPressListener onBackPressListener = (OnBackPressListener) current;
            if (onBackPressListener.isBackAllowed()) {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    if (doubleClick) {
                        super.onBackPressed();
                        return;
                    }

                    doubleClick = true;
                    Snackbar.make(rootView, R.string.click_one_more_time, Snackbar.LENGTH_LONG).show();

                    new Handler().postDelayed(() -> doubleClick = false, TimeUnit.SECONDS.toMillis(1));
                } else {
                    super.onBackPressed();
                    mTipController.removeOrder();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the tip listener, the keyboard listener and the back stack listener that
        // onCreate attached.
        mTipController.setListener(null);
        KeyboardUtils.removeKeyboardToggleListener(this);
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onBackStackChanged() {

    }

    @Override
    public void onKeyboardVisible(int height) {

    }

    @Override
    public void onKeyboardHidden(int height) {

    }

    /**
     * Refreshes the counts for the current user. For a PENDING_POST_STATUS push, compared ignoring
     * case, it also refreshes the approvals list if that list is on screen.
     */
    public void callNotificationCounter(String data) {
        int userId = (int) presenter.getComponentBridge().getPreferences().getProfile().getId();
        presenter.getNotificationCount(userId);
        if (data.equalsIgnoreCase(PushType.PENDING_POST_STATUS.toString()))
            checkApprovalFragmentStatus(userId);
    }

    @Override
    public void onToggleSoftKeyboard(boolean isVisible) {

    }


    /**
     * Starts the guest pop-up with the given ids. Its result is handled under
     * INTENT_GUEST_POPUP_ACTIVITY in onActivityResult, which then finishes this activity.
     */
    public void setPopupData(int titleRes, int messageRes, int backGround, int rlbackGround) {
        Intent intent = new Intent(MainActivity.this, GuestUserPopupActivity.class);
        intent.putExtra("str1", titleRes);
        intent.putExtra("str2", messageRes);
        intent.putExtra("background", backGround);
        intent.putExtra("rlbg", rlbackGround);
        startActivityForResult(intent, GuestUserPopupActivity.INTENT_GUEST_POPUP_ACTIVITY);
    }

    private void checkApprovalFragmentStatus(int userId) {
        // The current fragment's simple class name is compared below with the notification
        // fragment's tag, so a match needs that fragment to have been added with its class name as
        // its tag.
        String currentFragmentTag = getSupportFragmentManager().findFragmentById(getFragmentContainer()) != null ? getSupportFragmentManager().findFragmentById(getFragmentContainer()).getClass().getSimpleName() : "";

        GromNotificationFragment gormFragment = (GromNotificationFragment) getSupportFragmentManager().findFragmentByTag("GromNotificationFragment");
        if (gormFragment != null) {
            if (currentFragmentTag.equalsIgnoreCase(gormFragment.getTag()) && gormFragment.isVisible()) {

                // The approvals screen is taken to be the second child fragment of the
                // notification fragment, and it is reloaded only while visible.
                ApprovalsNotificationFragment approvalsFragment = (ApprovalsNotificationFragment) gormFragment.getChildFragmentManager().getFragments().get(1);
                if (approvalsFragment != null) {
                    if (approvalsFragment.isVisible()) {
                        approvalsFragment.presenter.getApprovalsNotification(userId, "approval");
                    }
                }
            }
        }

    }

    /**
     * Refreshes whichever feed fragment is current and visible. On the category feed, a
     * HELPER_POST push, compared ignoring case, adds a helper post, and any other push adds a
     * normal post.
     */
    public void checkFeedFragmentStatus(String data) {
        String currentFragmentTag = getSupportFragmentManager().findFragmentById(getFragmentContainer()) != null ? getSupportFragmentManager().findFragmentById(getFragmentContainer()).getClass().getSimpleName() : "";
        FollowingFeedFragment followingFragment = (FollowingFeedFragment) getSupportFragmentManager().findFragmentByTag("FollowingFeedFragment");
        CategoryFeedFragment categoryFragment = (CategoryFeedFragment) getSupportFragmentManager().findFragmentByTag("CategoryFeedFragment");
        if (followingFragment != null || categoryFragment != null) {
            if (currentFragmentTag.equalsIgnoreCase("FollowingFeedFragment")) {
                if (followingFragment.isVisible())
                    followingFragment.updateNewPost();
            } else if (currentFragmentTag.equalsIgnoreCase("CategoryFeedFragment")) {
                if (categoryFragment.isVisible()) {
                    if (data.equalsIgnoreCase(PushType.HELPER_POST.toString())) {
                        categoryFragment.updateNewHelperPost();
                    } else {
                        categoryFragment.updateNewPost();
                    }
                }
            }
        }
    }

    @Override
    public void setdoodlebitmap(Bitmap bitmap) {
        // Passes the doodle bitmap on to the fragment tagged "VideoPreviewFragment".
        VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment) getSupportFragmentManager().findFragmentByTag("VideoPreviewFragment");
        videoPreviewFragment.setdoodlebitmap(bitmap);
    }

    @Override
    public void onShowAd(int section) {
        // The ad controller asks for a section's ad, and the presenter fetches it by that section
        // number.
        presenter.getAdvertiseBySection(section);
    }

    @Override
    public void showAdvertise(Advertise advertise) {
        // Opens the ad screen with the ad's file external id and its URL.
        startActivity(AdvertiseActivity.getIntent(this, advertise.getFileExternalId(), advertise.getUrl()));
    }
}
