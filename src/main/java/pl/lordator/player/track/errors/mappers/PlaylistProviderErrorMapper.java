/*
 * Turns a failed playlist request's ErrorType into a QiCkmError and posts it with the given
 * message, e.g. PARSER_ERROR becomes code 1953.
 */
package pl.lordator.player.track.errors.mappers;

import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.track.errors.Error;
import pl.lordator.player.track.errors.enums.QiCkmError;

public class PlaylistProviderErrorMapper extends BaseErrorMapper {

    public void onFail(ErrorType errorType, String errorMessage) {
        Error error;
        switch (errorType) {
            case NO_DATA:
                error = QiCkmError.NO_DATA_ERROR_1952;
                break;

            case NETWORK_TIME_OUT:
                error = QiCkmError.TIME_OUT_ERROR_1954;
                break;

            // A network error is reported as ABORT_CONNECTION_1950 here, unlike
            // MediaStatsErrorMapper, which maps it to a connection error.
            case NETWORK_ERROR:
                error = QiCkmError.ABORT_CONNECTION_1950;
                break;

            case PARSER_ERROR:
                error = QiCkmError.PARSE_ERROR_1953;
                break;

            // UNKNOWN and any other type fall back to UNKNOWN_ERROR, code 1955.
            case UNKNOWN:
            default:
                error = QiCkmError.UNKNOWN_ERROR;
                break;
        }
        sendEventError(error, errorMessage);
    }

}
