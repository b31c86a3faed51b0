/*
 * Runs a three-page pager that fills in the birthdate, name and optional details of a child
 * account, here called a grom. Each page's "next" callback passes its data and the stored account
 * id to the presenter. The presenter's success callbacks then move the pager forward or close the
 * screen. The account id, in the static newGromId, and profilestatus both come from the launch
 * intent in onCreate. profilestatus picks the starting page and also decides whether back and
 * cancel may leave the screen from a later page.
 */
package com.belberex.socialnetwork.ui.parentsection.accountsetup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentsection.accountsetup.adapter.AccountSetupAdapter;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.adapter.GromRegisterViewPager;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday.GromBirthdayFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname.GromNameFragment;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails.GromOtherDetailFragment;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;
import com.belberex.socialnetwork.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AccountSetupActivity extends BaseActivity implements AccountSetupView,
        GromBirthdayFragment.onFragmentInteraction,GromNameFragment.onFragmentInteraction,GromOtherDetailFragment.onFragmentInteraction  {

    /**
     * Static, so getGromid can read it without an instance. It is set only when the intent carries
     * "userid", so a launch without that extra keeps the id from an earlier launch, or 0.
     */
    private static long newGromId;
    @BindView(R.id.vpSignUp)
    protected GromRegisterViewPager vpSignUp;
    /**
     * These pager positions are shared by onCreate, onBackPressed, onCancelPressed and
     * onSkipPressed.
     */
    private static final int BIRTHDATE_FRAGMENT = 0;
    private static final int NAME_FRAGMENT = 1;
    private static final int OPTIONAL_DETAIL_FRAGMENT = 2;
    @InjectPresenter
    public AccountSetupPresenter presenter;
    /**
     * Stays 0 when the intent lacks "userid", which gives the default behaviour of starting on the
     * birthdate page with back blocked past it.
     */
    private int profilestatus;

    @ProvidePresenter
    public AccountSetupPresenter providePresenter() {
        return new AccountSetupPresenter((ComponentBridge) getApplication());

    }

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static Intent getIntent(Context context,long userid,int profilestatus) {
        Intent intent = new Intent(context, AccountSetupActivity.class);
        intent.putExtra("userid",userid);
        intent.putExtra("profilestatus",profilestatus);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grom_register);
        ButterKnife.bind(this);
        AccountSetupAdapter registerAdapter = new AccountSetupAdapter(getSupportFragmentManager());
        vpSignUp.setAdapter(registerAdapter);
        // A limit of 2 keeps the neighbouring pages alive, so with three pages none is recreated
        // while moving between them.
        vpSignUp.setOffscreenPageLimit(2);
        addScreenName("Sign Up Screen");
        if(getIntent().hasExtra("userid")) {
            newGromId = getIntent().getLongExtra("userid",0);
            profilestatus = getIntent().getIntExtra("profilestatus",0);
        }
        // For example, 2 opens on the name page and 3 on the optional page; 0 or any other value
        // stays on position 0, the birthdate page.
        if(profilestatus == 2)
            vpSignUp.setCurrentItem(NAME_FRAGMENT);
        else if(profilestatus == 3)
            vpSignUp.setCurrentItem(OPTIONAL_DETAIL_FRAGMENT);
    }

    /**
     * On the first page this hands over to onBackPressed, so whether the screen closes follows
     * that method's rule.
     */
    public void goToPreviousPage() {
        if (vpSignUp.getCurrentItem() != 0) {
            vpSignUp.setCurrentItem(vpSignUp.getCurrentItem() - 1);
        } else {
            onBackPressed();
        }
    }
    public static long getGromid() {
        return newGromId;
    }
    @Override
    public void onBackPressed() {
        // Back closes the screen only from the birthdate page, or from any page when profilestatus
        // is 2 or 3; for example, status 0 on the name page ignores back entirely.
        if(vpSignUp.getCurrentItem()==BIRTHDATE_FRAGMENT||profilestatus==2||profilestatus==3) {
            super.onBackPressed();
        }
    }

    public void goToNextPage() {
        vpSignUp.setCurrentItem(vpSignUp.getCurrentItem() + 1);
    }

    @Override
    public void onBirthdayNextPressed(long birthdayTime) {
        // The result comes back asynchronously through the presenter's success callback
        // onBithdayAdded.
        presenter.updateBirthday(newGromId,birthdayTime);
    }

    @Override
    public void onNameNextPressed(String FirstName, String LastName) {
        presenter.updateName(newGromId,FirstName,LastName);
    }

    @Override
    public void onOtherNextPressed(String gender, String state, String city, String School) {
        presenter.updateOtherDetails(newGromId,gender,state,city,School);
    }

    @Override
    public void onCancelPressed() {
        if(vpSignUp.getCurrentItem()==BIRTHDATE_FRAGMENT||profilestatus==2||profilestatus==3) {
            super.onBackPressed();
        }
    }

    /**
     * On the name page the name is skipped without being saved. On the optional page it either
     * asks for parent approval or closes the screen, and on the birthdate page it does nothing.
     */
    @Override
    public void onSkipPressed() {
        if(vpSignUp.getCurrentItem()==NAME_FRAGMENT){
            goToNextPage();
        }
        else if(vpSignUp.getCurrentItem()==OPTIONAL_DETAIL_FRAGMENT){
            // 0 means approval is still needed, so the approval screen is started with request
            // code 102 and its result is handled in onActivityResult.
            if(presenter.getComponentBridge().getPreferences().getParentProfile().getIsChildApproved()==0)
                startActivityForResult(ParentApprovalActivity.getIntent(this), 102);
            else
                super.onBackPressed();
        }
    }
    @Override
    public void onBithdayAdded(long birthdate) {
        // A user over sixteen returns RESULT_OK and leaves without the remaining pages; anyone
        // younger goes on to the name page.
        if(Utils.isUserOlderThanSixteen(birthdate)){
            setResult(RESULT_OK, new Intent());
            finish();
            super.onBackPressed();
        }else {
            goToNextPage();
        }

    }

    @Override
    public void onNameAdded() {
        goToNextPage();

    }

    @Override
    public void onOptionalDataAdded() {
        // This uses the same approval branch as skipping on the optional page, so saving and
        // skipping end alike.
        if(presenter.getComponentBridge().getPreferences().getParentProfile().getIsChildApproved()==0)
            startActivityForResult(ParentApprovalActivity.getIntent(this), 102);
        else
            super.onBackPressed();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful approval closes this screen; a cancelled approval leaves the user on
        // the optional page.
        if (resultCode == RESULT_OK && requestCode == 102) {
            super.onBackPressed();
        }
    }
}
