/*
 * Listens for IMA ad errors and turns each AdErrorCode into a VastServerError, posted on the event
 * bus with the code's string form as the message. Related IMA codes share one error, and unlisted
 * codes fall back to UNKNOWN_ERROR_2056.
 */
package pl.lordator.player.track.errors.mappers;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import pl.lordator.player.track.errors.Error;
import pl.lordator.player.track.errors.enums.VastServerError;

public class AdErrorMapper extends BaseErrorMapper implements AdErrorEvent.AdErrorListener {

    /**
     * Nothing in this class changes it, so the sent code is the first of each pair, e.g. 2050 for
     * a network error.
     */
    private boolean vastFromOwnServer = true;

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        AdError.AdErrorCode adErrorCode = adErrorEvent.getError().getErrorCode();
        final String errorMessage = adErrorCode.toString();
        Error error;
        switch (adErrorCode) {

            case ADS_REQUEST_NETWORK_ERROR:
            case FAILED_TO_REQUEST_ADS:
                error = VastServerError.ABORTED_CONNECTION_2050;
                break;

            case INTERNAL_ERROR:
            case COMPANION_AD_LOADING_FAILED:
            case INVALID_ARGUMENTS:
                error = VastServerError.CONNECTION_ERROR_2053;
                break;
            case UNKNOWN_AD_RESPONSE:
            case VAST_EMPTY_RESPONSE:
                error = VastServerError.XML_ERROR_2057;
                break;

            case VAST_LOAD_TIMEOUT:
            case VAST_MEDIA_LOAD_TIMEOUT:
                error = VastServerError.TIME_OUT_ERROR_2055;
                break;

            case VAST_TOO_MANY_REDIRECTS:
                error = VastServerError.VAST_TOO_MANY_REDIRECTIONS;
                break;

            default:
                error = VastServerError.UNKNOWN_ERROR_2056;
        }
        ((VastServerError) error).setVastFromOnetServer(vastFromOwnServer);
        // The shared constant's flag was set from this mapper's field just above, so the event
        // gets the matching code whatever another caller left there.
        sendEventError(error, errorMessage);
    }

}
