/*
 * Base dialog fragment that does not show messages or progress itself. It hands each showMessage
 * and showProgress call to its host activity when that activity is a BaseView.
 */
package com.belberex.socialnetwork.mvp;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.MvpAppCompatDialogFragment;

public abstract class BaseDialogFragment extends MvpAppCompatDialogFragment implements BaseView{


    @Override
    public void showMessage(int messageResId) {
        // When the dialog is not attached, or the host is not a BaseView, the call is dropped
        // without any error.
        if (getActivity() instanceof  BaseView) {
            ((BaseView) getActivity()).showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (getActivity() instanceof  BaseView) {
            ((BaseView) getActivity()).showProgress(show);
        }
    }
}
