/*
 * Adds no methods; the presenter's calls on it come from BaseView.
 */
package com.belberex.socialnetwork.ui.notify_parent;

import com.belberex.socialnetwork.mvp.view.BaseView;

public interface NotifyParentView extends BaseView {
}
