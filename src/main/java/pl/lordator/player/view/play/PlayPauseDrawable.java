/*
 * Draws a play triangle or two pause bars on a filled, outlined circle, and morphs between them
 * through one progress value that runs from 0 (bars) to 1 (triangle). draw rebuilds both bar paths
 * from progress and from the sizes that onBoundsChange derives from the height. It then rotates
 * the paths about the center by an angle that also depends on the playing flag. setPlaying jumps
 * straight to one shape. getPausePlayAnimator returns an animator that drives progress through
 * progressProperty, and each set invalidates the drawable so its host redraws.
 */
package pl.lordator.player.view.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.core.content.ContextCompat;

import pl.lordator.player.R;

public class PlayPauseDrawable extends Drawable {
    /**
     * Lets ObjectAnimator write progress and request a redraw on every frame.
     */
    private static final Property<PlayPauseDrawable, Float> progressProperty
        = new Property<PlayPauseDrawable, Float>(Float.class, "progress") {
        @Override
        public Float get(PlayPauseDrawable object) {
            return object.progress;
        }

        @Override
        public void set(PlayPauseDrawable object, Float value) {
            object.progress = value;
            object.invalidateSelf();
        }
    };
    private float progress;
    private boolean playing;
    private final Path leftBarPath = new Path();
    private final Path rightBarPath = new Path();
    private final RectF bounds = new RectF();
    private float width;
    private float height;
    private float barHeight;
    private float barInset;
    private float startInset;
    private final Paint fillPaint = new Paint();
    private Paint strokePaint = new Paint();
    private Paint circlePaint = new Paint();
    private float strokeWidth;

    public PlayPauseDrawable(Context context) {
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.player_play_button_color));
        fillPaint.setStrokeWidth(2);

        strokePaint = new Paint(fillPaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.player_play_button_stroke_color));
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        strokePaint.setStrokeWidth(strokeWidth);

        circlePaint = new Paint(fillPaint);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.player_play_button_circle_color));
    }

    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);
        width = this.bounds.width();
        height = this.bounds.height();
        // For a height of 100 px the pause bars are 40 px tall, 10 px wide and 15 px apart.
        barHeight = 0.4f * height;
        barInset = 0.10f * height;
        startInset = height * 0.15f;
    }

    public void draw(Canvas canvas) {
        leftBarPath.rewind();
        rightBarPath.rewind();
        // Linear blends by progress: with a height of 100, progress 0 gives start 15 and barWidth
        // 10, so the left bar spans x 0 to 10 and the right bar 25 to 35; progress 1 gives start 0
        // and barWidth 20, so the bars meet at x 20.
        float start = startInset + (0 - startInset) * progress;
        float barWidth = barInset + (barHeight / 2 - barInset) * progress;
        final float leftBarRight = start + barWidth * 2;
        final float rightBarLeft = start + barWidth;
        // Both paths lie above the x axis, with y from -barHeight to 0. As progress reaches 1, the
        // left bar's top-left corner slides to x = barWidth and the right bar's top-right corner
        // slides to rightBarLeft, so the two shapes become halves of one upward triangle.
        leftBarPath.moveTo(0, 0);
        leftBarPath.lineTo(0 + (barWidth - 0) * progress, -barHeight);
        leftBarPath.lineTo(barWidth, -barHeight);
        leftBarPath.lineTo(barWidth, 0);
        leftBarPath.close();
        rightBarPath.moveTo(rightBarLeft, 0);
        rightBarPath.lineTo(rightBarLeft, -barHeight);
        rightBarPath.lineTo(leftBarRight + (rightBarLeft - leftBarRight) * progress, -barHeight);
        rightBarPath.lineTo(leftBarRight, 0);
        rightBarPath.close();
        // The radii come from the width alone, so the circle fits only square bounds, which
        // PlayPauseView keeps. The outline is inset by one stroke width.
        canvas.drawCircle(width / 2, height / 2, width / 2, circlePaint);
        canvas.drawCircle(width / 2, height / 2, width / 2 - strokeWidth, strokePaint);
        canvas.save();
        // This runs before the rotation, so it shifts the shape right on screen by up to one
        // eighth of the bar height, and by the full amount only at progress 1.
        canvas.translate(0 + (barHeight / 8 - 0) * progress, 0);
        float deg = (playing ? 1 - progress : progress);
        // Positive degrees turn clockwise. At rest the angle is 0 for the bars and 90 for the
        // triangle, which turns its apex to point right; during an animation it sweeps between 90
        // and 180 when playing is true, or between 0 and 90 when it is false.
        canvas.rotate((playing ? 90 : 0) + 90 * deg, width / 2, height / 2);
        // Moves the shape's span, x from 0 to leftBarRight and y from -barHeight to 0, to the
        // center of the bounds.
        canvas.translate(width / 2 - leftBarRight / 2, height / 2 + barHeight / 2);
        canvas.drawPath(leftBarPath, fillPaint);
        canvas.drawPath(rightBarPath, fillPaint);
        canvas.restore();
    }

    public Animator getPausePlayAnimator() {
        // Animates from the other symbol into the one set by setPlaying(). playing flips only at
        // the end, so draw keeps the old rotation direction throughout.
        Animator symbolAnimator = ObjectAnimator.ofFloat(this, progressProperty, playing ? 0 : 1, playing ? 1 : 0);
        symbolAnimator.setDuration(200);
        symbolAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                // Also runs when the animator is cancelled, since Android calls onAnimationEnd
                // after onAnimationCancel.
                playing = !playing;
            }
        });
        return symbolAnimator;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        // Jumps to the final shape with no animation and no invalidate; callers redraw, as
        // PlayPauseView.setupViewState does.
        this.progress = playing ? 1 : 0;
        this.playing = playing;
    }

    public void setAlpha(int alpha) {
        // Only the bars' paint changes, so the circle and outline keep their colors and alpha.
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    public void setColorFilter(ColorFilter cf) {
        fillPaint.setColorFilter(cf);
        invalidateSelf();
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
