/*
 * A media-stats event of type PLAYBACKSTART that can also carry a tppr value under the key "tppr".
 */
package pl.lordator.fidget.player.events.model.media_stats;

public class PlaybackStartEvent extends MediaStatsEvent {

    public PlaybackStartEvent() {
        super(Type.PLAYBACKSTART);
    }

    public void setTppr(long tppr) {
        put("tppr", tppr);
    }
}
