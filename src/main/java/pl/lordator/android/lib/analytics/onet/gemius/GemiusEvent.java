/*
 * Holds the SDK event type, name and parameters that Gemius.trackEvent sends. The lifecycle
 * constructor passes no parameters, and the Event constructor passes that event's own map.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import com.gemius.sdk.audience.BaseEvent;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

public class GemiusEvent {

    private final BaseEvent.EventType eventType;
    private final String name;
    private final Map<String, String> parameters;

    public GemiusEvent(BaseEvent.EventType eventType, LifecycleEvent event) {
        this(eventType, event.getName(), null);
    }

    public GemiusEvent(BaseEvent.EventType eventType, Event event) {
        this(eventType, event.getName(), event.getParameters());
    }

    public GemiusEvent(BaseEvent.EventType eventType, String name, Map<String, String> parameters) {
        this.name = name;
        this.eventType = eventType;
        // A null map becomes an empty HashMap, so Gemius.trackEvent can stream the parameters
        // without a null check. A non-null map is stored as passed, so later changes to it by the
        // caller are seen here.
        this.parameters = parameters == null ? new HashMap<>() : parameters;
    }

    public BaseEvent.EventType getEventType() {
        return eventType;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
