/*
 * Exposes the play, buffering, pause, waiting and error times copied into PlaybackEvent.
 */
package pl.lordator.player.track.interfaces;

public interface TimingEvent{
    long getPlayTime();
    long getBufferingTime();
    long getPauseTime();
    long getWaitingTime();
    long getErrorTime();
}
