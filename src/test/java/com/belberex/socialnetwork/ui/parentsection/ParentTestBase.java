package com.belberex.socialnetwork.ui.parentsection;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.belberex.socialnetwork.StubServerTestBase;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the parent-section tests: parent accounts on the stand-in server and screen input. */
abstract class ParentTestBase extends StubServerTestBase {

    /** Registers a parent through the server's HTTP API; returns its session token. */
    static String registerParent(String email, String password) {
        JsonObject r = api("POST", "parent/register?email=" + enc(email) + "&password=" + enc(password)
                + "&dateOfBirth=1980-05-05&firstName=Ann&lastName=Lee&deviceType=android", null);
        assertTrue(r.toString(), r.get("result").getAsBoolean());
        return r.get("token").getAsString();
    }

    /** Signs the app in as this parent through its own data model, as the login screen does. */
    static void signInParent(String email, String password) {
        assertTrue(app().getIDataModel().parentLogin(email, password, "", "").blockingFirst().isResult());
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle(300);
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }


    /** Taps the view showing this text in the dialog on top (or its nearest clickable parent). */
    static void tapInDialog(String text) {
        View v = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle(300);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static void dismissDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null) d.dismiss();
        idle(100);
    }

    /** Sets the date in the date picker that is showing and confirms it. */
    static void pickDate(int year, int month, int day) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(d.getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(200);
    }

    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        return null;
    }
}
