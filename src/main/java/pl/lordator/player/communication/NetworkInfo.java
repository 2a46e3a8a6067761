/*
 * Reports whether the device's active connection is Wi-Fi, mobile or neither, asking
 * ConnectivityManager again on every call.
 */
package pl.lordator.player.communication;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkInfo {
    public enum Type {WIFI, MOBILE, UNKNOWN}

    private Context context;

    public NetworkInfo(Context context) {
        // Only the application context is kept, so this object does not hold on to the caller's
        // Activity or any other short-lived context.
        this.context = context.getApplicationContext();
    }

    public Type getType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A missing or disconnected network fails both checks. Any other connected type, such as
        // ethernet, also ends in UNKNOWN.
        boolean isWifi = isNetworkConnected(networkInfo) && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        if (isWifi)
            return Type.WIFI;

        boolean isMobile = isNetworkConnected(networkInfo) && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        if (isMobile)
            return Type.MOBILE;

        return Type.UNKNOWN;
    }

    private static boolean isNetworkConnected(android.net.NetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isConnected();
    }
}
