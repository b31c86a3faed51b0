/*
 * Shows the sign-up step where a username and a PinEntryEditText password are entered, and passes
 * them to the host activity once they pass checks. The next button sends the raw text to
 * PasswordPresenter.validateData, which answers with showMessage or with dataValid; dataValid
 * reads the fields again and calls the host's onPasswordNextPressed. The host, which onAttach
 * requires to implement onFragmentInteraction, also receives cancel clicks. When the fragment
 * becomes visible it reveals a link that opens a web page in WebviewActivity.
 */
package com.belberex.socialnetwork.ui.signUp.passwordFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.SafetyTipDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class PasswordFragment extends BaseFragment implements PasswordView {

    /**
     * Assigned by the presenter binder from providePresenter, never in this class.
     */
    @InjectPresenter
    public PasswordPresenter presenter;
    /**
     * Null until onAttach, so the click handlers assume the fragment is attached.
     */
    protected onFragmentInteraction mCallback;
    @BindView(R.id.editUsernameSignUp)
    protected EditText editUsernameSignUp;
    @BindView(R.id.editPasswordSignUp)
    protected PinEntryEditText editPasswordSignUp;
    @BindView(R.id.signUpNextPassword)
    protected FontTextView signUpNextPassword;
    @BindView(R.id.signUpCancelPassword)
    protected ImageView signUpCancelPassword;
    @BindView(R.id.moreInfoTxt)
    protected FontTextView moreInfoTxt;
    private boolean moreInfo;

    public static PasswordFragment newInstance() {
        return new PasswordFragment();
    }

    @ProvidePresenter
    public PasswordPresenter providePresenter() {
        // Needs an attached fragment whose Application implements ComponentBridge, or this call
        // fails.
        return new PasswordPresenter((ComponentBridge) getActivity().getApplication());

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without the interface fails here, at attach time, rather than on the first
            // click.
            mCallback = (PasswordFragment.onFragmentInteraction) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteraction");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_password, container, false);
        ButterKnife.bind(this, root);
        addScreen("Password Screen");
        return root;
    }

    private void showMoreInfo() {
        moreInfoTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Covers a visible hint set before the view existed, when setUserVisibleHint had to skip
        // moreInfoTxt; no safety dialog is shown on this path.
        if (getUserVisibleHint()) {
            showMoreInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is added or its view exists, and the guards keep
        // unbound views untouched. The dialog shows each time the page becomes visible.
        if (isVisibleToUser && isAdded() && isVisible() && !isDetached()) {
            showMoreInfo();
            SafetyTipDialog safetyTipDialog = new SafetyTipDialog(getActivity());
            safetyTipDialog.show();
        }
    }


    @OnClick(R.id.signUpNextPassword)
    protected void onNextClick() {
        // Sends untrimmed text; trimming and all checks happen in the presenter.
        presenter.validateData(editUsernameSignUp.getText().toString(), editPasswordSignUp.getText().toString());
    }

    @OnClick(R.id.moreInfoTxt)
    protected void onmoreInfoTxtClick() {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("url", "https://app-maker.example/safety-app/");
        intent.putExtra("title", R.string.safety);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.signUpCancelPassword)
    protected void onBackClick() {
        mCallback.onCancelPressed();
    }

    @Override
    public void dataValid() {
        // The fields are read again here and trimmed, as validation trimmed them.
        mCallback.onPasswordNextPressed(editUsernameSignUp.getText().toString().trim(),
                                        editPasswordSignUp.getText().toString().trim());
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    public interface onFragmentInteraction {
        void onCancelPressed();

        void onPasswordNextPressed(String username, String password);
    }
}
