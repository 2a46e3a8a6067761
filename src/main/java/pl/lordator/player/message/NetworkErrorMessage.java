/*
 * Error message item for network failures, which ErrorMessageFactory builds for every error type
 * except license violations. show resolves the internet error text and passes it to the shared
 * show of MessageItemError, whose constructor takes the player config.
 */
package pl.lordator.player.message;

import android.app.Activity;

import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MessageExecutor;
import pl.lordator.player.playlist.item.MessageItemError;

public class NetworkErrorMessage extends MessageItemError {

    public NetworkErrorMessage(final PlayerConfig playerConfig) {
        super(playerConfig);
    }

    @Override
    public void show(final Activity activity, final MessageExecutor executor) {
        final String msg = activity.getString(R.string.player_dialog_content_internet_error);
        show(activity, executor, msg);
    }

    @Override
    public int getType() {
        return NETWORK_ERROR;
    }
}
