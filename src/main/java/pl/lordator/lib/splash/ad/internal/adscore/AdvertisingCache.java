/*
 * Holds one process-wide advertising id. The id comes from the in-memory field, then from the
 * AdPreference cache, and failing both from Google Play Services on a background AsyncTask. The
 * task's onPostExecute writes its result to both the field and the preference, so later get()
 * calls can find it there. A get() that misses both sources returns null while the read runs. The
 * read task is built once per instance, and get() starts it only while its status is still
 * PENDING.
 */
package pl.lordator.lib.splash.ad.internal.adscore;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import pl.lordator.lib.splash.ad.internal.storage.AdPreference;

public class AdvertisingCache {

	private final String TAG = AdvertisingCache.class.getSimpleName();

	/**
	 * Created lazily by getInstance; the Context passed by any later call is ignored.
	 */
	private static AdvertisingCache instance;
	private AdPreference			appPreference;
	private String				 advertisingId;
	/**
	 * Built in the constructor. An AsyncTask can execute once, which is why get() checks for
	 * PENDING before starting it.
	 */
	private AsyncTask<Void, Void, String> readTask;

	private AdvertisingCache(Context context) {
		appPreference = new AdPreference(context);
		readTask = createTaskToReadId(context);
	}

	private AsyncTask<Void, Void, String> createTaskToReadId(final Context context) {
		return new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				if (context == null) {
					Log.e(TAG, "In doInBackground context is null");
					return null;
				}

				// Read the advertising id info from Google Play Services
				AdvertisingIdClient.Info adInfo = null;
				String adId = null;

				// Any of the three caught failures leaves adInfo null, and the next block handles
				// that case.
				try {
					adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
				} catch (GooglePlayServicesNotAvailableException e) {
					Log.d(TAG, "GooglePlayServicesNotAvailableException" + e.getLocalizedMessage());
				} catch (GooglePlayServicesRepairableException e) {
					Log.d(TAG, "GooglePlayServicesRepairableException" + e.getLocalizedMessage());
				} catch (IOException e) {
					Log.d(TAG, "IOException" + e.getLocalizedMessage());
				}
				// Trying to detect adId from Google Play Services
				try {
					boolean blockPersonalAds = adInfo.isLimitAdTrackingEnabled();
					Log.d(TAG, "Is user block personal ads: " + blockPersonalAds);
					// If user not block personal ads then fetch Ad ID from GPS
					if (!blockPersonalAds) {
						adId = adInfo.getId();
					}
				} catch (NullPointerException e) {
					Log.d(TAG, "NullPointerException" + e.getLocalizedMessage());
				}
				return adId;
			}

			@Override
			protected void onPostExecute(String result) {
				if (appPreference == null || context == null) {
					Log.e(TAG, "In onPostExecute context or appPreference is null");
					return;
				}

				// The result is null when ad tracking is limited or the read failed, and it is
				// written to both the field and the preference either way.
				advertisingId = result;
				appPreference.setAdvertisementId(result);
			}
		};
	}

	public static AdvertisingCache getInstance(Context context) {
		if (instance == null) {
			instance = new AdvertisingCache(context);
		}

		return instance;
	}

	/**
	 * Returns the id or null. A null on the first call means the background read has just been
	 * started, and its value can only reach a later call.
	 */
	public String get() {
		if (!isAvailable()) {
			Log.d(TAG, "AdvertisingId is not available. Try read from cache");
			advertisingId = appPreference.getAdvertisementId();
		}

		if (!isAvailable()) {
			Log.d(TAG, "AdvertisingId is not available after read from cache");
		}

		if (!isAvailable() && readTask.getStatus() == AsyncTask.Status.PENDING) {
			Log.d(TAG, "Start task to read AdvertisingId from Play service");
			readTask.execute();
		}

		if (!isAvailable()) {
			Log.d(TAG, "AdvertisingId not available. Return null");
		}
		else {
			Log.d(TAG, "AdvertisingId available: " + advertisingId);
		}

		return advertisingId;
	}

	/**
	 * Available means non-null and non-empty.
	 */
	private boolean isAvailable() {
		return advertisingId != null && !TextUtils.isEmpty(advertisingId);
	}
}
