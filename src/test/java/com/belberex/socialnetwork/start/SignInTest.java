/*
 * Checks the sign-in screen reached from the welcome screen. It covers a registered child signing
 * in, also with a trailing space after the name, and the error dialogs for an empty name, a short
 * password and wrong credentials. It also covers the forgotten-password flow, which goes through
 * three dialogs in order: the reset request, the PIN taken from the mail the test server captured,
 * then the new password. The reset is confirmed by logging in through the API.
 */
package com.belberex.socialnetwork.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.dialog.NewPasswordDialog;
import com.belberex.socialnetwork.dialog.PinConfirmationDialog;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.signIn.SignInActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The welcome choices, a child signs in, a child resets a forgotten password. */
public class SignInTest extends StubServerTestBase {

    private SignInActivity openSignIn() {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        click(welcome.findViewById(R.id.signInWelcome));
        // follow returns the activity the welcome button started, so each test works on the real
        // screen that button opens.
        return follow(SignInActivity.class);
    }

    private static void login(SignInActivity a, String name, String password) {
        ((EditText) a.findViewById(R.id.signInUsername)).setText(name);
        ((EditText) a.findViewById(R.id.signInPassword)).setText(password);
        click(a.findViewById(R.id.signInBtnLogin));
    }

    @Test
    public void childSignsIn() {
        String name = unique("kid");
        registerChild(name, "secr12");
        login(openSignIn(), name, "secr12");
        follow(MainActivity.class);
        assertEquals(name, app().getPreferences().getProfile().getUsername());
        // A successful sign-in leaves guest mode; the wrong-credentials test below expects guest
        // mode to remain.
        assertFalse(app().getPreferences().isGuestUser());
    }

    @Test
    public void childSignsInWithATrailingSpaceAfterTheName() {
        String name = unique("kid");
        registerChild(name, "secr12");
        login(openSignIn(), name + " ", "secr12");
        follow(MainActivity.class);
    }

    @Test
    public void signInRulesShowTheAppsMessages() {
        String name = unique("kid");
        registerChild(name, "secr12");
        SignInActivity a = openSignIn();
        login(a, "", "secr12");
        assertTrue(dialogText(), dialogText().contains(a.getString(R.string.sign_in_username_error)));
        // Each error dialog is dismissed so the next check sees a new dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // 'abc' fails the password rule while the name is valid, so only the password message is
        // tested.
        login(a, name, "abc");
        assertTrue(dialogText().contains(a.getString(R.string.sign_up_password_error)));
        ShadowDialog.getLatestDialog().dismiss();
        login(a, name, "wrong12");
        // Wrong credentials need a reply from the server, so this check waits instead of asserting
        // at once.
        waitFor(() -> dialogText().contains(a.getString(R.string.sign_in_wrong_cred)));
        assertTrue(app().getPreferences().isGuestUser());
    }

    @Test
    public void childResetsPassword() {
        String name = unique("kid");
        String mail = name + "@home.example";
        // Registers with an email so the reset has an address for the PIN mail.
        api("POST", "user/register?username=" + name + "&password=secr12&email=" + enc(mail), null);
        SignInActivity a = openSignIn();
        click(a.findViewById(R.id.tvForgotPassword));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_username)).setText(name);
        ((EditText) d.findViewById(R.id.et_mail)).setText("not-an-email");
        // The malformed address is refused with the email-format message.
        click(d.findViewById(R.id.btn_reset_password));
        assertTrue(dialogText().contains(a.getString(R.string.sign_up_email_valid_error)));
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) d.findViewById(R.id.et_mail)).setText(mail);
        click(d.findViewById(R.id.btn_reset_password));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PinConfirmationDialog);
        String mailText = server.mailTo(mail);
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.pinEditPassword)).setText(mailText.substring(mailText.length() - 6));
        click(pin.findViewById(R.id.btn_save));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewPasswordDialog);
        Dialog pass = ShadowDialog.getLatestDialog();
        ((EditText) pass.findViewById(R.id.pinEditPassword)).setText("newpw1");
        click(pass.findViewById(R.id.btn_save));
        waitFor(() -> dialogText().contains(a.getString(R.string.forgot_done_text)));
        // Logging in with the new password through the API shows the reset reached the server.
        assertTrue(api("POST", "user/login?username=" + name + "&password=newpw1", null).get("result").getAsBoolean());
    }
}
