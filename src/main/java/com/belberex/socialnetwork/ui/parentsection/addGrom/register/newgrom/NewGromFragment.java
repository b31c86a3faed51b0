/*
 * Screen where a username and a PIN-style password are entered. A tap on tvSignup hands both texts
 * to NewGromPresenter, which validates them and makes the server requests. When that chain
 * succeeds, dataValid passes the resulting ProfileDto to the host activity through
 * onFragmentInteraction. The host must implement that interface or onAttach throws, and the back
 * button only forwards a cancel to it.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.newgrom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.FragmentType;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class NewGromFragment extends BaseFragment implements NewGromView {
    /**
     * Its text is passed to validateData as the username argument.
     */
    @BindView(R.id.editTextParentEmail) protected EditText editTextParentEmail;
    @BindView(R.id.editPasswordSignUp) protected PinEntryEditText editPasswordSignUp;

    /**
     * The host activity, assigned in onAttach; it is null until the fragment is attached, and both
     * click handling and dataValid call through it.
     */
    protected onFragmentInteraction mCallback;

    @InjectPresenter
    public NewGromPresenter presenter;

    public static NewGromFragment newInstance() {
        return new NewGromFragment();
    }

    @ProvidePresenter
    public NewGromPresenter providePresenter() {
        // The application object must implement ComponentBridge or this cast throws. Moxy reaches
        // this method through the presenter binder when it needs a new presenter.
        return new NewGromPresenter(
                (ComponentBridge)
                        getActivity().getApplication());
    }

    public interface onFragmentInteraction {
        void onCancelPressed();
        void onPasswordNextPressed(ProfileDto data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Rethrown with the context's description, so a host without the interface fails at
            // attach time rather than on the first callback.
            mCallback = (onFragmentInteraction) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteraction");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_grom, container, false);
        // Fills the bound fields and wires the tvSignup and ivBack click handlers, so
        // fragment_new_grom must contain all four ids.
        ButterKnife.bind(this, view);
        addScreen("New Grom Screen");
        return view;
    }

    @OnClick(R.id.tvSignup)
    protected void onNextClick() {
        // The raw field text is passed on; the presenter trims it for its checks and requests.
        presenter.validateData(editTextParentEmail.getText().toString(),
                editPasswordSignUp.getText().toString());
    }

    @OnClick(R.id.ivBack)
    protected void onBackClick() {
        mCallback.onCancelPressed();
    }

    @Override
    public void dataValid(ProfileDto data) {
        // Reached only after the presenter's last request succeeds; the host receives the profile
        // returned by addNewGrom.
        mCallback.onPasswordNextPressed(data);
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    @Override
    public void showErrorDialog(String message) {
        CustomDialog customDialog = new CustomDialog(getActivity());
        // Non-cancelable, so only the OK button, which dismisses it, closes the dialog.
        customDialog.setCancelable(false);
        customDialog.setTitle(getString(R.string.rejected_username));
        customDialog.setTitleColor(R.color.colorBlack);
        customDialog.setMessage("The username you entered is already taken or does not follow our policy and contains personal information/unacceptable content.");
        customDialog.addButton(getString(R.string.ok),
                R.color.colorWhite,
                R.drawable.bt_dialog_default_purple, () -> customDialog.dismiss());
        customDialog.show();
    }
}
