/*
 * Gives Moxy the presenter's view state; each call returns a new MessagesNotificationView$$State
 * that queues commands for attached views.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.messages;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MessagesNotificationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessagesNotificationView$$State();
    }
}
