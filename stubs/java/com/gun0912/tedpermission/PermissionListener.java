// Stand-in for com.gun0912.tedpermission.PermissionListener (TedPermission 2.x; no registry serves 2.x).
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
