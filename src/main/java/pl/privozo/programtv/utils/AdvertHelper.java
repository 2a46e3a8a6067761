/*
 * Returns an identifier for the device. It tries the Google Play services advertising ID first,
 * and on any exception it logs the error and returns the ANDROID_ID secure setting instead.
 */
package pl.privozo.programtv.utils;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import timber.log.Timber;

public final class AdvertHelper {

    private AdvertHelper() {
    }

    public static String getDeviceId(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient
                    .getAdvertisingIdInfo(context);
            return info.getId();
        } catch (Exception e) {
            Timber.e(e, "Cannot get Advertising ID");
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

}
