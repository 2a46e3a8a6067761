package com.teltatix.sdk;

import static org.junit.Assert.assertEquals;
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
import android.os.Looper;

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

import standin.TeltaTixServer;

@RunWith(RobolectricTestRunner.class)
public class TeltaTixTest {

    private Application app;
    private TeltaTixServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new TeltaTixServer("test-key");
        System.setProperty("teltatix.host", server.start());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("teltatix.host");
        server.stop();
    }

    @Test
    public void startedSdkFetchesConfigCollectsWhatItAsksAndSendsItsReport() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        // as KoalaConfigurator starts it with consent and the remote flag
        TeltaTix.start(app, "https://reports.teltatix.com", "test-key");
        TeltaTix.setReportingEnabled(true);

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
