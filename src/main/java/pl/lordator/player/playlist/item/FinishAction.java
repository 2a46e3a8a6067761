/*
 * Message item that shows nothing and calls close on its executor at once.
 */
package pl.lordator.player.playlist.item;

import android.app.Activity;

public class FinishAction extends MessageItem {
    @Override
    public void show(Activity activity, MessageExecutor executor) {
        executor.close();
    }

    @Override
    public int getType() {
        return FINISH_ACTION;
    }
}
