/*
 * Sends a periodic keep event while non-advert media plays: timer ticks drive a 15-second
 * interval, and the bus handlers track buffering and restart the interval when an ad stops.
 */
package pl.lordator.player.track.manager;

import com.squareup.otto.Subscribe;

import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.model.VideoType;

public class KropkaKeepEventManager {

    private boolean buffering = false;
    private long lastEventTime = 0;

    public void onMediaTimerUpdated(TimerEvent event) {
        if (!VideoType.ADVERT.equals(event.getVideoType())) {
            // The interval starts at the first non-advert tick, not at construction.
            if(lastEventTime == 0){
                lastEventTime = System.currentTimeMillis();
            }

            // The gap must be strictly more than 15000 ms: with the last send at 0, a tick at 15
            // 000 sends nothing, and a tick at 15 500 sends and resets the clock.
            if(System.currentTimeMillis() - lastEventTime > 15000){
                // Buffering takes priority; otherwise the playing flag picks KEEP_PLAYING or
                // KEEP_PAUSED.
                if (buffering) {
                    Event.send(new KropkaEvent(KropkaEvent.Type.KEEP_BUFFERING));
                } else if(event.isPlaying()) {
                    Event.send(new KropkaEvent(KropkaEvent.Type.KEEP_PLAYING));
                } else {
                    Event.send(new KropkaEvent(KropkaEvent.Type.KEEP_PAUSED));
                }
                lastEventTime = System.currentTimeMillis();
            }

        }
    }

    @Subscribe
    public void onEventOccurred(AdKropkaEvent event) {
        if (AdKropkaEvent.Type.AD_STOP.equals(event.getAdEventType())) {
            // Restarts the interval, so the next keep event comes no earlier than 15 s after an ad
            // ends.
            lastEventTime = System.currentTimeMillis();
        }
    }

    @Subscribe
    public void onEventOccurred(KropkaEvent event) {
        if (KropkaEvent.Type.BUFFERING_START.equals(event.getKropkaEventType())) {
            buffering = true;
        } else if (KropkaEvent.Type.BUFFERING_STOP.equals(event.getKropkaEventType())) {
            buffering = false;
        }
    }
}
