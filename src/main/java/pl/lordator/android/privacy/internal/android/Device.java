package pl.lordator.android.privacy.internal.android;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's id given to the consent form as the app user id.
 */
public final class Device {

    private Device() {
    }

    public static String getId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
