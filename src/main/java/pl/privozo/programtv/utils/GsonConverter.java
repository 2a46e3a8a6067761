package pl.privozo.programtv.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON form of the objects ApplicationSharedPreferences keeps as strings. An empty string reads
 * back as null.
 */
public final class GsonConverter {

    private static final Gson GSON = new Gson();

    private GsonConverter() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
