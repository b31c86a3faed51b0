/*
 * Shows eight on/off toggles for kinds of in-app notification. They are filled from the locally
 * stored Notifications when the screen is created, and their current values go to the presenter
 * when Save is tapped. The toolbar gets a left-to-right gradient built from the profile's two
 * background colours. On a successful save the presenter calls setViewSavedStatus, which hands
 * RESULT_OK back to the caller and closes the screen.
 */
package com.belberex.socialnetwork.ui.notifications.in_app_notification_settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.notifications.Notifications;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.FieldToggleView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class InAppNotificationSettingsActivity extends BaseActivity implements InAppNotificationSettingsView {

    public static final int REQUEST_CODE = 1423;

    /**
     * Moxy fills this through the presenter binder, which calls providePresenter. It must stay
     * public because the binder assigns it directly.
     */
    @InjectPresenter
    public InAppNotificationSettingsPresenter presenter;

    @BindView(R.id.vSomeoneSentYouMessage)
    protected FieldToggleView vSomeoneSentYouMessage;
    @BindView(R.id.vSomeoneRepliedToMessage)
    protected FieldToggleView vSomeoneRepliedToMessage;
    @BindView(R.id.vSomeoneLikeYourPost)
    protected FieldToggleView vSomeoneLikeYourPost;
    @BindView(R.id.vSomeoneCommentedOnYourPost)
    protected FieldToggleView vSomeoneCommentedOnYourPost;
    @BindView(R.id.vSomeoneWantToFollowYou)
    protected FieldToggleView vSomeoneWantToFollowYou;
    @BindView(R.id.vSomeoneStopFollowingYou)
    protected FieldToggleView vSomeoneStopFollowingYou;
    @BindView(R.id.vChannelFollowNewPost)
    protected FieldToggleView vChannelFollowNewPost;
    @BindView(R.id.vSomeoneReportedYourPost)
    protected FieldToggleView vSomeoneReportedYourPost;

    @BindView(R.id.toolbar)
    protected RelativeLayout toolbar;

    public static Intent getIntent(Context context) {
        return new Intent(context, InAppNotificationSettingsActivity.class);
    }

    @ProvidePresenter
    public InAppNotificationSettingsPresenter providePresenter() {
        // The Application is cast to ComponentBridge, so the app's Application class must
        // implement it, or this throws ClassCastException.
        return new InAppNotificationSettingsPresenter((ComponentBridge) getApplication()); //init presenter
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_notification);
        // Binding must come after setContentView, because it looks the views up in the window's
        // decor view and fails on any required view that is not yet inflated.
        ButterKnife.bind(this);
        ViewUtils.colorStatusBar(this, R.color.colorToolbar);

        // Reads the saved settings from local preferences. The toggles therefore show what was
        // last stored, including values written by presenter.save even when the server update then
        // failed.
        Notifications notifications = presenter.getComponentBridge().getPreferences().getInAppNotifications();
        Log.d("In App Notification: ",notifications.getRepliedMsg().toString());
        vSomeoneSentYouMessage.setValue(notifications.getSentMsg());
        vSomeoneRepliedToMessage.setValue(notifications.getRepliedMsg());
        vSomeoneLikeYourPost.setValue(notifications.getLikedPost());
        vSomeoneCommentedOnYourPost.setValue(notifications.getCommentedOnPost());
        vSomeoneWantToFollowYou.setValue(notifications.getFollowRequest());
        vSomeoneStopFollowingYou.setValue(notifications.getStoppedFollowing());
        vChannelFollowNewPost.setValue(notifications.getGromTvNewPost());
        vSomeoneReportedYourPost.setValue(notifications.getReportedPost());
        // Example: a top of "#FF0000" and a bottom of "#0000FF" give a toolbar shading from red on
        // the left to blue on the right.
        setProfileBackgroundColor(presenter.getComponentBridge().getPreferences().getProfile().getBackgroundColor().getTop(), presenter.getComponentBridge().getPreferences().getProfile().getBackgroundColor().getBottom());

        addScreenName("In-App notification setting screen");

        // For teenager accounts, seven toggles are hidden and set to false, while the channel
        // new-post toggle stays visible and keeps its stored value. A save from such an account
        // therefore sends false for every hidden kind.
        if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.teenager) {
            vSomeoneSentYouMessage.setVisibility(View.GONE);
            vSomeoneRepliedToMessage.setVisibility(View.GONE);
            vSomeoneLikeYourPost.setVisibility(View.GONE);
            vSomeoneCommentedOnYourPost.setVisibility(View.GONE);
            vSomeoneWantToFollowYou.setVisibility(View.GONE);
            vSomeoneStopFollowingYou.setVisibility(View.GONE);
            vChannelFollowNewPost.setVisibility(View.VISIBLE);
            vSomeoneReportedYourPost.setVisibility(View.GONE);

            vSomeoneSentYouMessage.setValue(false);
            vSomeoneRepliedToMessage.setValue(false);
            vSomeoneLikeYourPost.setValue(false);
            vSomeoneCommentedOnYourPost.setValue(false);
            vSomeoneWantToFollowYou.setValue(false);
            vSomeoneStopFollowingYou.setValue(false);
            vChannelFollowNewPost.setValue(notifications.getGromTvNewPost());
            vSomeoneReportedYourPost.setValue(false);
        }
    }

    private void setProfileBackgroundColor(String top, String bottom) {
        try {
            // Color.parseColor throws IllegalArgumentException on a malformed or unknown colour
            // string. The catch then leaves the toolbar with its layout background instead of
            // crashing the screen.
            int[] colors = {Color.parseColor(top), Color.parseColor(bottom)};
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    colors);
            gd.setCornerRadius(0f);
            toolbar.setBackground(gd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivBack)
    protected void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.tvSave)
    protected void onSave() {
        // The arguments follow the exact order of the save parameters. All eight are booleans, so
        // swapping two still compiles but stores the wrong setting.
        presenter.save(vSomeoneSentYouMessage.getValue(),
                vSomeoneRepliedToMessage.getValue(),
                vSomeoneLikeYourPost.getValue(),
                vSomeoneCommentedOnYourPost.getValue(),
                vSomeoneWantToFollowYou.getValue(),
                vSomeoneStopFollowingYou.getValue(),
                vChannelFollowNewPost.getValue(),
                vSomeoneReportedYourPost.getValue());
    }

    @Override
    public void setViewSavedStatus() {
        // This is reached from the presenter's success callback, so the caller that started this
        // screen for a result gets RESULT_OK only after the server accepted the update.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
