/*
 * Counts pending tracking URLs, keeps the counts as JSON in the "ad_lib" preferences, and fires
 * one HTTP request per pending hit. init must run first so that preferences exist and hits stored
 * in earlier runs are reloaded and resent. track adds URLs from an AdItem, saves them, then sends.
 * mInFlight counts requests already started per URL, so a new send pass fires only the remainder.
 * A 2xx response removes one hit and saves; any other outcome only frees the in-flight slot and
 * leaves the hit for the next pass.
 */
package pl.lordator.lib.splash.ad.internal.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.DownloadManager;
import pl.lordator.lib.splash.ad.internal.utils.StringFrequencyCollection;

public class TrackingManager {
  public static final String TRACKS_DATA = "TracksData";
  public static final String TRACKS_PREFERENCES_NAME = "ad_lib";
  private static final String TAG = TrackingManager.class.getSimpleName();

  private SharedPreferences mPreferences;
  private StringFrequencyCollection mTracks = new StringFrequencyCollection();
  /**
   * Maps each URL to the number of requests started but not yet answered; an entry is removed when
   * it reaches zero. It is read and written only while the TrackingManager lock is held.
   */
  private final Map<String, Integer> mInFlight = new HashMap<>();

  public void init(Context context) {
    initPreferences(context);
    loadTracks();
    sendAllTracks();
  }

  public synchronized void track(AdItem audit) {
    Log.d(TAG, "track() called with " + "audit = [" + audit.getAudit() + "], audit2 = [" + audit.getAudit2() + "]");
    String audit1 = audit.getAudit();
    if (!TextUtils.isEmpty(audit1) && !"null".equalsIgnoreCase(audit1)) {
      mTracks.increment(audit1);
    }
    String audit2 = audit.getAudit2();
    if (!TextUtils.isEmpty(audit2) && !"null".equalsIgnoreCase(audit2)) {
      mTracks.increment(audit2);
    }
    // The action count string is used as a URL prefix; the current millis suffix makes each view
    // key unique, so every view becomes its own entry with count 1.
    if (!TextUtils.isEmpty(audit.getActionCount())) {
      mTracks.increment(String.format("%sview?%s", audit.getActionCount(), Long.toString(System.currentTimeMillis())));
    }
    saveTracks();
    sendAllTracks();
  }

  private void initPreferences(Context context) {
    mPreferences = context.getSharedPreferences(TRACKS_PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  private synchronized void sendAllTracks() {
    Set<Map.Entry<String, AtomicInteger>> all = mTracks.getAll();
    for (Map.Entry<String, AtomicInteger> track : all) {
      Integer inFlight = mInFlight.get(track.getKey());
      // Sends only the hits not already in flight: a stored count of 3 with 1 pending request
      // fires 2 more.
      int count = track.getValue().get() - (inFlight == null ? 0 : inFlight);
      for (int i = 0; i < count; i++) {
        sendTrack(track.getKey());
      }
    }
  }

  /**
   * Callers hold the TrackingManager lock, because sendAllTracks is synchronized and both
   * callbacks synchronize on it.
   */
  private void changeInFlight(String track, int delta) {
    Integer current = mInFlight.get(track);
    int next = (current == null ? 0 : current) + delta;
    if (next > 0) {
      mInFlight.put(track, next);
    } else {
      mInFlight.remove(track);
    }
  }

  private void sendTrack(final String track) {
    changeInFlight(track, 1);

    DownloadManager.create(track)
        .useAsyncCalls()
        .asStatusCode()
        .withSuccess(new DownloadManager.DownloadSuccess<Integer>() {
          @Override
          public void onSuccess(Integer obj) {
            Log.d(TAG, "sendTrack onSuccess() for " + " [" + track + "] called with obj = [" + obj + "]");

            // Only 2xx statuses count as delivered. Any other status or a failure leaves the count
            // in place for a later send.
            synchronized (TrackingManager.this) {
              changeInFlight(track, -1);
              if (obj >= 200 && obj < 300) {
                mTracks.decrement(track);
                saveTracks();
              }
            }
          }
        })
        .withFail(new DownloadManager.DownloadFail() {
          @Override
          public void onFail(Exception e) {
            Log.d(TAG, "sendTrack onFail() for " + " [" + track + "]" + "e = [" + e + "]");
            synchronized (TrackingManager.this) {
              changeInFlight(track, -1);
            }
          }
        })
        .call();
  }

  private void saveTracks() {
    // Before init there are no preferences, so hits are kept only in memory.
    if (mPreferences != null) {
      SharedPreferences.Editor edit = mPreferences.edit();
      edit.putString(TRACKS_DATA, mTracks.toJsonString());
      edit.apply();
    }
  }

  private void loadTracks() {
    if (mPreferences != null) {
      String string = mPreferences.getString(TRACKS_DATA, null);
      // Merges the stored counts into any hits recorded before init; putAll returns early on a
      // null or empty string.
      mTracks.putAll(string);

      Log.d(TAG, "loadTracks() returned " + mTracks.toJsonString());
    }
  }
}
