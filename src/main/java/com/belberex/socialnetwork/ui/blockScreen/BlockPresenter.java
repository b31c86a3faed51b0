/*
 * Presenter for the block screen; it adds no logic and passes the ComponentBridge unchanged to
 * BasePresenter.
 */
package com.belberex.socialnetwork.ui.blockScreen;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class BlockPresenter extends BasePresenter<BlockView> {

    public BlockPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }
}
