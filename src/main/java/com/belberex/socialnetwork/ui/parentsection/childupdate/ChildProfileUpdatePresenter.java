/*
 * Runs each network call for the child profile screen and reports results to the view through
 * getViewState. Every method follows the same chain: a request from the data model, work on the IO
 * scheduler, results observed on the main thread, and the subscription handed to addSubscription.
 * The profile and update calls also show progress when they subscribe; the state, city and school
 * lookups do not. Success callbacks forward data to the matching view method, and other outcomes
 * are left to the callback wrapper classes.
 */
package com.belberex.socialnetwork.ui.parentsection.childupdate;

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

public class ChildProfileUpdatePresenter extends BasePresenter<ChildProfileUpdateView> {

    public ChildProfileUpdatePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * The result feeds setChildProfile, which fills the form; the activity calls this from
     * onResume until a profile has arrived.
     */
    public void getChildProfile(long userid) {
        addSubscription(
                getComponentBridge()
                        .getIDataModel()
                        .getChildProfile(userid)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                            @Override
                            protected void onSuccess(ProfileDto data) {
                                getViewState().setChildProfile(data);
                            }
                        })
        );
    }

    /**
     * Forwards all arguments unchanged to updateChildDetails; the save button reaches the
     * presenter through this method.
     */
    public void validateData (long userid, String bio, String firstName, String lastName, String gender, String state, String city, String school){
        updateChildDetails(userid, bio, firstName, lastName, gender, state, city, school);
    }

    /**
     * Sends the edited fields for userid. The result type is Void, so only success matters, and on
     * success dataValid makes the activity show its confirmation dialog.
     */
    public void updateChildDetails(long userid, String bio, String firstName, String lastName, String gender, String state, String city, String school){
        addSubscription(
                getComponentBridge()
                        .getIDataModel()
                        .updateChildDetails(userid, bio, firstName, lastName, gender, state, city, school)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                            @Override
                            protected void onSuccess(Void data) {
                                getViewState().dataValid();
                            }
                        })
        );
    }


    /**
     * Called once from onCreate; the list inside the BaseResponse goes to setStateList.
     */
    public void getStateList(){
        addSubscription(
                getComponentBridge()
                        .getIDataModel()
                        .getStateList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ListCallbackWrapper<List<States>>(getViewState()) {
                            @Override
                            protected void onSuccess(BaseResponse<List<States>> data) {
                                getViewState().setStateList(data.getData());
                            }
                        })
        );
    }

    /**
     * Triggered by a state pick in the activity; stateid is the id matched from the picked name.
     */
    public void getCityList(long stateid){
        addSubscription(
                getComponentBridge()
                        .getIDataModel()
                        .getCityList(stateid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ListCallbackWrapper<List<Cities>>(getViewState()) {
                            @Override
                            protected void onSuccess(BaseResponse<List<Cities>> data) {
                                getViewState().setCityList(data.getData());
                            }
                        })
        );
    }

    /**
     * Called on every text change of the school field, each call adding its own subscription; the
     * returned names replace the current suggestions.
     */
    public void getSchoolList(String schoolname){
        addSubscription(
                getComponentBridge()
                        .getIDataModel()
                        .getSchoolList(schoolname)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ListCallbackWrapper<List<String>>(getViewState()) {
                            @Override
                            protected void onSuccess(BaseResponse<List<String>> data) {
                                getViewState().setSchoolList(data.getData());
                            }
                        })
        );
    }

}
