/*
 * Drives the avatar builder against the test server. A child is registered and signed in, the
 * screen is opened from settings or by its own intent, and the test walks its pages by title and
 * taps colour swatches. Each choice is checked by drawing the avatar view into a bitmap and
 * reading its centre pixel. Saving is checked on both sides: the uploaded image's centre colour
 * and the avatarData JSON stored on the profile. Further tests cover the video after a first
 * avatar, refilling an incomplete art folder, and the retry after failed downloads.
 */
package com.belberex.socialnetwork.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.network.response.user.Gender;
import com.belberex.socialnetwork.ui.familyvideo.FamilyVideoActivity;
import com.belberex.socialnetwork.ui.gromatar.GromatarActivity;
import com.belberex.socialnetwork.ui.gromatar.assetsManager.AssetsManager;
import com.belberex.socialnetwork.ui.settings.SettingsActivity;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

/** The avatar builder on the stand-in's art (create, edit), and the family intro video after a first avatar. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GromatarTest extends StubServerTestBase {

    /**
     * The avatar screen under test. page, swatch, shown and save all read it, so each test must
     * set it first.
     */
    private GromatarActivity screen;

    private void child() {
        String name = unique("kid");
        registerChild(name, "secr12");
        signIn(name, "secr12");
    }

    /** Waits until the page with this title shows and no progress dialog is up. */
    private void page(int title) {
        // The title alone is not enough; the wait also needs the latest dialog to be closed.
        waitFor(() -> ((TextView) screen.findViewById(R.id.gromatarPageTitle)).getText().toString().equals(app().getString(title)) && !busy());
    }

    private static boolean busy() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    private void next(int title) {
        click(screen.findViewById(R.id.gromatarNext));
        idle(300);
        page(title);
    }

    /** Taps a colour swatch, then waits until the part shown has that colour. */
    private void swatch(int i, int rgb) {
        RecyclerView row = screen.findViewById(R.id.gromatarColorsRv);
        // Waits until the row holds at least i + 1 swatches, because getChildAt(i) returns null
        // before that.
        waitFor(() -> row.getChildCount() > i);
        click(row.getChildAt(i));
        // Waiting for the drawn colour, not just the tap, makes sure the choice is applied before
        // the next step reads the screen.
        waitFor(() -> !busy() && shown() == rgb);
    }

    /** The colour at the middle of the avatar image, as the screen draws it. */
    private int shown() {
        ImageView v = screen.findViewById(R.id.gromatar);
        // Before layout the width is zero and a zero-size bitmap cannot be created. -1 never
        // equals a masked RGB value, so callers keep waiting.
        if (v.getWidth() == 0) return -1;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // Masking with 0xffffff drops alpha, so the result compares directly with the tests' RGB
        // literals: 0xFFC68642 becomes 0xC68642.
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2) & 0xffffff;
    }

    /** Save on the last page: the shown part is uploaded, the profile updated and the screen closes. */
    private JsonObject save() throws Exception {
        click(screen.findViewById(R.id.gromatarNext));
        waitFor(screen::isFinishing);
        JsonObject me = api("GET", "user/profile", app().getPreferences().getToken()).getAsJsonObject("data");
        String key = me.get("avatarFileExternalId").getAsString();
        assertEquals(me.get("avatarData").getAsString(), app().getPreferences().getProfile().getAvatarData());
        java.awt.image.BufferedImage avatar = ImageIO.read(new URL("http://127.0.0.1:" + server.port() + "/user-avatars-sn.example/" + key));
        // Both tests that save expect this same centre colour in the uploaded image, whatever
        // swatches were chosen.
        assertEquals(0x8E24AA, avatar.getRGB(avatar.getWidth() / 2, avatar.getHeight() / 2) & 0xffffff);
        // avatarData is a JSON string inside the profile, so it is parsed again to reach each
        // part's colour index.
        return JsonParser.parseString(me.get("avatarData").getAsString()).getAsJsonObject();
    }

    @Test
    public void childCreatesAndEditsAvatar() throws Exception {
        child();
        SettingsActivity settings = start(SettingsActivity.class, null);
        waitFor(() -> ((TextView) settings.findViewById(R.id.vUsername)).getText().length() > 0);
        click(settings.findViewById(R.id.vGramatar));
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        screen = start(GromatarActivity.class, open);
        page(R.string.gromatar_head_title);
        click(screen.findViewById(R.id.gromatarGirl));
        idle(300);
        page(R.string.gromatar_head_title);
        // The first argument is the swatch's position in the row. The saved avatarData records
        // that same index as the part's color, as the asserts below check.
        swatch(2, 0xC68642);
        next(R.string.gromatar_eyes_title);
        swatch(1, 0x1E88E5);
        next(R.string.gromatar_nose_title);
        next(R.string.gromatar_hair_title);
        swatch(3, 0xD84315);
        next(R.string.gromatar_accessorises_title);
        JsonObject made = save();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("female", api("GET", "user/profile", app().getPreferences().getToken()).getAsJsonObject("data").get("gender").getAsString());
        assertEquals(2, made.getAsJsonObject("skin").get("color").getAsInt());
        assertEquals(1, made.getAsJsonObject("eyes").get("color").getAsInt());
        assertEquals(3, made.getAsJsonObject("hair").get("color").getAsInt());

        // Edit, as the profile opens it: the saved avatar comes back on its last page; back to hair, another colour, save.
        screen = start(GromatarActivity.class, GromatarActivity.getIntent(app(), GromatarActivity.GROMATAR_CHANGE, Gender.female));
        // Opened in change mode, the screen starts on the last page with the saved parts, so
        // cancel steps back one page to hair.
        page(R.string.gromatar_accessorises_title);
        click(screen.findViewById(R.id.gromatarCancel));
        page(R.string.gromatar_hair_title);
        // The hair colour chosen before is drawn again, which shows the saved avatar was reloaded.
        waitFor(() -> shown() == 0xD84315);
        swatch(0, 0x212121);
        next(R.string.gromatar_accessorises_title);
        JsonObject edited = save();
        assertEquals(0, edited.getAsJsonObject("hair").get("color").getAsInt());
        assertEquals(2, edited.getAsJsonObject("skin").get("color").getAsInt());
        assertEquals(1, edited.getAsJsonObject("eyes").get("color").getAsInt());
    }

    @Test
    public void firstAvatarLeadsToFamilyVideoThatPlaysToItsEnd() throws Exception {
        child();
        screen = start(GromatarActivity.class, GromatarActivity.getIntent(app(), GromatarActivity.GROMATAR_CREATION, null));
        page(R.string.gromatar_head_title);
        next(R.string.gromatar_eyes_title);
        next(R.string.gromatar_nose_title);
        next(R.string.gromatar_hair_title);
        next(R.string.gromatar_accessorises_title);
        save();
        FamilyVideoActivity video = follow(FamilyVideoActivity.class);
        waitFor(video::isFinishing);
        // player is private, so reflection reads it to check the playback state after the screen
        // has closed.
        java.lang.reflect.Field f = FamilyVideoActivity.class.getDeclaredField("player");
        f.setAccessible(true);
        Player player = (Player) f.get(video);
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        // A position of at least 1900 ms shows the video ran to its end rather than being skipped;
        // on failure the message gives the actual position.
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 1900);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void folderLeftIncompleteGetsItsMissingFile() throws Exception {
        AssetsManager assets = new AssetsManager(app());
        // blockingSubscribe waits for the link list before a folder download is started.
        assets.getAwsLinks().blockingSubscribe();
        File dir = new File(app().getExternalFilesDir(null), "Gromatar-V2/GromatarBoy/nose");
        // Leaves the folder holding only an empty nose0.png, so it exists but is incomplete.
        assertTrue(dir.mkdirs() && new File(dir, "nose0.png").createNewFile());
        assets.downloadFolder("GromatarBoy", "nose").subscribe();
        waitFor(() -> new File(dir, "nose1.png").length() > 0);
    }

    @Test
    public void failedArtDownloadOffersRetry() {
        child();
        // Points server.url at another address so that the art download fails, as the wait for the
        // error dialog expects.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        try {
            screen = start(GromatarActivity.class, GromatarActivity.getIntent(app(), GromatarActivity.GENDER_CHANGE, Gender.male));
            waitFor(() -> dialogText().contains(app().getString(R.string.downloading_assets_error)));
        } finally {
            // Restored in finally, so a failed wait does not leave later tests on the failing
            // address.
            System.setProperty("server.url", "http://127.0.0.1:" + server.port() + "/");
        }
        // After OK the screen recovers: it reaches the head page and draws the head in this
        // colour.
        clickInDialog(app().getString(R.string.ok));
        page(R.string.gromatar_head_title);
        waitFor(() -> shown() == 0xF3D4B5);
    }
}
