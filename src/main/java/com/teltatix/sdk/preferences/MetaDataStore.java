/*
 * Holds caller-supplied string key/value pairs in their own private "com.teltatix.metadata"
 * preferences file, kept apart from the internal settings. putMetaData runs the limit checks
 * before writing: at most 30 entries, keys up to 30 characters, values up to 300 characters. A
 * failed check throws MetaDataException and nothing is stored. Reading, removing and clearing go
 * straight to the preferences without checks.
 */
package com.teltatix.sdk.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class MetaDataStore {

    private SharedPreferences prefs;

    public MetaDataStore(Context context) {
        prefs = context.getSharedPreferences("com.teltatix.metadata", Context.MODE_PRIVATE);
    }

    public void putMetaData(String key, String value) throws MetaDataException {
        validate(key, value);
        // apply writes asynchronously; get sees the value at once, but it may not be on disk yet.
        prefs.edit().putString(key, value).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /**
     * Returns null when the key is absent.
     */
    public String get(String key) {
        return prefs.getString(key, null);
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public int size() {
        return prefs.getAll().size();
    }

    private void validate(String key, String value) throws MetaDataException {
        checkCountLimit();
        checkKeyLength(key);
        checkValueLength(value);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void removeAll(String[] keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for(String s : keys) {
            editor.remove(s);
        }
        editor.apply();
    }

    private void checkCountLimit() throws MetaDataException {
        // Counts the entries already stored, so with 30 present any put is refused, even one that
        // would only replace an existing key's value.
        if(size() >= 30) {
            throw new MetaDataException("Meta data count limit(30) is exceeded.");
        }
    }

    private void checkKeyLength(String key) throws MetaDataException {
        // A null key throws NullPointerException here, and a null value does the same in
        // checkValueLength.
        if(key.length() > 30) {
            throw new MetaDataException("Key is too long. Max length is 30 characters.");
        }
    }

    private void checkValueLength(String value) throws MetaDataException {
        if(value.length() > 300) {
            throw new MetaDataException("String you are trying to put is too long. Max length is 300 characters");
        }
    }
}
