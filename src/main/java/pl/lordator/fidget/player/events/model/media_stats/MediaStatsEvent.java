/*
 * Base of the media statistics events. Each subclass passes its type, which is stored and also
 * written as the lower-case event field, and the setters add the shared fields. A null string
 * argument removes its field.
 */
package pl.lordator.fidget.player.events.model.media_stats;

import java.util.Locale;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.events.model.Event;

/**
 * An event for the media statistics; its type names it.
 */
public class MediaStatsEvent extends Event {

    public enum Type {
        DOCUMENTREADY, INIT, PLAYBACKSTART, PLAYBACK, MESSAGE, ERROR, UNLOAD
    }

    private final Type mediaStatsEventType;

    protected MediaStatsEvent(Type mediaStatsEventType) {
        this.mediaStatsEventType = mediaStatsEventType;
        // Locale.ROOT keeps the lowering the same on every device, so DOCUMENTREADY becomes
        // "documentready".
        put("event", mediaStatsEventType.name().toLowerCase(Locale.ROOT));
    }

    public Type getMediaStatsEventType() {
        return mediaStatsEventType;
    }

    public void setTimestamp(long timestamp) {
        put("timestamp", timestamp);
    }

    public void setPageUrl(String pageUrl) {
        put("pageUrl", pageUrl);
    }

    public void setPublicationId(String publicationId) {
        put("publicationId", publicationId);
    }

    public void setSessionId(String sessionId) {
        put("sessionId", sessionId);
    }

    /**
     * Written by enum name, so ANDROID is stored as "ANDROID"; null removes the field.
     */
    public void setType(FidgetPlayerType type) {
        put("type", type);
    }

    public void setVersion(String version) {
        put("version", version);
    }
}
