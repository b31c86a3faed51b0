/*
 * Sign-in screen that collects a username and password, passes them to SignInPresenter, and reacts
 * to the view callbacks the presenter sends back. Password reset runs as a chain of dialogs.
 * Forgot-password opens the input dialog, and its reset button asks the presenter to validate the
 * input and request a code. After each successful step the presenter closes the current dialog and
 * opens the next one: PIN confirmation, then new password, then a done message. The reset dialogs
 * are built once in onCreate and reused, while one shared dialog field holds the done and error
 * messages.
 */
package com.belberex.socialnetwork.ui.signIn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.EditTextDialog;
import com.belberex.socialnetwork.dialog.NewPasswordDialog;
import com.belberex.socialnetwork.dialog.PinConfirmationDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.gromatar.GromatarActivity;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.start_following.StartFollowingActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SignInActivity extends BaseActivity implements SignInView {
  @InjectPresenter
  public SignInPresenter presenter;

  @BindView(R.id.signInUsername)
  protected EditText signInUsername;
  @BindView(R.id.signInPassword)
  protected PinEntryEditText signInPassword;
  @BindView(R.id.signInBtnLogin)
  protected FontTextView signInBtnLogin;
  @BindView(R.id.signInBtnCancel)
  protected ImageView signInBtnCancel;
  @BindView(R.id.tvForgotPassword)
  protected FontTextView tvForgotPassword;
  private EditTextDialog inputDialog;
  /**
   * Holds both the done dialog and the error dialog, so while either one is open, the other cannot
   * be shown.
   */
  private CustomDialog dialog;
  private NewPasswordDialog newPassDialog;
  private PinConfirmationDialog confirmationDialog;

  public static Intent getIntent(Context context) {
    return new Intent(context, SignInActivity.class);
  }

  @ProvidePresenter
  public SignInPresenter provideSignInPresenter() {
    // The Application is cast to ComponentBridge, so this throws ClassCastException unless the
    // app's Application class implements it.
    return new SignInPresenter((ComponentBridge) getApplication());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_in);
    // Must follow setContentView, because the binding looks views up in the window's decor view.
    ButterKnife.bind(this);
    // The show and dismiss methods below assume these dialog fields are already set, so this must
    // run before any of them.
    initDialogs();
    addScreenName("Login Screen");
  }

  @OnClick(R.id.signInBtnLogin)
  protected void onLoginClicked() {
    // The field text is read only when the connectivity check runs the callback, and trimming and
    // validation happen in the presenter.
    Utils.internetRequired(this, () -> presenter
        .validateData(signInUsername.getText().toString(), signInPassword.getText().toString()));
  }

  @OnClick(R.id.signInBtnCancel)
  protected void onCancelClicked() {
    // Guest users go to WelcomeActivity and this screen finishes, while other users take the
    // normal back path.
    if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
      startActivity(WelcomeActivity.getIntent(this));
      finish();
    } else {
      onBackPressed();
    }
  }

  @Override
  public void onBackPressed() {
    // Uses the same guest check as the cancel button, so hardware back and cancel behave alike.
    if (presenter.getComponentBridge().getPreferences().isGuestUser()) {
      startActivity(WelcomeActivity.getIntent(this));
      finish();
    } else {
      super.onBackPressed();
    }
  }

  @OnClick(R.id.tvForgotPassword)
  protected void onForgotPassClicked() {
    Utils.internetRequired(this, this::showInputEmailDialog);
  }

  private void showInputEmailDialog() {
    // The isShowing check keeps repeated taps from calling show on a dialog that is already
    // visible.
    if (!DialogHelper.isShowing(inputDialog)) {
      inputDialog.show();
    }
  }

  @Override
  public void dismissInputDialog() {
    if (DialogHelper.isShowing(inputDialog)) {
      inputDialog.dismiss();
    }
  }

  @Override
  public void showNewPassDialog() {
    if (!DialogHelper.isShowing(newPassDialog)) {
      newPassDialog.show();
    }
  }

  @Override
  public void dismissNewPassDialog() {
    if (DialogHelper.isShowing(newPassDialog)) {
      // The typed password is cleared before dismissing, so the dialog starts empty if it is shown
      // again.
      newPassDialog.clearPassword();
      newPassDialog.dismiss();
    }
  }

  @Override
  public void showConfirmationDialog() {
    if (!DialogHelper.isShowing(confirmationDialog)) {
      confirmationDialog.show();
    }
  }

  @Override
  public void dismissConfirmationDialog() {
    if (DialogHelper.isShowing(confirmationDialog)) {
      // The entered code is cleared, so reopening the dialog does not show the previous code.
      confirmationDialog.clearCode();
      confirmationDialog.dismiss();
    }
  }

  @Override
  public void showDoneDialog() {
    // Nothing is shown once the activity is finishing, because its window is being torn down.
    if (!isFinishing()) {
      // Dialog work must run on the main thread, and runOnUiThread lets this be called from any
      // thread.
      runOnUiThread(() -> {
        if (DialogHelper.isShowing(dialog)) {
          return;
        }
        // A new CustomDialog replaces the shared field each time. The OK lambda reads the field
        // when it is clicked, so it hides whatever dialog the field holds at that moment.
        dialog = new CustomDialog(this);
        dialog.setMessage(getString(R.string.forgot_done_text));
        dialog.setTitleColor(R.color.colorBlack);
        dialog.addButton(getString(R.string.ok_), R.color.colorWhite,
            R.drawable.bt_dialog_default_purple, () -> DialogHelper.hideDialog(dialog));
        dialog.show();
      });
    }
  }

  public void initDialogs(){
    initInputDialog();
    initNewPassDialog();
    initConfirmationDialog();
  }
  public void initInputDialog() {
    inputDialog = new EditTextDialog(this, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // One listener serves both buttons of the input dialog, told apart by view id. Clicks from
        // any other id do nothing.
        if (v.getId() == R.id.btn_reset_password) {
          presenter.validateEmailAndRequest(inputDialog.getUsername().trim(), inputDialog.getEmail().trim());
        } else if (v.getId() == R.id.btn_close) {
          inputDialog.dismiss();
        }
      }
    });
  }

  public void initNewPassDialog() {
    newPassDialog = new NewPasswordDialog(this, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The presenter requires the trimmed text's length to equal password_length exactly.
        presenter.validatePassword(newPassDialog.getPassword().trim());
      }
    });
  }

  public void initConfirmationDialog() {
    confirmationDialog = new PinConfirmationDialog(this, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The presenter keeps this code only if its length matches, and later sends it with the
        // new password.
        presenter.validateToken(confirmationDialog.getConfirmationCode().trim());
      }
    });
  }
  @Override
  public void goToMainActivity() {
    startActivity(MainActivity.getIntent(this));
    // Finishing removes the sign-in screen, so back from MainActivity does not return here.
    finish();
  }

  @Override
  public void goToGromatarActivity() {
    startActivity(GromatarActivity.getIntent(this, 0, null));
    finish();
  }

  @Override
  public void goToStartFollowingActivity() {
    startActivity(StartFollowingActivity.getIntent(this));
    finish();
  }

  @Override
  public void showErrorMessage() {
    // If the done dialog or an earlier error is still open, this credentials error is dropped
    // rather than queued.
    if (!isFinishing()) {
      runOnUiThread(() -> {
        if (DialogHelper.isShowing(dialog)) {
          return;
        }
        dialog = new CustomDialog(this);
        dialog.setTitle("Oops");
        dialog.setMessage(getResources().getString(R.string.sign_in_wrong_cred));
        dialog.setTitleColor(R.color.colorBlack);
        dialog.addButton(getString(R.string.ok_), R.color.colorWhite,
                R.drawable.bt_dialog_default_purple, () -> DialogHelper.hideDialog(dialog));
        dialog.show();
      });
    }
  }
}
