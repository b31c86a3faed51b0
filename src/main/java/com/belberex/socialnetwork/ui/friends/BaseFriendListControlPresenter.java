/*
 * Gives any friend-list presenter eight actions on one FriendDto row: add or remove a friend
 * request, accept a request, end a friendship, follow or unfollow, and block or unblock. Each
 * action makes one IDataModel call on the io scheduler, delivers the result on the Android main
 * thread, shows progress as it subscribes, and registers the subscription through addSubscription.
 * The row changes only in onSuccess, where its friend, subscribe or block field is set to the new
 * state and the view redraws the row at pos. A failed call leaves the item as it was.
 */
package com.belberex.socialnetwork.ui.friends;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.FriendStatus;
import com.belberex.socialnetwork.network.response.friend.BlockStatus;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Generic over the view, so each subclass can use its own BaseListView of FriendDto; every update
 * here goes through showProgress and updateItem on that view state.
 */
public abstract class BaseFriendListControlPresenter<V extends BaseListView<FriendDto>> extends BaseListPresenter<FriendDto, V> {

    public BaseFriendListControlPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /* Friends */
    public void addFriendRequest(final FriendDto item, final int pos) {
        // Only this action and confirmPending go through getPermissionAccess; the request is built
        // inside the lambda, so no call is made until the permission callback hands its flag b to
        // Utils.condition.
        getPermissionAccess(b -> Utils.condition(b, () -> addSubscription(getComponentBridge().getIDataModel()
                .addRemoveFriendRequest(item.getId(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // Marks the row as an outgoing request once the server call succeeds, so
                        // the button can change without reloading the list; pos must still be the
                        // row's index when this runs.
                        item.setFriend(FriendStatus.myRequest);
                        getViewState().updateItem(item, pos);
                    }
                }))));
    }

    /**
     * Ends an existing friendship through removeFriendship and resets the row's status to none on
     * success.
     */
    public void removeFriend(final FriendDto item, final int pos) {
        addSubscription(getComponentBridge().getIDataModel()
                .removeFriendship(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        item.setFriend(FriendStatus.none);
                        getViewState().updateItem(item, pos);
                    }
                }));
    }

    /**
     * Uses the same addRemoveFriendRequest call as addFriendRequest, passing false instead of
     * true, and resets the row to FriendStatus.none, the same end state as removeFriend.
     */
    public void removePending(final FriendDto item, final int pos) {
        addSubscription(getComponentBridge().getIDataModel()
                .addRemoveFriendRequest(item.getId(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        item.setFriend(FriendStatus.none);
                        getViewState().updateItem(item, pos);
                    }
                }));
    }

    /**
     * Accepts an incoming request with acceptDeclineFriendship(id, true), behind the same
     * permission check as addFriendRequest, and marks the row as friends on success.
     */
    public void confirmPending(final FriendDto item, final int pos) {
        getPermissionAccess(b -> Utils.condition(b, () -> addSubscription(getComponentBridge().getIDataModel()
                .acceptDeclineFriendship(item.getId(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        item.setFriend(FriendStatus.friends);
                        getViewState().updateItem(item, pos);
                    }
                }))));
    }

    /**
     * Follow and unfollow change only the subscribe flag and leave the friend status as it is.
     */
    public void followFriend(final FriendDto item, final int pos) {
        addSubscription(getComponentBridge().getIDataModel()
                .followUser(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        item.setSubscribe(true);
                        getViewState().updateItem(item, pos);
                    }
                }));
    }

    public void unfollowFriend(final FriendDto item, final int pos) {
        addSubscription(getComponentBridge().getIDataModel()
                .unfollowUser(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        item.setSubscribe(false);
                        getViewState().updateItem(item, pos);
                    }
                }));
    }

    /**
     * Blocking and unblocking set BlockStatus.myBlock or none on the item; the friend and
     * subscribe fields are not changed locally.
     */
    public void blockFriend(final FriendDto item, final int pos) {
        addSubscription(getComponentBridge().getIDataModel()
                .blockUser(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        item.setBlockStatus(BlockStatus.myBlock);
                        getViewState().updateItem(item, pos);
                    }
                }));
    }

    public void unblockFriend(final FriendDto item, final int pos) {
        addSubscription(getComponentBridge().getIDataModel()
                .unblockUser(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        item.setBlockStatus(BlockStatus.none);
                        getViewState().updateItem(item, pos);
                    }
                }));
    }

}
