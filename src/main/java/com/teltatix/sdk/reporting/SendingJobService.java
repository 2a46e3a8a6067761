/*
 * Runs report sending as a scheduled job. It first makes sure the SDK is initialized. It skips the
 * job when reporting is disabled or a report was sent less than 15 minutes ago; otherwise it
 * starts a SendReportTask with the job parameters.
 */
package com.teltatix.sdk.reporting;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.teltatix.sdk.TeltaTix;
import com.teltatix.sdk.preferences.ReportingPrefs;

public class SendingJobService extends JobService {

    private SendReportTask task;

    @Override
    public boolean onStartJob(JobParameters params) {

        if(!TeltaTix.initialized) {
            TeltaTix.initialize(this);
        }

        if(!TeltaTix.isReportingEnabled()) {
            return false;

        } else if(System.currentTimeMillis() < ReportingPrefs.getReportTimestamp(this)+1000*60*15) {
            return false;

        } else {
            task = new SendReportTask(this);
            task.execute(params);
            // Returning true tells the system the work continues asynchronously in the task, so
            // the job stays active until it is finished.
            return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if(task != null) {
            task.cancel(false);
            task = null;
        }
        // Returning false tells the system not to reschedule the stopped job.
        return false;
    }
}
