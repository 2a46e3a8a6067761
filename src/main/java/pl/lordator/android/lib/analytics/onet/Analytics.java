/*
 * A Tracker that also hands out trackers, either itself or one looked up by class.
 */
package pl.lordator.android.lib.analytics.onet;

public interface Analytics extends Tracker {

    Tracker getTracker();

    <T extends Tracker> T getTracker(Class<T> tClass);

}
