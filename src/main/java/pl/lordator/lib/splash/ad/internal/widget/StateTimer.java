/*
 * Runs two one-shot countdowns on java.util.Timer threads and reports each expiry to a listener: a
 * fixed load timeout and a configurable display timeout. The load countdown schedules one task
 * that is created with the object, while the display countdown builds a fresh timer and task on
 * every start so it can be restarted. A stop call cancels the timer and nulls it, so later
 * countdown calls on that timer do nothing. Listener callbacks run on the Timer's background
 * thread.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import java.util.Timer;
import java.util.TimerTask;

public class StateTimer {
    /**
     * Load timeout in milliseconds, 3 * 1000 = 3000.
     */
    private static final long DATA_LOAD_TIMEOUT = 3 * 1000;
    private long mDisplayTime;
    private StateTimerListener mStateTimerListener;
    private Timer mLoadTimer = new Timer();
    private Timer mDisplayTimer = new Timer();

    private TimerTask mLoadTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (mStateTimerListener != null) {
                mStateTimerListener.downloadDataTimeout();
            }
        }
    };

    private TimerTask mDisplayTimerTask;

    public StateTimer() {
        mDisplayTimerTask = createDisplayTimerTask();
    }

    private TimerTask createDisplayTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                if (mStateTimerListener != null) {
                    mStateTimerListener.displayBannerTimeout();
                }
            }
        };
    }

    public void setStateTimeoutListener(StateTimerListener stateTimerListener) {
        mStateTimerListener = stateTimerListener;
    }

    public void setDisplayTimeInSeconds(long seconds) {
        // Converts to milliseconds, e.g. 5 gives 5000; until this is set the delay is 0, so the
        // display task would fire at once.
        mDisplayTime = seconds * 1000;
    }

    public void stopCountDownLoadData() {
        stopTimerTask(mLoadTimerTask, mLoadTimer);
        // A cancelled Timer can't schedule again, so nulling it makes later countDownDownloadData
        // calls no-ops.
        mLoadTimer = null;
    }

    public void stopCountDownDisplayBanner() {
        stopTimerTask(mDisplayTimerTask, mDisplayTimer);
        mDisplayTimer = null;
    }

    public void stopCountDownTimers() {
        stopCountDownLoadData();
        stopCountDownDisplayBanner();
    }

    public void countDownDownloadData() {
        if (mLoadTimer != null) {
            // The same TimerTask can be scheduled only once, so this is meant to run once per
            // StateTimer.
            mLoadTimer.schedule(mLoadTimerTask, DATA_LOAD_TIMEOUT);
        }
    }

    public void countDownDisplayBanner() {
        if (mDisplayTimer != null) {
            // The old timer and task are cancelled and replaced, because a TimerTask can't be
            // rescheduled; this turns a repeat call into a restart.
            mDisplayTimer.cancel();
            mDisplayTimer = new Timer();
            mDisplayTimerTask.cancel();
            mDisplayTimerTask = createDisplayTimerTask();
            mDisplayTimer.schedule(mDisplayTimerTask, mDisplayTime);
        }
    }

    private void stopTimerTask(TimerTask timerTask, Timer timer) {
        if (timerTask != null) {
            timerTask.cancel();
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
        }
    }
}
