/*
 * Forwards one activity's resume, pause and destroy events to every attached presenter. The
 * constructor registers an application-wide callback object that compares each event's activity
 * with the parent by identity, so events from other activities are ignored. On destroy it calls
 * destroy on each presenter and then unregisters itself. A presenter attached after the activity
 * has resumed gets no resume until the next one.
 */
package pl.lordator.android.lib.baseui.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds {@link Presenter} life cycle to the parent {@link Activity}.
 */
public class PresenterLifecycleBinder {

	private List<Presenter> presenters;

	public PresenterLifecycleBinder(Activity parent) {
		this.presenters = new ArrayList<>();
		final LifecycleCallbacks callbacks = new LifecycleCallbacks(parent);
		parent.getApplication().registerActivityLifecycleCallbacks(callbacks);
	}

	public void attach(Presenter presenter) {
		presenters.add(presenter);
	}

	private class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

		private final Activity parent;

		public LifecycleCallbacks(Activity parent) {
			this.parent = parent;
		}

		// @formatter:off
		@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
		@Override public void onActivityStarted(Activity activity) {}
		@Override public void onActivityStopped(Activity activity) {}
		@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
		// @formatter:on

		@Override
		public void onActivityResumed(Activity activity) {
			if (activity == parent) {
				// Presenters are called in the order they were attached.
				Stream.of(presenters).forEach(presenter -> presenter.resume());
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			if (activity == parent) {
				Stream.of(presenters).forEach(presenter -> presenter.pause());
			}
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			if (activity == parent) {
				Stream.of(presenters).forEach(presenter -> presenter.destroy());
				// Unregistering stops the application from keeping a reference to the callbacks,
				// and through them to the destroyed activity and its presenters.
				parent.getApplication().unregisterActivityLifecycleCallbacks(this);
			}
		}
	}
}
