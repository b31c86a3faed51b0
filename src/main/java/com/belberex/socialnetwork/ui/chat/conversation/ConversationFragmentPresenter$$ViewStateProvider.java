/*
 * Supplies Moxy with the conversation presenter's view state by returning a new
 * ConversationFragmentView$$State on each call.
 */
package com.belberex.socialnetwork.ui.chat.conversation;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ConversationFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new ConversationFragmentView$$State();
    }

}
