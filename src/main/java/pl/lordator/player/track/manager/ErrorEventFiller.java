/*
 * Turns an Error and a message into a media-stats ErrorEvent, copying the numeric code as text and
 * setting the one affected flag that matches the error's event type.
 */
package pl.lordator.player.track.manager;

import pl.lordator.fidget.player.events.model.media_stats.ErrorEvent;
import pl.lordator.player.track.errors.enums.ErrorEventType;

public class ErrorEventFiller {

    public static ErrorEvent createErrorEvent(pl.lordator.player.track.errors.Error error, String errorMessage){
        ErrorEvent errorEvent = new ErrorEvent();
        errorEvent.setErrorMessage(errorMessage);
        errorEvent.setErrorNumber(Integer.toString(error.getErrorCode()));
        ErrorEventType errorEventType = error.getErrorEventType();
        // Only the matching flag is set, and any other enum value leaves all three flags unset. A
        // null type throws NullPointerException at this switch.
        switch (errorEventType) {
            case INIT_AFFECTED:
                errorEvent.setInitAffected(true);
                break;
            case PLAYBACK_AFFECTED:
                errorEvent.setPlaybackAffected(true);
                break;
            case START_AFFECTED:
                errorEvent.setStartAffected(true);
                break;
        }
        return errorEvent;
    }
}
