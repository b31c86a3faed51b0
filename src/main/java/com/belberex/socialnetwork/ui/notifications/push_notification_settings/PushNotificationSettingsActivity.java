/*
 * Shows eight push notification toggles, fills them from the settings stored in preferences, and
 * on save passes their values to the presenter. The presenter stores and uploads them and then
 * calls setViewSavedStatus, which closes the screen with RESULT_OK. Teen accounts see only the
 * channel-post toggle; the other seven are hidden and forced off, so a save from such an account
 * sends false for them. The toolbar gets a left-to-right gradient from the profile's two
 * background colors.
 */
package com.belberex.socialnetwork.ui.notifications.push_notification_settings;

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

/***
 * Screen for toggling push notification settings
 */
@SuppressWarnings("ALL")
public class PushNotificationSettingsActivity extends BaseActivity implements PushNotificationSettingsView {

    /**
     * Public request code; on a successful save the screen finishes with RESULT_OK.
     */
    public static final int REQUEST_CODE = 1423;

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

    /**
     * Assigned by the Moxy presenters binder, which writes this field directly.
     */
    @InjectPresenter
    public PushNotificationSettingsPresenter presenter;

    public static Intent getIntent(Context context) {
        return new Intent(context, PushNotificationSettingsActivity.class);
    }

    @ProvidePresenter
    public PushNotificationSettingsPresenter providePresenter() {
        // Casts the Application to ComponentBridge, so the app's Application class must implement
        // it.
        return new PushNotificationSettingsPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        ViewUtils.colorStatusBar(this, R.color.colorToolbar);

        // The toggles start from the locally stored copy, which the presenter's save overwrites
        // before its network call.
        Notifications notifications = presenter.getComponentBridge().getPreferences().getPushNotifications();
        Log.d("Push Notification: ", notifications.getRepliedMsg().toString());
        vSomeoneSentYouMessage.setValue(notifications.getSentMsg());
        vSomeoneRepliedToMessage.setValue(notifications.getRepliedMsg());
        vSomeoneLikeYourPost.setValue(notifications.getLikedPost());
        vSomeoneCommentedOnYourPost.setValue(notifications.getCommentedOnPost());
        vSomeoneWantToFollowYou.setValue(notifications.getFollowRequest());
        vSomeoneStopFollowingYou.setValue(notifications.getStoppedFollowing());
        vChannelFollowNewPost.setValue(notifications.getGromTvNewPost());
        vSomeoneReportedYourPost.setValue(notifications.getReportedPost());

        // A color string that cannot be parsed is caught inside setProfileBackgroundColor, and the
        // toolbar keeps its layout background.
        setProfileBackgroundColor(presenter.getComponentBridge().getPreferences().getProfile().getBackgroundColor().getTop(), presenter.getComponentBridge().getPreferences().getProfile().getBackgroundColor().getBottom());
        addScreenName("Push notification setting screen");

        // For teen accounts the channel toggle stays visible with its stored value, and every
        // other toggle is hidden and set to false, so a save sends false for those seven whatever
        // was stored.
        if(presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.teenager) {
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

    /**
     * start is the left color and end the right; Color.parseColor throws IllegalArgumentException
     * on an unknown format such as "#12", and the catch leaves the toolbar unchanged.
     */
    private void setProfileBackgroundColor(String start, String end){
        try {
            int[] colors = {Color.parseColor(start), Color.parseColor(end)};
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gd.setCornerRadius(0f);
            toolbar.setBackground(gd);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivBack)
    protected void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.tvSave)
    protected void onSave() {
        // The argument order must match the presenter's save parameters; all eight are booleans,
        // so a swap would still compile.
        presenter.save(
                vSomeoneSentYouMessage.getValue(),
                vSomeoneRepliedToMessage.getValue(),
                vSomeoneLikeYourPost.getValue(),
                vSomeoneCommentedOnYourPost.getValue(),
                vSomeoneWantToFollowYou.getValue(),
                vSomeoneStopFollowingYou.getValue(),
                vChannelFollowNewPost.getValue(),
                vSomeoneReportedYourPost.getValue());
    }

    /**
     * Called by the presenter once the profile update succeeds.
     */
    @Override
    public void setViewSavedStatus() {
        setResult(RESULT_OK);
        finish();
    }
}
