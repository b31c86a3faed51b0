/*
 * Runs the find-friends screen's network work. Each public method starts one request through the
 * data model held by the component bridge, runs it on the io scheduler, observes the result on the
 * Android main thread and registers the subscription with addSubscription. Results reach the
 * screen through getViewState(), so every view call is recorded as a command and can be replayed.
 * getUsers is the exception: it hands its results to the caller's own callback and never touches
 * the view state.
 */
package com.belberex.socialnetwork.ui.friends.find_friends;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.friend.FindFriends;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FindFriendsPresenterNew extends BasePresenter<FindFriendsViewNew> {

    public FindFriendsPresenterNew(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * On success, the same list object goes first to setFindFriendsData and then to
     * setStaticListData, so any view, or any queued replay, receives the two calls in that order.
     */
    public void getFindFriendsList(int page) {
        addSubscription(getComponentBridge().getIDataModel()
                .getFindFriendList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<FindFriends>>(getViewState()) {

                    @Override
                    protected void onSuccess(List<FindFriends> data) {
                        getViewState().setFindFriendsData(data);
                        getViewState().setStaticListData(data);
                    }
                }));
    }

    /**
     * The caller's callback gets the result directly. The arguments reach getUsersFindFriends in
     * the order page, then search, which is not the order this method takes them. The third
     * argument is passed unchanged.
     */
    public void getUsers(String search, int page, ListCallbackWrapper<List<FindFriends>> listner) {
        addSubscription(getComponentBridge().getIDataModel()
                .getUsersFindFriends(page, search, "1|2|3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner));
    }

    /**
     * doOnSubscribe shows progress as soon as the subscription starts, before any response. On
     * success, only the status of the first entry in the response list is used, so the list must
     * hold at least one entry. childposition is passed back unchanged.
     */
    public void saveFollowUnfollow(String userIds, int isStartFollowingGromScreen, int isFollowUnFollow, int childposition) {
        addSubscription(getComponentBridge().getIDataModel()
                .saveUserFollowingUnFollow(userIds,isStartFollowingGromScreen,isFollowUnFollow)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<FindFriends>>(getViewState()) {

                    @Override
                    protected void onSuccess(List<FindFriends> data) {
                        getViewState().setFollowUnFollow(childposition,data.get(0).getStatus());
                    }
                }));
    }

    public void unblockUser(long userId,int position,FindFriends friends){
        addSubscription(getComponentBridge().getIDataModel()
                .unblockUser(userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void data) {
                        // Progress is hidden before onUnblock, so a view, or a queued replay, sees
                        // the two calls in that order.
                        getViewState().showProgress(false);
                        getViewState().onUnblock(position);
                    }
                }));
    }
}
