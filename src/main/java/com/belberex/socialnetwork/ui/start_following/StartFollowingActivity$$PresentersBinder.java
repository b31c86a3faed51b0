/*
 * Tells Moxy how to fill StartFollowingActivity's one injected presenter field, named "presenter".
 * The presenter is created through the activity's own provideStartFollowingPresenter method and
 * then cast and stored back into that field.
 */
package com.belberex.socialnetwork.ui.start_following;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StartFollowingActivity$$PresentersBinder extends moxy.PresenterBinder<StartFollowingActivity> {

    @Override
    public List<PresenterField<? super StartFollowingActivity>> getPresenterFields() {
        // Sized for one entry, because the activity declares a single @InjectPresenter field.
        List<PresenterField<? super StartFollowingActivity>> pocketActivity = new ArrayList<>(1);
        pocketActivity.add(new PresenterBinder());
        return pocketActivity;
    }

    /**
     * Helper class for presenter injection into {@link com.belberex.socialnetwork.ui.start_following.StartFollowingActivity#presenter}
     */
    public class PresenterBinder extends PresenterField<StartFollowingActivity> {
        public PresenterBinder() {
            super("presenter", null, StartFollowingPresenter.class);
        }

        @Override
        public void bind(StartFollowingActivity target, MvpPresenter presenter) {
            // The cast holds for presenters built here, since providePresenter returns what
            // provideStartFollowingPresenter makes, which is a StartFollowingPresenter.
            target.presenter = (StartFollowingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StartFollowingActivity target) {
            return target.provideStartFollowingPresenter();
        }
    }
}
