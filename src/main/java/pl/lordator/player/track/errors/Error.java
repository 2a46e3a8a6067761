/*
 * Common contract for tracked errors: a numeric code plus the ErrorEventType category it reports
 * under.
 */
package pl.lordator.player.track.errors;

import pl.lordator.player.track.errors.enums.ErrorEventType;

public interface Error {
    int getErrorCode();
    ErrorEventType getErrorEventType();
}
