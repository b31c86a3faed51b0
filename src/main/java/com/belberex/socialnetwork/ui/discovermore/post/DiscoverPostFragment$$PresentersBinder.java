/*
 * Tells Moxy how to fill the fragment's presenter field. A single binder entry asks the fragment
 * to build the presenter, then writes the result into that field.
 */
package com.belberex.socialnetwork.ui.discovermore.post;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DiscoverPostFragment$$PresentersBinder extends moxy.PresenterBinder<DiscoverPostFragment> {

    /**
     * Bind presenters.
     */
    @Override
    public List<PresenterField<? super DiscoverPostFragment>> getPresenterFields() {
        // The capacity of 1 matches the one presenter field the fragment declares.
        List<PresenterField<? super DiscoverPostFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<DiscoverPostFragment> {
        public PresenterBinder() {
            // This uses the field name "presenter" with a null tag, and declares the type as
            // DiscoverPostPresenter.
            super("presenter", null, DiscoverPostPresenter.class);
        }

        @Override
        public void bind(DiscoverPostFragment target, MvpPresenter presenter) {
            // The cast also holds for DiscoverCategoryPostPresenter, since it extends
            // DiscoverPostPresenter.
            target.presenter = (DiscoverPostPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DiscoverPostFragment delegated) {
            // This delegates to the fragment's @ProvidePresenter method, which chooses between the
            // search and category presenters.
            return delegated.providePresenter();
        }
    }
}
