/*
 * Screen that collects a parent's first and last name and reports the user's choice to its host
 * activity. onAttach captures the activity as the onFragmentInteraction callback, and onCreateView
 * inflates the layout and binds the two text fields and three click handlers. The sign-up click
 * sends both field values to the presenter, whose view state calls back dataValid, which passes
 * the fields on to the host; skip and back clicks go straight to the host.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname;

import android.content.Context;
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

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromNameFragment extends BaseFragment implements GromNameView {

    @InjectPresenter
    public GromNamePresenter presenter;

    @BindView(R.id.editTextParentFirstName)
    protected EditText editTextParentFirstName;

    @BindView(R.id.editTextParentLastName)
    protected EditText editTextParentLastName;

    protected onFragmentInteraction mCallback;

    public static GromNameFragment newInstance() {
        return new GromNameFragment();
    }

    /**
     * Moxy calls this to build the presenter, so the fragment must already be attached, and the
     * Application must implement ComponentBridge or the cast throws.
     */
    @ProvidePresenter
    public GromNamePresenter providePresenter() {
        ComponentBridge app = (ComponentBridge) getActivity().getApplication();
        return new GromNamePresenter(app);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grom_name, container, false);
        // Binding must run before any click handler or dataValid reads the text fields, or those
        // fields are still null.
        ButterKnife.bind(this, view);
        addScreen("Grom Name Screen");
        return view;
    }

    @OnClick(R.id.tvSignup)
    protected void onRegisterButtonClicked() {
        presenter.validateData(editTextParentFirstName.getText().toString(), editTextParentLastName.getText().toString());
    }

    @OnClick(R.id.tvSkip)
    protected void onSkipButtonClicked() {
        mCallback.onSkipPressed();
    }

    @OnClick(R.id.ivBack)
    protected void onBackClick() {
        mCallback.onCancelPressed();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    @Override
    public void dataValid() {
        // The fields are read again here rather than reusing the strings given to validateData, so
        // any edit made in between is what the host receives.
        mCallback.onNameNextPressed(editTextParentFirstName.getText().toString(),
                editTextParentLastName.getText().toString());
    }

    public interface onFragmentInteraction {
        void onNameNextPressed(String parentFirstName, String parentLastName);
        void onCancelPressed();
        void onSkipPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement the interface fails at attach time, with its own
            // description in the message, instead of on the first click.
            mCallback = (onFragmentInteraction) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteraction");
        }
    }
}
