/*
 * Callback that MediaTimer invokes with each TimerEvent it builds.
 */
package pl.lordator.player.timer;

public interface OnMediaTimerListener {

    void onMediaTimerUpdated(TimerEvent timerData);
}
