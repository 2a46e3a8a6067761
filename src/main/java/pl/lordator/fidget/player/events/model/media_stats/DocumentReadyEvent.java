/*
 * A media statistics event whose event field is "documentready".
 */
package pl.lordator.fidget.player.events.model.media_stats;

public class DocumentReadyEvent extends MediaStatsEvent {

    public DocumentReadyEvent() {
        super(Type.DOCUMENTREADY);
    }
}
