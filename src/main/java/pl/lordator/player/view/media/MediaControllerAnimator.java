/*
 * Shows and hides the control panel's view, optionally animated, and schedules delayed hides on a
 * java.util.Timer whose task hops back to the UI thread through UiThreadExecutor. The shown flag
 * holds the intended state, so a hide animation that ends after a new show leaves the view
 * visible. Every show or hide first cancels any pending delayed hide. Show reports a visibility
 * change only when the view was hidden, while hide reports on every call.
 */
package pl.lordator.player.view.media;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.Timer;
import java.util.TimerTask;

import pl.lordator.player.R;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.UiThreadExecutor;

public class MediaControllerAnimator implements Releasable {

    private Context context;
    private MediaController.OnMediaControllerListener listener;

    View animationView;

    private TimerTask hideTask;
    private Timer hideTimer;
    /**
     * Intended visibility, updated at once rather than when an animation ends.
     */
    private boolean shown;

    private UiThreadExecutor uiExecutor;

    public MediaControllerAnimator(View rootView) {
        this.context = rootView.getContext().getApplicationContext();
        this.animationView = rootView.findViewById(R.id.seek_bar_animation_view);
        this.uiExecutor = new UiThreadExecutor();

        // Starts hidden; the first show makes it visible.
        animationView.setVisibility(View.GONE);
    }

    public void setOnMediaControllerListener(MediaController.OnMediaControllerListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        cancelPendingHide();

        this.context = null;
        this.animationView = null;
        this.uiExecutor = null;
    }

    public void show() {
        show(true);
    }

    public void show(boolean animated) {
        cancelPendingHide();

        // Context is null only after release, so show then just sets the flag.
        if (context != null && !shown) {
            // Any running hide animation is cleared before the view is made visible again.
            animationView.clearAnimation();
            animationView.setVisibility(View.VISIBLE);
            if (animated) {
                animateView(context, R.anim.media_show, null);
            }
            notifyVisibilityChanged(true);
        }

        shown = true;
    }

    public void hide() {
        hide(true);
    }

    public void hide(boolean animated) {
        cancelPendingHide();

        if (animated) {
            if (context != null && shown) {
                animateView(context,
                        R.anim.media_hide,
                        new AnimationFinishNotifier.AnimationFinishNotifierListener() {
                            @Override
                            public void onAnimationFinish() {
                                // The shown check skips hiding when a show came while the
                                // animation ran; the null check covers a release during it.
                                if (animationView != null && !shown) {
                                    animationView.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        } else if (animationView != null) {
            // A non-animated hide sets GONE at once, whatever the current state.
            animationView.setVisibility(View.GONE);
        }
        // Listeners hear false on every hide call, even when the view was already hidden.
        notifyVisibilityChanged(false);

        shown = false;
    }

    public void hide(int delayMs) {
        cancelPendingHide();

        // A zero or negative delay schedules nothing, and the earlier pending hide is already
        // cancelled, so the panel stays shown.
        if (delayMs > 0) {
            hideTask = new TimerTask() {

                @Override
                public void run() {
                    // The timer runs on its own thread, so the hide is posted to the UI thread;
                    // after release the executor is null and nothing happens.
                    if (uiExecutor != null) {
                        uiExecutor.execute(new Runnable() {

                            @Override
                            public void run() {
                                hide();
                            }
                        });
                    }
                }
            };

            // Each scheduled hide gets its own Timer and thread, stopped again by
            // cancelPendingHide.
            hideTimer = new Timer();
            hideTimer.schedule(hideTask, delayMs);
        }
    }

    public boolean isShowing() {
        return shown;
    }

    private void notifyVisibilityChanged(boolean visible) {
        if (listener != null) {
            listener.onMediaControllerVisibilityChanged(visible);
        }
    }

    private void animateView(Context context, int animationId, AnimationFinishNotifier.AnimationFinishNotifierListener listener) {
        Animation anim = AnimationUtils.loadAnimation(context, animationId);
        anim.setAnimationListener(new AnimationFinishNotifier(listener));
        animationView.startAnimation(anim);
    }

    private void cancelPendingHide() {
        if (hideTask != null) {
            // Both task and timer are cancelled so a stale hide cannot fire and the timer thread
            // ends.
            hideTask.cancel();
            hideTask = null;
        }

        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer.purge();
            hideTimer = null;
        }
    }
}
