package pl.lordator.fidget.player.events.model.kropka;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a Kropka event tells of the video: before the video pack is known only its id, after it
 * also the media ids, the stream format and bitrate.
 */
public class DetailData {

    protected final Map<String, String> values = new LinkedHashMap<>();

    public DetailData(String prefix, String videoId) {
        values.put("prefix", prefix);
        values.put("videoId", videoId);
    }

    public DetailData(String prefix, String oid, String oidCkmMedia, String format, int bitrate) {
        values.put("prefix", prefix);
        values.put("oid", oid);
        values.put("oidCkmMedia", oidCkmMedia);
        values.put("format", format);
        values.put("bitrate", String.valueOf(bitrate));
    }

    public Map<String, String> getValues() {
        return values;
    }
}
