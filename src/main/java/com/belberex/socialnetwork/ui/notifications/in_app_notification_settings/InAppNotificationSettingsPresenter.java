/*
 * Turns the eight toggle values into a Notifications object and stores it in local preferences. It
 * then sends that object to the server as a profile update carrying only these settings. The
 * request runs on the io scheduler, and results arrive on the main thread. Progress is shown when
 * the request starts, and only a successful reply tells the view to report the save as done.
 */
package com.belberex.socialnetwork.ui.notifications.in_app_notification_settings;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.ErrorResponse;
import com.belberex.socialnetwork.network.response.notifications.Notifications;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InAppNotificationSettingsPresenter extends BasePresenter<InAppNotificationSettingsView> {

    public InAppNotificationSettingsPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void save(boolean vSomeoneSentYouMessage,
                     boolean vSomeoneRepliedToMessage,
                     boolean vSomeoneLikeYourPost,
                     boolean vSomeoneCommentedOnYourPost,
                     boolean vSomeoneWantToFollowYou,
                     boolean vSomeoneStopFollowingYou,
                     boolean vChannelFollowNewPost,
                     boolean vSomeoneReportedYourPost) {
        Notifications notifications = new Notifications();
        notifications.setSentMsg(vSomeoneSentYouMessage);
        notifications.setRepliedMsg(vSomeoneRepliedToMessage);
        notifications.setLikedPost(vSomeoneLikeYourPost);
        notifications.setCommentedOnPost(vSomeoneCommentedOnYourPost);
        notifications.setFollowRequest(vSomeoneWantToFollowYou);
        notifications.setStoppedFollowing(vSomeoneStopFollowingYou);
        notifications.setGromTvNewPost(vChannelFollowNewPost);
        notifications.setReportedPost(vSomeoneReportedYourPost);

        // Preferences are updated before the request, so the local copy changes even when the
        // server call later fails.
        getComponentBridge().getPreferences().setInAppNotifications(notifications);

        saveData(notifications);
    }

    private void saveData(final Notifications pushNotifications) {
        final ProfileDto profileDto = new ProfileDto();
        // Only the in-app settings are filled in on this fresh ProfileDto.
        profileDto.setInAppNotificationSettings(pushNotifications);

        addSubscription(getComponentBridge().getIDataModel().updateMyProfile(profileDto)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        // On success, the screen is closed through the view state.
                        InAppNotificationSettingsPresenter.this.getViewState().setViewSavedStatus();
                    }

                    @Override
                    protected void onError(ErrorResponse error) {
                        // Errors go to the wrapper's own handling and never reach
                        // setViewSavedStatus, so the screen stays open with the user's choices
                        // still set.
                        super.onError(error);
                    }
                })
        );
    }
}
