/*
 * Accumulates wall-clock time into play, pause, error and buffering totals and hands itself to a
 * listener as a TimingEvent snapshot. onMediaTimerUpdated assigns the interval since the previous
 * tick to one bucket, using the previous tick's playing flag and whether the position moved.
 * KropkaEvent buffering start and stop pairs measure buffering spans separately, and the buffering
 * flag they set decides between the error and no-count cases. The listener is notified when
 * playback ends, or on a tick more than a minute after the last reset; each notification resets
 * the totals. startTime stays 0 until the first reset, so periodic reports start only after the
 * first notification.
 */
package pl.lordator.player.track.manager;

import com.squareup.otto.Subscribe;

import java.util.concurrent.TimeUnit;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.event.PlayerEvent;
import pl.lordator.player.track.interfaces.TimingEvent;

public class MediaStatsTimingManager implements OnMediaTimerListener, TimingEvent {

    private static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);
    private boolean playing = true;
    private boolean buffering;
    private long lastUpdateTime;
    private long lastPositionMillis;
    private int playTime;
    private int pauseTime;
    private int bufferingTime;
    private int waitingTime;
    private int errorTime;
    private StatsTimingManagerListener listener;
    private long startTime;
    private long bufferingStartTime;

    public MediaStatsTimingManager(StatsTimingManagerListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent event) {
        // Ticks at position 0 add nothing. Buffering ticks move lastUpdateTime forward so the
        // buffering gap is not later counted as play, pause or error time.
        if (event.getPositionInSec() == 0 || event.isBuffering()) {
            if (event.isBuffering()) {
                lastUpdateTime = System.currentTimeMillis();
            }
        } else {
            // The first counted tick only sets the baseline.
            if (lastUpdateTime != 0) {
                // playing holds the previous tick's state, so a paused interval is recognised on
                // the tick after the pause.
                if (!playing) {
                    pauseTime += System.currentTimeMillis() - lastUpdateTime;
                } else if (lastPositionMillis != event.getPositionInMillis()) {
                    playTime += System.currentTimeMillis() - lastUpdateTime;
                } else if (!buffering) {
                    errorTime += System.currentTimeMillis() - lastUpdateTime;
                }
            }

            lastPositionMillis = event.getPositionInMillis();
            lastUpdateTime = System.currentTimeMillis();
            playing = event.isPlaying();
        }

        // With startTime 0, meaning no reset yet, no periodic report is sent.
        if (startTime <= 0 ? false : ((System.currentTimeMillis() - startTime) > oneMinuteMillis)) {
            notifyListener();
        }
    }

    @Subscribe
    public void onEventOccurred(PlayerEvent event) {
        if (PlayerEvent.Type.ENDED.equals(event.getType())) {
            notifyListener();
        }
    }

    private void notifyListener() {
        // Totals reset only when a listener received them, so after release they keep growing.
        if (listener != null) {
            listener.onPlaybackEventOccurred(this);
            resetStats();
        }
    }

    @Subscribe
    public void onEventOccurred(KropkaEvent event) {
        if (KropkaEvent.Type.BUFFERING_START.equals(event.getKropkaEventType())) {
            bufferingStartTime = System.currentTimeMillis();
            buffering = true;
        } else if (KropkaEvent.Type.BUFFERING_STOP.equals(event.getKropkaEventType())) {
            long stopTime = System.currentTimeMillis();
            // A stop with no recorded start adds nothing.
            if (bufferingStartTime != 0) {
                bufferingTime += (stopTime - bufferingStartTime);
            }
            bufferingStartTime = 0;
            buffering = false;
        }
    }

    private void resetStats() {
        pauseTime = 0;
        playTime = 0;
        bufferingTime = 0;
        waitingTime = 0;
        errorTime = 0;
        // Starts the next one-minute reporting window.
        startTime = System.currentTimeMillis();
    }

    @Override
    public long getPauseTime() {
        return pauseTime;
    }

    @Override
    public long getWaitingTime() {
        return waitingTime;
    }

    @Override
    public long getPlayTime() {
        return playTime;
    }

    @Override
    public long getBufferingTime() {
        return bufferingTime;
    }

    @Override
    public long getErrorTime() {
        return errorTime;
    }

    public interface StatsTimingManagerListener {
        void onPlaybackEventOccurred(TimingEvent event);
    }
}
