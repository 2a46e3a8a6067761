/*
 * Guards seven one-time event sends with one flag each: the first call to a method posts its
 * events through Event.send and sets the flag, and every later call on the same instance does
 * nothing. Two of the methods post a Kropka event together with a media-stats event.
 */
package pl.lordator.player.track.event;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.DocumentReadyEvent;
import pl.lordator.fidget.player.events.model.media_stats.InitEvent;
import pl.lordator.fidget.player.events.model.media_stats.PlaybackStartEvent;
import pl.lordator.player.track.Event;

/**
 * Class responsible for event control and sending events only once
 */
public class SingleEventControl {

    private boolean playerReadySent;
    private boolean playerPlayReadySent;
    private boolean startSent;
    private boolean simpleLicenseSent;
    private boolean playingStartSent;
    private boolean documentReadySent;
    private boolean initSent;

    /**
     * Fixed at construction; it decides whether the playing-start call posts PLAYING_AUTOSTART or
     * PLAYING_START.
     */
    private final boolean autostart;

    public SingleEventControl(boolean autostart) {
        this.autostart = autostart;
    }

    public void documentReadyEventOccurred() {
        if (!documentReadySent) {
            Event.send(new KropkaEvent(KropkaEvent.Type.DOCUMENT_READY));
            Event.send(new DocumentReadyEvent());
            // The flag is set only after both sends return, so a send that throws leaves it false
            // and a later call sends both events again.
            documentReadySent = true;
        }
    }

    public void initEventOccurred() {
        if (!initSent) {
            Event.send(new InitEvent());
            initSent = true;
        }
    }

    public void playerReadyEventOccurred() {
        if (!playerReadySent) {
            Event.send(new KropkaEvent(KropkaEvent.Type.PLAYER_READY));
            playerReadySent = true;
        }
    }

    public void playerPlayReadyEventOccurred() {
        if (!playerPlayReadySent) {
            Event.send(new KropkaEvent(KropkaEvent.Type.PLAYER_PLAY_READY));
            Event.send(new PlaybackStartEvent());
            playerPlayReadySent = true;
        }
    }

    public void simpleLicenseAcquired() {
        if (!simpleLicenseSent) {
            Event.send(new KropkaEvent(KropkaEvent.Type.SIMPLE_LICENSE_ACQUIRED));
            simpleLicenseSent = true;
        }
    }

    public void playingStartEventOccurred() {
        if (!playingStartSent) {
            // For example, an instance built with autostart true posts PLAYING_AUTOSTART on the
            // first call and nothing on any later call.
            Event.send(new KropkaEvent(autostart ? KropkaEvent.Type.PLAYING_AUTOSTART : KropkaEvent.Type.PLAYING_START));
            playingStartSent = true;
        }
    }

    public void startEventOccurred() {
        if (!startSent) {
            Event.send(new KropkaEvent(KropkaEvent.Type.START));
            startSent = true;
        }
    }
}
