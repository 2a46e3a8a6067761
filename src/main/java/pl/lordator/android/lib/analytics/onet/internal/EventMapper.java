/*
 * Maps one Event to another; the builder keys these by event name.
 */
package pl.lordator.android.lib.analytics.onet.internal;

import pl.lordator.android.lib.analytics.onet.event.Event;

public interface EventMapper {

    Event map(Event event);
}
