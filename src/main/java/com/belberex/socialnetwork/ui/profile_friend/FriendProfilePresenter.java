/*
 * Drives the friend profile screen: each public method starts one RxJava Single from the data
 * model reached through ComponentBridge, runs it on the io scheduler, delivers the result on the
 * Android main thread and hands the disposable to BasePresenter through addSubscription. Results
 * reach the view only through getViewState(), so they pass through FriendProfileView$$State and
 * are queued when no view is attached. Each request shows progress when it is subscribed, and
 * SingleCallbackWrapper is given the view state while only onSuccess is overridden here. Block,
 * unblock and report hide progress on success and then call loadOtherUserData, so a fresh
 * FriendDto reaches setFriendProfileData after each of these actions.
 */
package com.belberex.socialnetwork.ui.profile_friend;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.request.ReportRequest;
import com.belberex.socialnetwork.network.request.ReportType;
import com.belberex.socialnetwork.network.response.friend.FindFriends;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FriendProfilePresenter extends BasePresenter<FriendProfileView> {

    public FriendProfilePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * The id arrives as a String while the other methods take numeric ids; the block, unblock and
     * report paths convert with String.valueOf, so for example 42L becomes "42" before this
     * request is made.
     */
    public void loadOtherUserData(String userId) {
        addSubscription(getComponentBridge().getIDataModel()
                .getFriendProfile(userId)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<FriendDto>(getViewState()) {
                    @Override
                    protected void onSuccess(FriendDto data) {
                        getViewState().setFriendProfileData(data);
                    }
                }));
    }

    /**
     * The page number and user id are passed straight to the data model, so paging state lives
     * with the caller; the returned list is handed unchanged to setUserPosts.
     */
    public void getUserPosts(int page, int userId) {
        addSubscription(getComponentBridge().getIDataModel()
                .getUserPosts(page, userId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<PostDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<PostDto> data) {
                        getViewState().setUserPosts(data);
                    }
                }));
    }

    /**
     * The id string and the two int flags are forwarded exactly as given; the returned
     * List<FindFriends> is not read, and success only tells the view through
     * onFollowUnFollowClicked.
     */
    public void saveFollowUnfollow(String userids, int isStartFollowingGromScreen, int isUnFollow) {
        addSubscription(getComponentBridge().getIDataModel()
                .saveUserFollowingUnFollow(userids, isStartFollowingGromScreen, isUnFollow)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<FindFriends>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<FindFriends> data) {
                        getViewState().onFollowUnFollowClicked();
                    }
                }));

    }
    public void blockUser(long userid) {

        addSubscription(getComponentBridge().getIDataModel()
                .blockUser(userid)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // Progress is turned off and the reload right after turns it on again
                        // through loadOtherUserData's doOnSubscribe, so the view receives
                        // showProgress(false) and then showProgress(true).
                        getViewState().showProgress(false);
                        loadOtherUserData(String.valueOf(userid));
                    }
                }));
    }
    /**
     * Same sequence as blockUser, using the unblock request; success also ends in a profile reload
     * for the same id.
     */
    public void unblockUser(long userid) {
        addSubscription(getComponentBridge().getIDataModel()
                .unblockUser(userid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().showProgress(false);

                        loadOtherUserData(String.valueOf(userid));
                    }
                }));
    }

    public void reportUser(int userid) {
        // The request pairs the numeric id with ReportType.ReportUser, and only this object is
        // sent to the data model.
        ReportRequest request = new ReportRequest(userid, ReportType.ReportUser);
        addSubscription(getComponentBridge().getIDataModel()
                .reportUser(request)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().showProgress(false);
                        // Here the id is an int, so for example 7 reloads the profile with "7",
                        // following the same hide-then-reload order as blockUser.
                        loadOtherUserData(String.valueOf(userid));
                    }
                }));
    }

}
