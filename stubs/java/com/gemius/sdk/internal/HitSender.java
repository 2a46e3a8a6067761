// Stand-in part of the Gemius SDK (not served): sends one hit as an HTTP GET to the hit collector
// host, off the caller's thread, as the SDK does; the host comes from the caller's settings.
package com.gemius.sdk.internal;

import android.util.Log;

import com.gemius.sdk.Config;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HitSender {

    private static final String TAG = "GemiusSDK";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "gemius-hits");
        thread.setDaemon(true);
        return thread;
    });

    private HitSender() {
    }

    public static void send(String host, Map<String, String> params) {
        if (host == null || host.isEmpty()) {
            return;
        }
        StringBuilder url = new StringBuilder(host.contains("://") ? host : "https://" + host);
        url.append("/_").append(System.currentTimeMillis()).append("/redot.gif?");
        if (Config.getAppName() != null) {
            params.put("app", Config.getAppName() + "/" + Config.getAppVersion());
        }
        params.put("nc", Config.areCookiesEnabled() ? "0" : "1");
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                url.append(encode(param.getKey())).append('=').append(encode(param.getValue())).append('&');
            }
        }
        final String hit = url.substring(0, url.length() - 1);
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(hit).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                connection.disconnect();
                if (Config.isLoggingEnabled()) {
                    Log.d(TAG, "hit " + code + " " + hit);
                }
            } catch (Exception e) {
                if (Config.isLoggingEnabled()) {
                    Log.w(TAG, "hit failed " + hit, e);
                }
            }
        });
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
