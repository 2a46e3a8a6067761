// Stand-in for com.gemius.sdk.Config of the vendor-distributed Gemius SDK (not served by any
// registry): the process-wide settings the project calls, read when hits are sent.
package com.gemius.sdk;

import android.content.Context;

public class Config {

    private static volatile boolean loggingEnabled;
    private static volatile boolean cookiesEnabled = true;
    private static volatile String appName;
    private static volatile String appVersion;

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void disableCookies(Context context) {
        cookiesEnabled = false;
    }

    public static boolean areCookiesEnabled() {
        return cookiesEnabled;
    }
}
