/*
 * Button that shows a playing, paused or stopped state, replacing its text with an animated
 * equalizer icon while audio is active. Every status change goes through setStatus, which also
 * emits the new value on a BehaviorSubject for observers such as the title colour. The equalizer
 * animation starts or resumes only when power-save mode is off. When the button becomes visible,
 * the drawable for the current status is applied again, and clicks go through only while stopped.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import static pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton.Status.PAUSE;
import static pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton.Status.PLAY;
import static pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton.Status.STOP;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.PowerSafeModeDetector;
import pl.lordator.android.lib.widget.TypefaceButton;

import rx.subjects.BehaviorSubject;

public class ListenButton extends TypefaceButton {

    public static final String DEFAULT_TEXT = "";

    public ListenButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BehaviorSubject<Integer> getStatusObservable() {
        return statusObservable;
    }

    @IntDef({PLAY, PAUSE, STOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

        int PLAY = 0;
        int PAUSE = 1;
        int STOP = 2;
    }

    @Status
    private int status = STOP;
    /**
     * Field initializers run in order, so the subject is seeded with STOP and new subscribers get
     * the current status at once.
     */
    private BehaviorSubject<Integer> statusObservable = BehaviorSubject.create(status);
    /**
     * Created from the context during construction and checked each time an animation would start
     * or resume.
     */
    private PowerSafeModeDetector powerSafeModeDetector = new PowerSafeModeDetector(getContext());

    public ListenButton(Context context) {
        this(context, null);
    }

    public ListenButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public void showStopped() {
        setStatus(STOP);
        resetToInitState();
    }

    /**
     * From STOP or PAUSE the equalizer is set up and started, then stopped at once, leaving a
     * still icon; from PLAY the running animation is only stopped.
     */
    public void showPaused() {
        if (!isPlaying()) {
            startEqualizerAnimation();
        }
        setStatus(PAUSE);
        getCompoundDrawableStream()
                .forEach(AnimationDrawable::stop);
    }

    public void showPlaying() {
        // From STOP a new drawable is set up and started; from PAUSE the existing drawable gets
        // run instead of being replaced; a call while already playing does nothing.
        if (status == STOP) {
            setStatus(PLAY);
            startEqualizerAnimation();
        } else if (status == PAUSE) {
            setStatus(PLAY);
            getCompoundDrawableStream()
                    .filterNot(animationDrawable -> powerSafeModeDetector.isEnabled())
                    .forEach(AnimationDrawable::run);
        }
    }

    public boolean isPlaying() {
        return status == PLAY;
    }

    public boolean isStopped() {
        return status == STOP;
    }

    /**
     * Single place that changes status, so the observable never falls out of step with the field.
     */
    private void setStatus(@Status int status) {
        this.status = status;
        statusObservable.onNext(status);
    }

    private void resetToInitState() {
        redrawText();
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    private void startEqualizerAnimation() {
        setEqualizerDrawable();
        getCompoundDrawableStream()
                .filterNot((drawable) -> powerSafeModeDetector.isEnabled())
                .forEach(AnimationDrawable::start);
    }

    private void setEqualizerDrawable() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.equalizer_animation_black);
        setText(DEFAULT_TEXT);
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public boolean performClick() {
        return status == STOP
                && super.performClick();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only becoming visible is handled; hiding the button leaves status and drawable as they
        // are.
        if (visibility == VISIBLE) {
            if (status == PLAY) {
                startEqualizerAnimation();
            } else if (PAUSE == status) {
                // A paused button gets the equalizer icon back without starting its animation.
                setEqualizerDrawable();
            } else {
                resetToInitState();
            }
        }

    }

    /**
     * Collects the compound drawables that are AnimationDrawables; the stream is empty after
     * resetToInitState has cleared them.
     */
    private Stream<AnimationDrawable> getCompoundDrawableStream() {
        return Stream.of(getCompoundDrawables())
                .withoutNulls()
                .filter(drawable -> drawable instanceof AnimationDrawable)
                .map(drawable -> (AnimationDrawable) drawable);
    }

}
