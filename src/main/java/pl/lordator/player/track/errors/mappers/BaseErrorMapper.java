/*
 * Shared sending path for the mappers: a subclass picks an Error, ErrorEventFiller builds the
 * ErrorEvent, and Event.send posts it on the shared bus from the calling thread.
 */
package pl.lordator.player.track.errors.mappers;

import pl.lordator.fidget.player.events.model.media_stats.ErrorEvent;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.errors.Error;
import pl.lordator.player.track.manager.ErrorEventFiller;

public abstract class BaseErrorMapper {

    /**
     * Same as the two-argument form with a null message.
     */
    public void sendEventError(Error error) {
        sendEventError(error, null);
    }

    public void sendEventError(Error error, String errorMessage) {
        Event.send(createErrorEvent(error, errorMessage));
    }

    public ErrorEvent createErrorEvent(Error error, String errorMessage) {
        return ErrorEventFiller.createErrorEvent(error, errorMessage);
    }
}
