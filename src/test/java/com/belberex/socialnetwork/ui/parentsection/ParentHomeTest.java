/*
 * Tests the parent home screen, its settings menu, sign-out, and the account and password screens.
 * parentWithTwoChildren seeds each test: it registers the parent, adds one child per given name
 * through the API, then signs the app in through its data model, so the screens started afterwards
 * find a session. Checks run both on the screens and on the server, through api calls made with
 * the parent's token. list returns null until a list has its adapter, so waitFor can poll it.
 */
package com.belberex.socialnetwork.ui.parentsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.parentsection.accountinfo.AccountInfoActivity;
import com.belberex.socialnetwork.ui.parentsection.childprofile.ChildProfileActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;
import com.belberex.socialnetwork.ui.parentsection.resetpassword.ParentResetPasswordActivity;
import com.belberex.socialnetwork.ui.parentsection.subscription.SubscriptionActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.view.bottom_bar.ParentBottomNavBar;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The parent home, its settings and sign-out, the account and its password. */
public class ParentHomeTest extends ParentTestBase {

    /** A signed-in parent with two children added through the server; returns the parent's token. */
    static String parentWithTwoChildren(String email, String[] kids) {
        // The registration token authorises the addChild calls below; the app's own session only
        // comes from signInParent.
        String token = registerParent(email, "pass12");
        // Each child is given the password "kidpw1", which the home test uses to log in as that
        // child; an empty array adds none.
        for (String kid : kids)
            assertTrue(api("POST", "parent/addChild?username=" + kid + "&password=kidpw1", token).get("result").getAsBoolean());
        // Signing the app in last means the screens started by the caller run with this parent's
        // session.
        signInParent(email, "pass12");
        return token;
    }

    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // A list without an adapter has not loaded yet, so it counts as absent.
        return rv != null && rv.getAdapter() != null ? rv : null;
    }

    @Test
    public void homeListsChildrenAndTheirRequests() {
        String[] kids = {unique("kidA"), unique("kidB")};
        String token = parentWithTwoChildren(unique("pam") + "@mail.example", kids);
        // The second child has finished its setup (birthday, name, other details).
        long done = api("GET", "parent/getAllChildren", token).getAsJsonArray("data").get(1).getAsJsonObject().get("id").getAsLong();
        api("POST", "parent/updateChild?userId=" + done + "&dateOfBirth=2016-06-01&firstName=Bo&gender=male", token);
        // The first child logs in and sends a subscription request, which gives the home screen
        // exactly one request to show.
        String kidToken = api("POST", "user/login?username=" + kids[0] + "&password=kidpw1", null).get("token").getAsString();
        api("POST", "user/subscriptionRequest?type=1", kidToken);

        ParentHomeActivity home = start(ParentHomeActivity.class, ParentHomeActivity.getIntent(app()));
        waitFor(() -> list(home.getWindow().getDecorView(), R.id.rvChildList) != null
                && list(home.getWindow().getDecorView(), R.id.rvChildList).getAdapter().getItemCount() == 2);
        // With two children the empty-state layout must be gone.
        assertEquals(View.GONE, home.findViewById(R.id.llNoGromLayout).getVisibility());
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.rvRequestList)).getAdapter() != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlRequestLayout).getVisibility());
        RecyclerView requests = home.findViewById(R.id.rvRequestList);
        assertEquals(kids[0], ((TextView) requests.getChildAt(0).findViewById(R.id.tvUsername)).getText().toString());
        // "More info" opens the approval screen, and the request section is expected to hide
        // afterwards.
        click(requests.getChildAt(0), R.id.tvMoreInfo);
        assertEquals(ParentApprovalActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, home.findViewById(R.id.rlRequestLayout).getVisibility());

        // The add tab shows the child menu; a child there opens that child's profile.
        ((ParentBottomNavBar) home.findViewById(R.id.vBottomNav)).getTabView(1).performClick();
        idle(300);
        RecyclerView menu = home.findViewById(R.id.rvChildMenu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // Row 1 of the menu is asserted to hold the second child.
        assertEquals(kids[1], ((TextView) menu.getChildAt(1).findViewById(R.id.tvUsername)).getText().toString());
        menu.getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChildProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsMenuAndSignOut() {
        // An empty array gives a parent without children, which is all the settings test needs.
        parentWithTwoChildren(unique("sid") + "@mail.example", new String[0]);
        ParentHomeActivity home = start(ParentHomeActivity.class, ParentHomeActivity.getIntent(app()));
        waitFor(() -> home.findViewById(R.id.ivSettings) != null);
        click(home, R.id.ivSettings);
        waitFor(() -> home.findViewById(R.id.llsignout) != null);
        // items and screens are parallel arrays: tapping items[i] must start screens[i]. Each
        // getNextStartedActivity call consumes the intent, so each check sees only the latest tap.
        int[] items = {R.id.llAccountInfo, R.id.llResetPassword, R.id.llsubscription};
        Class<?>[] screens = {AccountInfoActivity.class, ParentResetPasswordActivity.class, SubscriptionActivity.class};
        for (int i = 0; i < items.length; i++) {
            click(home, items[i]);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        click(home, R.id.llsignout);
        // The menu entry only asks; the sign-out happens when "Sign Out" is tapped in the dialog.
        tapInDialog("Sign Out");
        waitFor(() -> {
            // The welcome screen is looked for among the starts recorded on the application, not
            // on the home activity.
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && WelcomeActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // valueOf turns a null token into "null" and replace removes it, so both a null and an
        // empty token pass.
        assertEquals("", String.valueOf(app().getPreferences().getToken()).replace("null", ""));
        assertTrue(!app().getPreferences().isParentAccount());
    }

    @Test
    public void childListLogOutAsksForThePassword() {
        parentWithTwoChildren(unique("lou") + "@mail.example", new String[0]);
        ParentHomeActivity home = start(ParentHomeActivity.class, ParentHomeActivity.getIntent(app()));
        waitFor(() -> home.findViewById(R.id.ivLogOut) != null);
        click(home, R.id.ivLogOut);
        // The log-out icon on the child list opens the same confirmation dialog.
        assertTrue(dialogText().contains("Sign Out"));
        tapInDialog("Sign Out");
        waitFor(() -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && WelcomeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void accountInfoIsSavedAndPasswordChanged() {
        String email = unique("ace") + "@mail.example";
        String token = parentWithTwoChildren(email, new String[0]);
        AccountInfoActivity info = start(AccountInfoActivity.class, AccountInfoActivity.getIntent(app()));
        // An empty first name is refused locally before any save.
        type(info, R.id.editTextParentFirstName, "");
        click(info, R.id.tvSave);
        assertTrue(dialogText().contains("Enter your First Name"));
        dismissDialog();
        type(info, R.id.editTextParentFirstName, "Alma");
        type(info, R.id.editTextParentLastName, "Cruz");
        // The email is left as registered, so only the names change.
        type(info, R.id.editTextParentEmail, email);
        click(info, R.id.tvSave);
        waitFor(() -> dialogText().contains("Profile updated successfully"));
        JsonObject p = api("GET", "parent/profile", token).getAsJsonObject("data");
        assertEquals("Alma Cruz", p.get("firstName").getAsString() + " " + p.get("lastName").getAsString());
        // A freshly started screen shows "Alma", so the screen reads the saved name back.
        AccountInfoActivity again = start(AccountInfoActivity.class, AccountInfoActivity.getIntent(app()));
        assertEquals("Alma", ((TextView) again.findViewById(R.id.editTextParentFirstName)).getText().toString());

        ParentResetPasswordActivity reset = start(ParentResetPasswordActivity.class, ParentResetPasswordActivity.getIntent(app()));
        // "abc" is expected to fail the parent password rule locally.
        type(reset, R.id.editPasswordSignUp, "abc");
        click(reset, R.id.tvSave);
        assertTrue(dialogText().contains(reset.getString(R.string.sign_up_password_error_parent)));
        dismissDialog();
        type(reset, R.id.editPasswordSignUp, "newpw2");
        click(reset, R.id.tvSave);
        waitFor(() -> dialogText().contains("Password updated successfully!"));
        // A successful change also replaces the password stored in preferences.
        assertEquals("newpw2", app().getPreferences().getPassword());
        // A direct server login with the new password returning a token shows the server holds it
        // too.
        assertNotNull(api("POST", "parent/login?email=" + enc(email) + "&password=newpw2&deviceType=android", null).get("token"));
    }
}
