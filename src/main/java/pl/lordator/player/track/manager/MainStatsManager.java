/*
 * Central tracking hub: it registers itself and two helper managers with Event, fills incoming
 * Kropka, ad Kropka and media-stats events through one EventFiller, and logs them to an
 * EventCollector, with each kind gated by a consent flag. Player events switch the filler's
 * playlist item, and timer ticks are forwarded to the helper managers. Playback timing reports
 * come back from MediaStatsTimingManager through the listener interface. It also serves as the
 * filler's position observer, returning the last movie position, and release must be called to
 * unregister all three objects from Event.
 */
package pl.lordator.player.track.manager;

import android.content.Context;

import com.squareup.otto.Subscribe;

import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.MediaStatsEvent;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MainItemInfo;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.collector.EventCollector;
import pl.lordator.player.track.event.PlayerEvent;
import pl.lordator.player.track.interfaces.PlayerPositionObserver;
import pl.lordator.player.track.interfaces.TimingEvent;
import pl.lordator.player.track.model.ScreenSize;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.util.Releasable;

public class MainStatsManager implements OnMediaTimerListener, PlayerPositionObserver, MediaStatsTimingManager.StatsTimingManagerListener, Releasable {

    private EventCollector eventCollector;
    private EventFiller eventFiller;
    private MediaStatsTimingManager mediaStatsTimingManager;
    private KropkaKeepEventManager keepEventManager;
    private ConsentConfig consentConfig;

    private long playerPositionMilliseconds;

    public MainStatsManager(Context context, ScreenSize screenSize, PlayerConfig playerConfig) {
        this.eventFiller = new EventFiller();
        eventFiller.setObserver(this);
        eventFiller.setScreenSize(screenSize);
        eventFiller.setPlayerConfig(playerConfig);
        consentConfig = playerConfig.getConsentConfig();

        eventCollector = new EventCollector(context);
        // This manager is passed in as the timing manager's listener, so its playback reports
        // arrive in onPlaybackEventOccurred.
        mediaStatsTimingManager = new MediaStatsTimingManager(this);
        keepEventManager = new KropkaKeepEventManager();
        Event.register(this);
        Event.register(mediaStatsTimingManager);
        Event.register(keepEventManager);
    }

    @Override
    public void release() {
        // Releases the helpers, then unregisters the same three objects that the constructor
        // registered.
        mediaStatsTimingManager.release();
        eventCollector.release();
        Event.unregister(this);
        Event.unregister(mediaStatsTimingManager);
        Event.unregister(keepEventManager);
    }

    @Subscribe
    public void onEventOccurred(KropkaEvent event) {
        if (eventFiller != null) {
            // Events with no Kropka type are dropped; logging of both Kropka and ad Kropka events
            // depends on isKropkaEventsEnabled.
            if (event.getKropkaEventType() != null && consentConfig.isKropkaEventsEnabled()) {
                eventCollector.logEvent(eventFiller.fillKropkaEvent(event));
            }
        }
    }

    @Subscribe
    public void onAdEventOccurred(AdKropkaEvent event) {
        if (eventFiller != null && consentConfig.isKropkaEventsEnabled()) {
            eventCollector.logEvent(eventFiller.fillAdKropkaEvent(event));
        }
    }

    @Subscribe
    public void onMediaStatsEventOccurred(MediaStatsEvent event) {
        // Both media-stats events and playback reports depend on isMediaStatsEnabled.
        if (eventFiller != null && consentConfig.isMediaStatsEnabled()) {
            eventCollector.logEvent(eventFiller.fillMediaStatsEvent(event));
        }
    }

    @Subscribe
    public void onEventOccurred(PlayerEvent playerEvent) {
        if (eventFiller != null) {
            PlaylistItem playlistItem = playerEvent.getPlaylistItem();
            // Advert items reach only the media-stats side, so Kropka events keep the main item
            // for their position and detail fields. playlistItem must be non-null.
            if (playlistItem.isAdvert()) {
                eventFiller.setupAdvertPlaylistItem(playlistItem);
            } else {
                eventFiller.setPlaylistItem(playlistItem);
            }
        }
    }

    @Override
    public void onPlaybackEventOccurred(TimingEvent timingEvent) {
        if (eventFiller != null && consentConfig.isMediaStatsEnabled()) {
            eventCollector.logEvent(eventFiller.createPlaybackEvent(timingEvent));
        }
    }

    public void setVideoPack(VideoPack videoPack) {
        eventFiller.setVideoPack(videoPack);
    }

    public void setBitrate(int bitrate) {
        eventFiller.setBitrate(bitrate);
    }

    public void setMainItemInfo(MainItemInfo mainItemInfo) {
        eventFiller.setMainItemInfo(mainItemInfo);
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent event) {
        // Timer ticks reach both managers from here; their bus handlers get buffering, ad and end
        // events.
        mediaStatsTimingManager.onMediaTimerUpdated(event);
        keepEventManager.onMediaTimerUpdated(event);

        // Only movie ticks update the position, so ad ticks don't overwrite it; for example, a
        // movie tick at 42 000 ms followed by ad ticks leaves the position at 42 000.
        if (VideoType.MOVIE.equals(event.getVideoType())) {
            playerPositionMilliseconds = event.getPositionInMillis();
        }
    }

    @Override
    public long getPlayerPositionMilliseconds() {
        return playerPositionMilliseconds;
    }
}
