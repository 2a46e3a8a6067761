/*
 * Adapts the Tracker interface to Gemius. initialize builds the Gemius wrapper from the host and
 * script identifier given at construction, and the tracking calls wrap qualifying events in a
 * GemiusEvent. A lifecycle event is sent as ACTION only when it is named APPLICATION_LAUNCHED.
 * Other events are sent as PARTIAL_PAGEVIEW only when listed in supportedEvents. initialize must
 * run before any tracking call, because gemius stays null until then.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import android.content.Context;

import com.gemius.sdk.audience.BaseEvent;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;

public class GemiusTracker implements Tracker {

    private final String[] supportedEvents;
    private final String hitCollectorHost;
    private final String scriptIdentifier;

    /**
     * Assigned only in initialize; calling it again replaces the wrapper and rewrites the SDK
     * singleton config.
     */
    private Gemius gemius;

    public GemiusTracker(String[] supportedEvents,
                         String hitCollectorHost,
                         String scriptIdentifier) {
        this.supportedEvents = supportedEvents;
        this.hitCollectorHost = hitCollectorHost;
        this.scriptIdentifier = scriptIdentifier;
    }

    @Override
    public void initialize(Context context, AnalyticsConfiguration analyticsConfiguration) {
        gemius = new Gemius(context, analyticsConfiguration, hitCollectorHost, scriptIdentifier);
    }

    @Override
    public void trackApplicationLifecycle(LifecycleEvent lifecycleEvent) {

        // The match ignores case, so "application_launched" also passes; every other lifecycle
        // event is dropped.
        if ("APPLICATION_LAUNCHED".equalsIgnoreCase(lifecycleEvent.getName())) {
            gemius.trackEvent(new GemiusEvent(BaseEvent.EventType.ACTION, lifecycleEvent));
        }
    }

    @Override
    public void trackEvent(Event event) {
        if (SupportedEvents.isSupported(supportedEvents, event.getName())) {
            gemius.trackEvent(new GemiusEvent(BaseEvent.EventType.PARTIAL_PAGEVIEW, event));
        }
    }

    public static GemiusTrackerBuilder builder() {
        return new GemiusTrackerBuilder();
    }

    /**
     * Does nothing, so user properties never reach Gemius.
     */
    @Override
    public void setUserProperty(String key, String value) {

    }
}
