/*
 * Drives a registration flow for a new account across a pager whose four page indices are the
 * constants below. The hosted fragments report presses through their interaction callbacks. The
 * activity sends the birthday, name and detail data to the presenter together with newGromId, and
 * only the presenter's success callbacks move the pager forward. The last step may detour through
 * ParentApprovalActivity under request code 102 before the flow closes.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.parentsection.addGrom.AddGromActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.adapter.GromRegisterViewPager;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.adapter.ViewPagerGromRegisterAdapter;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday.GromBirthdayFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname.GromNameFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails.GromOtherDetailFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.newgrom.NewGromFragment;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;
import com.belberex.socialnetwork.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromRegisterActivity extends BaseActivity implements NewGromFragment.onFragmentInteraction,
        GromBirthdayFragment.onFragmentInteraction, GromNameFragment.onFragmentInteraction, GromRegisterView,
        GromOtherDetailFragment.onFragmentInteraction {
    /**
     * Pager page indices.
     */
    private static final int LOGIN_FRAGMENT = 0;
    private static final int BIRTHDATE_FRAGMENT = 1;
    private static final int NAME_FRAGMENT = 2;
    private static final int OPTIONAL_DETAIL_FRAGMENT = 3;

    public static Intent getIntent(Context context) {
        return new Intent(context, GromRegisterActivity.class);
    }

    @InjectPresenter
    public GromRegisterPresenter presenter;

    @BindView(R.id.vpSignUp)
    protected GromRegisterViewPager vpSignUp;

    /**
     * Id of the account created on the first page, which every later update call is sent with. It
     * is zero until onPasswordNextPressed runs, and onCreate restores it after recreation so later
     * calls don't go out with zero.
     */
    private long newGromId;

    @ProvidePresenter
    public GromRegisterPresenter providePresenter() {
        return new GromRegisterPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            newGromId = savedInstanceState.getLong("newGromId");
        }
        setContentView(R.layout.activity_grom_register);
        ButterKnife.bind(this);
        ViewPagerGromRegisterAdapter adapter = new ViewPagerGromRegisterAdapter(getSupportFragmentManager());
        vpSignUp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, which covers all four
        // indexed pages from any position.
        vpSignUp.setOffscreenPageLimit(3);
        addScreenName("Sign Up Screen");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("newGromId", newGromId);
    }

    public void goToPreviousPage() {
        if (vpSignUp.getCurrentItem() != 0) {
            vpSignUp.setCurrentItem(vpSignUp.getCurrentItem() - 1);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // On the first two pages the user is sent back to AddGromActivity and this screen closes;
        // from the name or details page the flow ends with RESULT_OK set for the caller.
        if (vpSignUp.getCurrentItem() == BIRTHDATE_FRAGMENT || vpSignUp.getCurrentItem() == LOGIN_FRAGMENT) {
            startActivity(AddGromActivity.getIntent(this));
            finish();
        } else {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            super.onBackPressed();
        }
    }

    public void goToNextPage() {
        vpSignUp.setCurrentItem(vpSignUp.getCurrentItem() + 1);
    }

    @Override
    public void onPasswordNextPressed(ProfileDto data) {
        // Stores the created account's id before moving on, since the birthday, name and detail
        // calls all depend on it.
        newGromId = data.getId();
        goToNextPage();
    }

    @Override
    public void onBirthdayNextPressed(long birthdayTime) {
        // The pager does not move here; it advances only when the presenter reports success
        // through onBithdayAdded.
        presenter.updateBirthday(newGromId, birthdayTime);
    }

    @Override
    public void onNameNextPressed(String FristName, String LastMane) {
        presenter.updateName(newGromId, FristName, LastMane);
    }

    @Override
    public void onOtherNextPressed(String gender, String state, String city, String school) {
        presenter.updateOtherDetails(newGromId, gender, state, city, school);
    }

    @Override
    public void onCancelPressed() {
        // Same as onBackPressed on the first two pages, but later pages go straight to the default
        // back handling without setting RESULT_OK.
        if (vpSignUp.getCurrentItem() == BIRTHDATE_FRAGMENT || vpSignUp.getCurrentItem() == LOGIN_FRAGMENT) {
            startActivity(AddGromActivity.getIntent(this));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSkipPressed() {
        // Skipping the name page just advances, skipping the details page takes the same approval
        // check as onOptionalDataAdded, and on any other page skip does nothing.
        if (vpSignUp.getCurrentItem() == NAME_FRAGMENT) {
            goToNextPage();
        } else if (vpSignUp.getCurrentItem() == OPTIONAL_DETAIL_FRAGMENT) {
            // An approval flag of 0 on the parent's stored profile sends the user to
            // ParentApprovalActivity first, and onActivityResult closes the flow once that returns
            // RESULT_OK.
            if (presenter.getComponentBridge().getPreferences().getParentProfile().getIsChildApproved() == 0) {
                startActivityForResult(ParentApprovalActivity.getIntent(this), 102);
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    public void onBithdayAdded(long birthdate) {
        // When Utils.isUserOlderThanSixteen accepts the birthdate, the flow ends here with
        // RESULT_OK and the name and detail pages are skipped; otherwise the name page follows.
        if (Utils.isUserOlderThanSixteen(birthdate)) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            super.onBackPressed();
        } else {
            goToNextPage();
        }
    }

    @Override
    public void onNameAdded() {
        goToNextPage();
    }

    @Override
    public void onOptionalDataAdded() {
        if (presenter.getComponentBridge().getPreferences().getParentProfile().getIsChildApproved() == 0) {
            startActivityForResult(ParentApprovalActivity.getIntent(this), 102);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 102 closes the flow; a cancelled approval leaves the
        // pager where it was.
        if(resultCode==RESULT_OK && requestCode==102){
            onBackPressed();
        }
    }
}
