/*
 * Base for Robolectric tests of the video screens. Once per class it starts a local StubServer,
 * publishes its address in the system property server.url, and stops it afterwards. Before each
 * test it registers a new account through the app's data model, approves it with a direct HTTP
 * call unless approved() is overridden to return false, logs in, grants camera, audio and storage
 * permissions, gives every ShadowMediaPlayer source a 2000 ms length, and sets up MainActivity.
 * Tests then drive the UI with click, openCamera, open and returnResult, and wait for worker
 * threads with waitFor, which keeps draining the main looper. makeVideo and probe run the
 * machine's ffmpeg and ffprobe to make and inspect real files.
 */
package com.belberex.socialnetwork.video;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;


import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.view.bottom_bar.FunnyBottomNavBar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in, approved child on the home screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostMedia.class)
public abstract class VideoTestBase {

    /**
     * Shared by every test in the class: startServer creates it with port 0 and the port in use is
     * read back through port().
     */
    static StubServer server;
    ComponentBridge app;
    MainActivity main;
    ActivityController<MainActivity> mainController;

    @BeforeClass
    public static void startServer() {
        // As on a phone, Retrofit hands enqueued calls' results to the main thread (it looks for
        // Android's VM by this name).
        System.setProperty("java.vm.name", "Dalvik");
        server = StubServer.start(0);
        // The trailing slash matters because call appends relative paths such as api/user/approve
        // straight after it.
        System.setProperty("server.url", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        app = (ComponentBridge) RuntimeEnvironment.getApplication();
        String name = "Vid" + (System.nanoTime() % 1000000);
        // blockingFirst makes registration finish before the approval call and login run.
        app.getIDataModel().register("", name, "Secret123", "2014-05-01").blockingFirst();
        // Runs before login, so call sends whatever token the preferences hold after register.
        if (approved()) {
            // The parent's purchase, which only a test may make: the account becomes approved.
            call("PUT", "api/user/approve", "{\"transactionId\":\"test-order\"}");
        }
        app.getIDataModel().login(name, "Secret123").blockingFirst();
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // MediaInfo(2000, 0) reports a 2000 ms duration with no preparation delay, so players can
        // prepare without a real decoder.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // setup runs create, start, postCreate, resume and visible; the controller is kept so
        // returnResult can pause and resume the activity.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        idle();
    }

    boolean approved() {
        return true;
    }

    /**
     * Sends a raw request with the stored bearer token and returns only the HTTP status; the
     * response body is never read. With json null, no body and no Content-Type are sent.
     */
    int call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + app.getPreferences().getToken());
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes("UTF-8"));
            }
        }
        // getResponseCode is what actually sends the request, and it blocks until the status line
        // arrives.
        return c.getResponseCode();
    }

    static void idle() {
        // Runs only tasks due at the looper's current time; delayed tasks stay queued because the
        // clock is not advanced.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds (worker threads, ffmpeg and the server go on
     * meanwhile).
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 60 s of wall-clock time. Each round sleeps 30 ms so other threads can progress, then
        // drains the main looper so the results they posted are delivered.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(30);
            idle();
        }
    }

    Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    void click(int id) {
        View view = main.findViewById(id);
        assertTrue("no view " + main.getResources().getResourceEntryName(id), view != null);
        view.performClick();
        idle();
    }

    /**
     * A 2 s test video with sound, as a phone's gallery would hold.
     */
    String makeVideo(String name) throws Exception {
        // Placed in the app's external files directory, where the app can read it like a gallery
        // file.
        java.io.File file = new java.io.File(((Application) app).getExternalFilesDir(null), name);
        // -y overwrites, the two lavfi inputs give a 320x240 25 fps test pattern and a sine tone,
        // and -t 2 cuts both at two seconds; inheritIO puts ffmpeg's errors in the test output.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine", "-t", "2", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac",
                file.getAbsolutePath()).inheritIO().start();
        assertTrue(p.waitFor() == 0);
        return file.getAbsolutePath();
    }

    /**
     * What ffprobe says of a video: e.g. "width=320,height=240,codec_type=video,codec_type=audio".
     */
    static String probe(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height",
                    "-of", "compact=p=0:nk=0", path).start();
            // Compact output gives one line per stream with fields split by '|'; both separators
            // become commas, so all streams come back on one line. The output is read before
            // waitFor.
            String out = new String(p.getInputStream().readAllBytes()).trim().replace('|', ',').replace('\n', ',');
            p.waitFor();
            return out;
        } catch (Exception e) {
            // Any failure, including a missing ffprobe, is swallowed here.
            return "";
        }
    }

    /**
     * Opens the screen the last click started, as Android would.
     */
    <T extends Activity> ActivityController<T> open(Class<T> type) {
        // peek leaves the intent queued; returnResult later takes it with getNextStartedActivity
        // as the request to answer.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Hands a finished screen's result to MainActivity, which shows it in the preview.
     */
    void returnResult(Activity screen) {
        ShadowActivity result = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // receiveResult matches the intent to MainActivity's earlier request and calls
        // onActivityResult with the screen's code and data.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), result.getResultCode(), result.getResultIntent());
        // The pause and resume give MainActivity the lifecycle it would see when returning from
        // another screen.
        mainController.pause().resume();
        idle();
    }

    void openCamera() {
        // The tab bar ignores taps in the first half second of the clock.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((FunnyBottomNavBar) main.findViewById(R.id.vBottomNav)).getTabView(2).performClick();
        idle();
    }
}
