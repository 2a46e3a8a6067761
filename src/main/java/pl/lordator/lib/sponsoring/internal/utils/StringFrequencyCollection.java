/*
 * Counts occurrences of strings in a map from string to AtomicInteger, and converts the counts to
 * and from a JSON object with the strings as keys and the counts as values. increment starts a new
 * key at 1, and decrement removes a key once its count is 1 or less. The class does no locking of
 * its own.
 */
package pl.lordator.lib.sponsoring.internal.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class StringFrequencyCollection {
    /**
     * Returned by decrement when the key is absent.
     */
    public static final int ERROR = Integer.MIN_VALUE;
    private static final String TAG = StringFrequencyCollection.class.getSimpleName();

    private Map<String, AtomicInteger> items = new HashMap<>();

    public StringFrequencyCollection() {
    }

    public int increment(String item) {
        // Null or empty strings are not counted and report 0.
        if (TextUtils.isEmpty(item)) {
            return 0;
        }

        AtomicInteger value = items.get(item);
        if (value == null) {
            items.put(item, new AtomicInteger(1));
            return 1;
        }
        return value.incrementAndGet();
    }

    public int get(String item) {
        return items.containsKey(item) ? items.get(item).get() : 0 ;
    }

    public int decrement(String item) {
        AtomicInteger value = items.get(item);
        if (value == null) {
            return ERROR;
        }
        if (value.get() <= 1) {
            items.remove(item);
            return 0;
        }
        return value.decrementAndGet();
    }

    public Set<Map.Entry<String, AtomicInteger>> getAll() {
        // Returns a copy of the entry set, so callers can iterate while keys are added or removed;
        // the AtomicInteger values are still the live counters.
        return new HashSet<>(items.entrySet());
    }

    public JSONObject toJson() {
        return new JSONObject(new HashMap<>(items));
    }

    public String toJsonString() {
        return toJson().toString();
    }

    public void putAll(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        JSONObject object;
        try {
            object = new JSONObject(jsonString);
            putAll(object);
        } catch (JSONException e) {
            Log.e(TAG, "putAll " + e.getLocalizedMessage(), e);
        }
    }

    public void putAll(JSONObject object) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optInt yields 0 for a value that is missing or not a number.
            AtomicInteger value = new AtomicInteger(object.optInt(key));
            // Merges into an existing key by adding the loaded count: an existing 2 plus a loaded
            // 3 gives 5 after three increments.
            if (items.containsKey(key)) {
                AtomicInteger old = value;
                for (int i = 0; i < old.get(); i++) {
                    increment(key);
                }
            } else {
                items.put(key, value);
            }
        }
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
