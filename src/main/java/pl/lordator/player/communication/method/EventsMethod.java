/*
 * Reports a batch of events synchronously through EventsService, passing an optional base URL and
 * host list that are null when the shorter constructors are used.
 */
package pl.lordator.player.communication.method;

import java.io.IOException;
import java.util.List;

import pl.lordator.fidget.player.events.container.Events;
import pl.lordator.fidget.player.model.event.EventsResponse;
import pl.lordator.fidget.player.services.EventsService;

public class EventsMethod extends Method<Events, EventsResponse> {

    private final String baseUrl;
    private final List<String> hosts;

    public EventsMethod() {
        this(null, null);
    }

    public EventsMethod(String baseUrl) {
        this(baseUrl, null);
    }

    public EventsMethod(String baseUrl, List<String> hosts) {
        this.baseUrl = baseUrl;
        this.hosts = hosts;
    }

    @Override
    protected EventsResponse execute(Events input) throws IOException {
        // A new service is built on every call from the fields fixed at construction.
        return new EventsService(baseUrl, hosts).reportEvents(input);
    }

}
