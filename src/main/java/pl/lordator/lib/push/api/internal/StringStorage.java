/*
 * Wraps one string entry in the private "PushApiPreferences" shared-preferences file, keyed by the
 * name the subclass passes in. TokenStorage and LastTokenRecheckStorage share that file under
 * different keys. Writes use apply, so they reach disk asynchronously but are visible to later
 * reads in the same process.
 */
package pl.lordator.lib.push.api.internal;

import android.content.Context;
import android.content.SharedPreferences;

import pl.lordator.android.lib.toolkit.basic.L;

public class StringStorage {
    private final SharedPreferences sharedPref;
    private final String preferenceKey;
    private final String PREFERENCE_FILE_NAME = "PushApiPreferences";
    private final L.Printer log;

    /**
     * The constructor is package-private, so only classes in this package can create or extend it.
     */
    StringStorage(Context context, String pushTokenKey) {
        this.preferenceKey = pushTokenKey;
        this.sharedPref = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
        this.log = L.flow("PUSH_API");
    }

    public void save(String value) {
        log.d("Set value: %s for key: %s", value, preferenceKey);
        sharedPref.edit()
                .putString(preferenceKey, value)
                .apply();
    }

    public String read() {
        final boolean contains = sharedPref.contains(preferenceKey);
        if(!contains){
            // Saving null, as unregister does, makes putString remove the key, so the next read
            // takes this branch.
            log.w("Storage not contain key:%s", preferenceKey);
            return null;
        }
        final String value = sharedPref.getString(preferenceKey, null);
        log.d("Read value: %s for key: %s", value, preferenceKey);
        return value;
    }

}
