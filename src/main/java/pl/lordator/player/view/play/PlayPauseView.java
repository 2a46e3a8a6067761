/*
 * Hosts a PlayPauseDrawable as a square, self-drawn view and animates its own fading in and out.
 * The drawable's bounds follow the view size and its callback points at this view. verifyDrawable
 * accepts the drawable, so the drawable's per-frame invalidateSelf repaints this view.
 * setupViewState switches the symbol at once, while setupViewStateWithAnimation first cancels any
 * symbol animation still running and then starts a new one from the drawable. release cancels that
 * animation and drops the drawable.
 */
package pl.lordator.player.view.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.player.util.Releasable;

public class PlayPauseView extends FrameLayout implements Releasable {
    private Paint paint;
    private PlayPauseDrawable playPauseDrawable;
    private Animator runningAnimator;

    public PlayPauseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        playPauseDrawable = new PlayPauseDrawable(context);
        playPauseDrawable.setCallback(this);
        // A FrameLayout skips onDraw unless told otherwise, and onDraw draws the symbol.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds start at 0,0 because the drawable paints in the view's own coordinates.
        playPauseDrawable.setBounds(0, 0, w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec with the smaller size, kept whole with its mode.
        int size = MeasureSpec.getSize(widthMeasureSpec) <= MeasureSpec.getSize(heightMeasureSpec) ? widthMeasureSpec : heightMeasureSpec;
        // Example: a width spec of EXACTLY 300 and a height spec of AT_MOST 200 give AT_MOST 200
        // for both sides.
        super.onMeasure(size, size);
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // The view's invalidateDrawable checks this before repainting, so without it the
        // drawable's animation frames would not appear.
        return who == playPauseDrawable || super.verifyDrawable(who);
    }

    public void setupViewState(boolean play) {
        if (playPauseDrawable != null) {
            playPauseDrawable.setPlaying(play);
        }
        invalidate();
    }

    public void show() {
        // Fades to full alpha and sets the view visible as the fade begins, so a view hidden as
        // INVISIBLE shows again.
        animate().alpha(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
            }
        }).start();
    }

    public void hide() {
        hide(true);
    }

    public void hide(boolean animated) {
        if (animated) {
            animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(INVISIBLE);
                }
            }).start();
        } else {
            // Without animation the alpha stays as it was, so a later show fades from that value.
            setVisibility(INVISIBLE);
        }
    }

    private void cancelAnimator() {
        // Only a started animator is cancelled, and its end callback still flips the drawable's
        // playing flag.
        if (runningAnimator != null && runningAnimator.isStarted()) {
            runningAnimator.cancel();
        }
    }

    public void setupViewStateWithAnimation(boolean play) {
        cancelAnimator();
        if (playPauseDrawable != null) {
            // Sets the given symbol, then animates into it from the opposite one. The drawable's
            // flag ends as !play, which draws the same shape.
            playPauseDrawable.setPlaying(play);
            runningAnimator = playPauseDrawable.getPausePlayAnimator();
            runningAnimator.start();
        }
    }


    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        playPauseDrawable.draw(canvas);
    }

    @Override
    public void release() {
        cancelAnimator();
        paint = null;
        playPauseDrawable = null;
        runningAnimator = null;
    }
}
