/*
 * Collects the host, script identifier and supported event names for a GemiusTracker through
 * chained setters. build passes whatever has been set, so any value never supplied reaches the
 * tracker as null.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

public class GemiusTrackerBuilder {

    private String hitCollectorHost;
    private String scriptIdentifier;
    private String[] supportedEvents;

    /**
     * Sets collector host.
     * @param hitCollectorHost - host of collector
     * @return - builder instance
     */
    public GemiusTrackerBuilder withHitCollectorHost(String hitCollectorHost) {
        this.hitCollectorHost = hitCollectorHost;
        return this;
    }

    /**
     * The varargs array is stored as given; calling with no arguments yields an empty array rather
     * than null.
     */
    public GemiusTrackerBuilder setSupportedEvents(String... supportedEvents) {
        this.supportedEvents = supportedEvents;
        return this;
    }

    public GemiusTrackerBuilder withScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
        return this;
    }

    public GemiusTracker build() {
        return new GemiusTracker(supportedEvents, hitCollectorHost, scriptIdentifier);
    }
}
