/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields returns a one-entry list,
 * tagged "presenter" and typed DiscoverChannelPresenter. That entry gets new instances from the
 * fragment's providePresenter, and bind stores the instance Moxy hands back in the fragment's
 * public presenter field.
 */
package com.belberex.socialnetwork.ui.discovermore.channel;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DiscoverChannelFragment$$PresentersBinder extends moxy.PresenterBinder<DiscoverChannelFragment> {
    @Override
    public List<PresenterField<? super DiscoverChannelFragment>> getPresenterFields() {
        List<PresenterField<? super DiscoverChannelFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<DiscoverChannelFragment> {
        public PresenterBinder() {
            super("presenter", null, DiscoverChannelPresenter.class);
        }

        @Override
        public void bind(DiscoverChannelFragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes back an instance of the class named in the constructor,
            // which providePresenter always creates.
            target.presenter = (DiscoverChannelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DiscoverChannelFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
