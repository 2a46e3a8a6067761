package pl.lordator.fidget.player.events.model.kropka;

/**
 * A Kropka event of an ad; it has no player event type.
 */
public class AdKropkaEvent extends KropkaEvent {

    public enum Type {
        AD_PLAY, AD_STOP, AD_CLICK
    }

    private final Type adEventType;

    public AdKropkaEvent(Type adEventType) {
        super(null);
        this.adEventType = adEventType;
    }

    public Type getAdEventType() {
        return adEventType;
    }
}
