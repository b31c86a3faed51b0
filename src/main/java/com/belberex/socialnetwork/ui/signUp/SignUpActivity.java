/*
 * Runs sign-up as a three-page pager: birthday, then username and password, then parents' email.
 * Page callbacks copy each answer into one SignUpModel, which the presenter receives whole.
 * Leaving the password page asks the presenter to vet and check the username, and its SignUpView
 * replies then register the user and, on success, open MainActivity. Cancel steps back a page, and
 * leaves the screen from the first one.
 */
package com.belberex.socialnetwork.ui.signUp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.request.pass_reset.SignUpModel;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.signUp.adapter.CustomViewPager;
import com.belberex.socialnetwork.ui.signUp.adapter.ViewPagerSignUpAdapter;
import com.belberex.socialnetwork.ui.signUp.birthdayFragment.BirthdayFragment;
import com.belberex.socialnetwork.ui.signUp.parentsEmailFragment.ParentsEmailFragment;
import com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordFragment;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SignUpActivity extends BaseActivity implements SignUpView,
        BirthdayFragment.onFragmentInteraction, PasswordFragment.onFragmentInteraction,
        ParentsEmailFragment.onFragmentInteraction, OnRecieveBirthdayInterface {

    private static final int BIRTHDAY_FRAGMENT = 0;
    private static final int PASSWORD_FRAGMENT = 1;
    private static final int EMAIL_FRAGMENT = 2;

    /**
     * Left non-private because SignUpActivity_ViewBinding assigns it directly.
     */
    @BindView(R.id.vpSignUp) protected CustomViewPager vpSignUp;

    /**
     * Public because the presenter binder assigns it directly when Moxy attaches the presenter.
     */
    @InjectPresenter public SignUpPresenter presenter;

    /**
     * Created in onCreate and filled by the page callbacks before being passed whole to the
     * presenter.
     */
    private SignUpModel signUpModel;

    public static Intent getIntent(Context context) {
        return new Intent(context, SignUpActivity.class);
    }

    @ProvidePresenter
    public SignUpPresenter providePresenter() {
        // The Application is cast to ComponentBridge, so the cast throws if the app class does not
        // implement it.
        return new SignUpPresenter(((ComponentBridge)getApplication()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Binding must follow setContentView, since it looks vpSignUp up in the window's decor
        // view.
        ButterKnife.bind(this);
        signUpModel = new SignUpModel();
        ViewPagerSignUpAdapter adapter = new ViewPagerSignUpAdapter(getSupportFragmentManager());
        vpSignUp.setAdapter(adapter);
        // A limit of 2 with three pages keeps every page alive from any position, so fragments
        // keep their input while the user moves between them.
        vpSignUp.setOffscreenPageLimit(2);
        addScreenName("Sign Up Screen");
    }

    @Override
    public long getBirthday(){

        return signUpModel.getBirthdayDate();
    }
    /**
     * From the password page (1) this moves to the birthday page (0); from the birthday page it
     * falls back to onBackPressed.
     */
    public void goToPreviousPage() {
        if (vpSignUp.getCurrentItem() != BIRTHDAY_FRAGMENT){
            vpSignUp.setCurrentItem(vpSignUp.getCurrentItem() - 1);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Guests on the first page are sent to WelcomeActivity, and this activity is not finished,
        // so it stays beneath it.
        if (presenter.getComponentBridge().getPreferences().isGuestUser() && vpSignUp.getCurrentItem() == BIRTHDAY_FRAGMENT) {
            startActivity(WelcomeActivity.getIntent(this));
        } else {
            super.onBackPressed();
        }
    }

    public void goToNextPage() {
        // On page 0 it advances to 1, on page 1 it starts validation, and on any other page it
        // registers the user with the collected model.
        if (vpSignUp.getCurrentItem() == BIRTHDAY_FRAGMENT) {
            vpSignUp.setCurrentItem(vpSignUp.getCurrentItem() + 1);
        } else if (vpSignUp.getCurrentItem() == PASSWORD_FRAGMENT) {
            presenter.validateData(signUpModel);
        } else {
            presenter.registerUser(signUpModel);
        }
    }

    @Override
    public void goToEmail(){

        presenter.registerUser(signUpModel);
    }

    @Override
    public void onBirthdayNextPressed(long birthdayTime) {
        signUpModel.setBirthdayDate(birthdayTime);
        signUpModel.setLanguage(Utils.getCurrentLocale(this));
        goToNextPage();
    }

    @Override
    public void onPasswordNextPressed(String username, String password) {
        signUpModel.setUsername(username);
        signUpModel.setPassword(password);
        presenter.validateData(signUpModel);
    }

    @Override
    public void onEmailNextPressed(String email) {
        signUpModel.setParentsEmail(email);
        goToNextPage();
    }

    @Override
    public void showSignUpError(String error) {
        DialogHelper.showLongToast(this, error);
    }

    @Override
    public void goToGromatarActivity() {
        startActivity(MainActivity.getIntent(this));
        finish();
    }

    @Override
    public void showErrorDialog(String message) {
        CustomDialog dialog = new CustomDialog(this);
        // Not cancelable, so only the OK button closes it.
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.rejected_username));
        dialog.setTitleColor(R.color.colorBlack);
        // The text is fixed, so the message passed in is not shown.
        dialog.setMessage("The username you entered is already taken or does not follow our policy and contains personal information/unacceptable content.");
        dialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onCancelPressed() {
        if (presenter.getComponentBridge().getPreferences().isGuestUser() && vpSignUp.getCurrentItem() == BIRTHDAY_FRAGMENT) {
            startActivity(WelcomeActivity.getIntent(this));
        } else {
            goToPreviousPage();
        }
    }
}
