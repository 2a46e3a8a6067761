package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.PowerSafeModeDetector;

/**
 * Image button that mirrors playback state. STOP shows a looping pulse (scale and alpha), PLAY
 * runs the equalizer frame animation, PAUSE shows the equalizer frozen, and DISABLED shows a
 * static drawable. Neither animation runs while the power save detector reports enabled.
 */
public class PlayButton extends AppCompatImageView implements TextToSpeechButton {

    /**
     * Source-only int constants, so values are plain ints at runtime; keep them distinct.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int STOP = 2;
        int PAUSE = 1;
        int PLAY = 0;
        int DISABLED = 3;
    }

    private static final float INITIAL = 1.0F;
    @Status
    private int status = Status.STOP;
    private Animator currentAnimator;

    private PowerSafeModeDetector powerSafeModeDetector;

    public PlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        powerSafeModeDetector = new PowerSafeModeDetector(getContext());
    }

    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Rebuilds the drawable and animation from status. It is called each time the view becomes
     * visible, because hiding releases the animator.
     */
    private void init() {
        if (status == Status.PLAY) {
            startEqualizerAnimation();
        } else if (status == Status.PAUSE) {
            setEqualizerDrawable();
        } else if (status == Status.DISABLED) {
            setImageResource(R.drawable.equalizer_play_disabled);
        } else {
            startLoopAnimation();
        }
    }

    private void startLoopAnimation() {
        setImageResource(R.drawable.equalizer_play);
        setupCurrentAnimatorAndStart();
    }

    @Override
    public void showStopped() {
        // Only a switch from PLAY, or a state with no live animator (PAUSE, DISABLED, power save),
        // restarts the pulse. If the pulse is already running, it is not restarted.
        if (isPlaying() || isAnimatorReleased()) {
            status = Status.STOP;
            startLoopAnimation();
        }
    }

    @Override
    public void showPaused() {
        // Stops the pulse and restores full scale and alpha, so the equalizer is not left
        // part-faded.
        if (!isAnimatorReleased()) {
            release();
            resetView();
        }
        status = Status.PAUSE;
        setEqualizerDrawable();
        // Assumes equalizer_animation inflates to an AnimationDrawable; any other type throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    @Override
    public void showDisabled() {
        // Status changes only from PLAY or with no animator, but the disabled image is always set.
        if (isPlaying() || isAnimatorReleased()) {
            status = Status.DISABLED;
        }
        setImageResource(R.drawable.equalizer_play_disabled);
    }

    @Override
    public void showEnabled() {
        showStopped();
    }

    @Override
    public void showPlaying() {
        // From STOP the pulse is replaced by the equalizer. From PAUSE the existing drawable is
        // resumed rather than replaced. PLAY and DISABLED are left unchanged.
        if (status == Status.STOP) {
            status = Status.PLAY;
            release();
            resetView();
            startEqualizerAnimation();
        } else if (status == Status.PAUSE) {
            status = Status.PLAY;
            AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
            if (animationDrawable != null) {
                animationDrawable.run();
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return status == Status.PLAY;
    }

    /**
     * Overrides View.isEnabled, so callers get the playback status rather than the view's enabled
     * flag.
     */
    @Override
    public boolean isEnabled() {
        return status != Status.DISABLED;
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void setVoiceCommandAllowed(boolean allowed) {
    }

    private void setupCurrentAnimatorAndStart() {
        // At most one pulse animator exists at a time. In power save mode none is created, so
        // currentAnimator stays null and counts as released.
        if (currentAnimator == null && !powerSafeModeDetector.isEnabled()) {
            currentAnimator = new PlayButtonAnimatorCreator().create(this);
            if (currentAnimator != null) {
                currentAnimator.addListener(new PlayButtonAnimationListener());
                currentAnimator.start();
            }
        }
    }

    /**
     * A hidden view gets no new animator; onVisibilityChanged rebuilds it via init() when shown
     * again.
     */
    private void restartAnimation() {
        if (!isShown()) {
            return;
        }
        setupCurrentAnimatorAndStart();
    }

    private void resetView() {
        setScaleX(INITIAL);
        setScaleY(INITIAL);
        setAlpha(INITIAL);
    }

    /**
     * Listeners are removed before end(). Otherwise end() would fire onAnimationEnd, which
     * releases and restarts the pulse from inside release.
     */
    public void release() {
        if (currentAnimator != null) {
            currentAnimator.removeAllListeners();
            currentAnimator.end();
            currentAnimator.cancel();
        }
        currentAnimator = null;
    }

    private boolean isAnimatorReleased() {
        return currentAnimator == null;
    }

    private void startEqualizerAnimation() {
        setEqualizerDrawable();
        AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
        // In power save mode the first equalizer frame is shown but not animated.
        if (animationDrawable != null && !powerSafeModeDetector.isEnabled()) {
            animationDrawable.start();
        }
    }

    /**
     * Loops the pulse: each finished cycle builds and starts a fresh animator unless playback has
     * started.
     */
    private class PlayButtonAnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!isPlaying()) {
                release();
                restartAnimation();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    private void setEqualizerDrawable() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.equalizer_animation);
        setThinColorIfNeed(drawable);
        setImageDrawable(drawable);
    }

    /**
     * Below API 20 the color filter tints the drawable; from API 20 on the drawable is left
     * untinted.
     */
    private void setThinColorIfNeed(Drawable drawable) {
        if (!isSupportVectorColor()) {
            drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.article_equalizer_animation_color),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    private boolean isSupportVectorColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }

    /**
     * Hiding drops the animator and resets scale and alpha to 1, so the next show starts from a
     * clean frame.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            init();
        } else {
            release();
            resetView();
        }
    }

    /**
     * One pulse cycle. The view fades 0→1 at scale 0.7 over 2000 ms, waits 1000 ms, then grows
     * 0.7→1.0 while fading 1→0 over 2000 ms. The whole cycle takes 5000 ms.
     */
    public class PlayButtonAnimatorCreator {

        private static final int ANIMATION_DURATION = 2000;
        private static final int ANIMATION_DELAY = 1000;

        private static final float END_SCALE = 1.0F;
        private static final float START_SCALE = 0.7F;

        private static final float INVISIBLE_ALPHA = 0.0F;
        private static final float VISIBLE_ALPHA = 1.0F;

        private CreateAnimatorBuilder firstAnimationBuilder;
        private CreateAnimatorBuilder secondAnimationBuilder;

        public Animator create(View view) {
            firstAnimationBuilder =
                    new CreateAnimatorBuilder(view, START_SCALE, START_SCALE, INVISIBLE_ALPHA, VISIBLE_ALPHA);
            secondAnimationBuilder =
                    new CreateAnimatorBuilder(view, START_SCALE, END_SCALE, VISIBLE_ALPHA, INVISIBLE_ALPHA);

            AnimatorSet.Builder animatorSetBuilder = firstAnimationBuilder.create(ANIMATION_DURATION, 0);
            secondAnimationBuilder.create(ANIMATION_DURATION, ANIMATION_DELAY);

            // before() adds the second set to the first set and plays it after the first ends, so
            // returning the first set plays both.
            animatorSetBuilder.before(secondAnimationBuilder.getAnimatorSet());
            return firstAnimationBuilder.getAnimatorSet();
        }
    }

    /**
     * Builds one AnimatorSet that runs alpha, scaleY and scaleX together on the target. X and Y
     * always share the same from and to values.
     */
    public class CreateAnimatorBuilder {

        /**
         * ObjectAnimator resolves these names to the View setters setScaleX, setScaleY and
         * setAlpha, so they must match those exactly.
         */
        private static final String SCALE_X = "scaleX";
        private static final String SCALE_Y = "scaleY";
        private static final String ALPHA = "alpha";

        private View target;
        private float scaleXFrom;
        private float scaleXTo;
        private float scaleYFrom;
        private float scaleYTo;
        private float alphaFrom;
        private float alphaTo;
        private AnimatorSet animatorSet;

        CreateAnimatorBuilder(View target, float scaleFrom, float scaleTo, float alphaFrom, float alphaTo) {
            this.target = target;
            this.scaleXFrom = scaleFrom;
            this.scaleYFrom = scaleFrom;
            this.scaleXTo = scaleTo;
            this.scaleYTo = scaleTo;
            this.alphaFrom = alphaFrom;
            this.alphaTo = alphaTo;
            animatorSet = new AnimatorSet();
        }

        AnimatorSet getAnimatorSet() {
            return animatorSet;
        }

        public AnimatorSet.Builder create(int period, int startDelay) {
            animatorSet.setDuration(period);
            // The set's duration applies to each child; the delay runs before the set starts.
            animatorSet.setStartDelay(startDelay);

            return animatorSet.play(createAlphaObjectAnimation())
                    .with(createScaleYObjectAnimation())
                    .with(createScaleXObjectAnimation());
        }

        private ObjectAnimator createScaleXObjectAnimation() {
            return createObjectAnimatorOfFloat(SCALE_X, scaleXFrom, scaleXTo);
        }

        private ObjectAnimator createScaleYObjectAnimation() {
            return createObjectAnimatorOfFloat(SCALE_Y, scaleYFrom, scaleYTo);
        }

        private ObjectAnimator createAlphaObjectAnimation() {
            return createObjectAnimatorOfFloat(ALPHA, alphaFrom, alphaTo);
        }

        private ObjectAnimator createObjectAnimatorOfFloat(String property, float startValue, float endValue) {
            return ObjectAnimator.ofFloat(target, property, startValue, endValue);
        }
    }

}
