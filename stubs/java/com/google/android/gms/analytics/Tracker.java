// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics-impl is not
// served): stamps each hit with the tracking id and hands it to GoogleAnalytics' local store.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;
    private final String trackingId;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        hit.put("&ht", String.valueOf(System.currentTimeMillis()));
        analytics.store(hit);
    }
}
