/*
 * Checks sign-up started from the welcome screen. A birthday is picked in the date dialog on the
 * pager's first page, then username and password are entered on the second. The flow ends on the
 * main screen with a server account that can log in. The error test checks that the birthday page
 * blocks an unset date, and that a taken username shows the server's message while the app stays
 * in guest mode.
 */
package com.belberex.socialnetwork.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.signUp.SignUpActivity;
import com.belberex.socialnetwork.ui.signUp.adapter.CustomViewPager;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A child signs up (birthday, then username and password, then register). */
public class SignUpTest extends StubServerTestBase {

    private SignUpActivity openSignUp() {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        click(welcome.findViewById(R.id.signUpWelcome));
        return follow(SignUpActivity.class);
    }

    private static void credentials(SignUpActivity a, String name, String password) {
        ((EditText) a.findViewById(R.id.editUsernameSignUp)).setText(name);
        ((EditText) a.findViewById(R.id.editPasswordSignUp)).setText(password);
        click(a.findViewById(R.id.signUpNextPassword));
    }

    @Test
    public void childSignsUp() {
        SignUpActivity a = openSignUp();
        CustomViewPager pager = a.findViewById(R.id.vpSignUp);
        click(a.findViewById(R.id.tvDayBirthday));
        idle(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is the fifth month; only the year is checked
        // below.
        datePicker(picker.getWindow().getDecorView()).updateDate(2013, 4, 21);
        click(((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2013", ((android.widget.TextView) a.findViewById(R.id.tvYearBirthday)).getText().toString());
        click(a.findViewById(R.id.signUpNextBirthday));
        idle(100);
        // Page 1 is the credentials page; a valid birthday moves the pager there.
        assertEquals(1, pager.getCurrentItem());
        String name = unique("kid");
        credentials(a, name, "secr12");
        follow(MainActivity.class);
        assertEquals(name, app().getPreferences().getProfile().getUsername());
        assertFalse(app().getPreferences().isGuestUser());
        assertTrue(api("POST", "user/login?username=" + name + "&password=secr12", null).get("result").getAsBoolean());
    }

    @Test
    public void signUpRulesShowTheAppsMessages() {
        SignUpActivity a = openSignUp();
        CustomViewPager pager = a.findViewById(R.id.vpSignUp);
        click(a.findViewById(R.id.signUpNextBirthday));
        assertTrue(dialogText().contains(a.getString(R.string.sign_up_birthday_error)));
        assertEquals(0, pager.getCurrentItem());
        ShadowDialog.getLatestDialog().dismiss();
        String taken = unique("kid");
        registerChild(taken, "secr12");
        // Jumps straight to the credentials page, past the birthday page that failed above.
        pager.setCurrentItem(1);
        idle(100);
        // Dismisses the dialog that is up after the page change, so the next error is read from a
        // new dialog.
        ShadowDialog.getLatestDialog().dismiss();
        credentials(a, taken, "secr12");
        // This literal is the server's text, not an app string resource.
        waitFor(() -> dialogText().contains("The username has already been taken."));
        assertTrue(app().getPreferences().isGuestUser());
    }

    /**
     * Searches the dialog's view tree depth-first for the DatePicker and returns null if there is
     * none.
     */
    private static DatePicker datePicker(android.view.View v) {
        if (v instanceof DatePicker) return (DatePicker) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                DatePicker p = datePicker(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }
}
