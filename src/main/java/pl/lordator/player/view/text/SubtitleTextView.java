/*
 * Subtitle text that hands subtitles, media timer events, and uninitialize and release calls to a
 * SubtitleController built around this view, and scales its text by width / 25.
 */
package pl.lordator.player.view.text;

import android.content.Context;
import android.util.AttributeSet;

import pl.lordator.fidget.player.container.Subtitles;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;
import pl.lordator.player.view.media.SubtitleController;

public class SubtitleTextView extends AutoSizeTextView implements OnMediaTimerListener, Releasable, Uninitializable {

    private SubtitleController subtitleController;

    public SubtitleTextView(Context context) {
        this(context, null);
    }

    public SubtitleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The controller receives this view when it is created, so it exists before any other
        // method here is called.
        subtitleController = new SubtitleController(this);
    }

    public void setSubtitles(Subtitles subtitles) {
        // The controller is null only after release, so these guarded calls then do nothing.
        if (subtitleController != null) {
            subtitleController.setSubtitles(subtitles);
        }
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent event) {
        if (subtitleController != null) {
            subtitleController.onMediaTimerUpdated(event);
        }
    }

    @Override
    public void uninitialize() {
        if (subtitleController != null) {
            subtitleController.uninitialize();
        }
    }

    @Override
    public void release() {
        subtitleController.release();
        subtitleController = null;
    }

    @Override
    protected float getStrokeSizeDivisor() {
        return 800f;
    }

    @Override
    protected float getTextSizeDivisor() {
        // A divisor of 25 makes subtitles smaller than seek text: a 1000 px wide view gives 40 px
        // subtitles against 50 px seek text.
        return 25f;
    }
}
