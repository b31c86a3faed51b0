/*
 * Loads the current user's pending incoming friend requests and accepts or declines them.
 * BaseListPresenter supplies the current page and query that getObservable uses to build each list
 * request. Accept and decline each make one backend call only after permission access is granted.
 * On success they change the shared FriendDto's status and tell the view to redraw or drop that
 * row.
 */
package com.belberex.socialnetwork.ui.friends.request;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.FriendStatus;
import com.belberex.socialnetwork.network.response.friend.FriendDirection;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.FriendshipStatus;
import com.belberex.socialnetwork.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FriendRequestPresenter extends BaseListPresenter<FriendDto, FriendRequestView> {

    public FriendRequestPresenter(ComponentBridge applicationBridge) {
        super(applicationBridge);
    }

    @Override
    protected Observable<BaseResponse<List<FriendDto>>> getObservable() {
        // Only pending requests with direction to_me are fetched. Each returned item is then
        // marked requestFrom in place, and the same response object is passed on.
        return getComponentBridge().getIDataModel().getFriendList(getCurrentPage(), getQuery(), FriendshipStatus.pending, null, new FriendDirection[]{FriendDirection.to_me}).map(friendDtoBaseResponse -> {
            Utils.iterate(friendDtoBaseResponse.getData(), dto -> dto.setFriend(FriendStatus.requestFrom));
            return friendDtoBaseResponse;
        });
    }

    public void acceptRequest(FriendDto friend, int pos) {
        // The call is made only when getPermissionAccess reports access; otherwise nothing happens
        // and no progress is shown.
        getPermissionAccess((access) -> {
            Utils.condition(access, () -> {
                // The request runs on the io scheduler and its result is handled on the main
                // thread, where the view is touched. Progress is switched on as the subscription
                // starts.
                addSubscription(getComponentBridge().getIDataModel().acceptDeclineFriendship(friend.getId(), true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                            @Override
                            protected void onSuccess(Void aVoid) {
                                // On success the notification for this friend id is removed and
                                // the same FriendDto is marked friends. The row at pos is then
                                // redrawn rather than removed.
                                removeNotification(friend.getId());
                                friend.setFriend(FriendStatus.friends);
                                getViewState().updateItem(friend, pos);
                            }
                        }));
            });
        });
    }

    public void declineRequest(FriendDto friend, int pos) {
        getPermissionAccess((access) -> {
            Utils.condition(access, () -> {
                addSubscription(getComponentBridge().getIDataModel().acceptDeclineFriendship(friend.getId(), false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                            @Override
                            protected void onSuccess(Void aVoid) {
                                // Decline marks the item none and removes its row, so the rows
                                // after it move up by one position.
                                removeNotification(friend.getId());
                                friend.setFriend(FriendStatus.none);
                                getViewState().removeItem(pos);
                            }
                        }));
            });
        });
    }
}
