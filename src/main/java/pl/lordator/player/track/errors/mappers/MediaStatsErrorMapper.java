/*
 * Turns a failed media-stats request's ErrorType into a MediaStatsError and posts it with the
 * given message, e.g. NETWORK_TIME_OUT becomes TIME_OUT_ERROR_1993.
 */
package pl.lordator.player.track.errors.mappers;

import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.track.errors.Error;
import pl.lordator.player.track.errors.enums.MediaStatsError;

public class MediaStatsErrorMapper extends BaseErrorMapper {

    public void onFail(ErrorType errorType, String errorMessage) {
        Error error;
        switch (errorType) {
            case NO_DATA:
                error = MediaStatsError.ABORTED_CONNECTION_1990;
                break;

            case NETWORK_TIME_OUT:
                error = MediaStatsError.TIME_OUT_ERROR_1993;
                break;

            case NETWORK_ERROR:
                error = MediaStatsError.CONNECTION_ERROR_1991;
                break;

            case PARSER_ERROR:
                error = MediaStatsError.PARSE_ERROR_1992;
                break;

            // UNKNOWN and any other type share code 1994.
            case UNKNOWN:
            default:
                error = MediaStatsError.UNKNOWN_ERROR_1994;
        }
        sendEventError(error, errorMessage);
    }

}
