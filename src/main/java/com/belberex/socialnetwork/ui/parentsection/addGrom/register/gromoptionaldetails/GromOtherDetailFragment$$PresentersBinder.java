/*
 * Tells the Moxy library which presenter field the fragment holds and how to fill it.
 * getPresenterFields returns a single entry. That entry asks the fragment's own providePresenter
 * method to build the presenter. Its bind method then writes the presenter that Moxy supplies into
 * the fragment's public presenter field, which is why that field has to be reachable from this
 * class.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromOtherDetailFragment$$PresentersBinder extends moxy.PresenterBinder<GromOtherDetailFragment> {

    @Override
    public List<PresenterField<? super GromOtherDetailFragment>> getPresenterFields() {
        List<PresenterField<? super GromOtherDetailFragment>> presenters = new ArrayList<>(1);

        // One entry matches the one @InjectPresenter field in the fragment, so the list is sized
        // for one.
        presenters.add(new PresenterBinder());
        return presenters;
    }

    /**
     * Presenter binder for class com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails.GromOtherDetailFragment:
     * public com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails.GromOtherDetailPresenter com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails.GromOtherDetailFragment.providePresenter()
     */
    public class PresenterBinder extends PresenterField<GromOtherDetailFragment> {
        public PresenterBinder() {
            super("presenter", null, GromOtherDetailPresenter.class);
        }

        @Override
        public void bind(GromOtherDetailFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns a GromOtherDetailPresenter.
            target.presenter = (GromOtherDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromOtherDetailFragment target) {
            return target.providePresenter();
        }
    }
}
