/*
 * End-to-end chat tests run under Robolectric against the stub server: setup creates two children
 * under one approved parent who are friends, then each test drives MainActivity through its chat
 * list, conversation, pickers and sheets as a user would. Server state is prepared with raw HTTP
 * calls, while app screens are reached by rebuilding MainActivity with a MESSAGES push intent and
 * polled with until, which advances the main looper until a condition holds. Attachments follow a
 * fixed order: the attachment shows and finishes uploading, send clears it, then the upload
 * service is run by hand. Results are checked on the other child's chat list, in pushes the server
 * recorded, or in started intents.
 */
package com.belberex.socialnetwork.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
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
import com.belberex.socialnetwork.push.MyFirebaseMessagingService;
import com.belberex.socialnetwork.services.UploadService;
import com.belberex.socialnetwork.ui.chat.attachment.AttachmentActivity;
import com.belberex.socialnetwork.ui.drawing.DrawingActivity;
import com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment;
import com.belberex.socialnetwork.ui.parentEmail.ParentEmailActivity;
import java.io.File;
import java.io.FileOutputStream;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.chat.bottomSheets.BottomSheetChooseItem;
import com.belberex.socialnetwork.ui.chat.bottomSheets.BottomSheetChooseType;
import com.belberex.socialnetwork.ui.chat.bottomSheets.BottomSheetChooser;
import com.belberex.socialnetwork.ui.chat.models.MyContact;
import com.belberex.socialnetwork.ui.chat.chats.ChatsFragment;
import com.belberex.socialnetwork.ui.chat.recycler.adapters.FriendsAdapter;
import com.belberex.socialnetwork.network.response.friend.BlockStatus;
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
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Chat: two approved children who are friends; one sends, the other sees. */
@Config(qualifiers = "w400dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest extends StubServerTestBase {

    /**
     * Usernames of the two friends; unapprovedChildIsGated points kidB at a third child so the
     * shared helpers act on that child.
     */
    String kidA, kidB;
    /**
     * Ids read from user/profile, used in the JSON bodies of friend and block requests.
     */
    long idA, idB;
    /**
     * The single MainActivity kept alive; openChatsAs destroys the old one before building the
     * next, and current, sheet lookups and shadow queries all read from it.
     */
    ActivityController<MainActivity> main;

    /** A parent who paid the approval adds two children; A asks B for friendship, B accepts. */
    @Before
    public void world() throws Exception {
        // The chat tree is a process singleton; a fresh one per test, as in a new app process.
        java.lang.reflect.Field db = FirebaseDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        // The field is static, so the target passed to set is null; the next lookup then builds a
        // new database instance.
        db.set(null, null);
        // One per-test suffix is shared by both usernames and the parent's email, so tests don't
        // collide on the server.
        String n = unique("");
        kidA = "kida" + n;
        kidB = "kidb" + n;
        // Both children are registered with the same email that the parent registers with next.
        idA = child(kidA, "p" + n + "@mail.org");
        idB = child(kidB, "p" + n + "@mail.org");
        // The token from the parent's registration response authorizes the approval call below.
        String parent = http("POST", "parent/register?email=p" + n + "@mail.org&password=pass1234&dateOfBirth=1980-01-01&firstName=Pat&lastName=Lee", null, null).get("token").getAsString();
        http("PUT", "parent/approve?transactionId=GPA.1", parent, null);
        http("POST", "friend", login(kidA), "{\"friendId\":" + idB + "}");
        // A sends the request and B approves it, each with a fresh login token.
        http("POST", "friend/approve", login(kidB), "{\"friendId\":" + idA + "}");
    }

    /** Registers a child born in 2012 (with the parent's email, if any); returns its id. */
    static long child(String user, String email) throws Exception {
        // The email parameter is appended only when given, so null registers a child with no email
        // at all.
        http("POST", "user/register?username=" + user + "&password=pass1234&dateOfBirth=2012-01-01" + (email == null ? "" : "&email=" + email), null, null);
        // Register's response is not used; the id comes from the data object of the profile
        // fetched with a fresh login.
        return http("GET", "user/profile", login(user), null).getAsJsonObject("data").get("id").getAsLong();
    }

    static String login(String user) throws Exception {
        // Logs in anew on every call and returns the top-level token field.
        return http("POST", "user/login?username=" + user + "&password=pass1234", null, null).get("token").getAsString();
    }

    /**
     * Sends one request to the stub server's /api/ path on localhost, with a bearer header when a
     * token is given and a JSON body when one is given. The whole reply is parsed as a JSON object
     * whose result flag must be true, otherwise the test fails with the reply text; an HTTP error
     * status makes getInputStream throw instead.
     */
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
        // The \A delimiter makes next return the entire stream as a single token.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject r = JsonParser.parseString(s.next()).getAsJsonObject();
            assertTrue(r.toString(), r.get("result").getAsBoolean());
            return r;
        }
    }

    /** Signs the child in through the app's data model and opens the chat list as a MESSAGES push tap does. */
    ChatsFragment openChatsAs(String user) {
        // The old activity is finished and taken to destroyed before switching users, so only the
        // new one is queried afterwards.
        if (main != null) {
            main.get().finish();
            main.pause().stop().destroy();
        }
        signIn(user, "pass1234");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("id", "x").putExtra("push_type", "MESSAGES");
        main = Robolectric.buildActivity(MainActivity.class, push).setup();
        // MainActivity is expected to show ChatsFragment for this push type; until returns that
        // fragment once it is in flContainer.
        return (ChatsFragment) until(() -> current() instanceof ChatsFragment);
    }

    Fragment current() {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /**
     * Polls done up to 400 times, each round moving the main looper's clock 100 ms and sleeping 20
     * ms of real time so other threads such as server calls can progress: at most 40 s of looper
     * time and 8 s of wall time.
     */
    Fragment until(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        // On timeout the message lists the current fragment, any dialog text and every text on
        // screen.
        assertTrue("timed out on " + current() + ": " + dialogText() + texts(current().getView()), done.getAsBoolean());
        // A final idle runs tasks posted by the step that made done true before the fragment is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return current();
    }

    /**
     * Collects texts depth-first, one per line; a TextView ends the walk at itself, and EditText
     * and Button count since they are TextView subclasses.
     */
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
        // Matches by substring; a matching label climbs to its nearest ancestor with a click
        // listener, so tapping a label clicks its row, and the first match in tree order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
                if (p.hasOnClickListeners()) return p.performClick();
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        // False when nothing matched or no matching text had a clickable ancestor.
        return false;
    }

    /** A starts a chat with friend B from the list's new-chat sheet; the conversation opens. */
    ConversationFragment startChatWithB() {
        return startChatWithB(false);
    }

    /** With unblock, A has blocked B: picking B asks to unblock, Yes unblocks, and B is picked again. */
    ConversationFragment startChatWithB(boolean unblock) {
        // Always signs in as A, so the chat is opened from A's side.
        ChatsFragment chats = openChatsAs(kidA);
        // Idling lets the new-chat sheet's fragment transaction commit before sheet searches for
        // it.
        chats.getView().findViewById(R.id.ivNew).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet(chats).findViewById(R.id.ftFriends).performClick();
        // The friend picker is started for a result and not run by Robolectric, so its intent is
        // taken from the shadow and the activity is built by hand.
        Intent pick = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> friends = Robolectric.buildActivity(
                com.belberex.socialnetwork.ui.chat.chooseFriends.ChooseFriendsActivity.class, pick).setup();
        View root = friends.get().getWindow().getDecorView();
        // until with a condition already true only drains the main looper once, with no clock move
        // or sleep; up to 100 such rounds wait for B's name to load.
        for (int i = 0; i < 100 && !texts(root).contains(kidB); i++) until(() -> true);
        assertTrue(clickText(root, kidB));
        if (unblock) {
            // block_from_me is the prompt expected for a friend A has blocked.
            String ask = friends.get().getString(R.string.block_from_me);
            until(() -> dialogText().contains(ask));
            clickInDialog(friends.get().getString(R.string.yes));
            until(() -> {
                try {
                    // Reads the picker's private adapter; B, A's only friend, is the first item,
                    // and the wait ends once its status is none. A checked exception can't leave
                    // the lambda, so it is rethrown as an AssertionError.
                    return ((FriendsAdapter) field(friends.get(), "adapter")).getItems().get(0).getBlockStatus() == BlockStatus.none;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // The first tap only led to the prompt; B is tapped again to be picked.
            assertTrue(clickText(root, kidB));
        }
        // Hands the picker's result code and intent back to MainActivity as if the picker had
        // returned, which is what opens the conversation.
        shadowOf(main.get()).receiveResult(pick, shadowOf(friends.get()).getResultCode(), shadowOf(friends.get()).getResultIntent());
        return (ConversationFragment) until(() -> current() instanceof ConversationFragment);
    }

    /**
     * Returns the view of the first BottomSheetChooser among the list's child fragments, or null
     * when none is showing.
     */
    static View sheet(ChatsFragment chats) {
        for (Fragment f : chats.getChildFragmentManager().getFragments())
            if (f instanceof BottomSheetChooser) return f.getView();
        return null;
    }

    /**
     * Fills the box and taps send; the box being cleared is the sign the send was handled, which
     * also holds when the word check refuses the text.
     */
    void type(String text) {
        View v = current().getView();
        ((TextView) v.findViewById(R.id.editMessage)).setText(text);
        v.findViewById(R.id.tvSend).performClick();
        // The condition captures v, the conversation's view at the time of typing.
        until(() -> ((TextView) v.findViewById(R.id.editMessage)).getText().length() == 0);
    }

    // A child with no chats gets a helper chat with the helper's greeting.
    @Test
    public void myChatsStartWithAHelperGreeting() {
        openChatsAs(kidA);
        // Waits on the part both accepted greetings share, since the assertion below accepts
        // either.
        until(() -> screen().contains("I am"));
        assertTrue(screen(), screen().contains("Hi, I am Hanna") || screen().contains("Hello! I am Omar"));
    }

    // A starts a chat with B and sends a text; B sees it in the list and in the conversation,
    // and B's device, whose push token the app gave the backend when B signed in there, is sent the chat push.
    @Test
    public void textReachesTheFriend() {
        // A per-test device token built from B's name, so the server's recorded pushes can be
        // looked up for B's device alone.
        String device = "device-" + kidB;
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(device);
        // The token must be stored in preferences before B signs in, so that sign-in can hand it
        // to the backend.
        waitFor(() -> device.equals(app().getPreferences().getDeviceToken()));
        // B signs in once on this device; startChatWithB then switches the same app to A.
        openChatsAs(kidB);
        startChatWithB();
        type("Hello B, want to draw?");
        until(() -> screen().contains("Hello B, want to draw?"));
        // The recent id of the open conversation is what the push must carry as its id.
        String chatId = app().getMessagingManager().getCurrentConversation().getRecentId();
        waitFor(() -> !server.pushesTo(device).isEmpty());
        // Extra time lets any duplicate push arrive before the count is required to be exactly 1.
        idle(500);
        List<JsonObject> pushes = server.pushesTo(device);
        assertEquals(pushes.toString(), 1, pushes.size());
        JsonObject data = pushes.get(0).getAsJsonObject("data");
        assertEquals("MESSAGES", data.get("push_type").getAsString());
        assertEquals(chatId, data.get("id").getAsString());
        assertEquals(kidA, data.get("userName").getAsString());

        // Switches back to B to check the list and the conversation from the receiving side.
        openChatsAs(kidB);
        until(() -> screen().contains("Hello B, want to draw?"));
        assertTrue(screen().contains(kidA));
        assertTrue(clickText(current().getView(), "Hello B, want to draw?"));
        until(() -> current() instanceof ConversationFragment && screen().contains("Hello B, want to draw?"));
        assertEquals(kidA, ((TextView) current().getView().findViewById(R.id.tvGuestName)).getText().toString());
    }

    /** Runs the upload service the app started, as the host would. */
    void runUploadService() {
        // Under Robolectric a started service is only queued; its intent is taken and
        // UploadService is built, created and given one start command, flags 0 and start id 1, on
        // the test thread.
        Intent started = waitForService();
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
    }

    Intent waitForService() {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Waits until the attachment shows and is uploaded (spinner hidden), sends, and waits until it has gone. */
    void send() {
        View v = current().getView();
        // The preview must be visible and its spinner gone, meaning the upload finished, before
        // send is tapped.
        until(() -> v.findViewById(R.id.llAttachment).getVisibility() == View.VISIBLE
                && v.findViewById(R.id.pbAttachment).getVisibility() != View.VISIBLE);
        v.findViewById(R.id.tvSend).performClick();
        // The preview hiding shows the send went through.
        until(() -> v.findViewById(R.id.llAttachment).getVisibility() != View.VISIBLE);
    }

    /** B opens the list and sees the label of A's last message. */
    void friendSees(String lastMessage) {
        openChatsAs(kidB);
        until(() -> screen().contains(lastMessage));
    }


    /**
     * Writes a 40 by 40 PNG of one colour to the cache; the fixed name means each call overwrites
     * the previous file.
     */
    static File png(int color) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "edited.png");
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    // A picks one of the stand-in's three stickers from the popup and sends it; B's list says so.
    @Test
    public void stickerReachesTheFriend() throws Exception {
        startChatWithB();
        current().getView().findViewById(R.id.ivSticker).performClick();
        // The sticker popup is a private field of the conversation fragment, read by reflection.
        PopupWindow popup = (PopupWindow) field(current(), "popupStickers");
        RecyclerView stickers = popup.getContentView().findViewById(R.id.rvStickers);
        until(() -> stickers.getAdapter().getItemCount() == 3);
        // A RecyclerView that has not been laid out has no children, so it is measured and laid
        // out at 800 by 800 by hand before getChildAt.
        stickers.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        stickers.layout(0, 0, 800, 800);
        stickers.getChildAt(0).findViewById(R.id.ivSticker).performClick();
        send();
        friendSees(RuntimeEnvironment.getApplication().getString(R.string.sent_sticker));
    }

    /**
     * Looks only at fields declared on the object's own class, not its superclasses.
     */
    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    // A draws in red and sends the drawing; B sees it and opens it full screen.
    @Test
    public void drawingReachesTheFriendAndOpensFullScreen() {
        startChatWithB();
        current().getView().findViewById(R.id.ivDraw).performClick();
        Intent draw = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        ActivityController<DrawingActivity> drawing = Robolectric.buildActivity(DrawingActivity.class, draw).setup();
        DrawingActivity d = drawing.get();
        ((ViewGroup) ((ViewGroup) d.findViewById(R.id.dcView)).getChildAt(0)).getChildAt(1).performClick();
        View canvas = d.findViewById(R.id.doodleCanvas);
        // Down at (30,30), move and up at (120,90), at 0, 10 and 20 ms, make one straight stroke.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 30, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 90, 0));
        // Forces one draw pass of the canvas view into a throwaway bitmap of its size before Done
        // is tapped.
        canvas.draw(new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888)));
        d.findViewById(R.id.ivDone).performClick();
        until(d::isFinishing);
        String path = shadowOf(d).getResultIntent().getStringExtra(DrawingActivity.DOODLE_PATH);
        // (60,50) lies on the stroke: slope 60/90 from (30,30), so at x 60 y is 30 plus 20, that
        // is 50.
        assertEquals(Color.RED, BitmapFactory.decodeFile(path).getPixel(60, 50));
        shadowOf(main.get()).receiveResult(draw, Activity.RESULT_OK, shadowOf(d).getResultIntent());
        send();
        // The upload service runs after send, in the order the attachment flow needs.
        runUploadService();
        friendSees(RuntimeEnvironment.getApplication().getString(R.string.sent_doodle));

        // In B's list, A's name labels the chat row.
        clickText(current().getView(), kidA);
        until(() -> current() instanceof ConversationFragment
                && ((RecyclerView) current().getView().findViewById(R.id.messageRecycler)).getChildCount() > 1);
        RecyclerView messages = current().getView().findViewById(R.id.messageRecycler);
        // The last visible row is the drawing just sent.
        View bubble = messages.getChildAt(messages.getChildCount() - 1);
        assertTrue(clickAny(bubble));
        Intent full = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AttachmentActivity.class.getName(), full.getComponent().getClassName());
        AttachmentActivity attachment = Robolectric.buildActivity(AttachmentActivity.class, full).setup().get();
        assertEquals(View.VISIBLE, attachment.findViewById(R.id.imageAttachment).getVisibility());
        // Only the image view shows for a drawing; the player and web view stay gone.
        assertEquals(View.GONE, attachment.findViewById(R.id.pvAttachment).getVisibility());
        assertEquals(View.GONE, attachment.findViewById(R.id.webView).getVisibility());
        View content = attachment.findViewById(android.R.id.content);
        // More than half the content height at the tall configuration above shows a full-screen
        // image rather than a thumbnail.
        assertTrue(attachment.findViewById(R.id.imageAttachment).getHeight() > content.getHeight() / 2);
    }

    /**
     * Clicks the first view with a listener in depth-first order, starting with v itself.
     */
    static boolean clickAny(View v) {
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (clickAny(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    // An image edited in the camera goes to the chat the child picks, through moderation.
    @Test
    public void editedImageReachesTheFriend() throws Exception {
        startChatWithB();
        // A first message gives the chat a row whose last text is first, which the chat picking
        // below looks for.
        type("first");
        // The camera-editor callback opens the chat list so a chat can be chosen for the image.
        main.get().onImageEditedToChat(png(Color.BLUE).getPath());
        sendToTheChatPicked();
        friendSees(RuntimeEnvironment.getApplication().getString(R.string.sent_photo));
    }

    // The push for a checked photo names the chat it was sent in, though A opened another chat meanwhile.
    @Test
    public void photoPushNamesItsOwnChat() throws Exception {
        String device = "device-" + kidB;
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(device);
        waitFor(() -> device.equals(app().getPreferences().getDeviceToken()));
        openChatsAs(kidB);
        startChatWithB();
        type("first");
        // The chat with B is noted before A moves to another chat.
        String chatId = app().getMessagingManager().getCurrentConversation().getRecentId();
        main.get().onImageEditedToChat(png(Color.BLUE).getPath());
        until(() -> current() instanceof ChatsFragment && screen().contains("first"));
        clickText(current().getView(), "first");
        until(() -> current() instanceof ConversationFragment);
        send();
        // The service intent is taken but not run yet, so the upload finishes only after A has
        // opened another chat.
        Intent upload = waitForService();
        openChatsAs(kidA);
        until(() -> screen().contains("I am"));
        // A opens the helper chat, so the current conversation is no longer the one with B.
        assertTrue(clickText(current().getView(), "I am"));
        until(() -> current() instanceof ConversationFragment && app().getMessagingManager().getCurrentConversation() != null
                && !chatId.equals(app().getMessagingManager().getCurrentConversation().getRecentId()));
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // At least two pushes, one for the text and one for the checked photo; every one must name
        // the chat with B.
        waitFor(() -> server.pushesTo(device).size() >= 2);
        idle(500);
        for (JsonObject push : server.pushesTo(device))
            assertEquals(chatId, push.getAsJsonObject("data").get("id").getAsString());
    }

    /** A picks the chat with B in the list the edited file opened, sends it, and the upload service runs. */
    void sendToTheChatPicked() {
        // The edited file's flow lands on the chat list, where the chat with B is found by its
        // last text.
        until(() -> current() instanceof ChatsFragment && screen().contains("first"));
        clickText(current().getView(), "first");
        until(() -> current() instanceof ConversationFragment);
        send();
        runUploadService();
    }

    // A clip edited in the camera goes to the chat A picks; the video check passes it and B sees it.
    @Test
    public void editedVideoReachesTheFriend() throws Exception {
        startChatWithB();
        type("first");
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "edited.mp4");
        // Copies a bundled video resource into the cache as the edited clip.
        try (InputStream in = getClass().getResourceAsStream("/stubserver/video.mp4")) {
            java.nio.file.Files.copy(in, clip.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        main.get().onVideoEditedToChat(clip.getPath());
        sendToTheChatPicked();
        friendSees(RuntimeEnvironment.getApplication().getString(R.string.sent_video));
    }

    // The invite sheets for a phone contact. A single number gets the SMS at once; several emails are
    // listed and the one tapped gets the invitation; an option without entries stays hidden.
    @Test
    public void contactSheetsSendTheInvitation() {
        openChatsAs(kidA);
        // The expected invitation is formatted with the app link and A's name.
        String invite = main.get().getString(R.string.invitation_text, main.get().getString(R.string.app_link), kidA);
        // A contact with no emails and one phone number, so only the SMS option should show.
        View sheet = showContact(new MyContact("Gran", new java.util.ArrayList<>(), java.util.Arrays.asList("+15550100")));
        assertEquals("Gran", ((TextView) sheet.findViewById(R.id.destinationName)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.ftSendEmail).getVisibility());
        sheet.findViewById(R.id.ftSendMessage).performClick();
        Intent sms = shadowOf(main.get()).getNextStartedActivity();
        // With one number the SMS screen opens at once, addressed by an sms: URI with the text in
        // sms_body.
        assertEquals("sms:+15550100", sms.getDataString());
        assertEquals(invite, sms.getStringExtra("sms_body"));

        sheet = showContact(new MyContact("Bo", java.util.Arrays.asList("bo@mail.org", "bo@work.org"), new java.util.ArrayList<>()));
        assertEquals(View.GONE, sheet.findViewById(R.id.ftSendMessage).getVisibility());
        sheet.findViewById(R.id.ftSendEmail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The email list is a child sheet of the type sheet, under tag bsemail.
        android.widget.ListView list = ((BottomSheetChooseItem) main.get().getSupportFragmentManager().findFragmentByTag("type")
                .getChildFragmentManager().findFragmentByTag("bsemail")).getView().findViewById(R.id.dataListView);
        // Position 1 picks the second address.
        list.performItemClick(null, 1, 1);
        // The started intent carries the email intent in EXTRA_INTENT, as a chooser does.
        Intent mail = shadowOf(main.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("bo@work.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(invite, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    View showContact(MyContact contact) {
        // Idling commits the show transaction so the tag lookup finds the sheet and its view.
        BottomSheetChooseType.newInstance(contact).show(main.get().getSupportFragmentManager(), "type");
        shadowOf(Looper.getMainLooper()).idle();
        return main.get().getSupportFragmentManager().findFragmentByTag("type").getView();
    }

    // A shares a TV season into the chat; B taps the bubble and the season opens.
    @Test
    public void sharedSeasonOpensForTheFriend() {
        startChatWithB();
        type("first");
        // Opens season 1, whose screen is expected to show the Kitchen chemistry text.
        main.get().onGromTvSeasonItemClicked(1);
        until(() -> current() instanceof GromTvSeasonFragment && screen().contains("Kitchen chemistry"));
        // Sharing leads to the chat list to pick the chat to share into.
        current().getView().findViewById(R.id.ivShare).performClick();
        until(() -> current() instanceof ChatsFragment && screen().contains("first"));
        clickText(current().getView(), "first");
        until(() -> current() instanceof ConversationFragment);
        send();
        friendSees(RuntimeEnvironment.getApplication().getString(R.string.shared_post));
        clickText(current().getView(), kidA);
        until(() -> current() instanceof ConversationFragment && screen().contains("Kitchen chemistry"));
        RecyclerView messages = current().getView().findViewById(R.id.messageRecycler);
        // Tapping the last bubble, the shared season, must open the season screen.
        assertTrue(clickAny(messages.getChildAt(messages.getChildCount() - 1)));
        until(() -> current() instanceof GromTvSeasonFragment && screen().contains("Kitchen chemistry"));
    }

    // Rule: text that the word check finds is not sent, and the code's own message shows.
    @Test
    public void declinedWordIsNotSent() {
        startChatWithB();
        // The word check is expected to refuse this text.
        type("you are stupid");
        until(() -> dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.unacceptable_content)));
        // The box is cleared even though nothing was sent.
        assertEquals("", ((TextView) current().getView().findViewById(R.id.editMessage)).getText().toString());
        assertTrue(!screen().contains("stupid"));
    }

    // A has blocked B; A unblocks B on the way into the chat, and B gets A's text.
    // Blocked again, B's row in A's chat list asks the same, and Yes unblocks B and opens the chat.
    @Test
    public void blockedFriendIsUnblockedToChat() throws Exception {
        // A blocks B through the API before any screen opens.
        http("POST", "user/block", login(kidA), "{\"blockedUserId\":" + idB + "}");
        startChatWithB(true);
        type("Sorry, friends again?");
        friendSees("Sorry, friends again?");
        // Blocks B again after the unblock, for the second path from the chat list.
        http("POST", "user/block", login(kidA), "{\"blockedUserId\":" + idB + "}");
        openChatsAs(kidA);
        until(() -> screen().contains("Sorry, friends again?"));
        clickText(current().getView(), "Sorry, friends again?");
        until(() -> dialogText().contains(main.get().getString(R.string.block_from_me)));
        clickInDialog(main.get().getString(R.string.yes));
        until(() -> current() instanceof ConversationFragment && screen().contains("Sorry, friends again?"));
    }

    // Picking a friend A already chats with opens that chat.
    @Test
    public void friendPickedAgainOpensTheChat() {
        startChatWithB();
        type("first");
        startChatWithB();
        until(() -> screen().contains("first"));
    }

    // Rule: a friend who has blocked me can't be chatted with; the blocked message shows.
    @Test
    public void blockedFriendShowsTheBlockedMessage() throws Exception {
        startChatWithB();
        type("first");
        until(() -> screen().contains("first"));
        // Now B blocks A, the reverse of the block in the test above.
        http("POST", "user/block", login(kidB), "{\"blockedUserId\":" + idA + "}");
        openChatsAs(kidA);
        until(() -> screen().contains("first"));
        clickText(current().getView(), "first");
        until(() -> dialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.user_account_blocked)));
        // The conversation doesn't open; A stays on the list.
        assertTrue(current() instanceof ChatsFragment);
    }

    // Gate: a child whose parent has not approved may start chats with helpers only, and a friend's chat
    // sends them to the parent's email screen.
    @Test
    public void unapprovedChildIsGated() throws Exception {
        // C gets no email, so no approved parent; its name builds on A's id to stay unique.
        long idC = child("kidc" + idA, null);
        http("POST", "friend", login(kidA), "{\"friendId\":" + idC + "}");
        http("POST", "friend/approve", login("kidc" + idA), "{\"friendId\":" + idA + "}");
        // kidB is repointed so startChatWithB and openChatsAs(kidB) act on C.
        kidB = "kidc" + idA;
        startChatWithB();
        type("first");
        ChatsFragment chats = openChatsAs(kidB);
        chats.getView().findViewById(R.id.ivNew).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = sheet(chats);
        assertEquals(View.GONE, sheet.findViewById(R.id.ftFriends).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ftHelpers).getVisibility());
        ((BottomSheetChooser) chats.getChildFragmentManager().findFragmentByTag("BS_ONLY_HELPERS")).dismiss();
        until(() -> screen().contains("first"));
        while (shadowOf(main.get()).getNextStartedActivity() != null) ; // the screens started before
        clickText(current().getView(), "first");
        until(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        assertEquals(ParentEmailActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device's gallery: one picture, as MediaStore answers for it. */
    public static class Gallery extends ContentProvider {
        /**
         * Set before the provider is registered; every query and open answers with this file.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One row with only the DATA column, holding the file's path whatever the URI or
            // selection.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the same file read-only for any URI.
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writes do nothing: insert returns null, and delete and update report zero rows.
         */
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

    /** A attaches a picture of one colour from the gallery in the chat with B, sends it, and the upload service runs. */
    void sendFromGallery(int color) throws Exception {
        Gallery.path = png(color).getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Storage permissions are granted so the gallery path is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startChatWithB();
        current().getView().findViewById(R.id.ivAttach).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The media chooser sheet is found by its tag and its photo option tapped.
        main.get().getSupportFragmentManager().findFragmentByTag("BottomSheetChooserMedia").getView().findViewById(R.id.tvPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The provider ignores the URI, so any id in it resolves to the same PNG.
        shadowOf(main.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        send();
        runUploadService();
    }

    // A attaches a photo from the gallery; after the upload and its check, B's list says so.
    @Test
    public void galleryPhotoReachesTheFriend() throws Exception {
        sendFromGallery(Color.BLUE);
        friendSees(RuntimeEnvironment.getApplication().getString(R.string.sent_photo));
    }

    // Rule: a photo that the image check declines (mostly skin tones) is not delivered; a notification says why.
    @Test
    public void declinedPhotoIsNotDelivered() throws Exception {
        // A single colour of this tone fills the picture, which the image check is expected to
        // decline.
        sendFromGallery(Color.rgb(220, 170, 140));
        String declined = RuntimeEnvironment.getApplication().getString(R.string.unacceptable_content);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        until(() -> shadowOf(nm).getAllNotifications().stream()
                .anyMatch(n -> declined.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)))));
        // B's list shows A's chat, but its label must not say a photo was sent.
        friendSees(kidA);
        assertTrue(screen(), !screen().contains(RuntimeEnvironment.getApplication().getString(R.string.sent_photo)));
    }
}
