/*
 * Measures two startup intervals from timestamped events: document ready to player ready (tpr),
 * and player ready to play ready (tppr).
 */
package pl.lordator.player.track.utils;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;

public class EventTimer {
    private long documentReadyTime;
    private long playerReadyTime;
    private long tprTime;
    private long tpprTime;

    public void timeEvent(KropkaEvent event) {
        // Other event types are ignored.
        switch (event.getKropkaEventType()) {
            case DOCUMENT_READY:
                documentReadyTime = System.currentTimeMillis();
                break;
            case PLAYER_READY:
                playerReadyTime = System.currentTimeMillis();
                // If DOCUMENT_READY never arrived, documentReadyTime is 0 and tpr becomes the
                // whole epoch time.
                tprTime = System.currentTimeMillis() - documentReadyTime;
                break;
            case PLAYER_PLAY_READY:
                // The same applies here when PLAYER_READY never arrived.
                tpprTime = System.currentTimeMillis() - playerReadyTime;
                break;
        }
    }

    public long getTprTime() {
        return tprTime;
    }

    public long getTpprTime() {
        return tpprTime;
    }
}
