/*
 * Turns tracking events into queued tracking URLs. sendTrack acts only when the item differs from
 * the last one seen. If tracking URLs are already set, it hands the whole list to
 * PendingTracksSender; otherwise it counts the event as waiting. setTrackingInfo replaces the URL
 * list and then replays each waiting event with the new list, and resetWaitingTracks drops waiting
 * events.
 */
package pl.lordator.lib.sponsoring.internal.tracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TrackingService {

    private static TrackingService instance;
    /**
     * Held statically and refilled in place by setTrackingInfo.
     */
    private static List<String> tracks = new ArrayList<>();
    private PendingTracksSender pendingTracksSender;
    private Object lastTrackedObject;
    private int waitingTracks;

    public static TrackingService getInstance(Context context) {
        if (instance == null) {
            instance = new TrackingService(context);
        }
        return instance;
    }

    private TrackingService(Context context){
        pendingTracksSender = PendingTracksSender.getInstance(context);
    }

    public void sendTrack(Object trackedItem){
        if (lastTrackedObject == null || !lastTrackedObject.equals(trackedItem)) {
            lastTrackedObject = trackedItem;
            if (!tracks.isEmpty()){
                pendingTracksSender.add(tracks);
            } else {
                waitingTracks++;
            }
        }
    }

    public void setTrackingInfo(List<String> newTracks) {
        tracks.clear();
        if (!newTracks.isEmpty()){
            tracks.addAll(newTracks);
        }
        sendWaitingTracks();
    }

    private void sendWaitingTracks() {
        while (waitingTracks > 0) {
            if (!tracks.isEmpty()){
                pendingTracksSender.add(tracks);
            }
            waitingTracks--;
        }
    }

    public void resetWaitingTracks() {
        waitingTracks = 0;
    }
}
