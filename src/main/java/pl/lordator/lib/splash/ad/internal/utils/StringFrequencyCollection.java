/*
 * Counts occurrences of string keys in a HashMap of AtomicInteger and round-trips the counts
 * through a JSON object.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class StringFrequencyCollection {
  private static final String TAG = StringFrequencyCollection.class.getSimpleName();
  public static final int ERROR = Integer.MIN_VALUE;
  private HashMap<String, AtomicInteger> mItems = new HashMap<String, AtomicInteger>();

  public int increment(final String key) {
    // Empty or null keys are not stored and report 0.
    if (TextUtils.isEmpty(key)) return 0;

    AtomicInteger item = mItems.get(key);

    if (item == null) {
      mItems.put(key, new AtomicInteger(1));
      return 1;
    } else {
      return item.incrementAndGet();
    }
  }

  public int get(String key) {
    return mItems.containsKey(key) ? mItems.get(key).get() : 0;
  }

  /**
   * An unknown key returns ERROR; a count of 1 or less removes the key and returns 0, so no zero
   * entries stay.
   */
  public int decrement(String key) {
    AtomicInteger integer = mItems.get(key);
    if (integer == null) return ERROR;

    if (integer.get() <= 1) {
      mItems.remove(key);
      return 0;
    }

    return integer.decrementAndGet();
  }

  /**
   * Returns the map's live entry set, so changes to the collection show through during iteration.
   */
  public Set<Map.Entry<String, AtomicInteger>> getAll() {
    return mItems.entrySet();
  }

  public JSONObject toJson() {
    return new JSONObject(mItems);
  }

  public String toJsonString() {
    return toJson().toString();
  }

  public void putAll(String s) {
    if (TextUtils.isEmpty(s)) return;

    try {
      JSONObject jsonObject = new JSONObject(s);
      putAll(jsonObject);
    } catch (JSONException e) {
      Log.e(TAG, "putAll " + e.getLocalizedMessage(), e);
    }
  }

  public void putAll(JSONObject jsonObject) {
    final Iterator<String> iterator = jsonObject.keys();
    while (iterator.hasNext()) {
      final String key = iterator.next();
      // optInt gives 0 for a non-numeric value, so such a new key is stored with 0.
      final int value = jsonObject.optInt(key);
      final AtomicInteger aInt = new AtomicInteger(value);
      // A new key takes the stored value, and an existing key is raised by it: "a"=2 merged with
      // {"a":3} gives 5.
      if (!mItems.containsKey(key)) mItems.put(key, aInt);
      else
        for (int i = 0; i < aInt.get(); i++) increment(key);
    }
  }

  @Override
  public String toString() {
    return mItems.toString();
  }
}
