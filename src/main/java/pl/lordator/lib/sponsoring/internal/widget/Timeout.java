/*
 * Runs a one-shot three-second timeout that calls a listener on the Timer's background thread.
 * start schedules a fresh task only while none is pending, and the task clears the pending flag
 * after notifying. cancel stops the task and discards the Timer for good, so start does nothing
 * afterwards.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import java.util.Timer;
import java.util.TimerTask;

public class Timeout {

    private static final long TIMEOUT_MILLISECONDS = 3 * 1000;

    private boolean scheduled;
    private Timer timer = new Timer();
    private TimerTask timerTask = newTimerTask();

    private TimerTask newTimerTask() {
        return new TimerTask() {
        @Override
        public void run() {
            if (timeoutListener != null) {
                timeoutListener.timeout();
                scheduled = false;
            }
        }
    };
    }

    private TimeoutListener timeoutListener;

    public void setTimeoutListener(TimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    public void start() {
        if (timer != null && !scheduled) {
            scheduled = true;
            // A TimerTask that has run or been cancelled cannot be scheduled again, so each start
            // needs a new one.
            timerTask = newTimerTask();
            timer.schedule(timerTask, TIMEOUT_MILLISECONDS);
        }
    }

    public void cancel() {
        cancelTask();
        cancelTimer();
    }

    private void cancelTimer() {
        scheduled = false;
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer.purge();
        timer = null;
    }

    private void cancelTask() {
        scheduled = false;
        if (timerTask == null) {
            return;
        }
        timerTask.cancel();
    }
}
