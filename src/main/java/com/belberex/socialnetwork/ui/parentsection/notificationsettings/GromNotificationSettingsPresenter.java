/*
 * Loads and saves a parent's notification settings for their children through the data model, and
 * reports results to the view state. Each method builds a request and shows progress when it is
 * subscribed. The call runs on the IO scheduler, and its result is delivered on the main thread to
 * a callback wrapper bound to the view state. Each method then registers the disposable with the
 * base presenter.
 */
package com.belberex.socialnetwork.ui.parentsection.notificationsettings;

import androidx.annotation.NonNull;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.getnotificationsettings.NotificationSettingResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GromNotificationSettingsPresenter extends BasePresenter<GromNotificationSettingsView> {

    public GromNotificationSettingsPresenter(@NonNull ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Passes the unwrapped child list from the response to setChildList; the view then preselects
     * a child and may call getParentRequestList.
     */
    public void getChildList() {
        Disposable disposable = getComponentBridge()
                .getIDataModel()
                .getChildList()
                .doOnSubscribe(d -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<ProfileDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ProfileDto>> data) {
                        getViewState().setChildList(data.getData());
                    }
                });

        // addSubscription receives the only reference to this subscription kept by the presenter.
        addSubscription(disposable);
    }

    /**
     * Fetches the settings of the child with childId; the activity calls this whenever the
     * selected child changes in individual mode.
     */
    public void getParentRequestList(long childId) {
        Disposable disposable = getComponentBridge()
                .getIDataModel()
                .getParentNotificationSettings(childId)
                .doOnSubscribe(d -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<NotificationSettingResponse>(getViewState()) {
                    @Override
                    protected void onSuccess(NotificationSettingResponse data) {
                        getViewState().setChildNotificationSettings(data);
                    }
                });

        addSubscription(disposable);
    }

    public void saveNotificationSettings(Boolean followers, Boolean following, Boolean livePost, Boolean commentsMade,
                                         Boolean commentsReceived, Boolean message, int isSettingForAll, long userId) {
        Disposable disposable = getComponentBridge()
                .getIDataModel()
                .updateChildNotificationSettings(followers, following, livePost, commentsMade, commentsReceived, message,
                        isSettingForAll, userId)
                .doOnSubscribe(d -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // The success text is fixed here rather than read from the response, which
                        // is typed as Void.
                        getViewState().onSettingsUpdated("Notification Settings Saved Successfully.");
                    }
                });

        addSubscription(disposable);
    }
}
