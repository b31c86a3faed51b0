/*
 * Shared fixture for the feed tests: before each test, seed registers a fresh child and author on
 * the local backend, approves both, reads their ids and gives the author two posts. Static helpers
 * call the backend's JSON API and create users and posts. Instance helpers find the fragment in
 * the main container, its feed RecyclerView, adapter and first card, the latest comments popup and
 * dialog buttons, and read one post back from the server. Tests must set main, mostly through
 * openMain, before the fragment helpers are used, since they read through it.
 */
package com.belberex.socialnetwork.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.feed.adapter.FeedAdapter;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * An approved child signed in to the app, and an approved author with two posts on the stand-in
 * server.
 */
public abstract class FeedTestBase extends StubServerTestBase {
    /**
     * Usernames come from unique, and the tokens are the ones register returned for them.
     */
    protected String kid, kidToken, author, authorToken;
    /**
     * Server ids read back in seed; post2 is created after post1 and so is the author's newest.
     */
    protected long kidId, authorId, post1, post2;
    /**
     * Set by openMain or by a test; shown, feed, adapter and card all read through it.
     */
    protected MainActivity main;

    @Before
    public void seed() {
        kid = unique("kid");
        author = unique("author");
        // Both sign up with the same password, which the tests' signIn calls repeat.
        kidToken = register(kid, "2014-03-05");
        authorToken = register(author, "2013-06-07");
        // Approval comes before the ids are read and the posts are made.
        approve(kidToken);
        approve(authorToken);
        kidId = call("GET", "user/profile", kidToken, null).getAsJsonObject("data").get("id").getAsLong();
        authorId = call("GET", "user/profile", authorToken, null).getAsJsonObject("data").get("id").getAsLong();
        post1 = post(authorToken, "My first #video");
        post2 = post(authorToken, "Second one");
    }

    /** A child signed up as the sign-up screens do (birthday, username, password). */
    protected static String register(String username, String dateOfBirth) {
        // Only the username is URL-encoded; the password and the date go into the query as given.
        JsonObject r = call("POST", "user/register?username=" + enc(username) + "&password=Secret123&dateOfBirth=" + dateOfBirth, null, null);
        // The whole response becomes the failure message.
        assertTrue(r.toString(), r.get("result").getAsBoolean());
        return r.get("token").getAsString();
    }

    /** The parent's purchase, which only a test may make: the account becomes approved. */
    protected static void approve(String token) {
        // The body carries the same transaction id for every account.
        call("PUT", "user/approve", token, "{\"transactionId\":\"test-order\"}");
    }

    protected static long post(String token, String description) {
        // The description is placed into the JSON text as given; every post names the same clip
        // and cover, with comments enabled and published.
        JsonObject r = call("POST", "post/createPost", token, "{\"description\":\"" + description
                + "\",\"fileExternalId\":\"clip.mp4\",\"coverImage\":\"clip.png\",\"enableComments\":1,\"publishStatus\":1}");
        assertTrue(r.toString(), r.get("result").getAsBoolean());
        // The new post's id is the id of the first element of data.
        return r.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** Calls the stand-in backend with an optional JSON body. */
    protected static JsonObject call(String method, String path, String token, String json) {
        try {
            // Every path is placed under /api/ on the local server's port.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/" + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            // A body is sent only when json is given, and then with a JSON content type.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Responses at 400 or above are read from the error stream, so error bodies are parsed
            // as JSON too instead of throwing.
            try (InputStreamReader in = new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (Exception e) {
            // Any failure, including a reply that is not a JSON object, fails the test as an
            // AssertionError without a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Signs the child in and opens the main screen on the home feed. */
    protected MainActivity openMain() {
        signIn(kid, "Secret123");
        main = start(MainActivity.class, MainActivity.getIntent(app()));
        // Returns once the shown fragment's feed has at least one item.
        waitFor(() -> feed() != null && feed().getAdapter() != null && feed().getAdapter().getItemCount() > 0);
        return main;
    }

    protected Fragment shown() {
        // The fragment in flContainer, or null if there is none.
        return main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    protected RecyclerView feed() {
        // Null when no fragment is shown or when its view is not created yet.
        return shown() == null || shown().getView() == null ? null : shown().getView().findViewById(R.id.recyclerView);
    }

    protected FeedAdapter adapter() {
        // Cast to the app's FeedAdapter so callers can reach getDataItem.
        return (FeedAdapter) feed().getAdapter();
    }

    /** The card on screen (the feed snaps one post per page). */
    protected View card() {
        // Measures and lays the feed out at exactly 1080 by 1920 so the RecyclerView binds holders
        // without a window; returns the view at adapter position 0, or null if that position is
        // not bound.
        feed().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed().layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = feed().findViewHolderForAdapterPosition(0);
        return h == null ? null : h.itemView;
    }

    /** Scrolls the feed to the post at this position and lets the snap settle, as a swipe does. */
    protected void scrollTo(int position) {
        // The idle lets the smooth scroll and the snap finish before the caller checks.
        feed().smoothScrollToPosition(position);
        idle(1000);
    }

    protected void click(View card, int id) {
        View v = card.findViewById(id);
        // A missing view id fails here as an assertion rather than a null pointer.
        assertTrue(v != null);
        v.performClick();
        idle(300);
    }

    /** The comments popup the feed opened. */
    protected View popup() {
        // The latest popup window the app showed; null if none was shown or once it is dismissed.
        PopupWindow w = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        return w != null && w.isShowing() ? w.getContentView() : null;
    }

    /** Taps the dialog's first added button (Report, OK). */
    protected static void dialogButton(int containerId) {
        // The container in the latest dialog; its first child is the button that gets tapped.
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(containerId);
        buttons.getChildAt(0).performClick();
        idle(300);
    }

    protected JsonObject serverPost(long id, String token) {
        // Filters the feed list to the one post, with isGrandTotalRequired set to 1, as seen by
        // the given token, which per-viewer fields such as statusLiked depend on.
        JsonObject r = call("GET", "post/feeds/list?postId=" + id + "&isGrandTotalRequired=1", token, null);
        // Exactly one post must come back.
        assertEquals(1, r.getAsJsonArray("data").size());
        return r.getAsJsonArray("data").get(0).getAsJsonObject();
    }
}
