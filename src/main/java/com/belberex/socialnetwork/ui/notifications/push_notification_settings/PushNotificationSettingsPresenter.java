/*
 * Turns the eight toggle values into a Notifications object, writes it to local preferences first,
 * then sends it in a ProfileDto through updateMyProfile. Progress is shown when the request is
 * subscribed. The request runs on the io scheduler and its result is delivered on the main thread.
 * On success the view is told to close; on error the call goes to SingleCallbackWrapper's own
 * handling.
 */
package com.belberex.socialnetwork.ui.notifications.push_notification_settings;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.ErrorResponse;
import com.belberex.socialnetwork.network.response.notifications.Notifications;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/***
 * Stores push notification settings locally and saves them to the profile
 */
public class PushNotificationSettingsPresenter extends BasePresenter<PushNotificationSettingsView> {

    public PushNotificationSettingsPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void save(boolean someoneSentYouMessage,
                     boolean someoneRepliedToMessage,
                     boolean someoneLikeYourPost,
                     boolean someoneCommentedOnYourPost,
                     boolean someoneWantToFollowYou,
                     boolean someoneStopFollowingYou,
                     boolean channelFollowNewPost,
                     boolean someoneReportedYourPost
                                      ) {
        Notifications notifications = new Notifications();
        notifications.setSentMsg(someoneSentYouMessage);
        notifications.setRepliedMsg(someoneRepliedToMessage);
        notifications.setLikedPost(someoneLikeYourPost);
        notifications.setCommentedOnPost(someoneCommentedOnYourPost);
        notifications.setFollowRequest(someoneWantToFollowYou);
        notifications.setStoppedFollowing(someoneStopFollowingYou);
        notifications.setGromTvNewPost(channelFollowNewPost);
        notifications.setReportedPost(someoneReportedYourPost);
        // Stored before the upload, so the screen reopens with these values even if the request
        // fails.
        getComponentBridge().getPreferences().setPushNotifications(notifications);
        saveData(notifications);
    }

    private void saveData(Notifications notifications) {
        // Only the push settings are set on this ProfileDto; its other fields keep whatever a new
        // instance holds.
        ProfileDto profileDto = new ProfileDto();
        profileDto.setPushNotificationSettings(notifications);
        // The resulting disposable is handed to BasePresenter through addSubscription.
        addSubscription(getComponentBridge().
                getIDataModel().
                updateMyProfile(profileDto).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(disposable -> getViewState().showProgress(true)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        // The returned ProfileDto is not used; the view only finishes with
                        // RESULT_OK.
                        getViewState().setViewSavedStatus();
                    }

                    @Override
                    protected void onError(ErrorResponse error) {
                        // Only delegates to the wrapper's default error handling, so the screen
                        // stays open.
                        super.onError(error);
                    }
                }));

    }
}
