/*
 * Runs the parent's home screen: the parent's name and avatar, a list of child profiles, a blurred
 * prompt to finish account setup, an opt-in banner and a logout flow. Each onResume asks
 * ChildListPresenter for the child list. The presenter calls setChildList first and
 * setParentProfile once the parent profile arrives. Clicks bound through ButterKnife open other
 * activities or start sign-out, which the presenter completes by calling goToWelcomeActivity.
 * childList holds the latest non-empty list, and the setup shortcuts read it together with the
 * blur overlay's visibility to choose where to go.
 */
package com.belberex.socialnetwork.ui.parentsection.childlist;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.ParentPasswordTextDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.AddGromActivity;
import com.belberex.socialnetwork.ui.parentsection.childlist.adapter.ChildListAdapter;
import com.belberex.socialnetwork.ui.parentsection.childprofile.ChildProfileActivity;
import com.belberex.socialnetwork.ui.parentsection.notificationsettings.GromNotificationSettingsActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;
import com.belberex.socialnetwork.view.blurview.BlurView;
import com.belberex.socialnetwork.view.blurview.RenderScriptBlur;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * Implements both the view callbacks the presenter drives and the adapter's row and setup-button
 * clicks.
 */
public class ChildListFragment extends BaseFragment implements ChildListView, ChildListAdapter.ItemClickListener {

    /**
     * Assigned by the generated presenter binder after providePresenter builds it, so it is null
     * until Moxy binds the fragment.
     */
    @InjectPresenter
    public ChildListPresenter presenter;

    @BindView(R.id.tvParentName)
    protected FontTextView tvParentName;

    @BindView(R.id.ivParentAvatar)
    protected CircleImageView ivParentAvatar;

    @BindView(R.id.llNoGromLayout)
    protected LinearLayout llNoGromLayout;

    @BindView(R.id.llCompleteSetup)
    protected BlurView llCompleteSetup;

    @BindView(R.id.ivAddGrom)
    protected ImageView ivAddGrom;

    @BindView(R.id.rvChildList)
    protected RecyclerView rvChildList;

    @BindView(R.id.rlOptInView)
    protected RelativeLayout rlOptInView;

    /**
     * A new adapter is created on every non-empty setChildList call instead of updating this one
     * in place.
     */
    private ChildListAdapter childListAdapter;
    /**
     * Starts empty, so ontvCompleteSetupClicked sees size 0 before the first load; setChildList
     * swaps in the list reference it receives.
     */
    private List<ProfileDto> childList = new ArrayList<>();
    /**
     * Created in onCreateView and used only to sign out of Google alongside the server logout.
     */
    GoogleSignInClient mGoogleSignInClient;

    public static ChildListFragment newInstance() {
        return new ChildListFragment();
    }

    @Override
    public FragmentType getFragmentType() {
        return null;
    }

    @ProvidePresenter
    public ChildListPresenter providePresenter() {
        // Needs the fragment to be attached, because it reads the activity's Application and casts
        // it to ComponentBridge; any other Application class would throw ClassCastException here.
        return new ChildListPresenter(((ComponentBridge) getActivity().getApplication()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_list, container, false);
        // Binding has to come before the blur setup below, which dereferences llCompleteSetup.
        ButterKnife.bind(this, view);
        addScreen("Parent Home screen");
        // The blur samples the activity's content root and clears each frame with the window
        // background, so content behind the setup prompt shows through blurred at radius 3 and
        // keeps updating as it changes.
        View decorView = getActivity().getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        llCompleteSetup.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(getActivity()))
                .setBlurRadius(3f)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true);

        // The client is built with default sign-in plus email, so both logout paths can call
        // signOut on it.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Vertical, non-reversed layout; the adapter itself is attached later, in setChildList.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvChildList.setLayoutManager(mLayoutManager);
    }

    @OnClick(R.id.ivAddGrom)
    protected void onAddGromClicked() {
        startActivity(AddGromActivity.getIntent(getActivity()));
    }

    @OnClick(R.id.ivLogOut)
    protected void onLogOutClicked() {
        // When the verification flag is 0, logout is blocked and only the message is shown.
        if (presenter.getComponentBridge().getPreferences().getParentProfile().getIsParentEmailVerified() == 0){
            showMessage("You have not yet verified your email, you should have received an email with a link to verify. If your email is incorrect, please visit your settings to correct it and get another verification email.");
        } else {
            // The stored password is handed to the dialog; when it is empty the dialog is skipped
            // and sign-out runs at once.
            String password = presenter.getComponentBridge().getPreferences().getPassword();
            ParentPasswordTextDialog passwordDialog = new ParentPasswordTextDialog(getActivity());
            passwordDialog.setPassword(password);
            // The listener is attached before the dialog can be shown, and both logout paths end
            // the presenter session and the Google client together.
            passwordDialog.setListener(new ParentPasswordTextDialog.OnLogoutDialogListener() {
                @Override
                public void onLogoutClicked() {
                    passwordDialog.dismiss();
                    presenter.signOut();
                    mGoogleSignInClient.signOut();
                }

                @Override
                public void onCancelClicked() {
                    passwordDialog.dismiss();
                }
            });
            if (!TextUtils.isEmpty(password)) {
                passwordDialog.show();
            } else {
                presenter.signOut();
                mGoogleSignInClient.signOut();
            }
        }
    }

    @Override
    public void setChildList(List<ProfileDto> childProfiles) {
        // An empty list only reveals the no-children layout; childList, the adapter and the setup
        // prompt keep whatever the previous load set.
        if (childProfiles.size() > 0) {
            childList = childProfiles;
            childListAdapter = new ChildListAdapter(getActivity(), childList);
            childListAdapter.setClickListener(this);
            rvChildList.setAdapter(childListAdapter);
            llNoGromLayout.setVisibility(View.GONE);
            // Counts children whose profile status is nonzero.
            int pendingCount = 0;
            for (int i = 0; i < childProfiles.size(); i++) {
                if (childProfiles.get(i).getProfileStatus() != 0) {
                    pendingCount += 1;
                }
            }
            // The prompt appears only when every child has a nonzero status and there are at least
            // two of them. Statuses [1, 2] give 2 of 2, so it is visible. Statuses [1] give 1 of 1
            // and [1, 0] give 1 of 2, so it is hidden.
            if (pendingCount > 1 && pendingCount == childProfiles.size()) {
                llCompleteSetup.setVisibility(View.VISIBLE);
            } else {
                llCompleteSetup.setVisibility(View.GONE);
            }
            // Requires the host to be ParentHomeActivity. The first load that finds the parent's
            // opt-in value at 0 sets the activity's flag and shows the banner, and later reloads
            // skip it while that flag stays set.
            if (presenter.getComponentBridge().getPreferences().getParentProfile().getOptIn() == 0 && !((ParentHomeActivity) getActivity()).isNotificationSettingsDialogDisplayed) {
                ((ParentHomeActivity) getActivity()).isNotificationSettingsDialogDisplayed = true;
                rlOptInView.setVisibility(View.VISIBLE);
            }

        } else {
            llNoGromLayout.setVisibility(View.VISIBLE);
        }
        Log.e("setchildlist", childList.size() + "");
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("homeresume", "resume");
        // Reloads the children on every resume, so coming back from the add, profile or setup
        // screens refreshes the list; the presenter then also fetches the parent profile.
        presenter.getChildList();
    }


    @Override
    public void setParentProfile(ParentProfile data) {
        String parentName = data.getFirstName() + " " + data.getLastName();
        tvParentName.setText(parentName);
        // Loads the avatar by its external id into the circular view, passing ic_episode_default
        // as the fallback image.
        GlideLoader.getInstance().loadData(ivParentAvatar, "user-avatars.example", data.getAvatarFileExternalId(), R.drawable.ic_episode_default);
    }

    @OnClick(R.id.ivSettings)
    protected void onivSettingsClicked() {
        onParentSettingClicked();
    }

    @OnClick(R.id.tvCompleteSetup)
    protected void ontvCompleteSetupClicked() {
        // Only the first child in the list is used; with nothing loaded, the tap does nothing.
        if (childList.size() > 0) {
            startActivity(AccountSetupActivity.getIntent(getActivity(), childList.get(0).getId(), childList.get(0).getProfileStatus()));
        }
    }

    @Override
    public void goToWelcomeActivity() {
        // Finishing the host activity after starting WelcomeActivity removes the signed-out parent
        // screen from the back stack.
        startActivity(WelcomeActivity.getIntent(getActivity()));
        getActivity().finish();
    }

    @Override
    public void onItemClick(int position, long childid) {
        // Opens the tapped child's profile by id; the position argument is not used.
        startActivity(ChildProfileActivity.getIntent(getActivity(), childid));
    }

    @Override
    public void onSetupAccountClick(long userid, int profilestatus) {
        // Row setup buttons act only while the complete-setup overlay is hidden. Status 0 opens
        // the approval screen, and any other status opens account setup with that status.
        if (llCompleteSetup.getVisibility() == View.GONE) {
            if (profilestatus == 0) {
                startActivity(ParentApprovalActivity.getIntent(getActivity()));
            } else {
                startActivity(AccountSetupActivity.getIntent(getActivity(), userid, profilestatus));
            }
        }
    }

    @OnClick(R.id.ivClose)
    protected void onIvCloseClicked() {
        // Hides the opt-in banner; the activity flag stays set, so later reloads do not show it
        // again.
        rlOptInView.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvMoreInfoDialog)
    protected void onTvMoreInfoDialogClicked() {
        // Hides the banner before opening notification settings, so it is already gone when the
        // user returns.
        rlOptInView.setVisibility(View.GONE);
        startActivity(GromNotificationSettingsActivity.getIntent(getActivity()));
    }
}
