/*
 * Tells Moxy which fragment field receives the CategoryFeedPresenter and how to create one.
 * getPresenterFields returns a single PresenterBinder: its bind writes the presenter into the
 * fragment, and its providePresenter asks the fragment for a new instance.
 */
package com.belberex.socialnetwork.ui.feed.category;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Binds the public presenter field of CategoryFeedFragment, so that field must stay public under that exact name.
 */
public class CategoryFeedFragment$$PresentersBinder extends moxy.PresenterBinder<CategoryFeedFragment> {

    public class PresenterBinder extends PresenterField<CategoryFeedFragment> {

        public PresenterBinder() {
            super("presenter", null, CategoryFeedPresenter.class);
        }

        @Override
        public void bind(CategoryFeedFragment target, MvpPresenter presenter) {
            // The cast is unchecked and relies on the class given in the constructor above, so
            // Moxy is expected to pass back a CategoryFeedPresenter.
            target.presenter = (CategoryFeedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CategoryFeedFragment target) {
            // Calls the fragment's @ProvidePresenter method, which reads the fragment arguments,
            // so the fragment must have been made with newInstance.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super CategoryFeedFragment>> getPresenterFields() {
        List<PresenterField<? super CategoryFeedFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinder());
        return fields;
    }
}
