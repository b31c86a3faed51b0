/*
 * Declares no methods; every view call the gate uses is inherited from BaseView.
 */
package com.belberex.socialnetwork.ui.parentsection.parentalgate;

import com.belberex.socialnetwork.mvp.view.BaseView;

public interface ParentalGateView extends BaseView {
}
