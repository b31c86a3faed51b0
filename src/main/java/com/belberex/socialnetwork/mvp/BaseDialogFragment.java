package com.belberex.socialnetwork.mvp;

import androidx.fragment.app.FragmentActivity;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.MvpAppCompatDialogFragment;

public abstract class BaseDialogFragment extends MvpAppCompatDialogFragment implements BaseView{

    /**
     * The host activity under the name the fragments call it by; null while detached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }


    @Override
    public void showMessage(int messageResId) {
        // Forwards to the host activity. If the host is not a BaseView, the message is dropped
        // without error.
        if (getLifecycleActivity() instanceof  BaseView) {
            ((BaseView) getLifecycleActivity()).showMessage(messageResId);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Same rule as showMessage: the progress state is ignored unless the host implements
        // BaseView.
        if (getLifecycleActivity() instanceof  BaseView) {
            ((BaseView) getLifecycleActivity()).showProgress(show);
        }
    }
}
