/*
 * Shows and hides subtitle text in a TextView as media timer events arrive, and only for MOVIE
 * playback once subtitles are set. On each playing tick it looks up the subtitle for the position
 * and remembers it along with the following entry. It shows the current subtitle while the
 * position lies inside its time window and hides it otherwise. When the following entry starts
 * within a second, it schedules a one-shot UI timer to show it on time. uninitialize clears the
 * state and hides the view, and must run before release because hiding reads the view.
 */
package pl.lordator.player.view.media;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import pl.lordator.fidget.player.container.Subtitles;
import pl.lordator.fidget.player.model.Subtitle;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.util.UiTimerExecutor;

/**
 * Controller that manages showing subtitles in a text view.
 */
public class SubtitleController implements OnMediaTimerListener {

    /**
     * Look-ahead window for scheduling the next subtitle; positions are in milliseconds.
     */
    private static final long oneSecondMillis = TimeUnit.SECONDS.toMillis(1);

    private TextView subtitleView;

    private Subtitles subtitles;

    private Subtitle currentSubtitle;

    private Subtitle nextSubtitle;

    private UiTimerExecutor uiTimerExecutor;

    public SubtitleController(TextView subtitleView) {
        this.subtitleView = subtitleView;
    }

    public void setSubtitles(Subtitles subtitles) {
        this.subtitles = subtitles;
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent timerEvent) {
        // With no subtitles loaded nothing happens. For a non-movie event with subtitles loaded,
        // the view is hidden so movie text does not linger.
        if (subtitles == null || !VideoType.MOVIE.equals(timerEvent.getVideoType())) {
            if (subtitles != null) {
                hideSubtitle();
            }

            return;
        }

        final long mediaPosition = timerEvent.getPositionInMillis();

        // Paused events change nothing, so the view keeps whatever state the last playing tick
        // left.
        if (timerEvent.isPlaying()) {
            final Subtitle newSubtitle = subtitles.getCurrentSubtitlesForTime(mediaPosition);
            if (newSubtitle != null && !newSubtitle.equals(currentSubtitle)) {
                this.currentSubtitle = newSubtitle;
                // The current subtitle's number is used as an index into the list, clamped to the
                // last index; for example, with size 10 and number 12 it reads index 9.
                this.nextSubtitle = currentSubtitle == null ? null : subtitles.get(Math.min(currentSubtitle.getNumber(), subtitles.size() - 1));
            }

            // Both ends are inclusive; with start 1000 and end 3000, position 3000 still shows the
            // text.
            final boolean isDisplayEvent = currentSubtitle != null && (mediaPosition >= currentSubtitle.getStartTime() && mediaPosition <= currentSubtitle.getEndTime());
            if (isDisplayEvent) {
                showSubtitle(currentSubtitle, true);
            } else {
                hideSubtitle();
            }

            // Schedule the next subtitle when it starts within one second
            if (nextSubtitle != null) {
                // Example: next start 5400 and position 4700 give a difference of 700, which is
                // within 1000, so the text is shown after a 700 ms delay.
                final long difference = nextSubtitle.getStartTime() - mediaPosition;
                if (difference <= oneSecondMillis) {
                    // Copied to a final local because the runnable runs later, when the field may
                    // already point elsewhere.
                    final Subtitle scheduledSubtitle = nextSubtitle;
                    if (difference >= 0) {
                        if (uiTimerExecutor != null) {
                            // Stopping the previous executor keeps at most one pending timer,
                            // since every tick inside the window reschedules.
                            uiTimerExecutor.stop();
                        }
                        uiTimerExecutor = new UiTimerExecutor((int) difference);
                        uiTimerExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                showSubtitle(scheduledSubtitle, true);
                            }
                        });
                    } else {
                        // The start has already passed, so it is cleared to stop further
                        // scheduling attempts for it.
                        nextSubtitle = null;
                    }
                }
            }
        }
    }

    public void uninitialize() {
        if (uiTimerExecutor != null) {
            uiTimerExecutor.stop();
        }

        subtitles = null;
        currentSubtitle = null;
        uiTimerExecutor = null;

        hideSubtitle();
        nextSubtitle = null;
    }

    public void release() {
        subtitleView = null;
    }

    final void showSubtitle(Subtitle subtitle, boolean show) {
        subtitleView.setVisibility(show ? View.VISIBLE : View.GONE);
        // Subtitle lines are joined with <br> and parsed as HTML, so markup in the text renders.
        // The text is set even when show is false.
        subtitleView.setText(Html.fromHtml(TextUtils.join("<br>", subtitle.getText())));
    }

    private void hideSubtitle() {
        // Only a VISIBLE view is switched to GONE; an INVISIBLE view is left as it is.
        if (subtitleView.getVisibility() == View.VISIBLE) {
            subtitleView.setVisibility(View.GONE);
        }
    }
}
