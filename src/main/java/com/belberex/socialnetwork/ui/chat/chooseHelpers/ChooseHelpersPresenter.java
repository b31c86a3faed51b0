/*
 * Presenter for the helper list. Paging, refresh and view updates come from BaseListPresenter, and
 * the only addition is the data source.
 */
package com.belberex.socialnetwork.ui.chat.chooseHelpers;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.friend.FriendDto;

import io.reactivex.Observable;

import java.util.List;

public class ChooseHelpersPresenter extends BaseListPresenter<FriendDto, ChooseHelpersView> {

    public ChooseHelpersPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    @Override
    protected Observable<BaseResponse<List<FriendDto>>> getObservable() {
        // Each call builds a new request from the current page number and query, so paging
        // advances by changing those values before calling this again.
        return getComponentBridge().getIDataModel().getHelpers(getCurrentPage(), getQuery());
    }
}
