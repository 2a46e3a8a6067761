/*
 * Shows a confirmation dialog before adult content. The positive button calls executor.next, the
 * negative button calls executor.close, and the executor is also given to the dialog's dismiss
 * handling. getType reports ADULT_INFO.
 */
package pl.lordator.player.message;

import android.app.Activity;

import pl.lordator.player.R;
import pl.lordator.player.playlist.item.MessageExecutor;
import pl.lordator.player.playlist.item.MessageItem;

public class AdultMessage extends MessageItem {

    @Override
    public void show(final Activity activity, final MessageExecutor executor) {
        new Dialog(activity)
                .withTitle(R.string.player_dialog_title_confirm)
                .withMessage(R.string.player_dialog_content_18)
                .withPositiveButton(R.string.player_dialog_button_18_next, executor::next)
                .withCloseOnDismiss(executor)
                .withNegativeButton(R.string.player_dialog_button_18_close, executor::close)
                .show();
    }

    @Override
    public int getType() {
        return ADULT_INFO;
    }
}
