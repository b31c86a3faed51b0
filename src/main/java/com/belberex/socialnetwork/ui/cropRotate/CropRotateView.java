/*
 * Declares no methods of its own; every view call comes from BaseView.
 */
package com.belberex.socialnetwork.ui.cropRotate;

import com.belberex.socialnetwork.mvp.view.BaseView;

public interface CropRotateView extends BaseView {
}
