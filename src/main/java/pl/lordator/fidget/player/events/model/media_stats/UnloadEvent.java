/*
 * A media-stats event of type UNLOAD that adds no fields of its own.
 */
package pl.lordator.fidget.player.events.model.media_stats;

public class UnloadEvent extends MediaStatsEvent {

    public UnloadEvent() {
        super(Type.UNLOAD);
    }
}
