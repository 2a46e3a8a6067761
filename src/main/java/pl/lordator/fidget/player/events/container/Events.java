package pl.lordator.fidget.player.events.container;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.fidget.player.events.model.Event;

/**
 * A batch of events for one post to the events API.
 */
public class Events {

    private final List<Event> events = new ArrayList<>();

    public void logEvent(Event event) {
        events.add(event);
    }

    public boolean isEmpty() {
        return events.isEmpty();
    }

    public List<Event> getEvents() {
        return events;
    }
}
