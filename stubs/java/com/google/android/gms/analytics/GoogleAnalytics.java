// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics-impl is
// not served): hands out trackers and keeps the hits they send in memory, as the real SDK keeps
// them in its local store until it dispatches them.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<>());

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /**
     * Reads the tracking id from the tracker's XML config, as the real SDK does:
     * &lt;string name="ga_trackingId"&gt;UA-...&lt;/string&gt;.
     */
    public Tracker newTracker(int configResId) {
        String trackingId = null;
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
                        && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText();
                }
            }
        } catch (Exception e) {
            Log.w("GAv4", "Cannot read tracker config " + configResId, e);
        }
        return new Tracker(this, trackingId);
    }

    void store(Map<String, String> hit) {
        hits.add(hit);
    }

    /**
     * The hits stored so far and not yet dispatched.
     */
    public List<Map<String, String>> getLocalHits() {
        return new ArrayList<>(hits);
    }
}
