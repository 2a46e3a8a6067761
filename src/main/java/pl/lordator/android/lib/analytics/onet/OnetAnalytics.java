/*
 * Forwards analytics calls to a set of Tracker instances and turns Android activity lifecycle
 * callbacks into application-level lifecycle events. The constructor stores the context and
 * configuration, then registers itself with the Application. addTracker passes that same context
 * and configuration to each new tracker. Both track methods log the event when debug is on, then
 * forward it to every tracker.
 */
package pl.lordator.android.lib.analytics.onet;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.toolkit.basic.L;

public class OnetAnalytics implements Analytics, Application.ActivityLifecycleCallbacks {

  private static final String TAG = "OnetAnalytics";

  private AnalyticsConfiguration analyticsConfiguration;
  private Context context;
  /**
   * Keyed by each tracker's runtime class, so at most one tracker per concrete class is kept;
   * adding another of the same class replaces the first.
   */
  private Map<Class<? extends Tracker>, Tracker> trackers = new HashMap<>();

  // Counters used to detect application-wide launch/close and focus changes
  private int createdActivitiesCount;
  private int startedActivitiesCount;

  /**
   * initialize runs before registration, so the configuration read by isDebug is set before any
   * lifecycle callback can fire.
   */
  public OnetAnalytics(Application application, AnalyticsConfiguration analyticsConfiguration) {
    initialize(application, analyticsConfiguration);
    application.registerActivityLifecycleCallbacks(this);
  }

  @Override
  public void initialize(Context context, AnalyticsConfiguration analyticsConfiguration) {
    this.context = context;
    this.analyticsConfiguration = analyticsConfiguration;
  }

  public void addTracker(Tracker tracker) {
    trackers.put(tracker.getClass(), tracker);
    tracker.initialize(context, analyticsConfiguration);
  }

  @Override
  public <T extends Tracker> T getTracker(Class<T> tClass) {
    // Lookup uses the exact runtime class, so asking by an interface or superclass finds nothing
    // and returns null.
    return tClass.cast(trackers.get(tClass));
  }


  @Override
  public void trackApplicationLifecycle(LifecycleEvent event) {
    if (isDebug()) L.flow(TAG).d(event.toString());

    Stream.of(trackers).forEach(kv -> kv.getValue().trackApplicationLifecycle(event));
  }

  @Override
  public void trackEvent(Event event) {
    if (isDebug()) L.flow(TAG).d(event.toString());

    Stream.of(trackers).forEach(kv -> kv.getValue().trackEvent(event));

  }

  @Override
  public void setUserProperty(String property, String value) {

  }


  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // When the first activity is created the count is 0, so APPLICATION_LAUNCHED fires once and
    // the count becomes 1; later creations only increment.
    if (createdActivitiesCount == 0)
      trackApplicationLifecycle(LifecycleEvent.builder().name("APPLICATION_LAUNCHED").build());

    createdActivitiesCount++;
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (startedActivitiesCount == 0)
      trackApplicationLifecycle(LifecycleEvent.builder().name("APPLICATION_GOT_FOCUS").build());
    startedActivitiesCount++;
  }

  @Override
  public void onActivityResumed(Activity activity) {

  }

  @Override
  public void onActivityPaused(Activity activity) {

  }

  @Override
  public void onActivityStopped(Activity activity) {
    // The count drops before the test, so stopping the last started activity takes it from 1 to 0
    // and emits APPLICATION_LOST_FOCUS.
    if (--startedActivitiesCount == 0)
      trackApplicationLifecycle(LifecycleEvent.builder().name("APPLICATION_LOST_FOCUS").build());
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    if (--createdActivitiesCount == 0)
      trackApplicationLifecycle(LifecycleEvent.builder().name("APPLICATION_CLOSED").build());
  }

  private boolean isDebug() {
    return analyticsConfiguration.isDebug();
  }

  @Override
  public Tracker getTracker() {
    return this;
  }
}
