/*
 * Error message item for a failed stream. show formats the stream error text with the stream name
 * and passes it to the show of MessageItemError, as NetworkErrorMessage does with its fixed text.
 */
package pl.lordator.player.message;

import android.app.Activity;

import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MessageExecutor;
import pl.lordator.player.playlist.item.MessageItemError;

public class StreamErrorMessage extends MessageItemError {
    /**
     * Inserted into the dialog text as a format argument and not checked for null.
     */
    private String streamName;

    public StreamErrorMessage(final PlayerConfig playerConfig, final String streamName) {
        super(playerConfig);
        this.streamName = streamName;
    }

    @Override
    public void show(final Activity activity, final MessageExecutor executor) {
        final String msg = activity.getString(R.string.player_dialog_content_stream_error, streamName);
        show(activity, executor, msg);
    }

    @Override
    public int getType() {
        return STREAM_ERROR;
    }
}
