/*
 * Fixed-code errors chosen by MediaPlayerErrorMapper from the player's error value; every constant
 * returns its declared number and reports PLAYBACK_AFFECTED.
 */
package pl.lordator.player.track.errors.enums;

import pl.lordator.player.track.errors.Error;

public enum GeneralError implements Error {


    NO_STREAM_ERROR_404(404),
    UNKNOWN_ERROR_1912(1912),
    NOT_SUPPORTED_VIDEO_FORMAT_1916(1916),;

    private final int errorCode;


    GeneralError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public final ErrorEventType getErrorEventType() {
        return ErrorEventType.PLAYBACK_AFFECTED;
    }
}
