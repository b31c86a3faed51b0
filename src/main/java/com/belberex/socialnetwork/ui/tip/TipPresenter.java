/*
 * Picks one of three raw tip videos and tells the view to play it.
 */
package com.belberex.socialnetwork.ui.tip;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class TipPresenter extends BasePresenter<TipView> {

    public TipPresenter(ComponentBridge _componentBridge) {
        super(_componentBridge);
    }

    public void loadData(){
        int[] videos = new int[3];
        videos[0] = R.raw.dcl_tip_message_1;
        videos[1] = R.raw.dcl_tip_message_2;
        videos[2] = R.raw.dcl_tip_message_3;

        // The index comes from the preferences object; it must be 0, 1 or 2, or the array access
        // throws.
        int index = getComponentBridge().getPreferences().getAnimationTipPosition(videos);
        getViewState().playAnimation(videos[index]);
    }
}
