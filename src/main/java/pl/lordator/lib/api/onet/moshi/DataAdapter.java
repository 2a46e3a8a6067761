package pl.lordator.lib.api.onet.moshi;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;

/**
 * Reads a Data object field by field through reflection. Only keys listed in SUPPORTED_JSON_KEYS
 * that also match a declared field of Data are assigned.
 */
public class DataAdapter extends JsonAdapter<Data> {

    private static final String FLOW = "Moshi-Data-Adapter";

    /**
     * A JSON key that should fill a Data field must be listed here. Unlisted keys are skipped even
     * when Data has a field with that name.
     */
    private static final String[] SUPPORTED_JSON_KEYS = new String[]{"available", "publicationId", "uuid", "copyright", "caption", "url", "size", "text",
            "lines", "listItems", "links", "frameType", "counter", "image", "style", "parameters", "mobileEmbedUrl", "description",
            "contentSources", "rows", "player", "audio_stream_url", "alignment", "type", "target", "level"};

    private final Factory delegateFactory;
    private final Set<? extends Annotation> annotations;
    private final Moshi moshi;

    public DataAdapter(Factory delegateFactory, Moshi moshi, Set<? extends Annotation> annotations) {
        this.delegateFactory = delegateFactory;
        this.annotations = annotations;
        this.moshi = moshi;
    }

    @Override
    public Data fromJson(JsonReader reader) throws IOException {
        // Anything other than an object, such as an array, yields null instead of a Data.
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            L.flow(FLOW).e(" Impossibru ! DetailResult.Manifest.Content.List<Blocks>.Data is ARRAY !!! return null !");
            reader.skipValue();
            return null;
        }

        final Data result = new Data();
        reader.beginObject();
        while (reader.hasNext()) {
            final String key = parseJsonKey(reader);
            // parseJsonKey returns null for unsupported keys, so their values are consumed and
            // dropped.
            if (TextUtils.isEmpty(key)) {
                reader.skipValue();
                continue;
            }
            final Field field = extractField(key);
            setDataField(key, reader, field, result);
        }
        reader.endObject();

        return result;
    }

    private Field extractField(String key) {
        Field field = null;
        try {
            field = Data.class.getDeclaredField(key);
            field.setAccessible(true);
        } catch (NoSuchFieldException ignore) {
            // do nothing
        }

        return field;
    }

    private void setDataField(String key, JsonReader reader, Field field, Data result) {
        if (field == null) return;

        final Type type;

        // Parameterized fields keep their full generic type so that, for example, a List<X> gets
        // an adapter for X. Plain fields use their raw class.
        if (field.getGenericType() instanceof ParameterizedType) {
            type = field.getGenericType();
        } else {
            type = field.getType();
        }

        // nextAdapter starts after delegateFactory, so this adapter is never picked again for the
        // field type.
        final JsonAdapter<Object> adapter = moshi.nextAdapter(delegateFactory, type, annotations);

        try {
            field.set(result, delegateFromJson(reader, adapter));
        } catch (IllegalAccessException ignore) {
            // do nothing
        } catch (IOException e) {
            L.flow(FLOW).e("Problem with delegate adapter ", e, adapter, delegateFactory, annotations);
        }
    }

    private Object delegateFromJson(JsonReader reader, JsonAdapter adapter) throws IOException {
        Object result = null;
        try {
            // A JsonDataException while decoding one value skips that value and leaves the field
            // null. Other fields continue to be read.
            result = adapter.fromJson(reader);
        } catch (JsonDataException e) {
            reader.skipValue();
            L.flow(FLOW).e(" Error while parsing so skip value", e);
        }

        return result;
    }

    private String parseJsonKey(JsonReader reader) throws IOException {
        String key = reader.nextName();

        if (!isJsonKeySupported(key)) {
            L.flow("API").d("Key [%s] from data in not set in SUPPORTED_JSON_KEYS", key);
            key = null;
        }

        return key;
    }

    private boolean isJsonKeySupported(String key) {
        // Linear scan over the key list for each JSON name read.
        return Stream.of(SUPPORTED_JSON_KEYS).anyMatch(key::equals);
    }

    public static <T> Factory newFactory() {
        return new Factory() {
            @Override
            public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi next) {
                // Only an exact Data.class request is handled. Returning null lets Moshi try the
                // next factory.
                if (Data.class == type) {
                    return new DataAdapter(this, next, annotations);
                }
                return null;
            }
        };
    }

    @Override
    public void toJson(JsonWriter writer, Data value) throws IOException {
    }
}
