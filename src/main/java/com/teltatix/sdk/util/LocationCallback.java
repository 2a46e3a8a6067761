/*
 * Receives a location, or null when none could be obtained.
 */
package com.teltatix.sdk.util;

import android.location.Location;

public interface LocationCallback {

    void onLocation(Location location);

}
