/*
 * Media statistics error event with the event field "error". Its setters record the error number
 * and message and whether init, start or playback were affected, with the booleans stored as
 * "true" or "false".
 */
package pl.lordator.fidget.player.events.model.media_stats;

public class ErrorEvent extends MediaStatsEvent {

    public ErrorEvent() {
        super(Type.ERROR);
    }

    public void setErrorNumber(String errorNumber) {
        put("errorNumber", errorNumber);
    }

    public void setErrorMessage(String errorMessage) {
        put("errorMessage", errorMessage);
    }

    public void setInitAffected(boolean initAffected) {
        put("initAffected", initAffected);
    }

    public void setPlaybackAffected(boolean playbackAffected) {
        put("playbackAffected", playbackAffected);
    }

    public void setStartAffected(boolean startAffected) {
        put("startAffected", startAffected);
    }
}
