/*
 * Connects ConversationFragment to its presenter. It exposes a single presenter field whose value
 * is assigned straight into the fragment's public presenter field, and the fragment's
 * provideChatPresenter creates that presenter.
 */
package com.belberex.socialnetwork.ui.chat.conversation;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ConversationFragment$$PresentersBinder extends moxy.PresenterBinder<ConversationFragment> {

    @Override
    public List<PresenterField<? super ConversationFragment>> getPresenterFields() {
        // Sized for the single entry added below.
        List<PresenterField<? super ConversationFragment>> presenters
                = new ArrayList<PresenterField<? super ConversationFragment>>(1);

        PresenterField<ConversationFragment> presenterField0 =
                new PresenterBinder();

        presenters.add(presenterField0);

        return presenters;
    }

    public class PresenterBinder extends PresenterField<ConversationFragment> {

        public PresenterBinder() {
          // Registers under the tag "presenter" with no presenter id, for the
          // ConversationFragmentPresenter class.
          super("presenter", null, ConversationFragmentPresenter.class);
        }

        @Override
        public void bind(ConversationFragment target, MvpPresenter presenter) {
            target.presenter = (ConversationFragmentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConversationFragment delegated) {
            return delegated.provideChatPresenter();
        }
    }

}
