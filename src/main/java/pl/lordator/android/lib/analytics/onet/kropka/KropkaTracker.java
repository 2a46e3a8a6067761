/*
 * Turns analytics events into start/stop timing calls on the Kropka singleton. The builder
 * collects dv, host and application version. initialize then configures Kropka with them, starts
 * the launch timer and installs a fixed table that maps event names to actions. trackEvent runs
 * the action whose name matches, and trackApplicationLifecycle maps focus changes to the
 * background timer. Each action looks Kropka up through getInstance when it runs rather than
 * holding a reference.
 */
package pl.lordator.android.lib.analytics.onet.kropka;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

import rx.functions.Action1;

@SuppressWarnings("unused") public class KropkaTracker implements Tracker {

    private static final String LIST_TAG = "list";
    private static final String DETAIL_TAG = "detail";

    private String dv;
    private String host;
    private String applicationVersion;
    private Map<String, Action1<Event>> actions;

    /**
     * dv, host and applicationVersion throw NullPointerException naming the missing field when
     * null. Only actions may be null, which trackEvent treats as having no handlers.
     */
    KropkaTracker(String dv, String host, String applicationVersion, Map<String, Action1<Event>> actions) {
        this.dv = Objects.requireNonNull(dv, "dv");
        this.host = Objects.requireNonNull(host, "host");
        this.applicationVersion = Objects.requireNonNull(applicationVersion, "applicationVersion");
        this.actions = actions;
    }

    public static KropkaTracker.KropkaTrackerBuilder builder() {
        return new KropkaTracker.KropkaTrackerBuilder();
    }

    @Override
    public void initialize(Context context, AnalyticsConfiguration configuration) {
        initializeKropka(context);
        initializeActions();
    }

    private void initializeKropka(Context context) {
        Kropka kropka = Kropka.initialize(context);
        kropka.setDV(dv);
        kropka.setHost(host);
        kropka.setAppVersion(applicationVersion);
        kropka.setAndroidVersion(Build.VERSION.RELEASE);
        kropka.setQueueEnabled(false);
        kropka.setEnabled(true);
        // This runs last, after the tracker is configured and enabled. The FIRST_VIEW_RENDERED
        // action stops it.
        kropka.startLaunchTimeLog();
    }

    private void initializeActions() {
        // A new map is assigned here, so after initialize any map passed through the builder is no
        // longer used. Names not listed below get no handling.
        actions = new HashMap<>();
        actions.put("FIRST_VIEW_RENDERED", (event) -> kropka().stopLaunchTimeLog());
        // List and detail timers are keyed by tag, so a start and its stop must pass the same tag.
        // For example, LIST_SELECTED and LIST_LOADED both use LIST_TAG.
        actions.put("LIST_SELECTED", (event) -> kropka().startActionTimeLog(LIST_TAG));
        actions.put("LIST_LOADED", (event) -> kropka().stopActionTimeLog(LIST_TAG));
        actions.put("DETAIL_FROM_LIST", (event) -> kropka().startActionTimeLog(DETAIL_TAG));
        actions.put("DETAIL_LOADED", (event) -> kropka().stopActionTimeLog(DETAIL_TAG));
        actions.put("PLAYER_INIT_STARTED", (event) -> kropka().startVideoTimeLog());
        actions.put("PLAYER_INIT_ENDED", (event) -> kropka().stopVideoTimeLog());
    }

    @Override
    public void trackEvent(Event event) {
        String name = event.getName();
        // A null map or an unknown name is ignored. For example, LIST_SELECTED runs
        // startActionTimeLog(LIST_TAG), while a name with no entry does nothing.
        if (actions != null && actions.containsKey(name)) {
            actions.get(name).call(event);
        }
    }

    @Override
    public void trackApplicationLifecycle(LifecycleEvent event) {
        // Only the two focus names act and any other name has no effect. A null name would throw
        // NullPointerException from the String switch.
        switch (event.getName()) {
            case "APPLICATION_GOT_FOCUS":
                trackApplicationGotFocus();
                break;
            case "APPLICATION_LOST_FOCUS":
                trackApplicationLostFocus();
                break;
        }
    }

    private void trackApplicationGotFocus() {
        kropka().gotFocus();
        kropka().stopBackgroundTimeLog();
    }

    private void trackApplicationLostFocus() {
        kropka().lostFocus();
        kropka().startBackgroundTimeLog();
    }

    private Kropka kropka() {
        return Kropka.getInstance();
    }

    @Override
    public void setUserProperty(String name, String value) {
        // NOT IMPLEMENTED
    }

    @SuppressWarnings("WeakerAccess") public static class KropkaTrackerBuilder {
        private String dv;
        private String host;
        private String applicationVersion;
        private Map<String, Action1<Event>> actions;

        KropkaTrackerBuilder() {
        }

        public KropkaTracker.KropkaTrackerBuilder actions(Map<String, Action1<Event>> actions) {
            this.actions = actions;
            return this;
        }

        public KropkaTracker.KropkaTrackerBuilder applicationVersion(String applicationVersion) {
            this.applicationVersion = applicationVersion;
            return this;
        }

        /**
         * Fields are passed through unchecked, so a missing dv, host or applicationVersion shows
         * up here as a NullPointerException from the constructor.
         */
        public KropkaTracker build() {
            return new KropkaTracker(dv, host, applicationVersion, actions);
        }

        public KropkaTracker.KropkaTrackerBuilder dv(String dv) {
            this.dv = dv;
            return this;
        }

        public KropkaTracker.KropkaTrackerBuilder host(String host) {
            this.host = host;
            return this;
        }

        @Override
        public String toString() {
            return "KropkaTracker.KropkaTrackerBuilder(dv=" + dv + ", host=" + host + ", applicationVersion="
                    + applicationVersion + ", actions=" + actions + ")";
        }
    }
}
