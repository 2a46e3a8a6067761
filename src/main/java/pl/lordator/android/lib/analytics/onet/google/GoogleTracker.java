/*
 * Sends events to Google Analytics. initialize creates an analytics tracker from stringId when it
 * is non-empty, otherwise from the numeric id. trackEvent keeps only supported events, runs each
 * through the mapper for its name and then the "*" mapper, and sends it as an event hit. Category,
 * action and value come from reserved parameters with defaults, the label is the event name, and
 * "CustomPram#" parameters become raw Analytics fields. Lifecycle events go through the same path
 * as parameterless events. initialize must run first, because tracker is null until then.
 */
package pl.lordator.android.lib.analytics.onet.google;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.analytics.onet.internal.EventMapper;
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents;
import pl.lordator.android.lib.toolkit.basic.L;

public class GoogleTracker implements Tracker {

    private static final String DEFAULT_CATEGORY = "App";
    private static final String DEFAULT_ACTION = "View";
    private static final String DEFAULT_VALUE = "0";
    public static final String GOOGLE_PARAM_PREFIX = "&";
    /**
     * A converted custom key must be longer than this, for example "&" plus at least two
     * characters such as "&cd".
     */
    public static final int MINIMUM_LENGTH_OF_GOOGLE_PARAM_KEY = 2;
    public static final String PARAM_CUSTOM_PREFIX = "CustomPram#";
    public static final String PARAM_CATEGORY = "GoogleTrackerCategory";
    public static final String PARAM_ACTION = "GoogleTrackerAction";
    public static final String PARAM_VALUE = "GoogleTrackerValue";
    /**
     * Map key of the catch-all mapper, which is applied after the mapper for the event's own name.
     */
    public static final String ALL_PARAMS = "*";

    private static final String FLOW = "GoogleTracker";

    private com.google.android.gms.analytics.Tracker tracker;

    /**
     * Only one of id and stringId is set, depending on the constructor, and initialize prefers a
     * non-empty stringId.
     */
    private int id;
    private String stringId;
    private String[] supportedEvents;
    private Map<String, EventMapper> eventMapperMap;

    public GoogleTracker(int id,
                         String[] supportedEvents,
                         Map<String, EventMapper> eventMapperMap) {
        this.id = id;
        this.supportedEvents = supportedEvents;
        this.eventMapperMap = eventMapperMap;
    }

    public GoogleTracker(String stringId,
                         String[] supportedEvents,
                         Map<String, EventMapper> eventMapperMap) {
        this.stringId = stringId;
        this.supportedEvents = supportedEvents;
        this.eventMapperMap = eventMapperMap;
    }

    public static GoogleTrackerBuilder builder() {
        return new GoogleTrackerBuilder();
    }

    @Override
    public void initialize(Context context, AnalyticsConfiguration analyticsConfiguration) {
        GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
        if (!TextUtils.isEmpty(stringId)) {
            tracker = googleAnalytics.newTracker(stringId);
        } else {
            tracker = googleAnalytics.newTracker(id);
        }
    }

    @Override
    public void trackApplicationLifecycle(LifecycleEvent lifecycleEvent) {
        L.flow(FLOW).d("trackApplicationLifecycle with lifecycleEvent: " + lifecycleEvent.getName());
        trackEvent(Event.builder().name(lifecycleEvent.getName()).build());
    }

    @Override
    public void trackEvent(Event event) {
        if (SupportedEvents.isSupported(supportedEvents, event.getName())) {
            // The inner call applies the mapper for the original name and the outer one applies
            // the "*" mapper to that result. A null map or a missing mapper leaves the event
            // unchanged at that step.
            event = mapEvent(mapEvent(event,event.getName()),ALL_PARAMS);
            track(event);
        }

        // Runs for unsupported events too; for supported ones it logs the event after mapping.
        L.flow(FLOW).d("trackEvent with event: " + event);
    }

    private Event mapEvent(final Event event, String eventName) {
        return Optional.ofNullable(eventMapperMap)
                .map(eventMapperMap -> eventMapperMap.get(eventName))
                .map(eventMapper -> eventMapper.map(event))
                .orElse(event);
    }

    private void track(Event event) {
        final HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setCategory(pickFromEvent(event, PARAM_CATEGORY, DEFAULT_CATEGORY))
                .setAction(pickFromEvent(event, PARAM_ACTION, DEFAULT_ACTION))
                .setLabel(event.getName())
                .setValue(pickValueFromEvent(event, PARAM_VALUE, DEFAULT_VALUE))
                .setAll(pickGoogleParametersFromEvent(event));

        tracker.send(eventBuilder.build());
    }

    /**
     * A null parameter map, a missing key or an empty string all give the default, for example
     * "App" when no category is set.
     */
    private String pickFromEvent(Event event, String key, String defaultValue) {
        return Optional.ofNullable(event.getParameters())
                .map(map -> map.get(key))
                .filter(string -> !TextUtils.isEmpty(string))
                .orElse(defaultValue);
    }

    /**
     * A missing or empty value becomes "0", so the hit value is 0. Long.parseLong throws
     * NumberFormatException for a non-integer string such as "1.5".
     */
    private long pickValueFromEvent(Event event, String key, String defaultValue) {
        return Long.parseLong(Optional.ofNullable(event.getParameters())
                                  .map(map -> map.get(key))
                                  .filter(string -> !TextUtils.isEmpty(string))
                                  .orElse(defaultValue));
    }

    private Map<String, String> pickGoogleParametersFromEvent(Event event) {
        Map<String, String> googleParams = new HashMap<>();

        // Only keys with the custom prefix are considered, and converted keys of three characters
        // or fewer are skipped.
        if (event.getParameters() != null) {
            Stream.of(event.getParameters())
                    .filter(entry -> entry.getKey() != null)
                    .filter(entry -> entry.getKey().startsWith(PARAM_CUSTOM_PREFIX))
                    .forEach(entry -> {
                        String key = getGoogleKey(entry.getKey());
                        if (key.length() > MINIMUM_LENGTH_OF_GOOGLE_PARAM_KEY) {
                            googleParams.put(key, entry.getValue());
                        }
                    });
        }
        return googleParams;
    }

    /**
     * For example, "CustomPram#cd1" gives suffix "cd1" and then "&cd1", while "CustomPram#&cd1"
     * keeps "&cd1". A suffix shorter than two characters gives "", which the length check in the
     * caller then rejects.
     */
    private String getGoogleKey(String key) {
        return Optional.ofNullable(key)
                .filter(k -> k.length() > PARAM_CUSTOM_PREFIX.length() + 1)
                .map(k -> k.substring(PARAM_CUSTOM_PREFIX.length()))
                .filter(k -> k.length() > 1)
                .map(k -> k.startsWith(GOOGLE_PARAM_PREFIX) ? k : GOOGLE_PARAM_PREFIX + k)
                .orElse("");
    }

    /**
     * Does nothing, so user properties are never sent to Google Analytics.
     */
    @Override
    public void setUserProperty(String key, String value) {

    }
}
