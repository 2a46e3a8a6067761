/*
 * Fetches the fused provider's last known location and hands it to a LocationCallback. The
 * callback is invoked once: synchronously with null when neither coarse nor fine location
 * permission is granted, otherwise later from the task's success or failure listener.
 */
package com.teltatix.sdk.util;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class LocationHelper {

    private static boolean hasLocationPermission(Context context) {

        boolean hasCoarseLocationPermission = PermissionChecker.hasCoarseLocationPermission(context);
        boolean hasFineLocationPermission = PermissionChecker.hasFineLocationPermission(context);
        return hasCoarseLocationPermission || hasFineLocationPermission;
    }

    public static void requestLastLocation(Context context, final LocationCallback callback) {
        if (hasLocationPermission(context)) {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            // The success result can itself be null when the provider has no cached location, and
            // it is passed on unchanged.
            Task<Location> task = client.getLastLocation();
            task.addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    deliverLocation(location);
                }

                public void deliverLocation(Location location) {
                    callback.onLocation(location);
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // A failure is logged and reported as null, so callers see the same value as
                    // for a missing permission.
                    ExceptionLogger.log(e);
                    callback.onLocation(null);
                }
            });
        } else {
            callback.onLocation(null);
        }
    }

}
