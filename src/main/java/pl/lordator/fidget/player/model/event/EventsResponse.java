package pl.lordator.fidget.player.model.event;

import java.util.List;

import pl.lordator.fidget.common.helperClasses.FidgetObject;

/**
 * The events API's answer: the id it knows this player by, the accounts it no longer takes
 * events for, and how long to wait before the next post, in seconds.
 */
public class EventsResponse extends FidgetObject {

    private String eventsApiUuid;
    private List<String> blockedAc;
    private int postInterval;

    public String getEventsApiUuid() {
        return eventsApiUuid;
    }

    public List<String> getBlockedAc() {
        return blockedAc;
    }

    public int getPostInterval() {
        return postInterval;
    }
}
