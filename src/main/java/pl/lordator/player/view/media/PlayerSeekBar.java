/*
 * Seek bar that draws square markers for cue points on top of the normal bar, skipping those
 * playback has already passed. Cue points come in milliseconds and are converted to seconds to
 * match progress and max before placement. The highest progress ever set is tracked so passed
 * markers stay hidden after seeking back, until clearView resets it.
 */
package pl.lordator.player.view.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lordator.player.R;

@SuppressWarnings("unused")
public class PlayerSeekBar extends SeekBar {

    private final float cuePointWidth;
    private final Paint cuePointPaint;
    private List<Long> cuePoints;

    /**
     * Highest progress set so far; reset only by clearView.
     */
    private int maxReachedProgress;

    public PlayerSeekBar(Context context) {
        this(context, null);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cuePointWidth = getResources().getDimension(R.dimen.player_seek_view_cue_point_width);

        cuePointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cuePointPaint.setColor(ContextCompat.getColor(context, R.color.player_seek_view_cue_point_color));
        cuePointPaint.setStyle(Paint.Style.FILL);
    }

    public void setCuePoints(List<Long> cuePoints) {
        this.cuePoints = cuePoints;
    }

    public void clearView() {
        cuePoints = null;
        maxReachedProgress = 0;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cuePoints != null && !cuePoints.isEmpty()) {
            float halfWidth = cuePointWidth / 2;
            // Pixels per unit of max across the track inside the thumb offsets; e.g. width 1040,
            // offset 20 and max 100 give 10 per second, so a cue at 30000 ms lands at x 320.
            float widthPerMillisecond = (float) (getWidth() - (2 * getThumbOffset())) / getMax();
            for (long cuePointMillis : cuePoints) {
                long cuePoint = TimeUnit.MILLISECONDS.toSeconds(cuePointMillis);
                // Markers at or before the furthest progress reached are not drawn.
                if (cuePoint > maxReachedProgress) {
                    float x = getThumbOffset() + (cuePoint * widthPerMillisecond);
                    // Each marker is a square one cue point width wide, centred on the bar's
                    // vertical middle.
                    canvas.drawRect(x - halfWidth, getHeight() / 2f - halfWidth,
                            x + halfWidth, getHeight() / 2f + halfWidth, cuePointPaint);
                }
            }
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Keeping the maximum hides passed markers even after a backward seek.
        maxReachedProgress = Math.max(maxReachedProgress, progress);
    }
}
