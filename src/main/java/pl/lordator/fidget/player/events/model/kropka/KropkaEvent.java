/*
 * Builds a Kropka statistics event. The type given at construction stays with the object, while
 * each setter writes one named text field through Event.put. Numbers are stored as decimal text
 * and enums by name, and a null string removes the field. setDetailData flattens the detail values
 * into fields prefixed with "detailData.".
 */
package pl.lordator.fidget.player.events.model.kropka;

import java.util.Map;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.events.model.Event;

/**
 * A player event for the Kropka statistics: its type names the event, the setters fill the
 * fields the statistics read.
 */
public class KropkaEvent extends Event {

    public enum Type {
        DOCUMENT_READY, PLAYER_READY, PLAYER_PLAY_READY, START, PLAYING_START, PLAYING_AUTOSTART,
        PLAYING, PAUSED, PLAYING_END, BUFFERING_START, BUFFERING_STOP, SEEK_STARTED, SEEK_STOPPED,
        BITRATE_CHANGE, KEEP_PLAYING, KEEP_PAUSED, KEEP_BUFFERING, LICENSE_ACQUIRED,
        SIMPLE_LICENSE_ACQUIRED, LICENSE_FAILED
    }

    /**
     * The type isn't written as a field; the event's name goes in only through setEvent.
     */
    private final Type kropkaEventType;

    public KropkaEvent(Type kropkaEventType) {
        this.kropkaEventType = kropkaEventType;
    }

    public Type getKropkaEventType() {
        return kropkaEventType;
    }

    public void setEvent(String event) {
        put("event", event);
    }

    public void setEventCount(int eventCount) {
        put("eventCount", eventCount);
    }

    public void setDocOwner(String docOwner) {
        put("docOwner", docOwner);
    }

    public void setDocumentReferrer(String documentReferrer) {
        put("documentReferrer", documentReferrer);
    }

    public void setDocVirtualAddress(String docVirtualAddress) {
        put("docVirtualAddress", docVirtualAddress);
    }

    public void setTenantId(String tenantId) {
        put("tenantId", tenantId);
    }

    public void setIpIv(String ipIv) {
        put("ipIv", ipIv);
    }

    public void setPlayerType(FidgetPlayerType playerType) {
        put("playerType", playerType);
    }

    public void setPlayerVersion(String playerVersion) {
        put("playerVersion", playerVersion);
    }

    /**
     * For example, 1080 and 1920 give "1080x1920", with width first.
     */
    public void setScreenResolution(int width, int height) {
        put("screenResolution", width + "x" + height);
    }

    /**
     * For example, 1920, 1080 and 24 give "1920x1080x24".
     */
    public void setScreenResolutionAndColorDepth(int width, int height, int colorDepth) {
        put("screenResolutionAndColorDepth", width + "x" + height + "x" + colorDepth);
    }

    public void setVideoLength(int videoLength) {
        put("videoLength", videoLength);
    }

    public void setSiteArea(String siteArea) {
        put("siteArea", siteArea);
    }

    public void setRequestUrl(String requestUrl) {
        put("requestUrl", requestUrl);
    }

    public void setCurrentPlayerPosition(long currentPlayerPosition) {
        put("currentPlayerPosition", currentPlayerPosition);
    }

    public void setTpr(long tpr) {
        put("tpr", tpr);
    }

    public void setTppr(long tppr) {
        put("tppr", tppr);
    }

    public void setDetailData(DetailData detailData) {
        // For example, a DetailData with prefix "p" and videoId "v" adds detailData.prefix=p and
        // detailData.videoId=v. A null value, such as a null oid, removes that field. Fields from
        // an earlier call stay unless the new data has the same key.
        for (Map.Entry<String, String> value : detailData.getValues().entrySet()) {
            put("detailData." + value.getKey(), value.getValue());
        }
    }
}
