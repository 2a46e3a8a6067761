/*
 * Converts Joda DateTime values to and from JSON strings for Gson, using ISO 8601 date-time text
 * with milliseconds and zone offset, and treating an empty string as null in both directions.
 */
package pl.privozo.programtv.domain.model.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    private static final DateTimeFormatter DATE_FORMAT = ISODateTimeFormat.dateTime();

    @Override
    public void write(JsonWriter writer, DateTime dateTime) throws IOException {
        // A null date is written as an empty string rather than JSON null, so read maps it back to
        // null.
        if (dateTime == null) {
            writer.value("");
        } else {
            String formattedDate = DATE_FORMAT.print(dateTime);
            writer.value(formattedDate);
        }
    }

    @Override
    public DateTime read(JsonReader reader) throws IOException {
        // nextString throws if the next token is a JSON null or any other non-string, non-number
        // token.
        String value = reader.nextString();
        if (value.length() == 0) {
            return null;
        } else {
            return DateTime.parse(value);
        }
    }
}
