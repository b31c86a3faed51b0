/*
 * Shows the sign-up step that collects an email, switching its title and advice text between a
 * parent's email and the user's own email according to the birthday the host activity reports.
 * Tapping next sends the typed text to ParentsEmailPresenter.validateNecessaryData, which answers
 * through the view state with dataValid or showErrorMessage. dataValid forwards the address to the
 * host through onFragmentInteraction, and showErrorMessage opens a dialog. The host activity must
 * implement onFragmentInteraction, and the birthday check runs only when it also implements
 * OnRecieveBirthdayInterface. Views are bound in onCreateView, so the birthday check runs only
 * from onStart or from a visibility change once the fragment is added and visible.
 */
package com.belberex.socialnetwork.ui.signUp.parentsEmailFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.ParentEmailDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.signUp.OnRecieveBirthdayInterface;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentsEmailFragment extends BaseFragment implements ParentsEmailView {

    @BindView(R.id.editTextParentEmail)
    protected EditText editTextParentEmail;
    @InjectPresenter
    ParentsEmailPresenter presenter;
    @BindView(R.id.signUpNextEmail)
    protected FontTextView signUpNextEmail;
    @BindView(R.id.signUpCancelEmail)
    protected ImageView signUpCancelEmail;
    @BindView(R.id.tvTitleEmail)
    protected FontTextView tvTitleEmail;
    @BindView(R.id.tvAdviceEmail)
    protected FontTextView tvAdviceEmail;
    @BindView(R.id.tvWhyEmail)
    protected FontTextView tvWhyEmail;
    /**
     * Assigned in onAttach; onBackClick and dataValid both call through it.
     */
    protected onFragmentInteraction mCallback;
    private CustomDialog dialog;
    /**
     * Stays false, and updateScreenUI is not called, until getBirthday runs with a host that
     * reports a birthday.
     */
    private boolean needParentsEmail;

    public static ParentsEmailFragment newInstance() {
        return new ParentsEmailFragment();
    }

    @ProvidePresenter
    ParentsEmailPresenter providePresenter() {
        // Reached through the presenter binder when Moxy needs a new instance; the application
        // object must implement ComponentBridge or this cast throws.
        return new ParentsEmailPresenter((ComponentBridge) getActivity().getApplication());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (onFragmentInteraction) context;
        } catch (ClassCastException e) {
            // Rethrows with the context's description so the missing interface is named in the
            // crash.
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteraction");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parents_email, container, false);
        ButterKnife.bind(this, view);
        addScreen("SignUp Parent Email Screen");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getUserVisibleHint()){
            getBirthday();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility change can arrive before the view exists; the added, visible and
        // not-detached checks keep updateScreenUI away from unbound views.
        if ((isVisibleToUser) && (isAdded()) && (isVisible() && !isDetached())) {
            getBirthday();
        }
    }

    private void getBirthday() {
        if (getActivity() instanceof OnRecieveBirthdayInterface){
            // For example, when isUserOlderThanSixteen returns false for the reported birthday,
            // needParentsEmail becomes true and the title switches to parent_email_id with the
            // advice text shown.
            needParentsEmail = !Utils.isUserOlderThanSixteen(((OnRecieveBirthdayInterface) getActivity()).getBirthday());
            updateScreenUI();
        }
    }

    @OnClick(R.id.signUpNextEmail)
    protected void onNextClick() {
        presenter.validateNecessaryData(getEmail());
    }

    @OnClick(R.id.tvWhyEmail)
    protected void onWhyEmailClicked(){
        new ParentEmailDialog(getActivity()).show();
    }

    private void updateScreenUI() {
        if (needParentsEmail){
            tvTitleEmail.setText(R.string.parent_email_id);
            tvAdviceEmail.setVisibility(View.VISIBLE);
        } else{
            tvTitleEmail.setText(R.string.sign_up_email);
            // INVISIBLE rather than GONE keeps the advice text's space so the layout does not
            // shift between the two forms.
            tvAdviceEmail.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.signUpCancelEmail)
    protected void onBackClick() {
        mCallback.onCancelPressed();
    }

    @Override
    public void dataValid() {
        // The field is read again here, so the address passed on is whatever the field holds when
        // the command reaches the view.
        mCallback.onEmailNextPressed(getEmail());
    }

    @Override
    public void showErrorMessage() {
        if (!getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> {
                // Skipping while a dialog is already showing stops repeated failed checks from
                // stacking several dialogs.
                if (DialogHelper.isShowing(dialog)) {
                    return;
                }
                dialog = new CustomDialog(getActivity());
                dialog.setTitle("Oops - Try again!");
                dialog.setMessage(getResources().getString(R.string.sign_up_email_valid_error));
                dialog.setTitleColor(R.color.colorBlack);
                dialog.addButton(getString(R.string.ok_), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
                    DialogHelper.hideDialog(dialog);
                });
                dialog.show();
            });
        }
    }

    private String getEmail() {
        return editTextParentEmail.getText().toString();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    public interface onFragmentInteraction {
        void onCancelPressed();

        void onEmailNextPressed(String email);
    }
}
