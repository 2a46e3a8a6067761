/*
 * Stores a Query as raw JSON text. Reading rebuilds the JSON of whatever value is at the reader
 * position into a string and stores it as the query. Writing parses that string into a Map with
 * the shared Moshi, overlays the additional parameters and writes the map. setMoshi must be called
 * before toJson, the only method that uses it.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import pl.lordator.lib.api.onet.response.base.Query;

public class QueryAdapter extends JsonAdapter<Query> {
    public static final char QUOT_CHAR = '"';
    private Moshi moshi;

    public void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public Query fromJson(JsonReader reader) throws IOException {
        String result = readerToJson(reader);
        return Query.builder().query(result).build();
    }

    @Override
    public void toJson(JsonWriter writer, Query value) throws IOException {
        // Map is requested as a raw class, so the parsed map holds Moshi's default value types,
        // with numbers as Double.
        final JsonAdapter<Map> adapter = moshi.adapter(Map.class);
        final Map obj = adapter.fromJson(value.getQuery());

        if (value.getAdditionalParams() != null) {
            // Additional parameters are applied after parsing, so a key present in both takes the
            // additional value; for example, query {"a": 1} with additional a=2 writes a as 2.
            for (Map.Entry entry : value.getAdditionalParams().entrySet()) {
                obj.put(entry.getKey(), entry.getValue());
            }
        }
        adapter.toJson(writer, obj);

    }


    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Rebuilds the JSON text of the value at the reader's current position.
     *
     * @param reader reader with data
     * @return Json as string
     * @throws IOException
     */
    private static String readerToJson(JsonReader reader) throws IOException {
        // Nested arrays and objects are rebuilt by calling this method again for each element, and
        // the output puts a space after each comma and colon, for example {"a": [true, "x"]}.
        final String result;
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                StringBuilder arr = new StringBuilder();
                reader.beginArray();
                while (reader.hasNext()) {
                    // The opening bracket is written only before the first element. For an empty
                    // array it is added after the loop, so [] comes out as "[]".
                    arr.append(arr.length() == 0 ? "[" : ", ");
                    arr.append(readerToJson(reader));
                }
                reader.endArray();
                if (arr.length() == 0) arr.append('[');
                result = arr.append(']').toString();
                break;
            case BEGIN_OBJECT:
                StringBuilder obj = new StringBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    obj.append(obj.length() == 0 ? "{" : ", ");
                    obj.append(QUOT_CHAR);
                    // Member names are written between quote characters, with special characters escaped.
                    obj.append(escape(reader.nextName()));
                    obj.append(QUOT_CHAR);
                    obj.append(": ");
                    obj.append(readerToJson(reader));
                }
                reader.endObject();
                if (obj.length() == 0) obj.append('{');
                result = obj.append('}').toString();
                break;
            case STRING:
                // The string content is escaped and placed between quotes.
                result = QUOT_CHAR + escape(reader.nextString()) + QUOT_CHAR;
                break;
            case NUMBER:
                // Every number is read as a double, so 5 is written back as 5.0.
                result = String.valueOf(reader.nextDouble());
                break;
            case BOOLEAN:
                result = String.valueOf(reader.nextBoolean());
                break;
            case NULL:
                // nextNull returns null, so a top-level null gives a null query, while inside an
                // array or object StringBuilder appends it as the text null.
                result = reader.nextNull();
                break;
            default:
                // Reached for tokens that cannot start a value, such as END_ARRAY, END_OBJECT,
                // NAME or END_DOCUMENT.
                throw new IllegalStateException(
                        "Expected a value but was " + reader.peek() + " at path " + reader.getPath());
        }
        return result;
    }
}
