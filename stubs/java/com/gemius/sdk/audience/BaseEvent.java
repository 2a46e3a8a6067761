// Stand-in for com.gemius.sdk.audience.BaseEvent of the Gemius SDK (not served): an audience hit
// of a type with extra parameters, sent to the collector of AudienceConfig.
package com.gemius.sdk.audience;

import android.content.Context;

import com.gemius.sdk.internal.HitSender;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseEvent {

    public enum EventType {
        FULL_PAGEVIEW, PARTIAL_PAGEVIEW, ACTION, DATA, SONAR
    }

    private final Context context;
    private final Map<String, String> extraParameters = new LinkedHashMap<>();
    private EventType eventType = EventType.FULL_PAGEVIEW;

    protected BaseEvent(Context context) {
        this.context = context;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void sendEvent() {
        AudienceConfig config = AudienceConfig.getSingleton();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", config.getScriptIdentifier());
        params.put("et", eventType.name().toLowerCase());
        StringBuilder extra = new StringBuilder();
        for (Map.Entry<String, String> entry : extraParameters.entrySet()) {
            if (extra.length() > 0) {
                extra.append('|');
            }
            extra.append(entry.getKey()).append('=').append(entry.getValue());
        }
        params.put("extra", extra.toString());
        HitSender.send(config.getHitCollectorHost(), params);
    }
}
