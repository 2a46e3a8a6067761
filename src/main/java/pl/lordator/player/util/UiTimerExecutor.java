/*
 * An Executor that runs a command at once when its delay is zero. Otherwise it schedules the
 * command on a new java.util.Timer and, once the delay passes, hands it to UiThreadExecutor. Each
 * execute call cancels this instance's previous timer, so only the latest command stays pending.
 */
package pl.lordator.player.util;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;

public class UiTimerExecutor implements Executor {

    private Timer timer;
    private final long delayMillis;

    public UiTimerExecutor(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void execute(final Runnable command) {
        stop();

        if (delayMillis == 0) {
            // A zero delay runs the command synchronously on the caller's thread.
            command.run();
        } else {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    new UiThreadExecutor().execute(command);
                }
            }, delayMillis);
        }
    }

    public void stop() {
        if (timer != null) {
            // cancel stops the timer thread, and once the field is null, calling stop again does
            // nothing.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
