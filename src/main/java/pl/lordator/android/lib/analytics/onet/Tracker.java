/*
 * Defines what every analytics backend must accept: ordinary events, application lifecycle events
 * and user properties, plus an initialize step that supplies the context and configuration.
 */
package pl.lordator.android.lib.analytics.onet;

import android.content.Context;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

public interface Tracker {

  void trackEvent(Event event);

  void trackApplicationLifecycle(LifecycleEvent event);


  void setUserProperty(String property, String value);

  /**
   * OnetAnalytics calls this once, right after storing the tracker in addTracker.
   */
  void initialize(Context context, AnalyticsConfiguration analyticsConfiguration);

}
