/*
 * Drives the parent entry flows through the real activities, from the parental gate to the parent
 * home. Each test first seeds accounts over the server's HTTP API with registerParent, then taps
 * and types into views, picks up each started activity with follow, and checks dialog text, view
 * state, stored preferences and server data. The helpers read the latest dialog, so a dialog must
 * be checked with dialogText and closed with dismissDialog before the next tap. googleSignIn
 * answers the welcome screen's sign-in request with a built account, so the Google path runs
 * without Google's own screen.
 */
package com.belberex.socialnetwork.ui.parentsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.belberex.socialnetwork.ui.parentsection.parentalgate.ParentalGateActivity;
import com.belberex.socialnetwork.ui.parentsection.parentlogin.ParentLoginActivity;
import com.belberex.socialnetwork.ui.parentsection.welcome.ParentWelcomeActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;

import com.belberex.socialnetwork.dialog.ParentNewPasswordDialog;
import com.belberex.socialnetwork.dialog.PinConfirmationDialog;
import com.belberex.socialnetwork.ui.parentsection.forgotpassword.ParentForgotPasswordActivity;
import com.belberex.socialnetwork.ui.parentsection.parentsignup.ParentRegisterActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The parental gate, the parent welcome, register, login and forgotten password. */
public class ParentEntryTest extends ParentTestBase {

    @Test
    public void gateThenLoginReachesParentHome() {
        // A fresh address each run keeps registerParent's success assertion clear of the server's
        // "email already taken" rejection, which the register test below shows.
        String email = unique("ann") + "@mail.example";
        registerParent(email, "pass12");
        WelcomeActivity welcome = start(WelcomeActivity.class, WelcomeActivity.getIntent(app()));
        click(welcome, R.id.tvparentSection);
        ParentalGateActivity gate = follow(ParentalGateActivity.class);
        // The gate question is split on runs of spaces, plus, equals and question marks, so "3 + 4
        // = ?" gives ["3", "4"] and the sum below is "7".
        String[] q = ((TextView) gate.findViewById(R.id.tvQuestion)).getText().toString().split("[ +=?]+");
        String sum = String.valueOf(Integer.parseInt(q[0]) + Integer.parseInt(q[1]));
        // Entering only the digit 1 is expected to be refused, which shows the gate checks the
        // answer before it lets the parent through.
        click(gate, R.id.tvNumber1);
        click(gate, R.id.tvSubmit);
        assertTrue(dialogText().contains("Please enter valid answer."));
        dismissDialog();
        // Backspace removes the rejected 1; without it the real answer would be typed after it, so
        // "7" would arrive as "17".
        click(gate, R.id.ivBackSpace);
        // Each digit of the sum is turned into a key view id by name, so a sum of 12 taps
        // tvNumber1 and then tvNumber2.
        for (char c : sum.toCharArray())
            click(gate, gate.getResources().getIdentifier("tvNumber" + c, "id", gate.getPackageName()));
        click(gate, R.id.tvSubmit);

        ParentWelcomeActivity parentWelcome = follow(ParentWelcomeActivity.class);
        click(parentWelcome, R.id.tvLogin);
        ParentLoginActivity login = follow(ParentLoginActivity.class);
        type(login, R.id.editTextParentEmail, email);
        type(login, R.id.editPasswordSignUp, "wrong1");
        click(login, R.id.tvSignup);
        // Login goes through the server, so its error dialog is polled with waitFor rather than
        // asserted straight after the tap.
        waitFor(() -> dialogText().contains("Wrong email or password."));
        dismissDialog();
        type(login, R.id.editPasswordSignUp, "pass12");
        click(login, R.id.tvSignup);

        ParentHomeActivity home = follow(ParentHomeActivity.class);
        // "Ann Lee" comes from the fixed names that registerParent sends; the null check covers
        // the header before its view exists.
        waitFor(() -> home.findViewById(R.id.tvParentName) != null
                && ((TextView) home.findViewById(R.id.tvParentName)).getText().toString().equals("Ann Lee"));
        // The parent has no children yet, so the empty-state layout must be showing.
        assertEquals(View.VISIBLE, home.findViewById(R.id.llNoGromLayout).getVisibility());
        assertTrue(app().getPreferences().isParentAccount());
    }

    @Test
    public void googleSignInLeadsToRegisterThenHome() {
        String email = unique("gail") + "@mail.example";
        ParentWelcomeActivity welcome = start(ParentWelcomeActivity.class, ParentWelcomeActivity.getIntent(app()));
        googleSignIn(welcome, email);
        ParentRegisterActivity register = follow(ParentRegisterActivity.class);
        // The register form is filled from the Google account: the email as given, the first name
        // as the first word of "Gail Stone", and the email field locked.
        assertEquals(email, ((TextView) register.findViewById(R.id.editTextParentEmail)).getText().toString());
        assertEquals("Gail", ((TextView) register.findViewById(R.id.editTextParentFirstName)).getText().toString());
        assertFalse(register.findViewById(R.id.editTextParentEmail).isEnabled());
        click(register, R.id.tvSignup);
        // Signing up without a birthday is refused locally with the birthdate prompt, before any
        // server call.
        assertTrue(dialogText().contains(register.getString(R.string.sign_up_birthdate)));
        dismissDialog();
        click(register, R.id.tvDayBirthday);
        // The month is zero-based as in DatePicker, so (1985, 2, 14) is stored by the server as
        // "1985-03-14", as the profile check below shows.
        pickDate(1985, 2, 14);
        type(register, R.id.editPasswordSignUp, "pass12");
        click(register, R.id.tvSignup);
        follow(ParentHomeActivity.class);
        assertEquals("1985-03-14", api("GET", "parent/profile", app().getPreferences().getToken()).getAsJsonObject("data").get("dateOfBirth").getAsString());

        // Signed out, the same Google account now signs straight in.
        app().getPreferences().clearAll();
        welcome = start(ParentWelcomeActivity.class, ParentWelcomeActivity.getIntent(app()));
        googleSignIn(welcome, email);
        follow(ParentHomeActivity.class);
    }

    @Test
    public void registerRejectsTakenEmailAndMinorParent() {
        String email = unique("tom") + "@mail.example";
        registerParent(email, "pass12");
        ParentRegisterActivity register = start(ParentRegisterActivity.class, ParentRegisterActivity.getIntent(app()));
        type(register, R.id.editTextParentFirstName, "Tom");
        type(register, R.id.editTextParentLastName, "Ray");
        type(register, R.id.editTextParentEmail, email);
        type(register, R.id.editPasswordSignUp, "pass12");
        click(register, R.id.tvDayBirthday);
        // A valid adult birthday leaves the taken email as the only reason for the first refusal.
        pickDate(1990, 0, 1);
        click(register, R.id.tvSignup);
        waitFor(() -> dialogText().contains("The email has already been taken."));
        dismissDialog();
        // Prefixing "x" gives an unused address, so the next refusal can only come from the age.
        type(register, R.id.editTextParentEmail, "x" + email);
        click(register, R.id.tvDayBirthday);
        // A birthday ten years before the current year makes the parent a minor.
        pickDate(Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1);
        click(register, R.id.tvSignup);
        waitFor(() -> dialogText().contains("A parent must be at least 18 years old."));
        dismissDialog();
        // The three-letter password error is asserted straight after the tap, without waitFor,
        // unlike the two server messages above.
        type(register, R.id.editPasswordSignUp, "abc");
        click(register, R.id.tvSignup);
        assertTrue(dialogText().contains(register.getString(R.string.sign_up_password_error_parent)));
    }

    @Test
    public void forgottenPasswordIsResetWithTheEmailedCode() {
        String email = unique("fay") + "@mail.example";
        registerParent(email, "pass12");
        ParentLoginActivity login = start(ParentLoginActivity.class, ParentLoginActivity.getIntent(app()));
        click(login, R.id.tvForgotPassword);
        ParentForgotPasswordActivity forgot = follow(ParentForgotPasswordActivity.class);
        // Submitting with an empty email draws the local email error.
        click(forgot, R.id.tvSignup);
        assertTrue(dialogText().contains(forgot.getString(R.string.sign_up_email_error)));
        dismissDialog();
        // A well-formed address with no account behind it draws the server's own message instead.
        type(forgot, R.id.editTextParentEmail, "nobody" + email);
        click(forgot, R.id.tvSignup);
        waitFor(() -> dialogText().contains("No parent account has this email."));
        dismissDialog();
        type(forgot, R.id.editTextParentEmail, email);
        click(forgot, R.id.tvSignup);
        // mailTo returns the mail that was sent to this address, so polling for it waits until the
        // reset request has reached the server.
        waitFor(() -> server.mailTo(email) != null);
        // All non-digits are stripped from the mail, so a text such as "Your code: 4821" leaves
        // "4821" as the code.
        String code = server.mailTo(email).replaceAll("\\D", "");
        // The code dialog and then the new-password dialog open in turn; both take their input in
        // a field with the same id.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PinConfirmationDialog);
        View pin = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) pin.findViewById(R.id.pinEditPassword)).setText(code);
        click(pin, R.id.btn_save);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ParentNewPasswordDialog);
        View pass = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) pass.findViewById(R.id.pinEditPassword)).setText("newpw1");
        click(pass, R.id.btn_save);
        waitFor(() -> dialogText().contains(forgot.getString(R.string.forgot_done_text)));
        // Logging in with the new password through the app's data model proves the reset reached
        // the server.
        assertTrue(app().getIDataModel().parentLogin(email, "newpw1", "", "").blockingFirst().isResult());
    }

    /** Taps Google's button and answers as Google's sign-in screen would (it can't run under the host). */
    private static void googleSignIn(ParentWelcomeActivity welcome, String email) {
        ((ViewGroup) welcome.findViewById(R.id.sign_in_button)).getChildAt(0).performClick(); // Google's own button inside
        // The intent the button launched is captured so that receiveResult below can answer that
        // same request.
        Intent request = shadowOf(welcome).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account;
        try {
            // The account is built from JSON; expirationTime is in seconds, one hour after now.
            account = GoogleSignInAccount.zaa("{\"id\":\"g-" + email + "\",\"email\":\"" + email
                    + "\",\"displayName\":\"Gail Stone\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600)
                    + ",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[\"email\"]}");
        } catch (Exception e) {
            // Turning the checked exception into an AssertionError fails the test at this point.
            throw new AssertionError(e);
        }
        // The account travels back in the result under the "googleSignInAccount" extra, as a
        // successful sign-in result.
        shadowOf(welcome).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // The pause lets the welcome screen handle the result and start its next activity.
        idle(300);
    }
}
