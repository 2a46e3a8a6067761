/*
 * Sends events and user properties to Firebase Analytics, dropping events whose names
 * SupportedEvents rejects for the configured list. initialize must run first, because it obtains
 * the FirebaseAnalytics instance that the other methods use, and the field is null until then.
 * Lifecycle events become name-only events and pass through the same filter, and event parameters
 * are copied into a Bundle as strings.
 */
package pl.lordator.android.lib.analytics.onet.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import lombok.Builder;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;

public class FirebaseTracker implements Tracker {

    private FirebaseAnalytics firebaseAnalytics;
    private String[] supportedEvents;

    /**
     * Lombok generates a builder from this constructor, so instances are made with
     * FirebaseTracker.builder().supportedEvents(...).build().
     */
    @Builder
    FirebaseTracker(String[] supportedEvents) {
        this.supportedEvents = supportedEvents;
    }

    @Override
    public void initialize(Context context, AnalyticsConfiguration configuration) {
        // The configuration argument is not read; only the context is needed to get the Firebase
        // instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void trackApplicationLifecycle(LifecycleEvent event) {
        Event firebaseEvent = Event.builder().name(event.getName()).build();
        trackEvent(firebaseEvent);
    }

    @Override
    public void trackEvent(Event event) {
        if (SupportedEvents.isSupported(supportedEvents, event.getName()))
            track(event, createFirebaseLogEventBundle(event.getParameters()));
    }

    @Override
    public void setUserProperty(final String name, final String value) {
        firebaseAnalytics.setUserProperty(name, value);
    }

    private void track(Event event, Bundle eventBundle) {
        firebaseAnalytics.logEvent(event.getName(), eventBundle);
    }

    private Bundle createFirebaseLogEventBundle(Map<String, String> parameters) {
        Bundle eventBundle = new Bundle();
        // A null or empty parameter map gives an empty Bundle rather than null.
        if (parameters != null && !parameters.isEmpty()) {
            for (String key : parameters.keySet()) {
                eventBundle.putString(key, parameters.get(key));
            }
        }
        return eventBundle;
    }
}
