/*
 * Tells Moxy how to fill the fragment's single presenter field. getPresenterFields returns one
 * field descriptor: its providePresenter asks the fragment for a new StartFollowingPresenter, and
 * its bind writes the instance Moxy hands over back into the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.feed.following;

import com.belberex.socialnetwork.ui.start_following.StartFollowingPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StartFollowingFragment$$PresentersBinder extends moxy.PresenterBinder<StartFollowingFragment> {

    /**
     * Store and bind presenters to target
     */
    @Override
    public List<PresenterField<? super StartFollowingFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field the fragment declares.
        List<PresenterField<? super StartFollowingFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    /**
     * Binds the presenter field of StartFollowingFragment
     */
    public class PresenterBinder extends PresenterField<StartFollowingFragment> {
        public PresenterBinder() {
            // The field name, no explicit id and the presenter class describe which presenter this
            // descriptor places into the field.
            super("presenter", null, StartFollowingPresenter.class);
        }

        @Override
        public void bind(StartFollowingFragment target, MvpPresenter presenter) {
            target.presenter = (StartFollowingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StartFollowingFragment delegated) {
            return delegated.provideStartFollowingPresenter();
        }
    }
}
