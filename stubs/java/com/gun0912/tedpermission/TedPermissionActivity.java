// Part of the TedPermission 2.x stand-in: an invisible activity that puts the runtime permission
// request to the user and hands the answer to the waiting PermissionListener (declared in the manifest
// with a translucent theme).
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Marks each requested permission as asked in its own shared preferences before putting the system
 * request to the user. When the answer comes, it checks the permissions again itself and shows the
 * denied message first if one was set. It then hands the result to the listener waiting under the
 * intent's request id.
 */
public class TedPermissionActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_DENIED_MESSAGE = "denied_message";
    private static final String EXTRA_REQUEST_ID = "request_id";
    private static final String PREFS = "tedpermission";
    private static final int REQ_CODE_PERMISSION = 10;

    /** Listeners can't travel in an Intent, so they wait here under their request's id. */
    private static final Map<Integer, PermissionListener> waiting = new HashMap<>();
    private static int nextId;

    static void start(Context context, ArrayList<String> permissions, CharSequence deniedMessage, PermissionListener listener) {
        int id;
        synchronized (waiting) {
            id = nextId++;
            waiting.put(id, listener);
        }
        Intent intent = new Intent(context, TedPermissionActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions.toArray(new String[0]))
                .putExtra(EXTRA_DENIED_MESSAGE, deniedMessage)
                .putExtra(EXTRA_REQUEST_ID, id);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static boolean wasAsked(Context context, String permission) {
        return context.getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(permission, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            SharedPreferences.Editor asked = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
            for (String permission : permissions)
                asked.putBoolean(permission, true);
            asked.apply();
            requestPermissions(permissions, REQ_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQ_CODE_PERMISSION)
            return;
        final ArrayList<String> denied = TedPermission.notGranted(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS));
        CharSequence deniedMessage = getIntent().getCharSequenceExtra(EXTRA_DENIED_MESSAGE);
        if (denied.isEmpty() || deniedMessage == null) {
            report(denied);
            return;
        }
        new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setMessage(deniedMessage)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> report(denied))
                .show();
    }

    private void report(ArrayList<String> denied) {
        PermissionListener listener;
        synchronized (waiting) {
            listener = waiting.remove(getIntent().getIntExtra(EXTRA_REQUEST_ID, -1));
        }
        finish();
        overridePendingTransition(0, 0);
        if (listener == null)
            return;
        if (denied.isEmpty())
            listener.onPermissionGranted();
        else
            listener.onPermissionDenied(denied);
    }
}
