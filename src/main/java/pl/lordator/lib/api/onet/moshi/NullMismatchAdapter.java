/*
 * The factory returned by newFactory wraps the adapter Moshi would otherwise use for one class. A
 * value of that class that does not fit becomes null, and the rest of the document is still read.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** A JSON adapter that returns null instead of failing on deserialization errors. */
public class NullMismatchAdapter<T> extends JsonAdapter<T> {
    private final JsonAdapter<T> delegate;

    private NullMismatchAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> Factory newFactory(final Class<T> type) {
        return new Factory() {
            @Override
            public JsonAdapter<?> create(Type requestedType, Set<? extends Annotation> annotations, Moshi moshi) {
                // The types are compared by identity, so only requests for exactly this Class are
                // wrapped, not a List of it or a subclass.
                if (type != requestedType) return null;
                // nextAdapter skips this factory, so the delegate is the adapter that would apply
                // without this wrapper rather than another wrapper.
                return new NullMismatchAdapter<T>(moshi.nextAdapter(this, type, annotations));
            }
        };
    }

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        // The whole value is read before conversion, so after a failure the reader has already
        // moved past it. Malformed JSON is thrown from here, outside the try.
        Object value = reader.readJsonValue();
        try {
            return delegate.fromJsonValue(value);
        } catch (JsonDataException ignore) {
            // Only JsonDataException is turned into null; other exceptions still propagate.
            return null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        delegate.toJson(writer, value);
    }
}
