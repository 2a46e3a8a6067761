/*
 * MediaPlayer error listener that logs the raw what and extra values and reports a GeneralError
 * chosen from what alone; extra is only logged.
 */
package pl.lordator.player.track.errors.mappers;

import android.media.MediaPlayer;
import android.util.Log;

import pl.lordator.player.track.errors.Error;
import pl.lordator.player.track.errors.enums.GeneralError;

public class MediaPlayerErrorMapper extends BaseErrorMapper implements MediaPlayer.OnErrorListener {
    private static final String TAG = "MediaPlayerErrorMapper";

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e(TAG, "onError what: " + what + " extra: " + extra);
        Error error;
        switch (what) {
            // MediaPlayer.MEDIA_ERROR_UNSUPPORTED, MediaPlayer.MEDIA_ERROR_MALFORMED
            case -1010:
            case -1007:
                error = GeneralError.NOT_SUPPORTED_VIDEO_FORMAT_1916;
                break;

            // MediaPlayer.MEDIA_ERROR_TIMED_OUT, MediaPlayer.MEDIA_ERROR_IO
            case -110:
            case -1004:
                error = GeneralError.NO_STREAM_ERROR_404;
                break;

            // These values and any other value of what map to the unknown error, code 1912.
            case 1:
            case 100:
            case 200:
            default:
                error = GeneralError.UNKNOWN_ERROR_1912;
                break;
        }
        sendEventError(error);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // OnCompletionListener.
        return false;
    }
}
