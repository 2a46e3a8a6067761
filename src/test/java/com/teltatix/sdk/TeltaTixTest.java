package com.teltatix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.teltatix.sdk.data.DataCollectingService;
import com.teltatix.sdk.reporting.ReportSender2;
import com.teltatix.sdk.reporting.SendingService;
import com.teltatix.sdk.scheduling.ScheduledTaskReceiver;
import com.teltatix.sdk.storage.DatabaseHelper;
import com.teltatix.sdk.util.ErrorReporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.StartFlow;
import standin.TeltaTixServer;

@RunWith(RobolectricTestRunner.class)
public class TeltaTixTest {

    private Application app;
    private TeltaTixServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new TeltaTixServer("YOUR_KOALA_METRICS_API_KEY");
        System.setProperty("teltatix.host", server.start());
    }

    @After
    public void tearDown() throws Exception {
        // The remote config and the privacy library outlive the test: leave a new user's state.
        remoteFlag(false);
        TeltaTix.stop(app);
        System.clearProperty("teltatix.host");
        server.stop();
    }

    @Test
    public void withConsentAndTheFlagTheAppStartsTheSdkWhichFetchesCollectsAndSendsItsReport() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        remoteFlag(true);

        StartFlow.start(true);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (int i = 0; i < 200 && shadowOf(alarmManager).peekNextScheduledAlarm() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        fireAlarm();
        runService(DataCollectingService.class, awaitStartedService());
        runService(SendingService.class, awaitStartedService());

        for (int i = 0; i < 100 && server.reports().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, server.reports().size());
        String report = server.reports().get(0);
        assertTrue(report, report.contains("\"type\":\"apps\"") && report.contains("\"type\":\"wifi\""));
        assertTrue(report, report.contains("\"firstReport\":true"));
        DatabaseHelper db = new DatabaseHelper(app);
        assertEquals(0, db.getEventCount());
        db.close();
    }

    @Test
    public void withoutConsentTheAppDoesNotStartTheSdk() throws Exception {
        StartFlow.start(false);
        idle(1_000);
        remoteFlag(true);

        // As the app does at every start and whenever the consents change.
        ((AndroidApplication) app).initPrivacyLib();
        idle(1_000);

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
    }

    @Test
    public void aFailedStartSetsTheCrashFlagAndLaterStartsLeaveTheSdkStopped() throws Exception {
        StartFlow.start(true);
        // The start's own fetch of the remote flag (still off, about half a second) ends before the
        // flag is turned on; else it reads it on and starts the SDK once the package is back.
        idle(2_000);
        AndroidApplication application = (AndroidApplication) app;
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The SDK's start fails as it does when the package lookup of its manifest check fails.
        PackageInfo ownPackage = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
        remoteFlag(true);
        application.initPrivacyLib();
        for (int i = 0; i < 100 && !application.getApplicationComponent().applicationPreferences().isTeltaTixCrashed(); i++) {
            idle(50);
        }
        assertTrue(application.getApplicationComponent().applicationPreferences().isTeltaTixCrashed());

        shadowOf(app.getPackageManager()).installPackage(ownPackage);
        application.initPrivacyLib();
        idle(1_000);

        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
        assertFalse(TeltaTix.isReportingEnabled());
    }

    private static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void stoppedSdkSchedulesNothingAndItsReceiverStartsNoCollecting() throws Exception {
        TeltaTix.start(app, "https://reports.teltatix.com", "test-key");
        TeltaTix.stop(app);

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
        new ScheduledTaskReceiver()
                .onReceive(app, new Intent("com.teltatix.sdk.SCHEDULED_TASK"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void rejectedReportKeepsTheEventsAndBacksOff() throws Exception {
        TeltaTix.start(app, "https://reports.teltatix.com", "wrong-key");
        TeltaTix.setReportingEnabled(true);
        ErrorReporter.reportError(app, 6003);

        ReportSender2.sendReports(app);

        assertTrue(server.reports().isEmpty());
        DatabaseHelper db = new DatabaseHelper(app);
        assertEquals(1, db.getEventCount());
        db.close();
        assertEquals(ReportSender2.BACKING_OFF, ReportSender2.shouldSend(app));
    }

    /**
     * The remote-config value of koala_metrics_enabled, as the remote config would hand it. The
     * fetch itself has no setting for its host (a fixed https://firebaseremoteconfig.googleapis.com
     * URL, which the hosts file sends to 127.0.0.1, where it fails at once); the repository then
     * reads the values in force, which the test sets here.
     */
    private static void remoteFlag(boolean enabled) throws InterruptedException {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        for (int i = 0; i < 100 && config.getBoolean("koala_metrics_enabled") != enabled; i++) {
            config.setDefaultsAsync(Collections.singletonMap("koala_metrics_enabled", (Object) enabled));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void fireAlarm() throws PendingIntent.CanceledException {
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        PendingIntent operation = shadowOf(alarmManager).getNextScheduledAlarm().operation;
        assertNotNull(operation);
        operation.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The IntentServices work on their own thread; what they start shows up a little later. */
    private Intent awaitStartedService() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no service started");
    }

    private <T extends Service> void runService(Class<T> serviceClass, Intent intent) {
        assertEquals(serviceClass.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(serviceClass, intent).create().startCommand(0, 1);
    }
}
