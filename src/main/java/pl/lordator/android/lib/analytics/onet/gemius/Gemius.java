/*
 * Wraps the Gemius audience SDK. The constructor writes the collector host and script identifier
 * into the shared AudienceConfig singleton and sets the SDK's global logging flag and app info.
 * After that, each trackEvent call builds one AudienceEvent, adds the event name under the ACTION
 * key and then every event parameter, and sends it.
 */
package pl.lordator.android.lib.analytics.onet.gemius;

import android.content.Context;

import com.annimon.stream.Stream;
import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;

public class Gemius {

    private static final String ACTION_KEY = "ACTION";

    private final Context context;

    public Gemius(Context context,
                  AnalyticsConfiguration analyticsConfiguration,
                  String hitCollectorHost,
                  String scriptIdentifier) {
        // Only the application context is kept, so this object does not hold on to an Activity
        // passed by the caller.
        this.context = context.getApplicationContext();
        // The config is a process-wide singleton, so constructing a second Gemius overwrites the
        // host and identifier for every sender.
        final AudienceConfig config = AudienceConfig.getSingleton();
        config.setHitCollectorHost(hitCollectorHost);
        config.setScriptIdentifier(scriptIdentifier);

        Config.setLoggingEnabled(analyticsConfiguration.isDebug());
        Config.setAppInfo(analyticsConfiguration.getApplicationName(),
                          analyticsConfiguration.getApplicationVersion());
    }

    public void trackEvent(GemiusEvent gemiusEvent) {
        AudienceEvent event = new AudienceEvent(context);
        event.setEventType(gemiusEvent.getEventType());
        event.addExtraParameter(ACTION_KEY, gemiusEvent.getName());
        // Parameters are added after the ACTION entry, in the iteration order of the event's map.
        Stream.of(gemiusEvent.getParameters()).forEach(entrySet -> event.addExtraParameter(entrySet.getKey(),
                                                                                           entrySet.getValue()));
        event.sendEvent();
    }
}
