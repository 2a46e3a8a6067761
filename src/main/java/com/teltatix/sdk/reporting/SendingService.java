/*
 * Handles the sending intent on IntentService's worker thread. For the expected action, it
 * initializes the SDK if needed and sends reports through ReportSender2 when reporting is enabled.
 * Any exception is logged. In every case the intent is then passed to routeIntent, so the receiver
 * that started the service can complete it.
 */
package com.teltatix.sdk.reporting;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.teltatix.sdk.TeltaTix;
import com.teltatix.sdk.SystemEventsReceiver;
import com.teltatix.sdk.scheduling.ScheduledTaskReceiver;
import com.teltatix.sdk.util.ExceptionLogger;
import com.teltatix.sdk.util.KoalaLog;

public class SendingService extends IntentService {

    public SendingService() {
        super("SendingService");
    }

    public Context context;

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            context = this.getApplicationContext();
            // A null intent or any other action is only logged, and no report is sent.
            if(intent != null && "com.teltatix.sdk.SENDING_SERVICE_ACTION".equals( intent.getAction() )) {

                if(!TeltaTix.initialized) {
                    TeltaTix.initialize(context);
                }

                if(TeltaTix.isReportingEnabled()) {
                    ReportSender2.sendReports(context);
                }
            } else {
                KoalaLog.error(context, "SendingService - Intent is null or with wrong action");
            }
        } catch(Exception e) {
            ExceptionLogger.log(e);
        } finally {
            // Placed in finally so completeIntent runs even after an exception or a wrong action.
            routeIntent(intent);
        }
    }

    // Hands the finished intent back to the receiver that started this service
    private void routeIntent(Intent intent) {
        // Stays empty only for a null intent; otherwise getStringExtra may replace it with null
        // when the extra is missing.
        String receiverName = "";
        if(intent != null) {
            receiverName = intent.getStringExtra("componentName");
        }
        // Only a "componentName" extra equal to "SystemEventsReceiver" goes there; a missing
        // extra, another name or a null intent goes to ScheduledTaskReceiver.
        if(receiverName != null && receiverName.equals("SystemEventsReceiver")) {
            SystemEventsReceiver.completeIntent(intent);
        } else {
            ScheduledTaskReceiver.completeIntent(intent);
        }
    }
}
