/*
 * Adapts Android's animation listener to a single end callback and ignores start and repeat; the
 * animator uses it to learn when a hide animation has finished.
 */
package pl.lordator.player.view.media;

import android.view.animation.Animation;

public class AnimationFinishNotifier implements Animation.AnimationListener {

    private AnimationFinishNotifierListener listener;

    public AnimationFinishNotifier(AnimationFinishNotifierListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Show animations pass a null listener, so for them the end event is simply dropped.
        if (listener != null) {
            listener.onAnimationFinish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public interface AnimationFinishNotifierListener {
        void onAnimationFinish();
    }
}
