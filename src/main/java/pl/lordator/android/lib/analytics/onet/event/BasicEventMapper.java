/*
 * Maps event names to composite mappers so that several transformations can be registered for one
 * event name. Subclasses register through update, and the inherited get then returns the
 * composite, which runs every mapper added for that name in registration order.
 */
package pl.lordator.android.lib.analytics.onet.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.internal.EventMapper;

/**
 * basic hash map use {@link ComposeEventMapper}
 *
 * Add only one mapper for event binding will selected last one.
 * Add more event for bind mapper need user composite mapper {@link #update(String, EventMapper)} method.
 */
public abstract class BasicEventMapper extends HashMap<String, EventMapper> {

    protected void update(String eventName, EventMapper mapper) {
        final EventMapper eventMapper = get(eventName);
        // Any value already stored under the name must be a ComposeEventMapper, otherwise this
        // cast throws ClassCastException; a missing name gives null, which leads to a new
        // composite.
        final ComposeEventMapper composeEventMapper = (ComposeEventMapper) eventMapper;
        if (composeEventMapper == null) {
            final ComposeEventMapper newComposeEventMapper = new ComposeEventMapper();
            newComposeEventMapper.addMapper(mapper);
            this.put(eventName, newComposeEventMapper);
        } else {
            composeEventMapper.addMapper(mapper);
        }
    }

    protected Map<String, String> mergeParams(Event event, Map<String, String> eventUrlParameters) {
        Map<String, String> params = new HashMap<>();
        params.putAll(event.getParameters());
        // URL parameters are added last, so they win on shared keys: event {a=1} with URL {a=2}
        // gives a=2.
        params.putAll(eventUrlParameters);
        return params;
    }

    private static class ComposeEventMapper implements EventMapper {

        private List<EventMapper> mappers = new ArrayList<>(2);

        void addMapper(EventMapper eventMapper) {
            mappers.add(eventMapper);
        }

        @Override
        public Event map(Event event) {
            // Each mapper receives the previous one's output; with no mappers the input event is
            // returned unchanged.
            Event result = event;
            for (EventMapper mapper : mappers) {
                result = mapper.map(result);
            }
            return result;
        }
    }
}
