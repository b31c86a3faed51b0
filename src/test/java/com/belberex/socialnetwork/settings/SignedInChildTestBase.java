/*
 * Creates a registered, signed-in child account through the test server's API for the settings and
 * gate tests. It can also register a parent account under the child's email and, if asked, approve
 * it. The child's token is kept in a shared field for later requests. Other helpers read the
 * child's profile back from the server and click real views, either by id or by searching a view
 * tree, including the latest dialog, for a TextView with a given label.
 */
package com.belberex.socialnetwork.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.bio.MyBioActivity;
import com.belberex.socialnetwork.ui.country.CountrySelectionActivity;
import com.belberex.socialnetwork.ui.parentEmail.ParentEmailActivity;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;
import com.belberex.socialnetwork.ui.parentrequest.ParentRequestActivity;
import com.belberex.socialnetwork.ui.settings.SettingsActivity;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;
import com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.google.gson.JsonObject;


/** Shared by the settings and gate tests: a signed-in child (with or without a parent) and clicks on real views. */
abstract class SignedInChildTestBase extends StubServerTestBase {


    /**
     * Token of the child made by the latest child() call; me() sends it, so child() must run
     * first.
     */
    protected String token;

    /** A new child, signed in; with a parent, the parent registers with the child's email (and approves when asked). */
    protected String child(boolean parent, boolean approved) {
        String name = unique("kid"), email = name + "@home.test";
        JsonObject r = api("POST", "user/register?username=" + name + "&password=pass1&email=" + enc(email), null);
        token = r.get("token").getAsString();
        if (parent) {
            String p = api("POST", "parent/register?email=" + enc(email) + "&password=pass1&firstName=Ann&lastName=Lee&dateOfBirth=1980-01-01", null)
                    .get("token").getAsString();
            // The approval is sent with the parent's own token p, not the child's.
            if (approved) api("PUT", "parent/approve?transactionId=GPA.1", p);
        }
        signIn(name, "pass1");
        return name;
    }

    protected JsonObject me() {
        return api("GET", "user/profile", token).getAsJsonObject("data");
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(300);
    }

    /** Clicks the view showing this text under root (a dialog's buttons, list rows). */
    protected static boolean clickText(View root, String label) {
        // contentEquals compares the label with the view's CharSequence character by character, so
        // styled text still matches.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            idle(300);
            return true;
        }
        // The search is depth-first in child order, so the first match wins and a later view with
        // the same text is never clicked.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (clickText(((ViewGroup) root).getChildAt(i), label)) return true;
        return false;
    }

    protected static boolean clickDialog(String label) {
        return clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }
}
