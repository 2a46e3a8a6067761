/*
 * Registers itself when constructed and counts started minus stopped activities to know whether
 * any is visible. It also records the simple class name of the activity last started or resumed.
 * Runnables queued through executeOnFirstActivityStarted run at the next activity start.
 */
package pl.lordator.android.privacy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's started activities: whether any is on screen, whether the privacy activity is,
 * and runs queued work when the first activity starts.
 */
class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    private final String privacyActivitySimpleName;
    private final List<Runnable> onFirstActivityStarted = new ArrayList<>();
    /**
     * Up in onActivityStarted, down in onActivityStopped; on a switch the next activity starts
     * before the previous stops, so the count stays above 0.
     */
    private int startedActivities;
    private String topActivitySimpleName;

    ActivityLifecycleObserver(Application application, String privacyActivitySimpleName) {
        this.privacyActivitySimpleName = privacyActivitySimpleName;
        application.registerActivityLifecycleCallbacks(this);
    }

    boolean isApplicationDisplayed() {
        return startedActivities > 0;
    }

    boolean isPrivacyActivityDisplayed() {
        // Compares simple class names only, so another activity with the same simple name also
        // matches.
        return isApplicationDisplayed() && privacyActivitySimpleName.equals(topActivitySimpleName);
    }

    void executeOnFirstActivityStarted(Runnable runnable) {
        // A queued runnable waits for the next onActivityStarted, even when an activity is already
        // started.
        onFirstActivityStarted.add(runnable);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        topActivitySimpleName = activity.getClass().getSimpleName();
        if (!onFirstActivityStarted.isEmpty()) {
            // Copying then clearing before running means a runnable that queues another one defers
            // it to the next start and leaves the iterated list unchanged.
            List<Runnable> waiting = new ArrayList<>(onFirstActivityStarted);
            onFirstActivityStarted.clear();
            for (Runnable runnable : waiting) {
                runnable.run();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume updates the name too, so returning to an already started activity marks it as top
        // again.
        topActivitySimpleName = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
