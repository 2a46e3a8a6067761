package com.teltatix.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.util.Log;

import com.teltatix.sdk.data.DataCollectingService;
import com.teltatix.sdk.reporting.SendingService;
import com.teltatix.sdk.scheduling.ScheduledTaskReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * IntegrationChecker, will verify if the AndroidManifest.xml has been properly setup
 */
public class IntegrationChecker {
	Context context;
	private PackageManager packageManager;

	/**
	 * Missing entries here are logged as errors; the wifi and location groups only warn, and
	 * storage is only queried.
	 */
	private static final String[] permissions = {
			"android.permission.INTERNET",
			"android.permission.RECEIVE_BOOT_COMPLETED",
			"android.permission.ACCESS_NETWORK_STATE",
			"android.permission.WAKE_LOCK"
	};

	private static final String[] storagePermissions = {
			"android.permission.WRITE_EXTERNAL_STORAGE"
	};

	private static final String[] wifiPermissions = {
			"android.permission.ACCESS_WIFI_STATE"
	};

	private static final String[] locationPermissions = {
			"android.permission.ACCESS_FINE_LOCATION"
	};

	private static final String[] serviceClassNames = {
			SendingService.class.getName(),
			DataCollectingService.class.getName()
	};

	private static final String[] receiverClassNames = {
			SystemEventsReceiver.class.getName(),
			ScheduledTaskReceiver.class.getName()
	};

	public IntegrationChecker(final Context context) {
		this.context = context;
		this.packageManager = context.getPackageManager();
	}

	/**
	 * Services, receivers and requested permissions are requested in one call; without these flags
	 * PackageManager leaves those arrays null.
	 */
	public PackageInfo fetchPackageInfo() throws NameNotFoundException {
		return packageManager.getPackageInfo(this.context.getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PERMISSIONS);
	}

	/**
	 * The check results are discarded, so an incomplete manifest only produces log output. Throws
	 * NameNotFoundException if this package cannot be looked up.
	 */
	public void verifyManifest() throws NameNotFoundException {

		PackageInfo packageInfo = fetchPackageInfo();
		// metaData is filled in only because GET_META_DATA is passed.
		ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

		checkPermissions(packageInfo);
		checkNetworkPermissions(packageInfo, true);
		checkGeofencingPermissions(packageInfo, true);
		checkServices(packageInfo);
		checkReceivers(packageInfo);
		checkGooglePlayServices(applicationInfo);

		runChecksInBackground();
	}

	protected boolean checkPermissions(final PackageInfo packageInfo) throws NameNotFoundException {
		boolean result = true;
		// A null PackageInfo or a null permission array counts as an empty list, so every required
		// permission is reported missing.
		List<String> permissions = Arrays.asList((packageInfo == null || packageInfo.requestedPermissions == null) ? new String[0] : packageInfo.requestedPermissions);
		for (int index = 0; index < IntegrationChecker.permissions.length; index++) {
			String permission = IntegrationChecker.permissions[index];

			if (!permissions.contains(permission)) {
				Log.e("KoalaSDK/Integration", "Permission " + permission + " has to be declared in AndroidManifest.xml");
				result = false;
			} else {
				Log.i("KoalaSDK/Integration", "Permission " + permission + " ...ok");
			}
		}
		return result;
	}

	/**
	 * With tellOtherwise false this is a silent query. Returns false if any permission in the
	 * group is missing.
	 */
	public boolean checkNetworkPermissions(final PackageInfo packageInfo, final boolean tellOtherwise) throws NameNotFoundException {
		boolean result = true;
		List<String> permissions = Arrays.asList((packageInfo == null || packageInfo.requestedPermissions == null) ? new String[0] : packageInfo.requestedPermissions);
		for (int index = 0; index < IntegrationChecker.wifiPermissions.length; index++) {
			String permission = IntegrationChecker.wifiPermissions[index];

			if (!permissions.contains(permission)) {
				if (tellOtherwise) {
					Log.w("KoalaSDK/Integration", "Permission " + permission + " should be declared in AndroidManifest.xml in order to collect network information");
				}
				result = false;
			} else {
				if (tellOtherwise) {
					Log.i("KoalaSDK/Integration", "Permission " + permission + " ...ok");
				}
			}
		}
		return result;
	}

	public boolean checkGeofencingPermissions(final PackageInfo packageInfo, final boolean tellOtherwise) throws NameNotFoundException {
		boolean result = true;
		List<String> permissions = Arrays.asList((packageInfo == null || packageInfo.requestedPermissions == null) ? new String[0] : packageInfo.requestedPermissions);
		for (int index = 0; index < IntegrationChecker.locationPermissions.length; index++) {
			String permission = IntegrationChecker.locationPermissions[index];

			if (!permissions.contains(permission)) {
				if (tellOtherwise) {
					Log.w("KoalaSDK/Integration", "Permission " + permission + " should be declared in AndroidManifest.xml in order to handle geofencing");
				}
				result = false;
			} else {
				if (tellOtherwise) {
					Log.i("KoalaSDK/Integration", "Permission " + permission + " ...ok");
				}
			}
		}
		return result;
	}

	protected boolean checkReceivers(final PackageInfo packageInfo) throws NameNotFoundException {
		boolean result = true;
		// Matching uses fully qualified class names, so a receiver declared under another name
		// does not count. A null receiver array gives an empty list.
		List<String> receiverClasses = packageInfo != null ? namesOf(packageInfo.receivers) : new ArrayList<String>();
		for (int index = 0; index < IntegrationChecker.receiverClassNames.length; index++) {
			String receiverClass = IntegrationChecker.receiverClassNames[index];

			if (!receiverClasses.contains(receiverClass)) {
				Log.e("KoalaSDK/Integration", "Broadcast Receiver " + receiverClass + " has to be declared in AndroidManifest.xml");
				result = false;
			} else {
				Log.i("KoalaSDK/Integration", "Broadcast Receiver " + receiverClass + " ...ok");
			}
		}
		return result;
	}

	protected boolean checkServices(final PackageInfo packageInfo) throws NameNotFoundException {
		boolean result = true;
		List<String> serviceClasses = packageInfo != null ? namesOf(packageInfo.services) : new ArrayList<String>();
		for (int index = 0; index < IntegrationChecker.serviceClassNames.length; index++) {
			String serviceClass = IntegrationChecker.serviceClassNames[index];

			if (!serviceClasses.contains(serviceClass)) {
				Log.e("KoalaSDK/Integration", "Service " + serviceClass + " has to be declared in AndroidManifest.xml");
				result = false;
			} else {
				Log.i("KoalaSDK/Integration", "Service " + serviceClass + " ...ok");
			}
		}
		return result;
	}

	protected boolean checkGooglePlayServices(final ApplicationInfo applicationInfo) throws NameNotFoundException {
		// Missing metaData counts as an empty bundle and leads to the "has to be declared" error.
		Bundle metaData = applicationInfo != null && applicationInfo.metaData != null ? applicationInfo.metaData : new Bundle();
		if (metaData.containsKey("com.google.android.gms.version")) {
			// Per the log message, 11000000 marks 11.0.0; for example 11020000 passes and 10298000
			// fails.
			if (metaData.getInt("com.google.android.gms.version") >= 11000000) {
				Log.i("KoalaSDK/Integration", "com.google.android.gms.version ...ok");
				return true;
			} else {
				Log.e("KoalaSDK/Integration",
						"com.google.android.gms.version is to old. Minimal version of Google Play Services is 11.0.0");
				return false;
			}
		} else {
			Log.e("KoalaSDK/Integration", "com.google.android.gms.version has to be declared in AndroidManifest.xml ");
			return false;
		}
	}

	/**
	 * Logs nothing. Returns true only if every storage permission is requested.
	 */
	public boolean hasStoragePermission(final PackageInfo packageInfo) throws NameNotFoundException {
		boolean result = true;
		List<String> permissions = Arrays.asList((packageInfo == null || packageInfo.requestedPermissions == null) ? new String[0] : packageInfo.requestedPermissions);
		for (int index = 0; index < IntegrationChecker.storagePermissions.length; index++) {
			String permission = IntegrationChecker.storagePermissions[index];

			if (!permissions.contains(permission)) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Each call starts a new thread that nothing joins, so verifyManifest returns before those
	 * checks finish.
	 */
	private void runChecksInBackground() {
		new Thread(new IntegrationCheckTask(this)).start();
	}

	/**
	 * A null array gives an empty list rather than null.
	 */
	private List<String> namesOf(final PackageItemInfo[] packageItemInfo) {
		List<String> result = new ArrayList<String>();
		if (packageItemInfo != null) {
			for (int index = 0; index < packageItemInfo.length; index++) {
				PackageItemInfo packageItem = packageItemInfo[index];
				result.add(packageItem.name);
			}
		}
		return result;
	}

}
