/*
 * Supplies the friend-list base presenter with the data source for the start-following screen and
 * saves the user's chosen follows. getObservable decides what each page request returns.
 * saveFollowers sends the "|"-joined user IDs and afterwards always moves the view to the main
 * screen.
 */
package com.belberex.socialnetwork.ui.start_following;

import android.text.TextUtils;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.friend.FindFriends;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.ui.friends.BaseFriendListControlPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class StartFollowingPresenter extends BaseFriendListControlPresenter<StartFollowingView> {

    public StartFollowingPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    @Override
    protected Observable<BaseResponse<List<FriendDto>>> getObservable() {
        // Only whether the query is empty matters. Its text is not passed on: a non-empty query
        // fetches followers for the current page, and an empty one yields a single response
        // holding an empty list.
        return (!TextUtils.isEmpty(getQuery()))
                ? getComponentBridge().getIDataModel().getFollowers(getCurrentPage())
                : Observable.create(emitter -> {
                    emitter.onNext(new BaseResponse<>(Collections.emptyList(), true));
                });
    }

    public void saveFollowers(final String userids, int isStartFollowingGromScreen) {
        // The request runs on the io scheduler, and progress is shown as soon as it is subscribed.
        // Results are delivered on the main thread, where the view can be touched.
        addSubscription(getComponentBridge().getIDataModel().saveUserFollowingUnFollow(userids, isStartFollowingGromScreen, 0)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    getViewState().showProgress(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<FindFriends>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<FindFriends> data) {
                        StartFollowingPresenter.this.getViewState().goToMainActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure leads to the main screen just as success does, so tapping Follow
                        // leaves this screen whatever the server answers.
                        StartFollowingPresenter.this.getViewState().goToMainActivity();
                    }
                })
        );
    }
}
