/*
 * Holds the settings handed to trackers at initialization: a debug flag, the application name and
 * version, a thread executor and an HTTP client.
 */
package pl.lordator.android.lib.analytics.onet.configuration;

import lombok.Builder;
import lombok.Getter;
import okhttp3.OkHttpClient;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@Builder
@Getter
public class AnalyticsConfiguration {

    private boolean debug;
    private String applicationName;
    private String applicationVersion;
    private ThreadExecutor threadExecutor;
    private OkHttpClient okHttpClient;
}
