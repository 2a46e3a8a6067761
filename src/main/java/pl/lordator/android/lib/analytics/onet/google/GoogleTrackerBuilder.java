/*
 * Collects tracker settings through chained setters and builds a GoogleTracker from them. When
 * build picks a constructor, a non-empty string id wins over the numeric id.
 */
package pl.lordator.android.lib.analytics.onet.google;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.internal.EventMapper;

public class GoogleTrackerBuilder {

    private int id;

    private String stringId;

    private String[] supportedEvents;

    private Map<String, EventMapper> eventMapperMap;

    public GoogleTrackerBuilder withId(int id) {
        this.id = id;
        return this;
    }

    public GoogleTrackerBuilder withStringId(String id) {
        this.stringId = id;
        return this;
    }

    public GoogleTrackerBuilder setSupportedEvents(String... supportedEvents) {
        this.supportedEvents = supportedEvents;
        return this;
    }

    public GoogleTrackerBuilder setEventMapperMap(Map<String, EventMapper> eventMapperMap) {
        this.eventMapperMap = eventMapperMap;
        return this;
    }

    /**
     * Creates the map on first use. A mapper added under an existing event name replaces the
     * earlier one, and after setEventMapperMap it writes into the map that was passed in.
     */
    public GoogleTrackerBuilder addEventMapper(String eventName, EventMapper mapper) {
        if (eventMapperMap == null) {
            eventMapperMap = new HashMap<>();
        }
        eventMapperMap.put(eventName, mapper);
        return this;
    }

    /**
     * If no string id was set, or it is empty, the numeric id is used, which is 0 when withId was
     * never called.
     */
    public GoogleTracker build() {
        if (TextUtils.isEmpty(stringId)) {
            return new GoogleTracker(id, supportedEvents, eventMapperMap);
        } else {
            return new GoogleTracker(stringId, supportedEvents, eventMapperMap);
        }
    }
}
