/*
 * Declares no members of its own; every view command comes from BaseView.
 */
package com.belberex.socialnetwork.ui.overlay;

import com.belberex.socialnetwork.mvp.view.BaseView;

public interface DoodleView extends BaseView{
}
