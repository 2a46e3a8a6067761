/*
 * Fixed-code errors chosen by PlaylistProviderErrorMapper when a playlist request fails; each
 * constant returns the number given in its declaration and reports INIT_AFFECTED.
 */
package pl.lordator.player.track.errors.enums;

import pl.lordator.player.track.errors.Error;

public enum QiCkmError implements Error {

    ABORT_CONNECTION_1950(1950),
    CONNECTION_ERROR_1951(1951),
    NO_DATA_ERROR_1952(1952),
    PARSE_ERROR_1953(1953),
    TIME_OUT_ERROR_1954(1954),
    UNKNOWN_ERROR(1955),;

    private final int errorCode;

    QiCkmError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final ErrorEventType getErrorEventType() {
        return ErrorEventType.INIT_AFFECTED;
    }
}
