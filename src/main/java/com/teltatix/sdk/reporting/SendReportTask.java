package com.teltatix.sdk.reporting;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;

import com.teltatix.sdk.util.ExceptionLogger;

/**
 * Sends the reports for SendingJobService off the main thread and finishes its job afterwards.
 */
public class SendReportTask extends AsyncTask<JobParameters, Void, Void> {

	private final JobService service;
	private JobParameters params;

	public SendReportTask(final JobService service) {
		this.service = service;
	}

	@Override
	protected Void doInBackground(final JobParameters... params) {
		this.params = params[0];
		try {
			ReportSender2.sendReports(service);
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
		return null;
	}

	@Override
	protected void onPostExecute(final Void result) {
		service.jobFinished(params, false);
	}
}
