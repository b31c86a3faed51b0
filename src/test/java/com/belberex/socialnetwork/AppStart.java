package com.belberex.socialnetwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;

import com.belberex.socialnetwork.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): runs the app in its host, Robolectric, as a fresh install would. The stand-in
 * server is up (StubServerTestBase), Android's sticky connectivity broadcast is sent, the launcher
 * SplashActivity starts under AppApplication, and each screen the app goes to is started in turn;
 * a PNG of each is written to target/screens/. Not one of the suite's tests: run it with
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends StubServerTestBase {

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        app().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Activity screen = start(SplashActivity.class, null);
        for (int n = 1; screen != null && n <= 10; n++) {
            File png = new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png");
            draw(screen.getWindow().getDecorView(), png);
            System.out.println("screen " + n + ": " + screen.getClass().getName() + " -> " + png);
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                idle(50);
                next = shadowOf(app()).getNextStartedActivity();
            }
            screen = next == null ? null
                    : start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
    }

    private static void draw(View v, File png) throws Exception {
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
