/*
 * Base for error messages whose display depends on the config's display-error type. show with a
 * message uses a dialog for type 1, a long toast for type 2 and nothing for any other value. In
 * every case the executor is closed, in the dialog case once the user dismisses it.
 */
package pl.lordator.player.playlist.item;

import android.app.Activity;
import android.widget.Toast;

import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;

public abstract class MessageItemError extends MessageItem {

    protected PlayerConfig playerConfig;

    public MessageItemError(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void show(Activity activity, MessageExecutor executor, String message) {
        if (playerConfig.getDisplayErrorType() == 1) {
            // The positive button closes through its action and sets positiveClicked, so the
            // dismiss listener does not close a second time.
            new Dialog(activity)
                    .withTitle(R.string.player_dialog_title_error)
                    .withStringMessage(message)
                    .withCloseOnDismiss(executor)
                    .withPositiveButton(R.string.player_ok, executor::close)
                    .show();
        } else if (playerConfig.getDisplayErrorType() == 2) {
            // The toast always shows the fixed internet-error string, not the message argument.
            Toast.makeText(activity, R.string.player_dialog_content_internet_error, Toast.LENGTH_LONG).show();
            executor.close();
        } else {
            executor.close();
        }
    }
}
