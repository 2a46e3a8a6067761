/*
 * One-shot delay that calls its listener once, after postInterval milliseconds, on a
 * java.util.Timer thread; each start replaces any pending run.
 */
package pl.lordator.player.track.collector;

import java.util.Timer;
import java.util.TimerTask;

public class CollectorTimer {

    private OnCollectorTimerListener listener;
    private long postInterval = 500;
    private Timer timer;
    private boolean running;

    public CollectorTimer(OnCollectorTimerListener listener) {
        this.listener = listener;
    }

    public void setPostInterval(long postInterval) {
        // Values under 250 ms are ignored and the previous interval is kept, e.g. 100 leaves the
        // default 500.
        if (postInterval >= 250) {
            this.postInterval = postInterval;
        }
    }

    public void start() {
        // Cancels the previous Timer and its thread before creating a new one, so only one run is
        // ever pending.
        stop();
        running = true;

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (listener != null) {
                    // Cleared before calling back so isRunning reports idle while the listener
                    // flushes and reschedules.
                    running = false;
                    listener.onTimer();
                }
            }
        }, postInterval);
    }

    public boolean isRunning() {
        return running;
    }

    private void stop() {
        running = false;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Dropping the listener first means a tick already underway does nothing.
     */
    public void release() {
        listener = null;
        stop();
    }

    public interface OnCollectorTimerListener {
        void onTimer();
    }
}
