package com.teltatix.sdk;

import android.content.pm.PackageInfo;
import android.util.Log;

import com.teltatix.sdk.util.ExceptionLogger;
import com.teltatix.sdk.util.PermissionChecker;

/**
 * Runtime part of the integration check: a permission declared in the manifest may still not be
 * granted to the app, which is only logged.
 */
public class IntegrationCheckTask implements Runnable {

	private final IntegrationChecker checker;

	public IntegrationCheckTask(final IntegrationChecker checker) {
		this.checker = checker;
	}

	@Override
	public void run() {
		try {
			PackageInfo packageInfo = checker.fetchPackageInfo();
			if (checker.checkNetworkPermissions(packageInfo, false) && !PermissionChecker.hasWifiStatePermission(checker.context)) {
				Log.w("KoalaSDK/Integration", "Permission android.permission.ACCESS_WIFI_STATE is not granted");
			}
			if (checker.checkGeofencingPermissions(packageInfo, false) && !PermissionChecker.hasFineLocationPermission(checker.context)) {
				Log.w("KoalaSDK/Integration", "Permission android.permission.ACCESS_FINE_LOCATION is not granted");
			}
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
	}
}
