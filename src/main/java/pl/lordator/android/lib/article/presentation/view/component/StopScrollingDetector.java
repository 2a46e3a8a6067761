/*
 * Reports when a NestedScrollView has come to rest after the user lifts a finger. The constructor
 * registers the detector as the view's touch listener. On each release it posts itself to the view
 * every 100 ms and compares the current scroll offset with the last one it recorded, calling the
 * listener once two samples match.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class StopScrollingDetector implements View.OnTouchListener, Runnable {

    private static final int SCROLLER_TASK_DELAY = 100;
    private OnScrollStoppedListener onScrollStoppedListener;
    private NestedScrollView nestedScrollView;
    /**
     * Last sampled scroll offset; it starts at 0 and keeps the resting offset between gestures.
     */
    private int initialPosition;

    StopScrollingDetector(NestedScrollView nestedScrollView, OnScrollStoppedListener onScrollStoppedListener) {
        this.nestedScrollView = nestedScrollView;
        this.onScrollStoppedListener = onScrollStoppedListener;
        if (nestedScrollView != null) {
            nestedScrollView.setOnTouchListener(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            startScrollerTask();
            v.performClick();
        }
        // Returning false leaves the event unconsumed, so the scroll view still scrolls.
        return false;
    }

    private void startScrollerTask() {
        if (nestedScrollView != null) {
            nestedScrollView.postDelayed(this, SCROLLER_TASK_DELAY);
        }

    }

    @Override
    public void run() {
        if (nestedScrollView != null) {
            int newPosition = nestedScrollView.getScrollY();
            // Example: with 300 stored and 480 read, 480 is stored and polling repeats; if the
            // next read is also 480, the listener is notified.
            if (initialPosition - newPosition == 0) {
                notifyListener();
            } else {
                initialPosition = newPosition;
                startScrollerTask();
            }
        }
    }

    private void notifyListener() {
        if (onScrollStoppedListener != null) {
            onScrollStoppedListener.onScrollStopped();
        }
    }

    /**
     * After release, a run that is still posted and any later notification do nothing, because
     * both fields are null.
     */
    public void release() {
        nestedScrollView = null;
        onScrollStoppedListener = null;
    }

    public interface OnScrollStoppedListener {

        void onScrollStopped();
    }

}
