/*
 * Gates Wi-Fi operations behind permission checks and returns false or null instead of calling
 * WifiManager when a check fails. Adding a network needs both Wi-Fi state and change permission,
 * starting a scan needs only change permission, and reading scan results or connection info needs
 * state permission plus, from Android M, coarse or fine location. Each public method fetches the
 * WifiManager from the application context and delegates to a private helper.
 */
package com.teltatix.sdk.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.List;

public class WifiHelper {

    private static boolean canManageWifi(Context context) {
        boolean hasWifiState = PermissionChecker.hasWifiStatePermission(context);
        boolean hasWifiChange = PermissionChecker.hasWifiChangePermission(context);
        return hasWifiState && hasWifiChange;
    }

    private static boolean canReadScanResults(Context context) {
        boolean hasWifiState = PermissionChecker.hasWifiStatePermission(context);
        // Below API 23 the Wi-Fi state permission alone is enough; from API 23 scan results also
        // require location access.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return hasWifiState;
        }
        boolean isCoarseLocation = PermissionChecker.hasCoarseLocationPermission(context);
        boolean isFineLocation = PermissionChecker.hasFineLocationPermission(context);
        return hasWifiState && (isCoarseLocation || isFineLocation);
    }

    private static boolean canChangeWifiState(Context context) {
        return PermissionChecker.hasWifiChangePermission(context);
    }

    public static boolean addNetwork(Context context, WifiConfiguration config) {

        Context appContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        if (canManageWifi(context)) {
            return applyNetworkConfig(wifiManager, config);
        } else {
            return false;
        }
    }

    private static boolean applyNetworkConfig(WifiManager wifiManager, WifiConfiguration config) {
        if (wifiManager == null) {
            return false;
        }

        if (config == null) {
            return false;
        }

        int netId;
        // Matching is exact string equality on SSID, so the stored and supplied forms must agree,
        // including any surrounding quotes.
        WifiConfiguration configuredNetwork = findConfiguredNetwork(wifiManager, config.SSID);
        if (configuredNetwork != null) {
            // Copying the existing networkId makes updateNetwork change that entry instead of
            // adding a second one with the same SSID.
            config.networkId = configuredNetwork.networkId;
            netId = wifiManager.updateNetwork(config);
        } else {
            netId = wifiManager.addNetwork(config);
        }

        // A negative id means the add or update was rejected; && short-circuits, so
        // saveConfiguration runs only after success and its result decides the return value.
        return netId >= 0 && wifiManager.saveConfiguration();
    }

    private static WifiConfiguration findConfiguredNetwork(WifiManager wifiManager, String ssid) {
        if (wifiManager == null) {
            return null;
        }
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration configuredNetwork : configuredNetworks) {
                if (configuredNetwork.SSID.equals(ssid)) {
                    return configuredNetwork;
                }
            }
        }
        return null;
    }

    public static boolean startWifiScan(Context context) {
        Context appContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        if (canChangeWifiState(context)) {
            return triggerScan(wifiManager);
        } else {
            return false;
        }
    }

    private static boolean triggerScan(WifiManager wifiManager) {
        // Any exception from startScan is logged and turned into false, the same value as a
        // refused scan.
        try {
            return wifiManager.startScan();
        } catch (Exception e) {
            ExceptionLogger.log(e);
            return false;
        }
    }

    public static List<ScanResult> getScanResults(Context context) {
        Context appContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        if (canReadScanResults(context)) {
            return readScanResults(wifiManager);
        } else {
            // Null, not an empty list, signals missing permission.
            return null;
        }
    }

    private static List<ScanResult> readScanResults(WifiManager wifiManager) {
        return wifiManager.getScanResults();
    }

    public static WifiInfo getConnectionInfo(Context context) {
        // Uses the same permission rule as scan results; the WifiManager is fetched only after the
        // check passes.
        if (canReadScanResults(context)) {
            Context appContext = context.getApplicationContext();
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            return readConnectionInfo(wifiManager);
        } else {
            return null;
        }
    }

    private static WifiInfo readConnectionInfo(WifiManager wifiManager) {
        if (wifiManager != null) {
            return wifiManager.getConnectionInfo();
        } else {
            return null;
        }
    }

}
