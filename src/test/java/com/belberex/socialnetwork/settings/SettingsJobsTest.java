/*
 * Robolectric tests for a signed-in child's settings screens. Each test starts a screen, clicks or
 * types through it, and then checks the result on the server through me(), in the app's
 * preferences, or in the next started or result Intent. Two tests run with native graphics: one
 * compares the picker's colour with a real drawn pixel, and one writes a real JPEG and reads the
 * uploaded avatar back with ImageIO. One test swaps a proxy in as the bio presenter's view to
 * record which threads call showProgress.
 */
package com.belberex.socialnetwork.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.bio.MyBioActivity;
import com.belberex.socialnetwork.ui.bio.MyBioView;
import com.belberex.socialnetwork.ui.country.CountrySelectionActivity;
import com.belberex.socialnetwork.ui.parentEmail.ParentEmailActivity;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;
import com.belberex.socialnetwork.ui.parentrequest.ParentRequestActivity;
import com.belberex.socialnetwork.ui.settings.SettingsActivity;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;
import com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The child's settings, bio, country, terms, sign-out, parent request, lock and parent email. */
public class SettingsJobsTest extends SignedInChildTestBase {

    @Test
    public void settingsSaveBackgroundColoursAndFavourite() {
        child(false, false);
        SettingsActivity s = start(SettingsActivity.class, null);
        // Waiting for the username shows the profile has loaded before any colour is changed.
        waitFor(() -> ((TextView) s.findViewById(R.id.vUsername)).getText().length() > 0);
        click(s, R.id.vTopColor);
        assertEquals(View.VISIBLE, s.findViewById(R.id.llColorLayout).getVisibility());
        click(s, R.id.colorRed);
        click(s, R.id.btnAddFavColor);
        // The favourite is stored as an eight-digit lowercase hex string with alpha first.
        assertEquals("#ffdb001e", app().getPreferences().getFavColors().get(0));
        click(s, R.id.vTopColor);
        click(s, R.id.vBottomColor);
        click(s, R.id.colorBlue);
        click(s, R.id.tvSave);
        waitFor(s::isFinishing);
        JsonObject bg = me().getAsJsonObject("backgroundColor");
        assertEquals("#ffdb001e", bg.get("top").getAsString());
        // Top and bottom are saved separately, each from the colour picked while its field was
        // selected.
        assertEquals("#ff0069f4", bg.get("bottom").getAsString());
    }

    @Test
    public void settingsSaveKeepsTheBirthday() {
        String name = unique("kid");
        // The account is registered with registerChild's own birth date, and the save sends no
        // date change.
        token = registerChild(name, "pass1");
        signIn(name, "pass1");
        SettingsActivity s = start(SettingsActivity.class, null);
        waitFor(() -> ((TextView) s.findViewById(R.id.vUsername)).getText().length() > 0);
        click(s, R.id.tvSave);
        waitFor(s::isFinishing);
        assertEquals("2012-05-01", me().get("dateOfBirth").getAsString());
    }

    @Test
    public void birthdayShowsItsOrdinal() {
        String name = unique("kid");
        token = api("POST", "user/register?dateOfBirth=2012-05-22&username=" + name + "&password=pass1", null).get("token").getAsString();
        signIn(name, "pass1");
        SettingsActivity s = start(SettingsActivity.class, null);
        waitFor(() -> ((TextView) s.findViewById(R.id.vBirthday)).getText().length() > 0);
        // The 22 of the birth date gets "nd", giving "May 22nd 2012".
        assertEquals("May 22nd 2012", ((TextView) s.findViewById(R.id.vBirthday)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedColourIsTheOneUnderTheFinger() {
        child(false, false);
        SettingsActivity s = start(SettingsActivity.class, null);
        click(s, R.id.vTopColor);
        click(s, R.id.colorYellow); // #ffd737, not fully saturated
        View field = s.findViewById(R.id.bgColorPicker);
        // The touch point is 2/5 of the width and 1/4 of the height, away from the field's edges.
        int x = field.getWidth() * 2 / 5, y = field.getHeight() / 4;
        long t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Bitmap drawn = Bitmap.createBitmap(field.getWidth(), field.getHeight(), Bitmap.Config.ARGB_8888);
        field.draw(new Canvas(drawn));
        int under = drawn.getPixel(x, y);
        // The text is parsed as a Long and then cast to int, because an eight-digit hex value
        // starting with ff is above Integer.MAX_VALUE and Integer.parseInt would throw.
        int picked = (int) Long.parseLong(((TextView) s.findViewById(R.id.vColor)).getText().toString(), 16);
        // Shifts 0, 8 and 16 compare blue, green and red within 6 each. Alpha is not compared.
        for (int shift = 0; shift < 24; shift += 8)
            assertTrue(Integer.toHexString(under) + " vs " + Integer.toHexString(picked),
                    Math.abs((under >> shift & 0xff) - (picked >> shift & 0xff)) <= 6);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPortraitPhotoIsUploadedUpright() throws Exception {
        child(false, false);
        // A camera file: pixels stored 60x30, EXIF orientation 6 (turn 90 degrees to show it).
        File photo = new File(app().getCacheDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The stored pixels are 60 wide and 30 high, so an upload that ignored EXIF would stay
            // landscape.
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Uri picked = Uri.parse("content://gallery/images/1");
        // The cursor returns the photo path for every column and row, so any path lookup the
        // picker code makes finds the file.
        shadowOf(app().getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return photo.getPath(); }
            @Override public void close() { }
        });
        SettingsActivity s = start(SettingsActivity.class, null);
        Intent pick = new Intent(Intent.ACTION_PICK);
        s.startActivityForResult(pick, 4);
        // receiveResult sends RESULT_OK to the request just started with the same Intent, as a
        // gallery pick would.
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The upload is done once the profile holds a non-null avatar id.
        waitFor(() -> me().has("avatarFileExternalId") && !me().get("avatarFileExternalId").isJsonNull());
        java.awt.image.BufferedImage avatar = ImageIO.read(new URL("http://127.0.0.1:" + server.port() + "/avatars-bucket.example/" + me().get("avatarFileExternalId").getAsString()));
        assertEquals(30, avatar.getWidth());
        // A width of 30 and a height of 60 mean the upload was turned 90 degrees as its EXIF
        // asked.
        assertEquals(60, avatar.getHeight());
    }

    @Test
    public void termsAndContact() {
        child(false, false);
        SettingsActivity s = start(SettingsActivity.class, null);
        click(s, R.id.vTermsOfUse);
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("terms"));
        click(s, R.id.vContactUs);
        Intent mail = shadowOf(app()).getNextStartedActivity();
        // Either a direct mail Intent or a chooser wrapping one is accepted.
        assertTrue(mail.toString(), mail.toString().contains("SENDTO") || mail.toString().contains("CHOOSER"));
    }

    @Test
    public void bioIsSavedAndAbuseRefused() {
        child(true, true);
        MyBioActivity b = start(MyBioActivity.class, null);
        EditText bio = b.findViewById(R.id.vBioValue);
        bio.setText("I like shit");
        click(b, R.id.tvSave);
        // The refused bio shows a dialog and leaves the screen open; the clean bio then saves and
        // finishes it.
        waitFor(() -> dialogText().length() > 0);
        assertFalse(b.isFinishing());
        bio.setText("I like drawing robots");
        click(b, R.id.tvSave);
        waitFor(b::isFinishing);
        assertEquals("I like drawing robots", me().get("bio").getAsString());
    }

    @Test // the save shows its progress from the main thread, where the screen and its view state live
    public void bioSaveShowsProgressFromTheMainThread() {
        child(true, true);
        MyBioActivity b = start(MyBioActivity.class, null);
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // showProgress records the calling thread. hashCode and equals use identity so attachView
        // and detachView can find the proxy, and every other method returns null. That null is
        // fine for void methods, but a method with a primitive return type would throw
        // NullPointerException.
        MyBioView watcher = (MyBioView) Proxy.newProxyInstance(MyBioView.class.getClassLoader(), new Class<?>[]{MyBioView.class}, (p, m, args) -> {
            if (m.getName().equals("showProgress")) threads.add(Thread.currentThread());
            return m.getName().equals("hashCode") ? System.identityHashCode(p) : m.getName().equals("equals") ? p == args[0] : null;
        });
        // The proxy is attached to the presenter the screen already uses, so the save below
        // reports progress to it.
        b.presenter.attachView(watcher);
        ((EditText) b.findViewById(R.id.vBioValue)).setText("I like drawing robots");
        click(b, R.id.tvSave);
        waitFor(b::isFinishing);
        b.presenter.detachView(watcher);
        // At least one call must have happened, and every call must be on the main looper's
        // thread.
        assertFalse(threads.isEmpty());
        for (Thread t : threads) assertEquals(Looper.getMainLooper().getThread(), t);
    }

    @Test
    public void countryIsChosenAndSaved() {
        child(false, false);
        CountrySelectionActivity c = start(CountrySelectionActivity.class,
                new Intent(app(), CountrySelectionActivity.class).putExtra("selectedCountry", "United States"));
        // More than one child means the country list has loaded.
        waitFor(() -> ((ViewGroup) c.findViewById(R.id.rvCountry)).getChildCount() > 1);
        // clickText returns false when no row shows the text, and the assertion then fails.
        assertTrue(clickText(c.findViewById(R.id.rvCountry), "Canada"));
        click(c, R.id.tvSave);
        waitFor(c::isFinishing);
        // The chosen country goes back in the result Intent and is also saved on the server.
        assertEquals("Canada", shadowOf(c).getResultIntent().getStringExtra("selectedCountry"));
        assertEquals("Canada", me().get("country").getAsString());
    }

    @Test
    public void approvedChildSignsOutWithPassword() {
        child(true, true);
        SettingsActivity s = start(SettingsActivity.class, null);
        click(s, R.id.vSignOut);
        assertTrue(clickDialog(app().getString(R.string.logout)));
        follow(WelcomeActivity.class);
        // After sign-out the stored token is empty.
        assertTrue(android.text.TextUtils.isEmpty(app().getPreferences().getToken()));
    }

    @Test
    public void unapprovedChildAsksParentBeforeSigningOut() {
        child(true, false);
        SettingsActivity s = start(SettingsActivity.class, null);
        click(s, R.id.vSignOut);
        SignOutPermissionActivity p = follow(SignOutPermissionActivity.class);
        click(p, R.id.tvRequestApproval);
        // Asking for approval sends a request; the same screen still lets the child sign out.
        waitFor(() -> dialogText().contains("Approve request sent successfully"));
        click(p, R.id.tvLogout);
        assertTrue(clickDialog(app().getString(R.string.logout)));
        follow(WelcomeActivity.class);
    }

    @Test
    public void parentRequestsReachTheParent() {
        child(true, false);
        SettingsActivity s = start(SettingsActivity.class, null);
        click(s, R.id.vPurchasbleitem);
        ParentRequestActivity r = follow(ParentRequestActivity.class);
        click(r, R.id.tvRequestSubscription);
        waitFor(() -> dialogText().contains("Subscription request sent successfully"));
    }

    @Test
    public void childWithoutParentSharesTheRequest() {
        child(false, false);
        ParentRequestActivity r = start(ParentRequestActivity.class, null);
        click(r, R.id.tvRequestApproval);
        Intent share = shadowOf(app()).getNextStartedActivity();
        // Without a parent, the request is shared by a send Intent or a chooser instead of being
        // sent by the server.
        assertTrue(share.toString(), share.toString().contains("CHOOSER") || share.toString().contains("SEND"));
    }

    @Test
    public void lockScreenAsksParentOrSignsOut() {
        child(false, false);
        GromLockActivity alone = start(GromLockActivity.class, GromLockActivity.getIntent(app(), false));
        // The first child shows the lock text; the second child, set up with child(true, false),
        // can ask permission or sign out.
        assertEquals("A parent needs to say yes", ((TextView) alone.findViewById(R.id.tvGateTitle)).getText().toString());
        assertTrue(((TextView) alone.findViewById(R.id.tvGateInfo)).getText().length() > 0);
        child(true, false);
        GromLockActivity g = start(GromLockActivity.class, GromLockActivity.getIntent(app(), false));
        click(g, R.id.tvAskPermission);
        follow(ParentRequestActivity.class);
        click(g, R.id.tvLogOut);
        assertTrue(clickDialog("Sign Out"));
        follow(WelcomeActivity.class);
    }

    @Test
    public void parentEmailIsSentAndBadOneRefused() {
        child(false, false);
        ParentEmailActivity e = start(ParentEmailActivity.class, null);
        EditText email = e.findViewById(R.id.etApproval);
        email.setText("not-an-email");
        click(e, R.id.tvSendMailApproval);
        // An address without the email form is refused with a dialog, and the screen stays open.
        waitFor(() -> dialogText().length() > 0);
        assertFalse(e.isFinishing());
        email.setText("mum@home.test");
        click(e, R.id.tvSendMailApproval);
        waitFor(e::isFinishing);
        assertEquals("mum@home.test", me().get("email").getAsString());
    }

    @Test
    public void changedParentEmailIsShownNextTime() {
        child(false, false);
        ParentEmailActivity e = start(ParentEmailActivity.class, null);
        ((EditText) e.findViewById(R.id.etApproval)).setText("dad@home.test");
        click(e, R.id.tvSendMailApproval);
        waitFor(e::isFinishing);
        ParentEmailActivity again = start(ParentEmailActivity.class, null);
        // A second start pre-fills the field with the address saved by the first.
        assertEquals("dad@home.test", ((EditText) again.findViewById(R.id.etApproval)).getText().toString());
    }
}
