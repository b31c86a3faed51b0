/*
 * Supplies Moxy with a new MyFollowersView$$State each time a view state is requested for the
 * presenter.
 */
package com.belberex.socialnetwork.ui.myFollowers;

public class MyFollowersPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
	@Override
	public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState() {
		return new com.belberex.socialnetwork.ui.myFollowers.MyFollowersView$$State();
	}
}
