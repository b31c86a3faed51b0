/*
 * Loads a child's profile and paged post or episode comments for a parent. Each request comes from
 * the data model through ComponentBridge, runs on the RxJava io scheduler, delivers on the main
 * thread, and is passed to addSubscription so BasePresenter tracks it. The profile result is
 * pushed to the view state, while comment results go to the caller's listener.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.parent.postdetails.PostDetails;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChildPostDetailsPresenter extends BasePresenter<ChildPostDetailsView> {


    public ChildPostDetailsPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Progress is shown in doOnSubscribe, so it appears only when the request really starts. On
     * success the profile goes to setChildProfile, and failures are left to SingleCallbackWrapper,
     * which is built with the view state.
     */
    public void getChildProfile(long userid){

        addSubscription(getComponentBridge().getIDataModel().getChildProfileForParent(userid)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {

                        // The qualified this is needed because plain this here means the anonymous
                        // callback, not the presenter.
                        ChildPostDetailsPresenter.this.getViewState().setChildProfile(data);
                    }
                }));

    }

    /**
     * Progress is turned on before subscribing, and then all result handling, including hiding
     * progress, is left to listner.
     */
    public void getComment(int page,long postid,long userId,ListCallbackWrapper<PostDetails> listner){

        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getPostCommentsForParent(page,postid,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner));

    }


    /**
     * Same flow as getComment but requests the episode comment endpoint with the same page, post
     * id and user id.
     */
    public void getEpisodeComment(int page,long postid,long userId,ListCallbackWrapper<PostDetails> listner){

        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel().getEpisodeCommentsForParent(page,postid,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listner));

    }
}
