// Stand-in part of the Gemius stream SDK (not served): the named values of a program, an ad or an
// event, sent as the hit's parameters.
package com.gemius.sdk.stream;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

abstract class StreamData implements Serializable {

    private final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    final void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, String.valueOf(value));
        }
    }

    final Map<String, String> values() {
        return values;
    }

    public void setResolution(String resolution) {
        put("resolution", resolution);
    }

    public void setVolume(Integer volume) {
        put("volume", volume);
    }

    public void setQuality(String quality) {
        put("quality", quality);
    }
}
