/*
 * Tells Moxy which presenter field of MyFollowersFragment to fill. Its one entry assigns the
 * presenter to the fragment's public presenter field, and creates it through the fragment's own
 * providePresenter.
 */
package com.belberex.socialnetwork.ui.myFollowers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MyFollowersFragment$$PresentersBinder extends moxy.PresenterBinder<MyFollowersFragment> {
	@Override
	public List<PresenterField<? super MyFollowersFragment>> getPresenterFields() {

        List<PresenterField<? super MyFollowersFragment>> presenters = new ArrayList<PresenterField<? super MyFollowersFragment>>(1);

		presenters.add(new PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<MyFollowersFragment> {
		public PresenterBinder() {
			super(
					"presenter",
					null,
					MyFollowersPresenter.class
			);
		}

		@Override
		public void bind(MyFollowersFragment delegated, MvpPresenter presenter) {
			delegated.presenter = (MyFollowersPresenter) presenter;
		}

		/**
		 * Creation is delegated to the fragment, so the presenter receives the application as its
		 * ComponentBridge.
		 */
		@Override
		public MvpPresenter<?> providePresenter(MyFollowersFragment delegated) {
			return delegated.providePresenter();
		}

	}
}
