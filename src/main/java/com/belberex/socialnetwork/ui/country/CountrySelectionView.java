/*
 * Declares two country-screen calls on top of those from BaseView, both under
 * OneExecutionStateStrategy, so each call is delivered once, even if it was queued while no view
 * was attached.
 */
package com.belberex.socialnetwork.ui.country;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.countries.Countries;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CountrySelectionView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setCountriesData(List<Countries> data);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void saveCountry();
}
