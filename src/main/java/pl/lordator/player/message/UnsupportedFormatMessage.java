/*
 * Warns that the media format is not supported, using a dialog whose single OK button calls
 * executor.close. The executor is also given to the dismiss handling, and there is no path to
 * executor.next. getType reports UNSUPPORTED_FORMAT_WARNING.
 */
package pl.lordator.player.message;

import android.app.Activity;

import pl.lordator.player.R;
import pl.lordator.player.playlist.item.MessageExecutor;
import pl.lordator.player.playlist.item.MessageItem;

public class UnsupportedFormatMessage extends MessageItem {

    @Override
    public void show(final Activity activity, final MessageExecutor executor) {
        new Dialog(activity)
                .withTitle(R.string.player_dialog_title_warning)
                .withMessage(R.string.player_dialog_content_unsupported_format)
                .withCloseOnDismiss(executor)
                .withPositiveButton(R.string.player_ok, executor::close)
                .show();
    }


    @Override
    public int getType() {
        return UNSUPPORTED_FORMAT_WARNING;
    }
}
