package pl.lordator.fidget.player.events.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A statistics event as the events API takes it: named text fields, sent as one JSON object.
 */
public class Event {

    private final Map<String, String> fields = new LinkedHashMap<>();

    public Field addField(String name) {
        return new Field(name);
    }

    protected final void put(String name, Object value) {
        if (value == null) {
            fields.remove(name);
        } else {
            fields.put(name, String.valueOf(value));
        }
    }

    public Map<String, String> getFields() {
        return fields;
    }

    /**
     * A field being added; it is set with its value.
     */
    public final class Field {
        private final String name;

        Field(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            put(name, value);
        }
    }
}
