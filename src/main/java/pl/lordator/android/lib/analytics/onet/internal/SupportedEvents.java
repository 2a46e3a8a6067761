/*
 * Checks an event name against an optional whitelist, where a null list allows every name.
 */
package pl.lordator.android.lib.analytics.onet.internal;

import java.util.Arrays;

public class SupportedEvents {

    /**
     * A null array returns true; otherwise the name must equal an entry, so an empty array rejects
     * every name.
     */
    public static boolean isSupported(String[] supportedEvents, String eventName) {
        if (!isSupportedEventsExist(supportedEvents)) {
            return true;
        }
        return !isSupportedEventsExist(supportedEvents) || Arrays.asList(supportedEvents).contains(eventName);
    }

    public static boolean isSupportedEventsExist(String[] supportedEvents) {
        return supportedEvents != null;
    }
}
