/*
 * Draws a text button with a rounded white outline under a fill, plus a countdown bar that
 * retraces the outline in the theme color from left to right. startCountDownAnimation runs
 * progress linearly from 0 to 1 over COUNT_DOWN_TIME ms. When the countdown completes, it fires
 * the same listener call as a click. The click path, cancelAnimator and the animator's end
 * callback share the cancelled flag, which stops a cancelled countdown from firing the listener.
 * uninitialize resets the bar, and release drops the listener, the animator and the paints.
 */
package pl.lordator.player.view.related;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pl.lordator.player.R;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;

public class RelatedButton extends TextView implements View.OnClickListener, Releasable, Uninitializable {
    private static final Property<RelatedButton, Float> progressProperty
        = new Property<RelatedButton, Float>(Float.class, "progress") {
        @Override
        public Float get(RelatedButton object) {
            return object.getProgress();
        }

        @Override
        public void set(RelatedButton object, Float value) {
            object.setProgress(value);
        }
    };
    /**
     * Ten seconds, in the milliseconds that setDuration takes.
     */
    private static final int COUNT_DOWN_TIME = 10000;
    private Paint strokePaint = new Paint();
    private Paint fillPaint = new Paint();
    private RectF bounds = new RectF();
    private float strokeWidth;
    private float cornerRadius;
    private float inset;
    private float progress;
    private int themeColor;
    private Animator countDownAnimator;
    OnRelatedButtonListener buttonListener;
    /**
     * Set just before the countdown is cancelled so that the end callback, which Android also runs
     * on cancel, skips the listener; the callback then clears it.
     */
    boolean cancelled;

    public RelatedButton(Context context) {
        super(context);
        init(context);
    }

    public RelatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RelatedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnRelatedButtonListener(OnRelatedButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 2 * density;
        cornerRadius = 5 * density;
        // Half a stroke, so an outline centered on the rect edge stays inside the view.
        inset = strokeWidth / 2;
        themeColor = ContextCompat.getColor(context, R.color.player_theme_color);
        setOnClickListener(this);
        initPaints(context);
    }

    private void initPaints(Context context) {
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint = new Paint(strokePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.player_related_button_color));
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Undoes the TextView's horizontal scroll so the frame stays fixed while the text scrolls.
        canvas.translate(getScrollX(), 0);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        // The fill is drawn over the white outline and covers its inner half.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);

        // The shared stroke paint takes the theme color only for this countdown pass and goes back
        // to white for the next frame.
        strokePaint.setColor(themeColor);
        // Example: a 200 px wide button at progress 0.25 clips to x 0 to 50, so a quarter of the
        // outline is colored.
        final float right = getWidth() * progress;
        canvas.clipRect(new RectF(0, 0, right, getHeight()), Region.Op.INTERSECT);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        strokePaint.setColor(Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        if (buttonListener != null) {
            buttonListener.onRelatedButtonAction();
        }

        // After the listener is notified, cancelling with the flag set keeps the countdown's end
        // callback from calling the listener a second time.
        cancelAnimator();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on each size change, so bounds only fits the view after the first layout.
        bounds = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
    }

    @SuppressLint("Override")
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @SuppressLint("Override")
    public float getProgress() {
        return progress;
    }

    public void startCountDownAnimation() {
        // Only a running countdown is cancelled here, and its end callback sees the flag and
        // returns without notifying.
        if (countDownAnimator != null && countDownAnimator.isRunning()) {
            cancelled = true;
            countDownAnimator.cancel();
        }
        // Cleared before the new animator starts, so that its own completion will notify.
        cancelled = false;
        countDownAnimator = ObjectAnimator.ofFloat(this, progressProperty, 0, 1);
        countDownAnimator.setInterpolator(new LinearInterpolator());
        countDownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (buttonListener != null && !cancelled) {
                    buttonListener.onRelatedButtonAction();
                }
                // Resets the flag for the next countdown, whether or not this one notified.
                cancelled = false;
            }
        });
        countDownAnimator.setDuration(COUNT_DOWN_TIME);
        countDownAnimator.start();
    }

    private void cancelAnimator() {
        // Set even when nothing is running; it stays true until the next startCountDownAnimation
        // clears it.
        cancelled = true;
        if (countDownAnimator != null && countDownAnimator.isStarted()) {
            countDownAnimator.cancel();
        }
    }

    @Override
    public void uninitialize() {
        cancelAnimator();
        // Empties the bar, since cancelling leaves progress at its last value.
        setProgress(0);
    }

    @Override
    public void release() {
        cancelAnimator();
        buttonListener = null;
        countDownAnimator = null;
        bounds = null;
        strokePaint = null;
        fillPaint = null;
    }

    public interface OnRelatedButtonListener {
        void onRelatedButtonAction();
    }
}
