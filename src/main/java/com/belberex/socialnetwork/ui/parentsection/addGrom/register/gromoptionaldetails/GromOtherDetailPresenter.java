/*
 * Loads the data behind the optional child details screen and checks its input. Each loader gets a
 * request from the data model reached through ComponentBridge and runs it on the io scheduler. It
 * delivers the result on the main thread and passes the payload to the matching view method. Each
 * subscription is handed to addSubscription. validateData checks the fields in a fixed order and
 * reports either the first missing one or success through dataValid.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails;

import android.text.TextUtils;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.Cities;
import com.belberex.socialnetwork.network.response.parent.States;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GromOtherDetailPresenter extends BasePresenter<GromOtherDetailView> {
    public GromOtherDetailPresenter(final ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void getChildProfile(long userid) {
        addSubscription(getComponentBridge().getIDataModel().getChildProfile(userid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((dis) -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        // Only success is handled here; errors are left to SingleCallbackWrapper,
                        // which is given the view state.
                        getViewState().setChildProfile(data);
                    }

                }));
    }

    public void validateData(String gender, String state, String city, String school) {

        // Trimming comes first so that a field holding only spaces counts as empty; a null
        // argument would throw here.
        gender = gender.trim();
        state = state.trim();
        city = city.trim();
        school = school.trim();

        // Checks stop at the first empty field: with gender "male", state "" and city "", only
        // "Enter your State" is shown.
        if (TextUtils.isEmpty(gender))
            getViewState().showMessage("Please select gender");
        else if (TextUtils.isEmpty(state))
            getViewState().showMessage("Enter your State");
        else if (TextUtils.isEmpty(city))
            getViewState().showMessage("Enter your City");
        else if (TextUtils.isEmpty(school))
            getViewState().showMessage("Enter your School Name");
        else
            getViewState().dataValid();
    }

    public void getStateList() {

        addSubscription(getComponentBridge()
                .getIDataModel()
                .getStateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<States>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<States>> data) {
                        // The list inside BaseResponse is passed on unchanged.
                        getViewState().setStateList(data.getData());
                    }
                }));
    }

    /**
     * stateid is the id picked in the fragment's state drop-down.
     */
    public void getCityList(long stateid) {
        addSubscription(getComponentBridge()
                .getIDataModel()
                .getCityList(stateid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<Cities>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<Cities>> data) {
                        getViewState().setCityList(data.getData());
                    }
                }));
    }

    /**
     * Called on each edit of the school field, so several requests can be pending at once. Replies
     * are applied in the order they arrive, and the last one to arrive sets the suggestions.
     */
    public void getSchoolList(String schoolname) {

        addSubscription(getComponentBridge()
                .getIDataModel()
                .getSchoolList(schoolname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<String>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<String>> data) {
                        // A null list here empties the fragment's school suggestions.
                        getViewState().setSchoolList(data.getData());
                    }
                }));
    }
}
