/*
 * Drives the post upload screen. It fetches safety messages, runs user and trend searches for the
 * editor, screens the post description before posting, and reads and writes draft posts in the
 * local feed table. Each call does its data work on the io scheduler and delivers results on the
 * main thread, either to the view state or to a callback the caller passes in. Calls wrapped in
 * addSubscription are registered with the base presenter. The draft insert, update, delete and
 * count calls are subscribed directly.
 */
package com.belberex.socialnetwork.ui.post_upload;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.SafetyMessage;
import com.belberex.socialnetwork.network.response.post.Trends;
import com.belberex.socialnetwork.network.response.user.AccountType;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PostUploadPresenter extends BasePresenter<PostUploadView> {

    public PostUploadPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Requests the safety messages and, on success, passes only their message content to
     * setSafetyMessage.
     */
    public void loadData() {
        addSubscription(getComponentBridge().getIDataModel()
                .getSafetyMessages(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<SafetyMessage>(getViewState()) {
                    @Override
                    public void onSuccess(SafetyMessage safetyMessage) {
                        getViewState().setSafetyMessage(safetyMessage.getMessages());
                    }
                }));

    }

    /**
     * Results go to the caller's callback rather than the view state, so each caller decides how a
     * search result is shown.
     */
    public void getUsers(String searchQuery, ListCallbackWrapper<List<FriendDto>> listCallbackWrapper) {
        // The search covers both approved and not-approved accounts, with the first argument fixed
        // at 0.
        AccountType[] accountTypes = {AccountType.approved, AccountType.not_approved};
        addSubscription(getComponentBridge().getIDataModel()
                .getUsers(0, searchQuery, accountTypes)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listCallbackWrapper));
    }

    /**
     * Works like getUsers but shows no progress indicator, leaving all handling of the result to
     * the supplied callback.
     */
    public void getTrends(String searchQuery, ListCallbackWrapper<List<Trends>> listCallbackWrapper) {

        addSubscription(getComponentBridge().getIDataModel()
                .getTrendsList(searchQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listCallbackWrapper));
    }

    public void validateContent(PostDto postDto, String filePath, String coverPath) {
        // A null or whitespace-only description skips the text check. For example, "   " trims to
        // length 0, so the post goes straight to verifyImageVideoAndAddPost and the view returns
        // to the home feed.
        if (postDto.getDescription() == null || postDto.getDescription().trim().length() <= 0) {
            verifyImageVideoAndAddPost(0, filePath, coverPath, postDto);
            getViewState().goToHomeFeed();
            return;
        }
        // Any other description goes to checkTextPurify. WebPurifyCallback then decides whether
        // onAllowed or onDeclined runs.
        addSubscription(getComponentBridge().getIDataModel().checkTextPurify(postDto.getDescription())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WebPurifyCallback(getViewState()) {

                    @Override
                    protected void onAllowed() {
                        // An allowed description takes the same path as an empty one: add the
                        // post, then navigate home.
                        verifyImageVideoAndAddPost(0, filePath, coverPath, postDto);
                        getViewState().goToHomeFeed();
                    }

                    @Override
                    protected void onDeclined() {
                        // A declined description leaves the user on this screen with a message,
                        // and nothing is posted.
                        getViewState().showMessage(R.string.unacceptable_desc);
                    }

                }));
    }

    /**
     * The insert runs on the io thread. Its completion is not reported back to the view.
     */
    public void saveDraftPost(PostDto feedDto) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getFeedDao().insert(feedDto);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }

    /**
     * Writes the changed draft back through the feed DAO's update, again off the main thread and
     * without a result.
     */
    public void updateDraftPost(PostDto feedDto) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getFeedDao().update(feedDto);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * The count query runs on io, and the number reaches the view through onDraftCount on the main
     * thread.
     */
    public void getDraftCount() {
        Single.fromCallable(() -> getComponentBridge().getNotificationDatabase().getFeedDao().count())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> getViewState().onDraftCount(count));
    }

    /**
     * Every item the DAO's stream emits for this id is passed to getDraftByid, so the view may
     * receive more than one result.
     */
    public void getFeedByid(long feedId) {
        addSubscription(getComponentBridge().getNotificationDatabase().getFeedDao().getFeedsbyId(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feeds -> {
                    getViewState().getDraftByid(feeds);
                }));

    }

    /**
     * Deletes the draft with this id on the io thread. No completion signal reaches the view.
     */
    public void deleteDraftPost(long poostId){
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getFeedDao().deleteById(poostId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

}
