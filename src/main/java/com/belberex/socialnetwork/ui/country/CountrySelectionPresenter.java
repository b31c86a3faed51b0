/*
 * Runs the network side of country selection. loadCountries fetches the list and passes it to the
 * view. saveSelectedCountry sends the chosen name as a profile update and tells the view to finish
 * once it succeeds. Both requests run on the io scheduler, deliver results on the main thread and
 * are registered through addSubscription.
 */
package com.belberex.socialnetwork.ui.country;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.ErrorResponse;
import com.belberex.socialnetwork.network.response.countries.Countries;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CountrySelectionPresenter extends BasePresenter<CountrySelectionView> {
    public CountrySelectionPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void loadCountries(){
        // Progress is turned on when the request is subscribed. Only onSuccess is overridden, so
        // every other outcome is left to SingleCallbackWrapper.
        addSubscription(getComponentBridge().getIDataModel().getCountries()
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<Countries>>(getViewState()){
                    @Override
                    protected void onSuccess(List<Countries> data) {
                        getViewState().setCountriesData(data);
                    }
                })
        );
    }

    public void saveSelectedCountry(String countryName) {
        // A fresh ProfileDto with only the country set from this side. A null name is passed
        // through as is.
        ProfileDto profileDto = new ProfileDto();
        profileDto.setCountry(countryName);
        addSubscription(getComponentBridge().getIDataModel().updateMyProfile(profileDto)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()){
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        // The view closes with its result only on this success path.
                        getViewState().saveCountry();
                    }

                    @Override
                    protected void onError(ErrorResponse error) {
                        super.onError(error);
                    }
                }));
    }



}
