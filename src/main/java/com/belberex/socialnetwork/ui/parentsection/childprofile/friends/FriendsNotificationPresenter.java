/*
 * Drives the child notification screen: it pages the child's notifications through
 * BaseListPresenter, marks a notification viewed, and searches the child's friends. Each request
 * here runs on the io scheduler, is delivered on the Android main thread and is registered through
 * addSubscription. Results reach the fragment through the view state.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.friends;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FriendsNotificationPresenter extends BaseListPresenter<ChildActivities, FriendsNotificationView> {

    /**
     * Fixed at construction from the fragment's arguments and used for every notification page.
     */
    private long childid;

    public FriendsNotificationPresenter(ComponentBridge componentBridge, long childid) {
        super(componentBridge);
        this.childid = childid;
    }

    @Override
    protected Observable<BaseResponse<List<ChildActivities>>> getObservable() {
        // Called for each page; the second argument is the constant 2, and the page index comes
        // from getCurrentPage.
        return getComponentBridge().getIDataModel().getParentNotification(childid, 2, getCurrentPage());
    }

    public void saveNotificationViewAction(int isViewed, int id) {

        addSubscription(getComponentBridge().getIDataModel().saveNotificationViewAction(isViewed, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // The fragment answers by resetting to page 0 and reloading, so the item
                        // shows its new viewed state.
                        getViewState().onViewStatusUpdated("Notification Status Saved Successfully.");
                    }
                }));
    }

    public void getFriendList(long childId, String search) {

        // The search text is passed as typed; the fragment sends an empty string for the
        // unfiltered list.
        addSubscription(getComponentBridge().getIDataModel().getFriendListOfChild(childId, search, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<FriendDto>>(getViewState()) {

                    @Override
                    protected void onSuccess(List<FriendDto> data) {
                        getViewState().onFriendsListFetched(data);
                    }
                }));

    }

}
