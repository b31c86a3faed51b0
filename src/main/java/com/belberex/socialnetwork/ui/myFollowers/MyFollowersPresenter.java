/*
 * Loads a user's follower list and a friend profile, and sends follow or unfollow changes, through
 * the data model. Results reach the view through Moxy's view state. Each request runs on the io
 * scheduler, delivers on the main thread and is registered with addSubscription.
 * SingleCallbackWrapper receives the view state, and only the success handling is written here.
 */
package com.belberex.socialnetwork.ui.myFollowers;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.friend.FindFriends;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.UserFriends;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyFollowersPresenter extends BasePresenter<MyFollowersView> {

    public MyFollowersPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void loadFriendList(String type, String userId) {
        addSubscription(getComponentBridge().getIDataModel().getUserFriendList(type, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<UserFriends>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<UserFriends> data) {
                        getViewState().showProgress(false);
                        getViewState().setFriendList(data);
                    }
                }));
    }

    /**
     * Fetches one profile and shows progress when subscribed; the result goes to setUserData.
     */
    public void loadData(String userid) {
        addSubscription(getComponentBridge().getIDataModel().getFriendProfile(userid)
                .doOnSubscribe(
                        disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<FriendDto>(getViewState()) {
                    @Override
                    protected void onSuccess(FriendDto data) {
                        getViewState().setUserData(data);
                    }
                }));
    }

    /**
     * childPosition is not sent to the server; it is kept in the callback so the reply can restyle
     * the same row.
     */
    public void saveFollowUnfollow(String userids, int isStartFollowingGromScreen, int isUnFollow, int childPosition) {

        addSubscription(getComponentBridge().getIDataModel().saveUserFollowingUnFollow(userids, isStartFollowingGromScreen, isUnFollow)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(
                        disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<FindFriends>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<FindFriends> data) {
                        // Reads only the first element's status, so the reply needs at least one
                        // entry; for example, a status of "2" makes the row show Requested.
                        getViewState().setFollowUnFollow(childPosition, data.get(0).getStatus());
                    }
                }));

    }
}
