package com.belberex.socialnetwork.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.dcl.DclActivity;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.tip.TipActivity;
import com.belberex.socialnetwork.view.bottom_bar.FunnyBottomNavBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The safety tip: after enough screens the main screen plays a safety tip, whose end offers the safety test. */
public class TipTest extends StubServerTestBase {

    private MainActivity main;

    /** A child born on this date, signed in, on the main screen. */
    private void child(String dateOfBirth) {
        String name = unique("kid");
        api("POST", "user/register?dateOfBirth=" + dateOfBirth + "&username=" + name + "&password=secr12", null);
        signIn(name, "secr12");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
    }

    /** Moves between the profile and search tabs, at most ten times; the tip screen's intent once the main screen starts it. */
    private Intent browse() {
        FunnyBottomNavBar nav = main.findViewById(R.id.vBottomNav);
        for (int i = 0; i < 10; i++) {
            // The bar drops a tap within 500 ms of the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            nav.getTabView(i % 2 == 0 ? 4 : 1).performClick();
            idle(500);
            for (ShadowActivity.IntentForResult r; (r = shadowOf(main).getNextStartedActivityForResult()) != null; )
                if (r.requestCode == TipActivity.INTENT_TIP_FINISHED) return r.intent;
        }
        return null;
    }

    @Test
    public void tipPlaysThenOffersSafetyTest() {
        child("2012-05-01");
        Intent open = browse();
        assertNotNull(open);
        TipActivity tip = start(TipActivity.class, open);
        VideoView video = tip.findViewById(R.id.vTipView);
        assertEquals("android.resource://" + app().getPackageName() + "/" + R.raw.dcl_tip_message_1, shadowOf(video).getVideoURIString());
        // The host has no media player: the test reports what the device's player would, prepared and then completed.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertTrue(video.isPlaying());
        tip.onBackPressed();
        assertFalse(tip.isFinishing());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(tip.isFinishing());
        shadowOf(main).receiveResult(open, shadowOf(tip).getResultCode(), shadowOf(tip).getResultIntent());
        clickInDialog(app().getString(R.string.lets_do_it));
        assertEquals(DclActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The next tip is the next of the three clips.
        TipActivity second = start(TipActivity.class, TipActivity.getIntent(app()));
        assertEquals("android.resource://" + app().getPackageName() + "/" + R.raw.dcl_tip_message_2,
                shadowOf((VideoView) second.findViewById(R.id.vTipView)).getVideoURIString());
    }

    @Test
    public void noTipsUnderNine() {
        child("2019-03-01");
        assertNull(browse());
    }
}
