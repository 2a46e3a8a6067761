package com.teltatix.sdk;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.teltatix.sdk.preferences.ApiPrefs;
import com.teltatix.sdk.preferences.InternalPrefs;
import com.teltatix.sdk.preferences.SchedulingPrefs;
import com.teltatix.sdk.reporting.SendingJobService;
import com.teltatix.sdk.scheduling.ScheduleInterval;
import com.teltatix.sdk.scheduling.ScheduledTaskReceiver;

/**
 * Entry point of the SDK. start() stores the report server and API key, checks the manifest and
 * schedules the collecting runs; nothing is collected or sent until reporting is enabled.
 */
public class TeltaTix {

	public static final String SDK_VERSION = "2.0";

	public static boolean DEBUG_MODE = false;
	public static boolean SHOW_JSON = false;

	public static boolean initialized = false;

	private static final int SENDING_JOB_ID = 0x7e17;

	private static Context context;

	public static synchronized void initialize(final Context ctx) {
		context = ctx.getApplicationContext();
		initialized = true;
	}

	public static void start(final Context ctx, final String host, final String apiKey) throws PackageManager.NameNotFoundException {
		initialize(ctx);
		ApiPrefs.setHost(context, host);
		ApiPrefs.setApiKey(context, apiKey);
		new IntegrationChecker(context).verifyManifest();
		SchedulingPrefs.enableScheduling(context);
		ScheduledTaskReceiver.schedule(context, ScheduleInterval.FIFTEEN_MINUTES);
		// From O on, background broadcasts no longer start sending; a periodic job does.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
			jobScheduler.schedule(new JobInfo.Builder(SENDING_JOB_ID, new ComponentName(context, SendingJobService.class))
					.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
					.setPeriodic(ScheduleInterval.FIFTEEN_MINUTES.getInterval())
					.build());
		}
	}

	/**
	 * Turns reporting off and drops the schedule; stored data stays until a later report.
	 */
	public static void stop(final Context ctx) {
		InternalPrefs.setEnabled(ctx, false);
		ScheduledTaskReceiver.cancel(ctx);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			((JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(SENDING_JOB_ID);
		}
	}

	public static void setReportingEnabled(final boolean enabled) {
		InternalPrefs.setEnabled(context, enabled);
	}

	public static boolean isReportingEnabled() {
		return InternalPrefs.isEnabled(context);
	}
}
