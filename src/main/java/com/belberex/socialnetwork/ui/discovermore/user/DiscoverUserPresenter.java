/*
 * Loads pages of discover-more user search results and sends follow requests. BaseListPresenter
 * calls getObservable with its own page and query. saveFollowUnfollow runs a separate request and
 * reports the new follow status of one row back to the view.
 */
package com.belberex.socialnetwork.ui.discovermore.user;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.friend.FindFriends;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DiscoverUserPresenter extends BaseListPresenter<DiscoveryModel, DiscoverUserView> {

    public DiscoverUserPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    @Override
    protected Observable<BaseResponse<List<DiscoveryModel>>> getObservable() {
        // The current page and query are read each time a request is built, so every page uses the
        // latest paging position.
        return getComponentBridge().getIDataModel().getDiscoverMoreUserSearch(getCurrentPage(),getQuery());
    }

    public void saveFollowUnfollow(String userid, int isStartFollowingGromScreen, int isUnfollow, int childPosition) {
        // The request runs on an io thread and its result is handled on the main thread. Progress
        // is shown as soon as it is subscribed.
        addSubscription(getComponentBridge().getIDataModel()
                .saveUserFollowingUnFollow(userid,isStartFollowingGromScreen,isUnfollow)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<FindFriends>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<FindFriends> data) {
                        // Only the first FindFriends status is used, so the list must not be
                        // empty. childPosition is passed through so the fragment updates the row
                        // that was tapped.
                        getViewState().setFollowUnFollow(childPosition,data.get(0).getStatus());
                    }
                }));
    }


}
