/*
 * Runs onboarding flows for a freshly registered, signed-in child against the test server. The
 * tests follow suggested accounts and check the server's friends list, keep a suggestion unchecked
 * after the list rebinds, send a guest from the prompt to sign-up, and change a username the app
 * asks to change. Screens are started directly or followed from the previous one, and activity
 * results are handed back by hand with receiveResult.
 */
package com.belberex.socialnetwork.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.guestuser.GuestUserPopupActivity;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.profile.ChangeUserNameActivity;
import com.belberex.socialnetwork.ui.signUp.SignUpActivity;
import com.belberex.socialnetwork.ui.start_following.StartFollowingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Following suggested accounts, the guest prompt, changing a rejected username. */
public class OnboardingTest extends StubServerTestBase {

    private String child() {
        String name = unique("kid");
        registerChild(name, "secr12");
        signIn(name, "secr12");
        return name;
    }

    @Test
    public void childFollowsSuggestedAccounts() {
        child();
        // Registers a second account, so at least one other account can be suggested.
        registerChild(unique("star"), "secr12");
        StartFollowingActivity screen = start(StartFollowingActivity.class, StartFollowingActivity.getIntent(app()));
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() >= 2);
        // The visible rows' text, one line each; lines starting with @ are taken as usernames.
        String[] shown = text(list).split("\n");
        click(screen.findViewById(R.id.btnFollow));
        follow(MainActivity.class);
        String following = api("GET", "user/friends", app().getPreferences().getToken()).toString();
        for (String row : shown)
            if (row.startsWith("@")) assertTrue(row, following.contains("\"" + row.substring(1) + "\""));
    }

    @Test
    public void uncheckedSuggestionStaysUncheckedWhenShownAgain() {
        child();
        registerChild(unique("star"), "secr12");
        StartFollowingActivity screen = start(StartFollowingActivity.class, StartFollowingActivity.getIntent(app()));
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() >= 1);
        android.widget.CheckBox box = list.getChildAt(0).findViewById(R.id.rbSelected);
        // Suggestions start checked; the click clears the first one.
        assertTrue(box.isChecked());
        click(box);
        // Rebinding every row makes the first row show its state again from the adapter's data.
        list.getAdapter().notifyDataSetChanged();
        idle(200);
        assertFalse(((android.widget.CheckBox) list.getChildAt(0).findViewById(R.id.rbSelected)).isChecked());
    }

    @Test
    public void guestPromptOpensSignUp() {
        child();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setPopupData(R.string.theres_more, R.string.sign_up_to_get_more_features, R.drawable.popup_bg1, R.drawable.popup1_gradient);
        // setPopupData starts the prompt for a result. Its intent is kept so the result can be
        // handed back below.
        Intent prompt = shadowOf(main).getNextStartedActivityForResult().intent;
        GuestUserPopupActivity popup = start(GuestUserPopupActivity.class, prompt);
        click(popup.findViewById(R.id.mbtnSignup));
        assertTrue(popup.isFinishing());
        // Robolectric does not pass the popup's result back on its own, so the test delivers it to
        // main.
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, shadowOf(popup).getResultIntent());
        assertEquals(SignUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void childChangesRejectedUsername() {
        child();
        // With this preference set to 1, starting the follow screen shows the dialog whose
        // change_username button is clicked next.
        app().getPreferences().setChangeUserName(1);
        start(StartFollowingActivity.class, StartFollowingActivity.getIntent(app()));
        clickInDialog(app().getString(R.string.change_username));
        ChangeUserNameActivity screen = follow(ChangeUserNameActivity.class);
        EditText field = screen.findViewById(R.id.editUsernameSignUp);
        field.setText("ab");
        click(screen.findViewById(R.id.signUpNextPassword));
        assertTrue(dialogText().contains(screen.getString(R.string.login_name_too_short)));
        String name = unique("newkid");
        field.setText(name);
        click(screen.findViewById(R.id.signUpNextPassword));
        waitFor(screen::isFinishing);
        // The new name must be saved both in local preferences and on the server.
        assertEquals(name, app().getPreferences().getProfile().getUsername());
        assertEquals(name, api("GET", "user/profile", app().getPreferences().getToken()).getAsJsonObject("data").get("username").getAsString());
    }
}
