/*
 * Init event, with the event field "init" and a tpr value stored as text.
 */
package pl.lordator.fidget.player.events.model.media_stats;

public class InitEvent extends MediaStatsEvent {

    public InitEvent() {
        super(Type.INIT);
    }

    public void setTpr(long tpr) {
        put("tpr", tpr);
    }
}
