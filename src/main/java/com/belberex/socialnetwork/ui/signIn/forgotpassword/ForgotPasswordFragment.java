/*
 * Shows the forgot-password form and passes its input to ForgotPasswordPresenter. Moxy injects the
 * presenter through providePresenter, and ButterKnife binds the two text fields and the button
 * when the view is inflated. A button click sends the trimmed username and email to the presenter
 * for validation and the reset request. Results come back through the ForgotPasswordView methods.
 */
package com.belberex.socialnetwork.ui.signIn.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordView {
    @BindView(R.id.btnForgotPassword)
    protected FontTextView btnForgotPassword;
    @BindView(R.id.editTextUserEmail)
    protected EditText editTextUserEmail;
    @BindView(R.id.editTextforgotUsername)
    protected EditText editTextforgotUsername;
    @InjectPresenter
    public ForgotPasswordPresenter presenter;

    @ProvidePresenter
    public ForgotPasswordPresenter providePresenter(){
        // The fragment must be attached, because getActivity() is dereferenced here. The
        // Application must also implement ComponentBridge, or the cast throws ClassCastException.
        return new ForgotPasswordPresenter((ComponentBridge)getActivity().getApplication());

    }

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public FragmentType getFragmentType() {
        return null;
    }

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Binding has to happen here, before any click, because the click handler reads both
        // EditText fields.
        ButterKnife.bind(this, view);
        addScreen("Forgot Password Screen");
        return view;
    }

    @OnClick(R.id.btnForgotPassword)
    protected void onForgotPassClicked(){
         // Trimming turns blank input such as "   " into "", which the presenter rejects as empty.
         // Username is passed first and email second.
         presenter.validateEmailAndRequest(editTextforgotUsername.getText().toString().trim(),editTextUserEmail.getText().toString().trim());
    }

    @Override
    public void showConfirmationDialog() {

    }
}
