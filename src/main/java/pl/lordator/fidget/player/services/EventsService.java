package pl.lordator.fidget.player.services;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.lordator.fidget.player.events.container.Events;
import pl.lordator.fidget.player.events.model.Event;
import pl.lordator.fidget.player.model.event.EventsResponse;

/**
 * Posts a batch of events to the events API, under the id the API gave this player before and
 * with the accounts it refused.
 */
public class EventsService {

    private final String eventsApiUuid;
    private final List<String> blockedAccounts;

    public EventsService(String eventsApiUuid, List<String> blockedAccounts) {
        this.eventsApiUuid = eventsApiUuid;
        this.blockedAccounts = blockedAccounts;
    }

    public EventsResponse reportEvents(Events events) throws IOException {
        List<Map<String, String>> body = new ArrayList<>();
        for (Event event : events.getEvents()) {
            body.add(event.getFields());
        }
        return FidgetApi.body(FidgetApi.create().reportEvents(eventsApiUuid,
                blockedAccounts == null ? null : TextUtils.join(",", blockedAccounts), body).execute());
    }
}
