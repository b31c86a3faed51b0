/*
 * Marker type for the block screen; every view method comes from BaseView.
 */
package com.belberex.socialnetwork.ui.blockScreen;

import com.belberex.socialnetwork.mvp.view.BaseView;

public interface BlockView extends BaseView {
}
