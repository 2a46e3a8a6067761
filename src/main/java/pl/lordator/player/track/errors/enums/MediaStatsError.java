/*
 * Fixed-code errors chosen by MediaStatsErrorMapper when a media-stats request fails; every
 * constant returns its declared number and reports NOT_AFFECTED.
 */
package pl.lordator.player.track.errors.enums;

import pl.lordator.player.track.errors.Error;

public enum MediaStatsError implements Error {

    ABORTED_CONNECTION_1990(1990),
    CONNECTION_ERROR_1991(1991),
    PARSE_ERROR_1992(1992),
    TIME_OUT_ERROR_1993(1993),
    UNKNOWN_ERROR_1994(1994),;

    private final int errorCode;

    MediaStatsError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final ErrorEventType getErrorEventType() {
        return ErrorEventType.NOT_AFFECTED;
    }
}
