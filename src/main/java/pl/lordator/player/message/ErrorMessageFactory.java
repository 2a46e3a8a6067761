/*
 * Maps an error type to the message item that is shown for it.
 */
package pl.lordator.player.message;

import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MessageItem;

public class ErrorMessageFactory {

    public static MessageItem create(final ErrorType errorType, final PlayerConfig playerConfig){
        final MessageItem result;

        // A null errorType makes the switch throw NullPointerException.
        switch (errorType) {
            case LICENSE_VIOLATION:
                result = new LicenseErrorMessage();
                break;
            // Any other type yields a network error message, and only this branch uses the player
            // config.
            default:
                result = new NetworkErrorMessage(playerConfig);
        }

        return result;
    }
}
