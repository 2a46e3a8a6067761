/*
 * Delivers tracking URLs with retry across app restarts. Each track URL carries a pending count in
 * a StringFrequencyCollection, which is saved as JSON to the "ad_lib" preferences after each
 * change and reloaded at construction. sendAll then starts one asynchronous request per pending
 * unit not already in flight; it runs at construction and after each add. A 2xx status decrements
 * the count and saves, while other statuses and failures only release the in-flight slot, leaving
 * the count for the next sendAll. The counts and in-flight map are changed under this object's
 * monitor.
 */
package pl.lordator.lib.sponsoring.internal.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.sponsoring.internal.network.DownloadManager;
import pl.lordator.lib.sponsoring.internal.utils.StringFrequencyCollection;

public class PendingTracksSender {
    private static final String TAG = PendingTracksSender.class.getSimpleName();

    public static final String TRACKS_PREFERENCES_NAME = "ad_lib";
    public static final String TRACKS_DATA = "TracksData";

    private static PendingTracksSender instance;

    private StringFrequencyCollection pendingTracks = new StringFrequencyCollection();
    /**
     * Number of requests started per track and not yet answered; entries are removed at zero, so
     * the map holds only tracks with live requests.
     */
    private final Map<String, Integer> inFlight = new HashMap<>();
    private SharedPreferences preferences;

    public static PendingTracksSender getInstance(Context context) {
        if (instance == null) {
            instance = new PendingTracksSender(context);
        }
        return instance;
    }

    private PendingTracksSender(Context context) {
        initClassMembers(context);
        load();
        sendAll();
    }

    public synchronized void add(List<String> newTracks) {
        Log.d(TAG, "sponsoring add() called with pendingTracks " + newTracks.toString());
        for (String track : newTracks) {
            // Skips the literal text "null" in any letter case, so such entries are never counted
            // or sent.
            if ("null".equalsIgnoreCase(track)) {
                continue;
            }
            pendingTracks.increment(track);
        }
        save();
        sendAll();
    }

    private void save() {
        if (preferences == null) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TRACKS_DATA, pendingTracks.toJsonString());
        editor.apply();
    }

    private void load() {
        if (preferences == null) {
            return;
        }

        String json = preferences.getString(TRACKS_DATA, null);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        pendingTracks.putAll(json);

        Log.d(TAG, "loadFromCache() returned " + pendingTracks.toJsonString());
    }

    private void send(final String track) {
        // Counted before the request starts, so a sendAll that runs before the reply sees this
        // request and does not start a duplicate.
        changeInFlight(track, 1);

        DownloadManager.create(track)
                .useAsyncCalls()
                .asStatusCode()
                .withSuccess(i -> {
                    Log.d(TAG, "sponsoring send onSuccess() for  [" + track + "] called with obj = [" + i + "]");
                    // Only 2xx statuses count as delivered. Other codes and failures leave the
                    // count in place for a later sendAll.
                    synchronized (PendingTracksSender.this) {
                        changeInFlight(track, -1);
                        if (i >= 200 && i < 300) {
                            pendingTracks.decrement(track);
                            save();
                        }
                    }
                })
                .withFail(e -> {
                    Log.d(TAG, "send onFail() for  [" + track + "]e = [" + e + "]");
                    changeInFlight(track, -1);
                })
                .call();
    }

    private synchronized void sendAll() {
        Set<Map.Entry<String, AtomicInteger>> allTracks = pendingTracks.getAll();
        for (Map.Entry<String, AtomicInteger> pair : allTracks) {
            int size = pair.getValue().get();
            Log.d(TAG, "sendAll with size: " + size + " for key: " + pair.getKey());
            if (TextUtils.isEmpty(pair.getKey())) {
                continue;
            }
            // Starts only the missing requests: with a pending count of 3 and 1 already in flight,
            // i runs over 1 and 2, sending two more.
            for (int i = inFlightCount(pair.getKey()); i < size; i++) {
                send(pair.getKey());
            }
        }
    }

    private synchronized void changeInFlight(String track, int delta) {
        int next = inFlightCount(track) + delta;
        // Drops the entry instead of storing zero or less, so an extra decrement cannot leave a
        // negative count.
        if (next <= 0) {
            inFlight.remove(track);
        } else {
            inFlight.put(track, next);
        }
    }

    private synchronized int inFlightCount(String track) {
        Integer current = inFlight.get(track);
        return current == null ? 0 : current;
    }


    private void initClassMembers(Context context) {
        preferences = context.getSharedPreferences(TRACKS_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
