/*
 * Describes one person credited on an entry, as read from JSON. A custom Gson adapter turns the
 * role string into a Type.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pl.privozo.programtv.domain.model.adapter.PersonTypeAdapter;

public class Person implements Serializable {

    public enum Type {

        DIRECTOR("director"),
        ACTOR("actor"),
        SCRIPT_WRITER("scriptWriter"),
        PRODUCER("producer"),
        COMPOSER("musicComposer"),
        HOST("host"),
        JURY("jury"),
        GUEST("guest");

        private String mTypeName;

        Type(final String typeName) {
            mTypeName = typeName;
        }

        /**
         * Matches the role name exactly against each constant's string and falls back to ACTOR
         * when none matches, e.g. "writer" gives ACTOR because the constant expects
         * "scriptWriter". A null name throws, since equals is called on it.
         */
        public static Type fromRoleName(final String typeName) {
            for (final Type type : values()) {
                if (typeName.equals(type.mTypeName)) {
                    return type;
                }
            }
            return ACTOR;
        }

        public String getTypeName() {
            return mTypeName;
        }
    }

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @JsonAdapter(PersonTypeAdapter.class)
    @SerializedName("type")
    private Type mType;

    @SerializedName("description")
    private String mDescription;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Type getType() {
        return mType;
    }

    public String getDescription() {
        return mDescription;
    }

}
