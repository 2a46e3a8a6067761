/*
 * Supplies the device advertising ID through one shared instance, keeping it in a field and in
 * AdPreference. get answers at once from the field or the stored preference. When neither has a
 * value, it starts a one-time background read from Google Play services. That result is stored in
 * the field and the preference later, so only a later call to get can return it. The ID stays null
 * when the user limits ad tracking or Play services cannot be reached.
 */
package pl.lordator.lib.sponsoring.internal.adscore;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import pl.lordator.lib.sponsoring.internal.storage.AdPreference;

public class AdvertisingCache {
    private final String TAG = AdvertisingCache.class.getSimpleName();

    private String advertisingId;
    private static AdvertisingCache instance;
    private AdPreference appPreference;

    private AsyncTask<Void, Void, String> readTask;

    private AdvertisingCache(final Context context) {
        appPreference =  new AdPreference(context);
        // The task is created once per instance, and an AsyncTask can be executed only once, so
        // Play services is queried at most once while this instance lives.
        readTask = createTaskToReadId(context);
    }

    /**
     * Create task to read advertisingId from Play services
     */
    private AsyncTask<Void, Void, String> createTaskToReadId(final Context context) {
        return new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {

                String advertisingId = null;

                if (context == null) {
                    Log.e(TAG, "In doInBackground context is null");
                    return advertisingId;
                }

                AdvertisingIdClient.Info adInfo = null;
                try {
                    // Each failure is only logged and leaves adInfo null. The dereference below
                    // then throws NullPointerException, which is caught, so the task returns null.
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    Log.d(TAG,"GooglePlayServicesNotAvailableException" + e.getLocalizedMessage());
                } catch (GooglePlayServicesRepairableException e) {
                    Log.d(TAG,"GooglePlayServicesRepairableException" + e.getLocalizedMessage());
                } catch (IOException e) {
                    Log.d(TAG,"IOException" + e.getLocalizedMessage());
                }

                try {
                    final boolean isBlocked = adInfo.isLimitAdTrackingEnabled();
                    Log.d(TAG,"Is user block personal ads: " + isBlocked);
                    advertisingId = isBlocked ? null : adInfo.getId();
                } catch (NullPointerException e) {
                    Log.d(TAG,"NullPointerException" + e.getLocalizedMessage());
                }

                return advertisingId;
            }

            @Override
            protected void onPostExecute(String advertisingIdResult) {
                // Runs on the main thread after the background read. It writes the shared field
                // and passes the result to the preference even when the result is null.
                if (appPreference == null || context == null) {
                    Log.e(TAG, "In onPostExecute context or appPreference is null");
                    return;
                }
                advertisingId = advertisingIdResult;
                appPreference.setAdvertisementId(advertisingId);
            }
        };
    }

    /**
     * Only the context from the first call is used; later callers get the same instance whatever
     * context they pass.
     */
    public static AdvertisingCache getInstance(final Context context) {
        if (instance == null) {
            instance = new AdvertisingCache(context);
        }

        return instance;
    }

    /**
     * If is possible read advertisingId from Play service or from preferences
     */
    public String get() {

        if (!isAvailable()) {
            Log.d(TAG,"AdvertisingId is not available. Try read from cache");
            advertisingId = appPreference.getAdvertisementId();
        }

        if (!isAvailable()) {
            Log.d(TAG,"AdvertisingId is not available after read from cache");
        }

        // Starts the task only while it is still PENDING, so a running or finished read is never
        // restarted and a null result is not retried.
        if (!isAvailable() && readTask.getStatus() == AsyncTask.Status.PENDING) {
            Log.d(TAG,"Start task to read AdvertisingId from Play service");
            readTask.execute();
        }

        if (!isAvailable()) {
            Log.d(TAG,"AdvertisingId not available. Return null");
        } else {
            Log.d(TAG,"AdvertisingId available: " + advertisingId);
        }

        return advertisingId;
    }

    private boolean isAvailable() {
        return (advertisingId != null && !TextUtils.isEmpty(advertisingId)) ? true : false;
    }
}
