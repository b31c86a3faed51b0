// Stand-in for com.gun0912.tedpermission.TedPermission (TedPermission 2.x; no registry serves 2.x): asks the
// Android runtime for the permissions that are not granted yet (through TedPermissionActivity) and
// reports granted or denied.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class TedPermission {

    private static final int REQ_CODE_REQUEST_SETTING = 2000;

    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];
    private CharSequence deniedMessage;

    private TedPermission(Context context) {
        this.context = context;
    }

    public static TedPermission with(Context context) {
        return new TedPermission(context);
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setDeniedMessage(int stringRes) {
        this.deniedMessage = context.getText(stringRes);
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Reports at once when everything is granted; otherwise asks the user for the rest. */
    public void check() {
        ArrayList<String> missing = notGranted(context, permissions);
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        TedPermissionActivity.start(context, missing, deniedMessage, listener);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return notGranted(context, permissions).isEmpty();
    }

    /**
     * False once the user has turned down one of these permissions for good ("don't ask again"):
     * it was asked for before and the system no longer offers a rationale for it.
     */
    public static boolean canRequestPermission(Activity activity, String... permissions) {
        for (String permission : notGranted(activity, permissions))
            if (TedPermissionActivity.wasAsked(activity, permission)
                    && !activity.shouldShowRequestPermissionRationale(permission))
                return false;
        return true;
    }

    /** Opens this app's page in the system settings, where the user can grant what was refused. */
    public static void startSettingActivityForResult(Fragment fragment) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivityForResult(intent, REQ_CODE_REQUEST_SETTING);
    }

    static ArrayList<String> notGranted(Context context, String... permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions)
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        return missing;
    }
}
