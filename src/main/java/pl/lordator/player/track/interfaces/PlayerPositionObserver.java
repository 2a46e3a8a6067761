/*
 * Supplies the current playback position in milliseconds whenever a filler asks.
 */
package pl.lordator.player.track.interfaces;

public interface PlayerPositionObserver {
    long getPlayerPositionMilliseconds();
}
