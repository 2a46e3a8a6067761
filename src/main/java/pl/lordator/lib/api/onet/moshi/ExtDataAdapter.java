/*
 * Reads a JSON object with a type string and a data value into ExtData, turning data into a Quiz
 * or an AudioFile depending on type. The data value is first kept as a plain JSON tree and
 * converted only after the whole object is read, so type may come before or after data. setMoshi
 * must be called before either direction is used, since both rely on the stored Moshi.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.util.Locale;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.detail.manifest.AudioFile;
import pl.lordator.lib.api.onet.response.detail.manifest.ExtData;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

public class ExtDataAdapter {
    private static final String KEY_TYPE = "type";
    private static final String KEY_VALUE = "data";

    private static final String TYPE_QUIZ = "quiz";
    private static final String TYPE_AUDIO = "audio";

    private Moshi moshi;

    public void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }

    @FromJson
    ExtData fromJson(JsonReader reader) throws IOException {
        // Any value that is not an object, such as null or a string, is consumed and yields null,
        // which leaves the reader positioned after it.
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            reader.skipValue();
            return null;
        }

        final ExtData result = new ExtData<>();
        Object dataValue = null;
        String name;

        reader.beginObject();
        while (reader.hasNext()) {
            name = reader.nextName();
            switch (name) {
                case KEY_TYPE:
                    result.setType(reader.nextString());
                    break;
                case KEY_VALUE:
                    // Kept as maps, lists and primitives because the target class is not known
                    // until type has been read.
                    dataValue = reader.readJsonValue();
                    break;
                // Unknown keys are skipped, so extra fields do not stop parsing.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        // Without a type, no data is set even if a data value was read.
        if (result.getType() == null) return result;

        // Matching ignores case using the root locale, so "Quiz" and "QUIZ" both select Quiz.
        switch (result.getType().toLowerCase(Locale.ROOT)) {
            case TYPE_QUIZ:
                result.setData(moshi.adapter(Quiz.class).fromJsonValue(dataValue));
                break;
            case TYPE_AUDIO:
                result.setData(moshi.adapter(AudioFile.class).fromJsonValue(dataValue));
                break;
            default:
                // For an unsupported type the object is still returned, with its type set and its
                // data left unset.
                L.w("Unsupported ExtData type for type: %s", result.getType());
                break;
        }


        return result;
    }

    @ToJson
    String toJson(ExtData extData) {
        return moshi.adapter(ExtData.class).toJson(extData);
    }

}
