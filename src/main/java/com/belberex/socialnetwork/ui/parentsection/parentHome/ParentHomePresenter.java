/*
 * Loads the data for the parent home screen. Each public method starts a request from the data
 * model on the io scheduler and switches to the main thread. Its onSuccess passes the response's
 * data to the matching ParentHomeView method through the view state. addSubscription registers
 * each stream with BasePresenter.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parentrequest.ParentRequest;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ParentHomePresenter extends BasePresenter<ParentHomeView> {

    /**
     * The ComponentBridge gives access to the data model and preferences used here and by the
     * activity.
     */
    public ParentHomePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void getChildList() {
        addSubscription(getComponentBridge().getIDataModel().getChildList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<ProfileDto>>(getViewState()) {

                    @Override
                    protected void onSuccess(BaseResponse<List<ProfileDto>> data) {
                        getViewState().setChildList(data.getData());
                    }
                }));
    }

    public void getParentRequestList() {
        addSubscription(getComponentBridge().getIDataModel().getParentRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<ParentRequest>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ParentRequest>> data) {
                        getViewState().setRequestList(data.getData());
                    }
                }));
    }

}
