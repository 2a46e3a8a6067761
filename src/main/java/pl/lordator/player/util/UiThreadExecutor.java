package pl.lordator.player.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs commands on the main (UI) thread, posted to its queue.
 */
public class UiThreadExecutor implements Executor {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        MAIN_HANDLER.post(command);
    }
}
