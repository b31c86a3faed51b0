/*
 * Loads and deletes a user's posts on behalf of UserPostView. Each call runs its work on the io
 * scheduler, delivers on the main thread and talks to the view only through getViewState().
 * getUserPosts passes each page to setFriendList, getDraftFeedCount passes stored feed rows to
 * setUserDrafts, and deletePost reloads page 0 after a successful delete. Every subscription
 * except the one in deleteDraftPost is tracked through addSubscription.
 */
package com.belberex.socialnetwork.ui.userpost;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.post.PostDto;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserPostPresenter extends BasePresenter<UserPostView> {
    public UserPostPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void getUserPosts(int currentPage,int userId) {
        addSubscription(getComponentBridge().getIDataModel().getUserPosts(currentPage,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<PostDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<PostDto>data) {
                        // Hiding progress here also ends the progress that deletePost shows,
                        // because its reload arrives through this callback.
                        getViewState().showProgress(false);
                        getViewState().setFriendList(data);
                    }
                }));
    }

    public void getDraftFeedCount() {
        // Passes the full list of stored feed rows, not a count, to setUserDrafts, once for each
        // list the query emits.
        addSubscription(getComponentBridge().getNotificationDatabase().getFeedDao().getAllFeeds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    getViewState().setUserDrafts(data);
                }));
    }


    public void deletePost(long postid,int userid) {
        // doOnSubscribe comes after subscribeOn, so showProgress(true) runs on the subscribing
        // thread, not on io.
        addSubscription(getComponentBridge().getIDataModel().deletePost(postid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getUserPosts(0,userid);
                    }
                }));
    }

    public void deleteDraftPost(long postid) {
        // Deletes a local draft row with no tracked subscription and no result sent to the view.
        // The fragment removes the item from its own list.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getFeedDao().deleteById(postid);

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
