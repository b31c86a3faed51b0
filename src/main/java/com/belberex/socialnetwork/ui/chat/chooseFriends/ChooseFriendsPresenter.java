/*
 * Loads the friends shown on the choose-friends screen and unblocks them on request.
 * BaseListPresenter handles paging and the query, and getObservable supplies a friend-list request
 * for the current page and query, limited to the friend status. unblockFriend runs its request on
 * the IO scheduler, shows progress on subscribe, and on success changes the friend's block status
 * locally. It then pushes the updated row back to the view.
 */
package com.belberex.socialnetwork.ui.chat.chooseFriends;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.friend.BlockStatus;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.FriendshipStatus;
import com.belberex.socialnetwork.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChooseFriendsPresenter extends BaseListPresenter<FriendDto, ChooseFriendsView> {

    public ChooseFriendsPresenter(ComponentBridge appComponent) {
        super(appComponent);
    }

    @Override
    protected Observable<BaseResponse<List<FriendDto>>> getObservable() {
        return getComponentBridge().getIDataModel().getFriendList(getCurrentPage(),getQuery(),FriendshipStatus.friend,null,null);
    }

    public void unblockFriend(FriendDto item, int pos) {
        addSubscription(getComponentBridge().getIDataModel().unblockUser(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void aVoid) {
                        // A one-element array lets the lambda below replace the status, because
                        // captured locals must be effectively final. For example, bothBlock
                        // becomes fromBlock, myBlock becomes none, and any other status stays as
                        // it is.
                        BlockStatus[] blockStatus = {item.getBlockStatus()};
                        Utils.let(blockStatus[0], status -> {
                            switch (status) {
                                case bothBlock:
                                    blockStatus[0] = BlockStatus.fromBlock;
                                    break;
                                case myBlock:
                                    blockStatus[0] = BlockStatus.none;
                                    break;
                            }
                        });

                        item.setBlockStatus(blockStatus[0]);
                        getViewState().updateItem(item, pos);
                    }
                }));
    }
}
