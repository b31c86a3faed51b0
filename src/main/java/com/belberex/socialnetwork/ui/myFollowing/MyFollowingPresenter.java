/*
 * Fetches a profile and a followed-user list, and saves follow changes, through the data model
 * exposed by ComponentBridge. Each request subscribes on the io scheduler, delivers on the main
 * thread and is registered through addSubscription. Results go to the view state, and errors are
 * handled by SingleCallbackWrapper, which is given that view state. Progress is shown when
 * loadData or saveFollowUnfollow subscribes, and it is hidden when the list arrives.
 */
package com.belberex.socialnetwork.ui.myFollowing;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.friend.FindFriends;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.UserFriends;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyFollowingPresenter extends BasePresenter<MyFollowingView> {


    public MyFollowingPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    /**
     * type and userid are passed through unchanged; the fragment sends "2" and the user id as a
     * string.
     */
    public void loadFriendList(String type, String userid) {
        addSubscription(getComponentBridge().getIDataModel().getUserFriendList(type, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<UserFriends>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<UserFriends> data) {
                        // No showProgress(true) happens here; this hides the indicator that
                        // loadData turned on.
                        getViewState().showProgress(false);
                        getViewState().setFriendList(data);
                    }
                }));
    }

    public void loadData(String userId) {
        addSubscription(getComponentBridge().getIDataModel().getFriendProfile(userId)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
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
     * isStartFollowingGromScreen and isUnfollow are forwarded as given. adapterPosition is only
     * kept so the result can target the tapped row.
     */
    public void saveFollowUnfollow(String uid, int isStartFollowingGromScreen, int isUnfollow, int adapterPosition) {
        addSubscription(getComponentBridge().getIDataModel().saveUserFollowingUnFollow(uid, isStartFollowingGromScreen, isUnfollow)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<FindFriends>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<FindFriends> data) {
                        // Only the first element's status is read, and it goes to the view
                        // together with the position captured at request time.
                        getViewState().setFollowUnFollow(adapterPosition, data.get(0).getStatus());
                    }
                }));

    }

}
