/*
 * Caches the events-API uuid in memory and persists it under "uuid" in the private
 * "collector_pref" shared preferences, so it survives restarts.
 */
package pl.lordator.player.track.collector;

import android.content.Context;
import android.content.SharedPreferences;

public class CollectorPreferences {

    private Context context;
    private String uuid;

    public CollectorPreferences(Context context) {
        this.context = context.getApplicationContext();
    }

    public void saveUuid(String uuid) {
        // Write-once per instance: once a value is cached, whether from an earlier save or from a
        // readUuid that found one, later saves are ignored.
        if (this.uuid != null) {
            return;
        }
        if (context != null) {
            this.uuid = uuid;
            SharedPreferences savedData = context.getSharedPreferences("collector_pref", Context.MODE_PRIVATE);
            savedData.edit().putString("uuid", uuid).apply();
        }
    }

    /**
     * Returns the cached value without touching storage. After release the context is null, so
     * reads give null and saves do nothing.
     */
    public String readUuid() {
        if (this.uuid != null) {
            return this.uuid;
        }
        if (context != null) {
            SharedPreferences savedData = context.getSharedPreferences("collector_pref", Context.MODE_PRIVATE);
            uuid = savedData.getString("uuid", null);
        }
        return uuid;

    }


    public void release() {
        context = null;
        uuid = null;

    }
}
