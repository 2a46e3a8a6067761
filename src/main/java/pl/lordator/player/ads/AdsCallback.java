/*
 * Relays player events to IMA ad player callbacks while an ad is on screen. It registers itself on
 * the Event bus when constructed. onEvent maps STARTED, PAUSE, RESUME and ENDED player events to
 * onPlay, onPause, onResume and onEnded, passing the last AdMediaInfo set. It drops every event
 * while adDisplayed is false. release unregisters it and nulls the list, after which add, remove
 * and onEvent do nothing.
 */
package pl.lordator.player.ads;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.player.track.Event;
import pl.lordator.player.track.event.PlayerEvent;

public class AdsCallback {

    private List<VideoAdPlayer.VideoAdPlayerCallback> callbacks = new ArrayList<>();
    private boolean adDisplayed;
    private AdMediaInfo adMediaInfo;

    public AdsCallback() {
        Event.register(this);

    }

    public void add(VideoAdPlayer.VideoAdPlayerCallback callback) {
        // Duplicates are ignored, so each callback is notified once per event.
        if (callbacks != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public boolean remove(VideoAdPlayer.VideoAdPlayerCallback callback) {
        return callbacks != null && callbacks.remove(callback);
    }

    public void release() {
        Event.unregister(this);
        if (callbacks != null) {
            callbacks.clear();
            // Nulling the list turns later add, remove and event delivery into no-ops.
            callbacks = null;
        }
    }

    public void setAdMediaInfo(AdMediaInfo adMediaInfo) {
        this.adMediaInfo = adMediaInfo;
    }

    public void setAdDisplayed(boolean adDisplayed) {
        this.adDisplayed = adDisplayed;
    }

    @Subscribe
    public void onEvent(PlayerEvent event) {
        if (adDisplayed) {
            if (callbacks != null) {
                for (VideoAdPlayer.VideoAdPlayerCallback callback : callbacks) {
                    // Any other event type is ignored.
                    switch (event.getType()) {
                        case STARTED:
                            callback.onPlay(adMediaInfo);
                            break;
                        case PAUSE:
                            callback.onPause(adMediaInfo);
                            break;
                        case RESUME:
                            callback.onResume(adMediaInfo);
                            break;
                        case ENDED:
                            callback.onEnded(adMediaInfo);
                            break;
                    }
                }
            }
        }
    }
}
