/*
 * Drives the profile screen with RxJava: each method runs a data-model network call or a local
 * database operation on the io scheduler, switches to the main thread and reports to the view
 * state. Profile fetches store the change-username flag in preferences and mirror the profile into
 * a local table, inserting it on first load and updating it on refresh. Fetched posts are copied
 * into a user-post table through saveUserPost. Network calls and database reads go through
 * addSubscription, while database writes subscribe on their own. dropUserPostTable chains a table
 * drop into a profile refresh, and deletePost chains a server delete into a profile reload and a
 * local delete.
 */
package com.belberex.socialnetwork.ui.profile;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.UserPost;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    public ProfilePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * isloaded only decides whether the view gets setUserDatatest; every success still writes the
     * preference and inserts the profile locally.
     */
    public void loadUserData(final boolean isloaded) {
        addSubscription(
                getComponentBridge().getIDataModel().getMyProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                            @Override
                            protected void onSuccess(ProfileDto profile) {
                                getComponentBridge().getPreferences().setChangeUserName(profile.getChangeUsernameRequest());
                                if(isloaded){
                                    getViewState().setUserDatatest(profile);
                                }

                                saveProfile(profile);
                            }
                        })
        );
    }

    /**
     * Same fetch as loadUserData, but the view gets setUserDataREfreshed and the local profile is
     * updated through updateProfile instead of inserted.
     */
    public void RefreshloadUserData(final boolean isloaded) {
        addSubscription(
                getComponentBridge().getIDataModel().getMyProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                            @Override
                            public void onSuccess(ProfileDto profile) {
                                getComponentBridge().getPreferences().setChangeUserName(profile.getChangeUsernameRequest());
                                if(isloaded) {
                                    getViewState().setUserDataREfreshed(profile);
                                }
                                updateProfile(profile);
                            }
                        })
        );
    }

    /**
     * Completable.fromAction moves the insert onto the io scheduler, off the main thread. It is
     * subscribed directly rather than through addSubscription, and no result reaches the view.
     */
    public void saveProfile(final ProfileDto profileDto) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getUserProfile().insert(profileDto);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public void updateProfile(final ProfileDto profileDto){
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getUserProfile().update(profileDto);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * removeSubscription runs before the drop is scheduled. The refresh is the completion action,
     * so RefreshloadUserData(true) starts only after dropTable has finished and does not run if
     * dropTable throws.
     */
    public void dropUserPostTable(){
        removeSubscription();
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getUserPost().dropTable();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
       .subscribe(new Action() {
            @Override
            public void run() {
                RefreshloadUserData(true);
            }
        });


    }



    /**
     * Converts each PostDto with UserPost.parse and inserts one row at a time on the io thread, so
     * an empty list inserts nothing. The list is read on the io thread, so it should not be
     * changed after this call.
     */
    public void saveUserPost(final List<PostDto> feedDto) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                for (int i = 0; i < feedDto.size(); i++) {
                    getComponentBridge().getNotificationDatabase().getUserPost().insert(UserPost.parse(feedDto.get(i)));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    /**
     * The read is subscribed whatever the flag is; isDataFromdb only decides whether each emitted
     * list reaches setUserPostfromdb.
     */
    public void getUserPostFromDB(final boolean isDataFromdb) {
        addSubscription(
                getComponentBridge().getNotificationDatabase().getUserPost().getAllFeeds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<UserPost>>() {
                            @Override
                            public void accept(List<UserPost> userPosts) throws Exception {
                                if (isDataFromdb) {
                                    getViewState().setUserPostfromdb(userPosts);
                                }
                            }
                        })
        );

    }

    public void deleteUserPostFromDB(final long postid) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getUserPost().deleteById(postid);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Unlike loadUserData, this always passes the profile to setUserDataDelete and writes nothing
     * to the local profile table; deletePost calls it after a successful delete.
     */
    public void deleteloadUserData() {
        addSubscription(
                getComponentBridge().getIDataModel().getMyProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                            @Override
                            protected void onSuccess(ProfileDto profile) {
                                getComponentBridge().getPreferences().setChangeUserName(profile.getChangeUsernameRequest());
                                getViewState().setUserDataDelete(profile);
                            }
                        })
        );
    }

    /**
     * Reads the profile cached in preferences, not a server copy, and compares its account type
     * with AccountType.teenager by identity.
     */
    public boolean isTeenager() {
        return getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.teenager;
    }

    /**
     * doOnSubscribe sits below subscribeOn, so showProgress(true) runs on the subscribing thread
     * as soon as the chain is subscribed, before the request moves to io. On success the page goes
     * to setUserPoststest and is then copied into the local user-post table.
     */
    public void getUserPosts(int page, int userId) {
        addSubscription(
                getComponentBridge().getIDataModel().getUserPosts(page, userId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<List<PostDto>>(getViewState()) {
                            @Override
                            protected void onSuccess(List<PostDto> data) {
                                getViewState().setUserPoststest(data);
                                saveUserPost(data);
                            }
                        })
        );
    }


    public void getProfileFormDB(){
        addSubscription(
                getComponentBridge().getNotificationDatabase().getUserProfile().getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<ProfileDto>>() {
                            @Override
                            public void accept(List<ProfileDto> profileDtos) throws Exception {
                                getViewState().setUserDatafromdb(profileDtos);
                            }
                        })
        );
    }


    /**
     * Identical to getUserPosts except that results go to setUserPostsRefreshed.
     */
    public void getUserPostsRefreshed(int page, int userId) {
        addSubscription(
                getComponentBridge().getIDataModel().getUserPosts(page, userId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<List<PostDto>>(getViewState()) {
                            @Override
                            protected void onSuccess(List<PostDto> data) {
                                getViewState().setUserPostsRefreshed(data);
                                saveUserPost(data);
                            }
                        })
        );
    }

    /**
     * Fetches the page only for setUserPostdelete; unlike the other post loaders it does not save
     * the result locally.
     */
    public void getUserPostsfordelete(int page, int userId) {
        addSubscription(
                getComponentBridge().getIDataModel().getUserPosts(page, userId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<List<PostDto>>(getViewState()) {
                            @Override
                            protected void onSuccess(List<PostDto> data) {
                                getViewState().setUserPostdelete(data);
                            }
                        })
        );
    }


    /**
     * Passes the whole draft list from the feed DAO to setUserDrafts; no count is computed here.
     */
    public void getDraftFeedCount() {
        addSubscription(
                getComponentBridge().getNotificationDatabase().getFeedDao().getAllFeeds()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> getViewState().setUserDrafts(list))
        );
    }

    /**
     * Deletes the draft with this id from the feed DAO on the io thread, subscribed directly like
     * the other writes.
     */
    public void deleteDraftPost(long postid) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                getComponentBridge().getNotificationDatabase().getFeedDao().deleteById(postid);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * After the server confirms the delete, the profile is reloaded and the local copy of the post
     * is removed. Both start from onSuccess and run independently, so neither waits for the other.
     * A failed server call never reaches onSuccess and leaves the local row in place.
     */
    public void deletePost(long postid, int userId) {
        addSubscription(
                getComponentBridge().getIDataModel().deletePost(postid)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                            @Override
                            protected void onSuccess(Void data) {
                                deleteloadUserData();
                                deleteUserPostFromDB(postid);
                            }
                        })
        );

    }
}
