/*
 * Reports whether Wi-Fi state, Wi-Fi change, coarse location or fine location permission is
 * granted. checkCallingOrSelfPermission passes when either this app or, during an IPC call, the
 * calling process holds the permission, and each method returns true only for PERMISSION_GRANTED.
 */
package com.teltatix.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker {

    public static boolean hasWifiStatePermission(Context context) {
        int result = context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE");
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasWifiChangePermission(Context context) {
        int result = context.checkCallingOrSelfPermission("android.permission.CHANGE_WIFI_STATE");
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCoarseLocationPermission(Context context) {
        int result = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasFineLocationPermission(Context context) {
        int result = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
        return result == PackageManager.PERMISSION_GRANTED;
    }

}
