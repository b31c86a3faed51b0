/*
 * Drives the app's splash launcher against the stub server and checks which screen it forwards to
 * for each stored account state: nothing stored leads to welcome, a signed-in child to the main
 * screen, a child whose token the server has logged out to welcome with the stored token cleared,
 * and a signed-in parent to the parent home. Each test first prepares state through the server API
 * or the app's data model, then calls launch, then follows the activity that was started.
 */
package com.belberex.socialnetwork.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.belberex.socialnetwork.ui.splash.SplashActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;

import org.junit.Test;

/** The launcher routes a fresh install, a child, a child whose session ended and a parent. */
public class StartTest extends StubServerTestBase {

    /**
     * A receiver registered later for a sticky broadcast's action is still handed it, so the
     * connectivity state is in place before the splash starts; the splash gets no extras.
     */
    private void launch() {
        app().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        start(SplashActivity.class, null);
    }

    @Test
    public void freshInstallGoesToWelcome() {
        launch();
        WelcomeActivity welcome = follow(WelcomeActivity.class);
        assertTrue(text(welcome.getWindow().getDecorView()).length() > 0);
    }

    @Test
    public void anotherConnectivityBroadcastOpensWelcomeOnce() {
        launch();
        // A second, non-sticky connectivity broadcast; the assertion below requires that it starts
        // no second welcome screen.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        follow(WelcomeActivity.class);
        // Lets time pass through the base class's idle helper so a late start would already be
        // queued when the queue is checked empty.
        idle(1000);
        assertNull(org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void signedInChildGoesToMain() {
        String name = unique("kid");
        registerChild(name, "pass1");
        signIn(name, "pass1");
        launch();
        follow(MainActivity.class);
        assertEquals(name, app().getPreferences().getProfile().getUsername());
    }

    @Test
    public void endedSessionGoesToWelcome() {
        String name = unique("kid");
        registerChild(name, "pass1");
        signIn(name, "pass1");
        // Ends the session on the server while the app still holds the token, so the launcher's
        // check of it fails and the token is expected to be cleared.
        api("DELETE", "user/logout", app().getPreferences().getToken());
        launch();
        follow(WelcomeActivity.class);
        assertTrue(android.text.TextUtils.isEmpty(app().getPreferences().getToken()));
    }

    @Test
    public void signedInParentGoesToParentHome() {
        String mail = unique("mum") + "@home.example";
        api("POST", "parent/register?email=" + enc(mail) + "&password=pass12&dateOfBirth=1985-03-02&firstName=Ann&lastName=Lee", null);
        // Signs the parent in through the data model rather than the child signIn helper;
        // blockingFirst waits for the first response, whose result flag must be true before
        // launching.
        assertTrue(app().getIDataModel().parentLogin(mail, "pass12", "", null).blockingFirst().isResult());
        launch();
        follow(ParentHomeActivity.class);
        assertTrue(app().getPreferences().isParentAccount());
    }
}
