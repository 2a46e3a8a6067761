/*
 * Polls a banner view once a second on the view's own message queue and, when the banner is
 * visible, reports an impression for the tracked object. The report and the request for the next
 * ad item happen only if the object differs by identity from the one last reported for the same
 * area. A static map keyed by area holds that record across all trackers. stop sets a cancel flag
 * and removes the pending poll.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.tracking.TrackingService;

public class VisibilityTracker {

    private final int INTERVAL = 1000;

    private boolean cancel;
    private SponsoringBannerView sponsoringBannerView;
    private final Object trackingObject;
    private final String area;
    private final TrackingService trackingService;
    private boolean started;

    public VisibilityTracker(SponsoringBannerView view, TrackingService trackingService, Object trackingObject, String area) {
        this.sponsoringBannerView = view;
        this.trackingService = trackingService;
        this.trackingObject = trackingObject;
        this.area = area;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        cancel = false;
        started = true;
        sponsoringBannerView.postDelayed(checkRunnable, INTERVAL);
    }

    public void stop() {
        cancel = true;
        sponsoringBannerView.removeCallbacks(checkRunnable);
        started = false;
    }

    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            if (cancel || sponsoringBannerView == null || trackingService == null) {
                return;
            }
            if (sponsoringBannerView.isVisible()) {
                Object object = lastTrackedObjects.get(area);
                if (object == null || object != trackingObject) {
                    trackingService.sendTrack(trackingObject);
                    sponsoringBannerView.downloadNextAdItem();
                    lastTrackedObjects.put(area, trackingObject);
                }
                sponsoringBannerView.postDelayed(checkRunnable, INTERVAL);
            } else {
                // While the banner is hidden the poll reschedules itself through start, which also
                // clears the cancel flag.
                start();
            }
        }
    };

    private static Map<String, Object> lastTrackedObjects = new HashMap<>();
}
