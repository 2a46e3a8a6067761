/*
 * Sets the system UI visibility flags of one view for fullscreen playback, and forwards system
 * visibility changes to an optional listener. Every change goes through applyUiVisibility. It
 * allows at most one change per second, scheduling through UiTimerExecutor and cancelling any
 * pending change, so only the latest request is applied. While blocked, show and hide do nothing.
 * release cancels the pending change and detaches the view listener.
 */
package pl.lordator.player.util;

import android.os.Build;
import android.view.View;

public class UiElementsController implements Releasable {
    private View view;
    private OnUiVisibilityChangeListener visibilityListener;
    private long lastChangeTime;
    private boolean uiBlocked;
    private UiTimerExecutor timerExecutor;

    public UiElementsController(View view) {
        this.view = view;
        // The listener field is read at callback time, so one set later still receives changes.
        this.view.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if (visibilityListener != null) {
                            visibilityListener.onUiVisibilityChanged(visibility);
                        }
                    }
                }
        );
    }

    @Override
    public void release() {
        cancelPendingTimer();
        if (view != null) {
            view.setOnSystemUiVisibilityChangeListener(null);
        }
        view = null;
        visibilityListener = null;
    }

    public void setOnVisibilityChangeListener(OnUiVisibilityChangeListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void blockUiElements() {
        uiBlocked = true;
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag.
        applyUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public void unblockUiElements() {
        uiBlocked = false;
        // Applies the layout and fullscreen flags without checking uiBlocked.
        applyUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public void showUiElements() {
        if (!uiBlocked) {
            // Adds HIDE_NAVIGATION to the flag set that hideUiElements uses.
            applyUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public void hideUiElements() {
        if (!uiBlocked) {
            applyUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void applyUiVisibility(final int visibility) {
        // Below API 16 nothing is applied, and lastChangeTime is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            cancelPendingTimer();
            timerExecutor = new UiTimerExecutor(remainingDelay());
            timerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        view.setSystemUiVisibility(visibility);
                    }
                }
            });
            // The stamp marks scheduling time, not when the flags are actually set.
            lastChangeTime = System.currentTimeMillis();
        }
    }

    private void cancelPendingTimer() {
        if (timerExecutor != null) {
            timerExecutor.stop();
            timerExecutor = null;
        }
    }

    // Keeps at least one second between consecutive visibility changes
    private long remainingDelay() {
        final long timeTresholdMillis = 1000;
        // Example: a change 300 ms ago gives a 700 ms delay; 1000 ms or more gives 0, and the
        // change runs at once.
        long delta = System.currentTimeMillis() - lastChangeTime;
        return (delta < timeTresholdMillis) ? timeTresholdMillis - delta : 0;
    }

    public interface OnUiVisibilityChangeListener {
        void onUiVisibilityChanged(int visibility);
    }
}
