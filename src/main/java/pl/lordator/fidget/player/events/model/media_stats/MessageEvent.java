package pl.lordator.fidget.player.events.model.media_stats;

/**
 * How a call to a player service went: its time in milliseconds, retries and count.
 */
public class MessageEvent extends MediaStatsEvent {

    public MessageEvent() {
        super(Type.MESSAGE);
    }

    public void setRequestTime(int requestTime) {
        put("requestTime", requestTime);
    }

    public void setRetry(int retry) {
        put("retry", retry);
    }

    public void setCount(int count) {
        put("count", count);
    }
}
