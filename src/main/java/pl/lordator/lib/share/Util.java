/*
 * Static helpers for checking whether a package is installed and for opening a store page for an
 * app.
 */
package pl.lordator.lib.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import pl.lordator.lib.share.item.IntentCreator;

public class Util {

	/**
	 * Returns true when the package manager finds the given package name, and false when it throws
	 * NameNotFoundException.
	 */
	public static boolean isApplicationInstalled(Context context, String uri) {
		PackageManager pm = context.getPackageManager();
		boolean app_installed;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		}
		catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	public static void gotoMarket(Activity activity, String appId) {
		Intent intent = IntentCreator.createGoToMarketIntent(appId);
		// Starts the intent only if some activity can handle it, so nothing happens on devices
		// without a matching handler.
		if (intent.resolveActivity(activity.getPackageManager()) != null) {
			activity.startActivity(intent);
		}
	}

}
