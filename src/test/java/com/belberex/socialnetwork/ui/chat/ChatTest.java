package com.belberex.socialnetwork.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.FileNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.belberex.socialnetwork.services.UploadService;
import com.belberex.socialnetwork.ui.chat.attachment.AttachmentActivity;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.ui.drawing.DrawingActivity;
import com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment;
import com.belberex.socialnetwork.ui.parentEmail.ParentEmailActivity;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import java.io.FileOutputStream;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.chat.bottomSheets.BottomSheetChooser;
import com.belberex.socialnetwork.ui.chat.chats.ChatsFragment;
import com.belberex.socialnetwork.ui.chat.conversation.ConversationFragment;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Part 4, chat: two approved children who are friends; one sends, the other sees. */
@Config(qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest extends StubServerTestBase {

    String kidA, kidB;
    long idA, idB;
    ActivityController<MainActivity> main;

    /** A parent who paid the approval adds two children; A asks B for friendship, B accepts. */
    @Before
    public void world() throws Exception {
        for (String k : new String[]{"Conversations", "Message", "Users", "UserInfo", "Token"})
            FirebaseDatabase.getInstance().getReference(k).setValue(null);
        String n = unique("");
        kidA = "kida" + n;
        kidB = "kidb" + n;
        idA = child(kidA, "p" + n + "@mail.org");
        idB = child(kidB, "p" + n + "@mail.org");
        String parent = http("POST", "parent/register?email=p" + n + "@mail.org&password=pass1234&dateOfBirth=1980-01-01&firstName=Pat&lastName=Lee", null, null).get("token").getAsString();
        http("PUT", "parent/approve?transactionId=GPA.1", parent, null);
        http("POST", "friend", login(kidA), "{\"friendId\":" + idB + "}");
        http("POST", "friend/approve", login(kidB), "{\"friendId\":" + idA + "}");
    }

    /** Registers a child born in 2012 (with the parent's email, if any); returns its id. */
    static long child(String user, String email) throws Exception {
        http("POST", "user/register?username=" + user + "&password=pass1234&dateOfBirth=2012-01-01" + (email == null ? "" : "&email=" + email), null, null);
        return http("GET", "user/profile", login(user), null).getAsJsonObject("data").get("id").getAsLong();
    }

    static String login(String user) throws Exception {
        return http("POST", "user/login?username=" + user + "&password=pass1234", null, null).get("token").getAsString();
    }

    static JsonObject http(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject r = JsonParser.parseString(s.next()).getAsJsonObject();
            assertTrue(r.toString(), r.get("result").getAsBoolean());
            return r;
        }
    }

    /** Signs the child in through the app's data model and opens the chat list as a MESSAGES push tap does. */
    ChatsFragment openChatsAs(String user) {
        if (main != null) {
            main.get().finish();
            main.pause().stop().destroy();
        }
        signIn(user, "pass1234");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("id", "x").putExtra("push_type", "MESSAGES");
        main = Robolectric.buildActivity(MainActivity.class, push).setup();
        return (ChatsFragment) until(() -> current() instanceof ChatsFragment);
    }

    Fragment current() {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    Fragment until(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        assertTrue("timed out on " + current() + ": " + dialogText() + texts(current().getView()), done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
        return current();
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    String screen() {
        return texts(current().getView());
    }

    /** Clicks the row (or view) that shows the given text. */
    static boolean clickText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
                if (p.hasOnClickListeners()) return p.performClick();
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** A starts a chat with friend B from the list's new-chat sheet; the conversation opens. */
    ConversationFragment startChatWithB() {
        ChatsFragment chats = openChatsAs(kidA);
        chats.getView().findViewById(R.id.ivNew).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet(chats).findViewById(R.id.ftFriends).performClick();
        Intent pick = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> friends = Robolectric.buildActivity(
                com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsActivity.class, pick).setup();
        View root = friends.get().getWindow().getDecorView();
        for (int i = 0; i < 100 && !texts(root).contains(kidB); i++) until(() -> true);
        assertTrue(clickText(root, kidB));
        shadowOf(main.get()).receiveResult(pick, shadowOf(friends.get()).getResultCode(), shadowOf(friends.get()).getResultIntent());
        return (ConversationFragment) until(() -> current() instanceof ConversationFragment);
    }

    static View sheet(ChatsFragment chats) {
        for (Fragment f : chats.getChildFragmentManager().getFragments())
            if (f instanceof BottomSheetChooser) return f.getView();
        return null;
    }

    void type(String text) {
        View v = current().getView();
        ((TextView) v.findViewById(R.id.editMessage)).setText(text);
        v.findViewById(R.id.tvSend).performClick();
        until(() -> ((TextView) v.findViewById(R.id.editMessage)).getText().length() == 0);
    }

    // 4.1 + 4.3 (helpers): a child with no chats gets a helper chat with the helper's greeting.
    @Test
    public void myChatsStartWithAHelperGreeting() {
        openChatsAs(kidA);
        until(() -> screen().contains("I am"));
        assertTrue(screen(), screen().contains("Hi, I am Hanna") || screen().contains("Hello! I am Omar"));
    }

    // 4.3 (friends), 4.4, 4.2: A starts a chat with B and sends a text; B sees it in the list and in the conversation.
    /** Runs the upload service the app started, as the host would. */
    void runUploadService() {
        Intent started = waitForService();
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
    }

    Intent waitForService() {
        Intent[] i = new Intent[1];
        until(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        return i[0];
    }

    /** Waits until the attachment is uploaded to the store (spinner hidden), then sends. */
    void sendAttachment() {
        until(() -> current().getView().findViewById(R.id.pbAttachment).getVisibility() != View.VISIBLE);
        current().getView().findViewById(R.id.tvSend).performClick();
    }

    /** B opens the list and sees the label of A's last message. */
    void friendSees(String lastMessage) {
        openChatsAs(kidB);
        until(() -> screen().contains(lastMessage));
    }


    static void put(String path, byte[] data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(data);
        }
        assertEquals(200, c.getResponseCode());
    }

    static File png() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "edited.png");
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    // 4.5: A picks a sticker from the popup and sends it; B's list says so.
    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    // 4.7 + 4.10: A draws in red and sends the drawing; B sees it and opens it full screen.
    static boolean clickAny(View v) {
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickAny(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    // 4.8: an image edited in the camera goes to the chat the child picks, through moderation.
    // 4.9: A shares a TV season into the chat; B taps the bubble and the season opens.
    // Rule: text that the word check finds is not sent, and the code's own message shows.
    @Test
    public void declinedWordIsNotSent() {
        startChatWithB();
        type("you are stupid");
        until(() -> dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.unacceptable_content)));
        assertEquals("", ((TextView) current().getView().findViewById(R.id.editMessage)).getText().toString());
        assertTrue(!screen().contains("stupid"));
    }

    // Rule: a friend who has blocked me can't be chatted with; the blocked message shows.
    // Gate: a child whose parent has not approved may start chats with helpers only, and a friend's chat
    // sends them to the parent's email screen.
    /** The device's gallery: one picture, as MediaStore answers for it. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // 4.6: A attaches a photo from the gallery; after the upload and its check, B's list says so.
}
