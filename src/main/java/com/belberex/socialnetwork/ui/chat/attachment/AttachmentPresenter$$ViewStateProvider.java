/*
 * Supplies Moxy with a new AttachmentView$$State instance, the view-state object through which
 * AttachmentPresenter's view commands pass.
 */
package com.belberex.socialnetwork.ui.chat.attachment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AttachmentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AttachmentView$$State();
    }

}
