/*
 * Base activity that the app's screens extend. It shows message, block and progress dialogs on the
 * UI thread, records Countly screen events, turns navigation callbacks into fragment transactions
 * or activity starts, and loads and plays interstitial and video ads. Subclasses supply the
 * container view ids through getFragmentContainer and getParentFragmentContainer. With the default
 * of 0, every fragment-swapping method throws. A fragment lifecycle callback, registered in
 * onCreate and removed in onDestroy, keeps a name-keyed map of attached fragments, and
 * updateFragmentsData walks that map. The shared dialog and progressDialog fields mean at most one
 * tracked message dialog and one progress dialog are on screen at a time.
 */
package com.belberex.socialnetwork.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.CustomDialogCallback;
import com.belberex.socialnetwork.dialog.DclSafetyDialog;
import com.belberex.socialnetwork.dialog.ProgressDialog;
import com.belberex.socialnetwork.interfaces.RefreshDataListener;
import com.belberex.socialnetwork.model.FriendsActionType;
import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.ui.FragmentListener;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.blockScreen.BlockActivity;
import com.belberex.socialnetwork.ui.camera.BrareLioFragement;
import com.belberex.socialnetwork.ui.camera.RecordedVideo;
import com.belberex.socialnetwork.ui.chat.chats.ChatsFragment;
import com.belberex.socialnetwork.ui.chat.conversation.ConversationFragment;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.ui.dcl.DclActivity;
import com.belberex.socialnetwork.ui.discovermore.channel.DiscoverChannelFragment;
import com.belberex.socialnetwork.ui.discovermore.episode.DiscoverEpisodeFragment;
import com.belberex.socialnetwork.ui.discovermore.post.DiscoverPostFragment;
import com.belberex.socialnetwork.ui.discovermore.user.DiscoverUserFragment;
import com.belberex.socialnetwork.ui.feed.category.CategoryFeedFragment;
import com.belberex.socialnetwork.ui.feed.following.FollowingFeedFragment;
import com.belberex.socialnetwork.ui.feed.following.StartFollowingFragment;
import com.belberex.socialnetwork.ui.feed.search.SearchFeedFragment;
import com.belberex.socialnetwork.ui.feed.singlefeed.SingleFeedFragment;
import com.belberex.socialnetwork.ui.feed.user.UserFeedFragment;
import com.belberex.socialnetwork.ui.friends.FeedsType;
import com.belberex.socialnetwork.ui.friends.find_friends.FindFriendsFragment;
import com.belberex.socialnetwork.ui.friends.request.FriendRequestFragment;
import com.belberex.socialnetwork.ui.gromtv.GromTvFragment;
import com.belberex.socialnetwork.ui.gromtv.channel.GromTvChannelFragment;
import com.belberex.socialnetwork.ui.gromtv.play.GromTvPlayFragment;
import com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment;
import com.belberex.socialnetwork.ui.main.NavigationListener;
import com.belberex.socialnetwork.ui.makepayment.WhyParentPermissionActivity;
import com.belberex.socialnetwork.ui.myFollowers.MyFollowersFragment;
import com.belberex.socialnetwork.ui.myFollowing.MyFollowingFragment;
import com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationFragment;
import com.belberex.socialnetwork.ui.notify_parent.NotifyParentActivity;
import com.belberex.socialnetwork.ui.parentEmail.ParentEmailActivity;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;
import com.belberex.socialnetwork.ui.parentsection.childlist.ChildListFragment;
import com.belberex.socialnetwork.ui.parentsection.parentsettings.ParentSettingFragment;
import com.belberex.socialnetwork.ui.post_upload.PostUploadFragment;
import com.belberex.socialnetwork.ui.profile.ChangeUserNameActivity;
import com.belberex.socialnetwork.ui.profile.NewUserProfileFragment;
import com.belberex.socialnetwork.ui.profile_friend.NewFriendProfileFragment;
import com.belberex.socialnetwork.ui.search_discover.SearchDiscoverFragment;
import com.belberex.socialnetwork.ui.settings.SettingsActivity;
import com.belberex.socialnetwork.ui.signUp.WhyParentEmailActivity;
import com.belberex.socialnetwork.ui.subscription.AutoRenewSubscriptionActivity;
import com.belberex.socialnetwork.ui.video_preview.VideoPreviewFragment;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import moxy.MvpAppCompatActivity;

import tv.superawesome.sdk.publisher.SAEvent;
import tv.superawesome.sdk.publisher.SAInterface;
import tv.superawesome.sdk.publisher.SAInterstitialAd;
import tv.superawesome.sdk.publisher.SAVideoActivity;
import tv.superawesome.sdk.publisher.SAVideoAd;

/**
 * Implements the view and listener interfaces so presenters and fragments can call back into
 * whichever subclass hosts them. The handlers here are defaults that a subclass can override, and
 * several are left empty.
 */
public abstract class BaseActivity extends MvpAppCompatActivity implements BaseView,
        FragmentListener,
        NavigationListener {
    /**
     * Reused across showProgress calls. A new ProgressDialog is built only when none is currently
     * showing, and showProgress(false) hides whatever this holds.
     */
    private ProgressDialog progressDialog;
    /**
     * Shared by showMessage and showBlockUserMessage. While it is showing, any new message is
     * dropped rather than queued. hideMessage dismisses whatever it holds.
     */
    private CustomDialog dialog;
    /**
     * Id last passed to initVideoAd. It stays 0 until initVideoAd runs, so a loadVideoAd call
     * before that checks, plays and loads id 0.
     */
    private int addid;

    /**
     * Holds the logout subscription started by onDeactivatedUser.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Keyed by the fragment's simple class name, so two attached instances of one class share a
     * single entry and the later attach overwrites the earlier one. Weak references keep the map
     * from holding fragments alive, so get() may return null once a fragment has been collected.
     */
    private Map<String, WeakReference<Fragment>> fragmentList = new HashMap<>();

    /**
     * True only between an adShown event and the next other video-ad event. loadVideoAd will not
     * start playback while it is true.
     */
    private boolean isAdLoading = false;

    /**
     * Keeps fragmentList in step with the fragments attached to this activity's support
     * FragmentManager.
     */
    private FragmentManager.FragmentLifecycleCallbacks lifecycleCallback = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            super.onFragmentAttached(fm, f, context);
            // A later fragment of the same class replaces the stored reference under the same key.
            fragmentList.put(f.getClass().getSimpleName(), new WeakReference<>(f));
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            super.onFragmentDetached(fm, f);
            // Removes the entry by name, whichever instance of that class was stored, so another
            // still-attached fragment of the same class drops out of the map too.
            fragmentList.remove(f.getClass().getSimpleName());
        }
    };
    /**
     * Filled by injection when a component injects this activity; onCreate falls back to the
     * application's instance if it is still null.
     */
    @Inject
    public IPreferencesManager preferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false registers only for fragments of this activity's own manager, so child
        // fragments nested inside them never enter fragmentList.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycleCallback, false);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        AppApplication app = (AppApplication) getApplication();
        // Runs after super.onCreate, so any injection done there has already had its chance to set
        // the field.
        if (preferencesManager == null) preferencesManager = app.getPreferences();

        //Super Awsome
        Countly.onCreate(this);
        // The interstitial ad SDK is configured for production, portrait and a parental gate
        // before any load or play call. loadAd repeats these settings.
        SAInterstitialAd.setConfigurationProduction();
        SAInterstitialAd.setOrientationPortrait();
        SAInterstitialAd.enableParentalGate();
        SAInterstitialAd.setParentalGate(true);
        // The video ad SDK gets the same production and parental-gate settings, and its close
        // button is disabled.
        SAVideoAd.setConfigurationProduction();
        SAVideoAd.enableParentalGate();
        SAVideoAd.setParentalGate(true);
        SAVideoAd.disableCloseButton();


    }

     /**
      * Records a Countly event named after the screen with an "_Android" suffix and a count of 1,
      * so "Feed" becomes "Feed_Android". It then checks whether the rejected-username dialog must
      * be shown.
      */
     public void addScreenName(String screenName){
        Log.i("BaseActivity", "Setting screen name: " + screenName);
        Countly.sharedInstance().recordEvent(screenName+"_Android", 1);
        showChangeUserNameDialog();
    }

    /**
     * Records the same "_Android" event as addScreenName but skips the username check.
     */
    public void addScreenNameSplash(String screenName){
        Log.i("BaseActivity", "Setting screen name: " + screenName);
        Countly.sharedInstance().recordEvent(screenName+"_Android", 1);

    }

    /**
     * Uses the parent container, not the main one, and the child list is not added to the back
     * stack. The swap happens only through Utils.internetRequired.
     */
    @Override
    public void onParentHomeClicked() {
        Utils.internetRequired(this, () -> {
            replaceParentFragment(ChildListFragment.newInstance(), false);
        });
    }

    /**
     * Unlike the parent home screen, the settings screen goes onto the back stack, so back returns
     * to the previous parent fragment.
     */
    @Override
    public void onParentSettingClicked() {
        Utils.internetRequired(this, () -> {
            replaceParentFragment(ParentSettingFragment.newInstance(), true);
        });

    }

    /**
     * Countly's start and stop calls are paired with the activity lifecycle. onStop reports before
     * super.onStop runs.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Countly.sharedInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        Countly.sharedInstance().onStop();
        super.onStop();
    }

    /**
     * Shows a dialog only when the stored change-username flag equals 1. The dialog is not
     * cancellable, so the user must tap one of its buttons to dismiss it. It is held in a local
     * variable rather than the shared dialog field, so showMessage's showing-check does not see it
     * and a message dialog can appear on top of it.
     */
    public void showChangeUserNameDialog(){
        Log.i("BaseActivity", "dialog");

        // Reads the preferences through the application context cast to AppApplication, not
        // through the preferencesManager field.
        if(((AppApplication) getApplicationContext()).getPreferences().getChangeUserName() == 1 ){

            CustomDialog dialog = new CustomDialog(BaseActivity.this);
            dialog.setCancelable(false);
            dialog.setTitle(getString(R.string.rejected_username));
            dialog.setTitleColor(R.color.colorBlack);
            dialog.setMessage("The username you entered does not follow our policy and contains personal information/unacceptable content.");
            // Dismisses the dialog before opening the username change screen, so returning to this
            // activity does not show the old dialog again.
            dialog.addButton(getString(R.string.change_username), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new CustomDialogCallback() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    startActivity(new Intent(BaseActivity.this, ChangeUserNameActivity.class));
                }
            });
            dialog.addButton(getString(R.string.cancel), R.color.colorWhite, R.drawable.bt_gray_dialog, () -> {
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Resolves the string resource and delegates, so both overloads share the same drop-if-showing
     * rule.
     */
    @Override
    public void showMessage(int messageResId) {
        showMessage(getString(messageResId));
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it posts to the UI thread, so it can
     * be called from background threads. The title is chosen by comparing the whole message,
     * ignoring case, with three known texts. For example, "request sent successfully!" matches the
     * second branch and gets an empty title, while any unmatched text such as a server error gets
     * "Oops".
     */
    @Override
    public void showMessage(final String message) {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                // If a tracked dialog is already visible, this message is discarded, not queued.
                if (DialogHelper.isShowing(dialog)) {
                    return;
                }
                dialog = new CustomDialog(this);

                //To throw approve parent center
                if (message.equalsIgnoreCase(getString(R.string.approved_user_parent_message))) {
                    dialog.setTitle("Yeah!");
                    dialog.setIcon(R.drawable.approved);
                    dialog.setIconBackgroundColor(R.color.colorTransparent);
                    dialog.setMessage(message);
                    dialog.setTitleColor(R.color.colorBlack);
                    dialog.addButton(getString(R.string.ok_), R.color.colorWhite,
                            R.drawable.bt_dialog_default_purple, () -> DialogHelper.hideDialog(dialog));
                    dialog.show();
                } else if (message.equalsIgnoreCase("Request sent successfully!")) {
                    dialog.setTitle("");
                    dialog.setMessage(message);
                    dialog.setTitleColor(R.color.colorBlack);
                    dialog.addButton(getString(R.string.ok_),
                            R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> DialogHelper.hideDialog(dialog));
                    dialog.show();
                } else if (message.equalsIgnoreCase("Notification Settings Saved Successfully.")) {
                    dialog.setTitle("Success");
                    dialog.setMessage(message);
                    dialog.setTitleColor(R.color.colorBlack);
                    dialog.addButton(getString(R.string.ok_),
                            R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> DialogHelper.hideDialog(dialog));
                    dialog.show();
                } else {
                    dialog.setTitle("Oops");
                    dialog.setMessage(message);
                    dialog.setTitleColor(R.color.colorBlack);
                    dialog.addButton(getString(R.string.ok_),
                            R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> DialogHelper.hideDialog(dialog));
                    dialog.show();
                }
            });
        }
    }


    /**
     * Logs the user out through the application's data model and shows progress while that runs.
     * On completion it hides progress, opens the welcome screen and finishes this activity. The
     * message argument is not used.
     */
    @Override
    public void onDeactivatedUser(String Message) {
        if(!isFinishing()){
            runOnUiThread(() -> {
                disposable.add(((ComponentBridge) getApplication()).getIDataModel()
                        .logout(true)
                        .doOnSubscribe(disposable -> {
                            showProgress(true);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            showProgress(false);
                            startActivity(WelcomeActivity.getIntent(BaseActivity.this));
                            finish();
                        }));
            });
        }
    }

    /**
     * Uses the same shared dialog field and drop-if-showing rule as showMessage, with the blocked
     * title and text taken from resources.
     */
    @Override
    public void showBlockUserMessage() {
        if (!isFinishing()) {
            runOnUiThread(() -> {

                if (DialogHelper.isShowing(dialog)) {
                    return;
                }
                dialog = new CustomDialog(this);

                dialog.setTitle(getResources().getString(R.string.blocked));
                dialog.setMessage(getResources().getString(R.string.user_account_blocked));
                dialog.setTitleColor(R.color.colorBlack);
                dialog.addButton(getString(R.string.ok_), R.color.colorWhite,
                        R.drawable.bt_dialog_default_purple, () -> {
                            DialogHelper.hideDialog(dialog);

                        });
                dialog.show();
            });
        }
    }

    /**
     * Only shows a short toast; no screen is opened here.
     */
    @Override
    public void showBlockUserScreen() {
        Toast.makeText(this, "UserBlocked!", Toast.LENGTH_SHORT).show();

    }

    /**
     * Runs on the UI thread because dialogs must be dismissed there. It is skipped while
     * finishing.
     */
    @Override
    public void hideMessage() {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                DialogHelper.hideDialog(dialog);
            });
        }
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. Repeated show requests while
     * one is visible are ignored. A hide request dismisses only the dialog held in progressDialog.
     */
    @Override
    public void showProgress(final boolean show) {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                if (show) {
                    if (DialogHelper.isShowing(progressDialog)) {
                        return;
                    }
                    progressDialog = new ProgressDialog(this);
                    // Not cancellable, so only showProgress(false) can remove it.
                    progressDialog.setCancelable(false);
                    // An exception thrown by show(), for example when the activity window is no
                    // longer valid, is printed instead of crashing the app.
                    try {
                        if (progressDialog != null && !progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    DialogHelper.hideDialog(progressDialog);
                }
            });
        }
    }

    /**
     * The user's own profile replaces the current fragment without a back-stack entry.
     */
    @Override
    public void onProfileClicked() {
        Utils.internetRequired(this, () -> {
            replaceFragment(NewUserProfileFragment.newInstance(), false);
        });
    }

    /**
     * Adds on top of the current fragment instead of replacing it, so the fragment underneath
     * stays attached in the container.
     */
    @Override
    public void onSearchFeedClicked(long userid, List<PostDto> userfeed, int position, int currentpage) {
        Utils.internetRequired(this, () -> {
            addFragment(SearchFeedFragment.newInstance(userid, userfeed, position, currentpage), true);
        });
    }

    @Override
    public void onSearchDiscoverClicked() {
        Utils.internetRequired(this, () -> {
            replaceFragment(SearchDiscoverFragment.newInstance(), true);
        });
    }

    /**
     * The user id is converted to a String for the friend profile fragment. replaceFragment always
     * stacks this class even when a friend profile is already shown.
     */
    @Override
    public void onProfileClicked(long uId,List<PostDto> posts, boolean fromFeed) {
        Utils.internetRequired(this, () -> {
            replaceFragment(NewFriendProfileFragment.newInstance(String.valueOf(uId),posts,fromFeed), true);
        });
    }

    /**
     * The camera handlers skip the internet check, so the camera opens offline.
     */
    @Override
    public void onCameraClicked() {

        replaceFragment(BrareLioFragement.newInstance(), true);
    }

    /**
     * Adds instead of replacing when existing recorded clips are passed in, keeping the fragment
     * below attached.
     */
    @Override
    public void onCameraClicked(ArrayList<RecordedVideo> videopath) {
        addFragment(BrareLioFragement.newInstance(videopath), true);
    }


    @Override
    public void onCameraClicked(long storyId) {
        replaceFragment(BrareLioFragement.newInstance(storyId), true);
    }


    /**
     * Category and following feeds are not added to the back stack, so back does not return to the
     * fragment they replaced.
     */
    @Override
    public void onCategoryFeedsClicked(FeedsType type) {
        Utils.internetRequired(this, () -> {
            replaceFragment(CategoryFeedFragment.newInstance(type), false);
        });
    }

    @Override
    public void onFollowingFeedsClicked(FeedsType type) {
        Utils.internetRequired(this, () -> {
            replaceFragment(FollowingFeedFragment.newInstance(type), false);
        });

    }

    @Override
    public void onCelebrityListClicked() {
        Utils.internetRequired(this, () -> {
            replaceFragment(StartFollowingFragment.newInstance(), false);
        });
    }

    @Override
    public void onFriendsRequest() {
        Utils.internetRequired(this, () -> {
            replaceFragment(FriendRequestFragment.newInstance(), true);
        });
    }

    @Override
    public void onDiscoverMoreUserClicked(String text) {
        Utils.internetRequired(this, () -> {
            replaceFragment(DiscoverUserFragment.newInstance(text), true);
        });
    }

    @Override
    public void onDiscoverMoreEpisodeClicked(String text) {
        Utils.internetRequired(this, () -> {
            replaceFragment(DiscoverEpisodeFragment.newInstance(text), true);
        });
    }

    @Override
    public void onDiscoverMoreChannelClicked(String text) {
        Utils.internetRequired(this, () -> {
            replaceFragment(DiscoverChannelFragment.newInstance(text), true);
        });
    }

    @Override
    public void onDiscoverMorePostClicked(String text) {
        Utils.internetRequired(this, () -> {
            replaceFragment(DiscoverPostFragment.newInstance(text), true);
        });
    }

    @Override
    public void onDiscoverMorePostClicked(long categoryId, String categoryName, String search, String hashtag) {
        Utils.internetRequired(this, () -> {
            replaceFragment(DiscoverPostFragment.newInstance(categoryId, categoryName, search, hashtag), true);
        });
    }

    /**
     * The chat list opened with an edited image path is not added to the back stack.
     */
    @Override
    public void onImageEditedToChat(String path) {
        replaceFragment(ChatsFragment.newInstance(path), false);

    }

    /**
     * Saves the video and cover paths in preferences before opening the preview, so the paths stay
     * available from preferences after this call.
     */
    @Override
    public void onVideoRecorded(long storyid, final String video_path, String cover_path, boolean isVideoEditted, long post_id, String audio_title, String original_video, ArrayList<RecordedVideo> videos) {
        preferencesManager.setCurrentVideoPath(video_path);
        preferencesManager.setCurrentVideoCoverPath(cover_path);
        replaceFragment(VideoPreviewFragment.newInstance(storyid, video_path, cover_path, isVideoEditted, post_id, audio_title, original_video,videos), true);
    }


    @Override
    public void onVideoEdited(long storyid,String filePath) {
    }

    @Override
    public void onVideoEditedToChat(String path) {
        replaceFragment(ChatsFragment.newInstance(path), false);
    }

    @Override
    public void onMyFollowersClicked(long userId) {
        Utils.internetRequired(this, () -> {
            replaceFragment(MyFollowersFragment.newInstance(userId), true);
        });

    }

    @Override
    public void onMyFollowingClicked(long userId) {
        Utils.internetRequired(this, () -> {
            replaceFragment(MyFollowingFragment.newInstance(userId), true);
        });
    }


    /**
     * No internet check is made before opening the upload form.
     */
    @Override
    public void onPostUploadClicked(boolean isEdit,long postId) {
        replaceFragment(PostUploadFragment.newInstance(isEdit, postId), true);
    }


    @Override
    public void onChatClicked() {
        Utils.internetRequired(this, () -> {
            replaceFragment(ChatsFragment.newInstance(), true);
        });
    }

    /**
     * The three conversation overloads differ only in what they pass to
     * ConversationFragment.newInstance: a share payload, an extra path, or just the id.
     */
    @Override
    public void onChatClicked(String conversationId, SharePost shareDto) {
        Utils.internetRequired(this, () -> {
            replaceFragment(ConversationFragment.newInstance(conversationId, shareDto), true);
        });
    }


    @Override
    public void onChatClicked(String id, String path) {
        Utils.internetRequired(this, () -> {
            replaceFragment(ConversationFragment.newInstance(id, path), true);
        });
    }

    @Override
    public void onChatClicked(String conversationId) {
        Utils.internetRequired(this, () -> {
            replaceFragment(ConversationFragment.newInstance(conversationId), true);
        });
    }




    @Override
    public void onAddChatClicked() {
    }

    /**
     * Settings is a separate activity, not a fragment in this activity's container.
     */
    @Override
    public void onSettingsClicked() {
        startActivity(SettingsActivity.getIntent(this));
    }

    /**
     * Passes the feed list, the tapped position and the current page through to UserFeedFragment.
     */
    @Override
    public void onFriendFeedClicked(long userid, List<PostDto> userfeed, int position, int currentpage) {
        Utils.internetRequired(BaseActivity.this, () -> {
            replaceFragment(UserFeedFragment.newInstance(userid, userfeed, position, currentpage), true);
        });

    }


    /**
     * Opens the chat list carrying the post to share, so the post can be sent to a chosen chat.
     */
    @Override
    public void onSharePostClicked(SharePost shareDto) {
        Utils.internetRequired(this, () -> {
            replaceFragment(ChatsFragment.newInstance(shareDto), true);
        });
    }

    /**
     * Opens the same plain chat list as onChatClicked(), with nothing attached to share.
     */
    @Override
    public void onShareChannelClicked() {
        Utils.internetRequired(this, () -> {
            replaceFragment(ChatsFragment.newInstance(), true);
        });
    }


    @Override
    public void onFindFriendClicked() {
        Utils.internetRequired(this, () -> {
            replaceFragment(FindFriendsFragment.newInstance(), true);
        });

    }

    @Override
    public void onNotificationsClicked() {
        Utils.internetRequired(this, () -> {
            replaceFragment(GromNotificationFragment.newInstance(), true);
        });

    }

    /**
     * Opens a single post by id, as used from a notification.
     */
    @Override
    public void onPostNotificationClicked(long postId) {
        Utils.internetRequired(this, () -> {
            replaceFragment(SingleFeedFragment.newInstance(postId), true);
        });
    }

    @Override
    public void onGromTvClicked() {
        Utils.internetRequired(this, () -> {
            replaceFragment(GromTvFragment.newInstance(), true);

        });
    }

    /**
     * The channel, season and episode handlers each have one overload taking a DTO or list and one
     * taking an id.
     */
    @Override
    public void onGromTvChannelProfileClicked(ChannelDto tvChannelDto) {
        Utils.internetRequired(this, () -> {
            replaceFragment(GromTvChannelFragment.newInstance(tvChannelDto), true);
        });
    }

    @Override
    public void onGromTvSeasonClicked(SeasonDto seasonDto) {
        Utils.internetRequired(this, () -> {
            replaceFragment(GromTvSeasonFragment.newInstance(seasonDto), true);
        });
    }


    @Override
    public void onGromTvEpisodeClicked(int position, long seasonId, List<EpisodeDto> episodes, String seasonName) {
        Utils.internetRequired(this, () -> {
            replaceFragment(GromTvPlayFragment.newInstance(position, seasonId, episodes, seasonName), true);
        });
    }
    @Override
    public void onGromTvEpisodeClicked(long channelId) {
        Utils.internetRequired(this, () -> {
            replaceFragment(GromTvPlayFragment.newInstance(channelId), true);

        });
    }

    @Override
    public void onGromTvChannelClicked(long channelId) {
        Utils.internetRequired(this, () -> {
            replaceFragment(GromTvChannelFragment.newInstance(channelId), true);
        });
    }

    @Override
    public void onGromTvSeasonItemClicked(long season_id) {
        Utils.internetRequired(this, () -> {
            replaceFragment(GromTvSeasonFragment.newInstance(season_id), true);
        });
    }

    /**
     * The long id is cast to int, which selects the int overload of GromTvPlayFragment.newInstance
     * rather than the long one used by onGromTvEpisodeClicked(long). An id above Integer.MAX_VALUE
     * would wrap to a different number.
     */
    @Override
    public void onGromTvEpisodeItemClicked(long id) {
        Utils.internetRequired(this, () -> {

            replaceFragment(GromTvPlayFragment.newInstance((int) id), true);

        });
    }


    @Override
    public void onActionsCounterClicked(FriendsActionType type, long postId) {

    }

    /**
     * Not cancellable. Let's do it dismisses the dialog and starts DclActivity for a result under
     * DclActivity.INTENT_DCL_FINISHED, so the outcome arrives in onActivityResult with that code.
     * Not now only dismisses it.
     */
    @Override
    public void onDclTipFinished() {
        final DclSafetyDialog dialog = new DclSafetyDialog(this);
        dialog.setCancelable(false);
        dialog.addButton(getString(R.string.lets_do_it), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            dialog.dismiss();
            startActivityForResult(DclActivity.getIntent(this), DclActivity.INTENT_DCL_FINISHED);
        });
        dialog.addButton(getString(R.string.not_now), R.color.colorWhite, R.drawable.bt_gray_dialog, () -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Same retry flow as onDclTipFinished with a failure title and message. The dialog here keeps
     * its default cancelable setting.
     */
    @Override
    public void onDclFailed() {
        DclSafetyDialog dialog = new DclSafetyDialog(this);
        dialog.setTitle(getString(R.string.sorry_try_again));
        dialog.setMessage(getString(R.string.failed_message));
        dialog.addButton(getString(R.string.take_it_again), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            dialog.dismiss();
            startActivityForResult(DclActivity.getIntent(this), DclActivity.INTENT_DCL_FINISHED);
        });
        dialog.addButton(getString(R.string.not_now), R.color.colorWhite, R.drawable.bt_gray_dialog, () -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows the success text and adds no buttons.
     */
    @Override
    public void onDclPassed() {
        DclSafetyDialog dialog = new DclSafetyDialog(this);
        dialog.setTitle(getString(R.string.congratulations));
        dialog.setMessage(getString(R.string.passed_message));
        dialog.show();
    }

    @Override
    public void onFragmentAdded(FragmentType type) {

    }

    @Override
    public void onFragmentRemoved(FragmentType type) {

    }

    /**
     * Reapplies the interstitial settings and plays the ad at once if it is ready. Otherwise it
     * starts a load and registers a listener that plays the ad when the adLoaded event comes. The
     * same id is used for the check, the load and the play.
     */
    @Override
    public void loadAd() {
        SAInterstitialAd.setConfigurationProduction();
        SAInterstitialAd.setOrientationPortrait();
        SAInterstitialAd.enableParentalGate();
        SAInterstitialAd.setParentalGate(true);

        if (SAInterstitialAd.hasAdAvailable(36058)) {
            SAInterstitialAd.play(36058, this);
        } else
        {
            SAInterstitialAd.load(36058, this);
            // The listener re-checks availability before playing, because adLoaded alone does not
            // start playback.
            SAInterstitialAd.setListener((i, saEvent) -> {
                if (saEvent == SAEvent.adLoaded) {
                    if (SAInterstitialAd.hasAdAvailable(36058)) {
                        SAInterstitialAd.play(36058, this);
                    }
                }


            });
        }

        // Routes the remove-ad button by account: teenagers go to the block screen, school
        // accounts or users with the teacher flag equal to 1 go to the subscription screen, and
        // everyone else goes to the parental lock. This listener is registered again on every
        // loadAd call.
        SAInterstitialAd.setRemoveButtonListner(new SAInterstitialAd.onRemoveAdButtonClicked() {
            @Override
            public void onRemoveAdClicked() {
                 // Reads the profile from preferences at tap time, so this listener fails if no
                 // profile is stored.
                 if(preferencesManager.getProfile().getAccountType() == AccountType.teenager){
                    showBlockScreen();
                }
                else if(preferencesManager.getProfile().getAccountType() == AccountType.school || preferencesManager.getProfile().getIsTeacher() == 1){
                     Intent i =  new Intent(BaseActivity.this, AutoRenewSubscriptionActivity.class);
                     // The fromFragment extra is set to true for the subscription screen on every
                     // path here that opens it.
                     i.putExtra("fromFragment",true);
                     startActivity(i);
                }
                else startActivity(GromLockActivity.getIntent(BaseActivity.this, true));
            }
        });
    }

    /**
     * Plays the video ad for addid only if one is ready and no ad is currently shown. It then
     * always calls initVideoAd, which reloads that id and replaces the listeners. For example, a
     * call while an ad is showing skips playback but still starts a fresh load.
     */
    @Override
    public void loadVideoAd() {
        SAVideoAd.setConfigurationProduction();
        SAVideoAd.enableParentalGate();
        SAVideoAd.setParentalGate(true);

        if (SAVideoAd.hasAdAvailable(addid) && !isAdLoading) {
            SAVideoAd.play(addid, this);
        }

        initVideoAd(addid);
    }

    /**
     * For each tracked fragment, passes the referent, which can be null once collected, to
     * Utils.executeIfInstance together with RefreshDataListener::refreshData.
     */
    @Override
    public void updateFragmentsData() {
        for (Map.Entry<String, WeakReference<Fragment>> entry : fragmentList.entrySet()) {
            Utils.executeIfInstance(entry.getValue().get(), RefreshDataListener.class,
                    RefreshDataListener::refreshData);
        }
    }

    @Override
    public void showParentNotifyScreen() {
        startActivity(NotifyParentActivity.getIntent(this));
    }

    @Override
    public void showBlockScreen() {
        startActivity(BlockActivity.getIntent(this));
    }

    /**
     * Each of these screens is started for a result under the request code its activity class
     * defines.
     */
    @Override
    public void showEmailScreen() {
        startActivityForResult(ParentEmailActivity.getIntent(this),ParentEmailActivity.REQUEST_CODE);
    }


    @Override
    public void showWhyEmailScreen() {
        startActivityForResult(WhyParentEmailActivity.getIntent(this),WhyParentEmailActivity.REQUEST_CODE);
    }


    /**
     * School accounts and teachers go straight to the subscription screen with no result expected.
     * Others get the parental lock with false, started for a result under code 2584.
     */
    @Override
    public void showMakePaymentScreen() {
        if(preferencesManager.getProfile().getAccountType() == AccountType.school || preferencesManager.getProfile().getIsTeacher() == 1){
            Intent i =  new Intent(BaseActivity.this, AutoRenewSubscriptionActivity.class);
            i.putExtra("fromFragment",true);
            startActivity(i);
        }
        else startActivityForResult(GromLockActivity.getIntent(this, false),2584);
    }


    @Override
    public void showWhyParentPermissionScreen() {
        startActivityForResult(WhyParentPermissionActivity.getIntent(this),WhyParentPermissionActivity.REQUEST_CODE);
    }

    /**
     * Same routing as showMakePaymentScreen, except the parental lock is started without a result.
     */
    @Override
    public void showApprovalScreen() {
        if(preferencesManager.getProfile().getAccountType() == AccountType.school || preferencesManager.getProfile().getIsTeacher() == 1){
            Intent i =  new Intent(BaseActivity.this, AutoRenewSubscriptionActivity.class);
            i.putExtra("fromFragment",true);
            startActivity(i);
        }
        else startActivity(GromLockActivity.getIntent(this, false));
    }

    /**
     * Swaps the fragment in the main container. A main fragment first clears the whole back stack.
     * If the current fragment has the same class name, nothing happens, except for
     * NewFriendProfileFragment, which is always stacked so one friend's profile can open
     * another's. The class simple name is used as both the fragment tag and the back-stack entry
     * name.
     */
    protected void replaceFragment(BaseFragment fragment, boolean addToBackStack) {
        int containerId = getFragmentContainer();
        // getFragmentContainer returns 0 unless a subclass overrides it, so calling this from a
        // subclass without a container throws.
        if (containerId == 0) {
            throw new Resources.NotFoundException("Fragment id container not found!");
        }

        FragmentManager manager = getSupportFragmentManager();
        // The count is read before popping. popBackStack is asynchronous, so
        // getBackStackEntryAt(i) still sees the original entries during the loop.
        int backStackEntryCount = manager.getBackStackEntryCount();
        if (fragment.isMainFragment()) {
            for (int i = 0; i < backStackEntryCount; i += 1) {
                // Popping inclusively by each entry's id removes that entry and everything above
                // it, leaving an empty stack before the new main fragment is shown.
                manager.popBackStack(manager.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }

        FragmentTransaction transaction = manager.beginTransaction();

        // An empty container yields an empty tag, so any fragment counts as different and is
        // shown.
        String oldFragmentTag = "";
        if(manager.findFragmentById(containerId)!=null)
            oldFragmentTag = manager.findFragmentById(containerId).getClass().getSimpleName();

        if (!oldFragmentTag.equalsIgnoreCase(fragment.getClass().getSimpleName())) {
            if(addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.replace(containerId, fragment, fragment.getClass().getSimpleName());
            // commitAllowingStateLoss commits even after the activity's state has been saved,
            // instead of throwing. The transaction may then be lost if the activity is recreated.
            transaction.commitAllowingStateLoss();
        }else if(oldFragmentTag.equalsIgnoreCase("NewFriendProfileFragment")){
            transaction.addToBackStack(fragment.getClass().getSimpleName());
            transaction.replace(containerId, fragment, fragment.getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Works like replaceFragment against the parent container. A fragment whose class name matches
     * the current one is never replaced, including NewFriendProfileFragment.
     */
    protected void replaceParentFragment(BaseFragment fragment, boolean addToBackStack) {
        int containerId = getParentFragmentContainer();
        if (containerId == 0) {
            throw new Resources.NotFoundException("Fragment id container not found!");
        }

        FragmentManager manager = getSupportFragmentManager();
        int backStackEntryCount = manager.getBackStackEntryCount();
        if (fragment.isMainFragment()) {
            for (int i = 0; i < backStackEntryCount; i += 1) {
                // Here the loop index itself is passed to popBackStack, instead of an entry id
                // read from the stack.
                manager.popBackStack(i, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }

        FragmentTransaction transaction = manager.beginTransaction();
        String oldFragmentTag =
                manager.findFragmentById(containerId) != null
                        ? manager.findFragmentById(containerId).getClass().getSimpleName()
                        : "";

        if (!oldFragmentTag.equalsIgnoreCase(fragment.getClass().getSimpleName())) {
            if(addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.replace(containerId, fragment, fragment.getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Like replaceFragment, but add keeps the existing fragment in the container beneath the new
     * one. Both stay attached and both appear in fragmentList when their class names differ.
     */
    protected void addFragment(BaseFragment fragment, boolean addToBackStack) {
        int containerId = getFragmentContainer();
        if (containerId == 0) {
            throw new Resources.NotFoundException("Fragment id container not found!");
        }

        FragmentManager manager = getSupportFragmentManager();
        int backStackEntryCount = manager.getBackStackEntryCount();
        if (fragment.isMainFragment()) {
            for (int i = 0; i < backStackEntryCount; i += 1) {
                manager.popBackStack(i, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }

        FragmentTransaction transaction = manager.beginTransaction();
        String oldFragmentTag =
                manager.findFragmentById(containerId) != null
                        ? manager.findFragmentById(containerId).getClass().getSimpleName()
                        : "";

        if (!oldFragmentTag.equalsIgnoreCase(fragment.getClass().getSimpleName())) {
            if(addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Subclasses override these to return their container view ids. The default of 0 makes the
     * fragment methods throw.
     */
    protected int getFragmentContainer() {
        return 0;
    }
    protected int getParentFragmentContainer() {
        return 0;
    }

    /**
     * Default of zero for subclasses that do not track messages.
     */
    @Override
    public int getMessageCounter() {
        return 0;
    }

    /**
     * Unregisters the callback registered in onCreate, so no fragment events reach fragmentList
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(lifecycleCallback);
    }

    /**
     * Stores the id for later loadVideoAd calls, reapplies the video settings, starts loading and
     * replaces the video listeners. Because setListener replaces any earlier listener, only the
     * most recent initVideoAd call's listener tracks isAdLoading.
     */
    public void initVideoAd(int addid) {
        this.addid = addid;
        SAVideoAd.setConfigurationProduction();
        SAVideoAd.enableParentalGate();
        SAVideoAd.setParentalGate(true);
        SAVideoAd.load(addid, this);
        SAVideoAd.setListener(new SAInterface() {
            @Override
            public void onEvent(int i, SAEvent saEvent) {

                // adShown sets the flag, and every other event clears it. For example, adLoaded
                // arriving during playback would let loadVideoAd play again.
                switch (saEvent) {
                    case adShown:
                        isAdLoading = true;
                        break;
                    case adClosed:
                        isAdLoading = false;
                        break;
                    default:
                        isAdLoading = false;
                }
            }
        });

        // Applies the same account routing as the interstitial remove-ad listener in loadAd, for
        // the video activity's remove button.
        SAVideoAd.setRemoveButtonListner(new SAVideoActivity.onRemoveAdButtonClicked() {
            @Override
            public void onRemoveAdClicked() {
                if(preferencesManager.getProfile().getAccountType() == AccountType.teenager){
                    showBlockScreen();
                }
                else if(preferencesManager.getProfile().getAccountType() == AccountType.school || preferencesManager.getProfile().getIsTeacher() == 1){
                    Intent i =  new Intent(BaseActivity.this, AutoRenewSubscriptionActivity.class);
                    i.putExtra("fromFragment",true);
                    startActivity(i);
                }
                else startActivity(GromLockActivity.getIntent(BaseActivity.this, true));
            }
        });
    }
}
