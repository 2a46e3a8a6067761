/*
 * Samples the player about once a second and sends each listener a TimerEvent. It registers on the
 * event bus when constructed. A STARTED event restarts a java.util.Timer whose ticks hand update
 * to uiExecutor, and PAUSE or RESUME trigger one immediate update. Each update reads state from
 * the PlayerController and builds an event. While playing, it can restart the timer so that ticks
 * land near whole seconds of the position. release unregisters from the bus, stops the timer and
 * drops all listeners.
 */
package pl.lordator.player.timer;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import pl.lordator.player.controller.PlayerController;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.event.PlayerEvent;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.UiThreadExecutor;

public class MediaTimer implements Releasable {

    private static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);
    /**
     * alignTimer and isFarFromBoundary treat one tick as this length.
     */
    private static final long updateIntervalMillis = ONE_SECOND_MILLIS;

    private PlayerController playerController;
    /**
     * Kept in add order without duplicates and notified in that order.
     */
    private List<OnMediaTimerListener> listeners = new ArrayList<>();
    private Timer timer;
    private TimerTask timerTask;

    private UiThreadExecutor uiExecutor = new UiThreadExecutor();

    public MediaTimer() {
        super();
        // Events can arrive before any controller is set; update does nothing while
        // playerController is null.
        Event.register(this);
    }

    @Override
    public void release() {
        Event.unregister(this);
        stopTimer();
        listeners.clear();
    }

    public void addOnMediaTimerListener(OnMediaTimerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setPlayerController(PlayerController playerController) {
        this.playerController = playerController;
        // A non-null controller yields one event straight away; setting null makes later ticks
        // produce nothing, though the timer keeps running.
        if (playerController != null) {
            update();
        }
    }

    @Subscribe
    public void onPlayerEvent(PlayerEvent event) {
        // STARTED is ignored without a controller; PAUSE and RESUME still call update, which then
        // does nothing.
        if (playerController != null && PlayerEvent.Type.STARTED.equals(event.getType())) {
            startTimer(0);
        } else if (PlayerEvent.Type.PAUSE.equals(event.getType())
                || PlayerEvent.Type.RESUME.equals(event.getType())) {
            update();
        }
    }

    private void startTimer(long delayMillis) {
        // The stop-then-create sequence holds the object's lock, so two callers cannot interleave
        // and leave two timers running.
        synchronized (this) {
            stopTimer();
            timerTask = new TimerTask() {
                @Override
                public final void run() {
                    uiExecutor.execute(() -> MediaTimer.this.update());
                }
            };
            // A cancelled Timer cannot be scheduled again, so a new one is made on every start.
            timer = new Timer();
            timer.scheduleAtFixedRate(timerTask, delayMillis, updateIntervalMillis);
        }
    }

    public void resumeTimer() {
        startTimer(0);
    }

    private void update() {
        if (playerController != null) {
            boolean playing = playerController.isPlaying();
            boolean buffering = playerController.isBuffering();
            long millis = playerController.getCurrentPosition();
            long duration = playerController.getDuration();
            PlaylistItem playlistItem = playerController.getActualPlaylistItem();
            // With no playlist item the type is DEFAULT, which fails RelatedController's MOVIE
            // check.
            VideoType videoType = playlistItem != null ? playlistItem.getVideoType() : VideoType.DEFAULT;
            TimerEvent.Builder builder = new TimerEvent.Builder();
            builder.playing = playing;
            builder.videoType = videoType;
            builder.buffering = buffering;
            builder.positionInMillis = millis;
            builder.positionInSec = toSeconds(millis);
            builder.durationInMillis = duration;
            builder.durationInSec = toSeconds(duration);
            notifyListeners(builder.build());
            if (playing) {
                alignTimer(millis);
            }
        }
    }

    private void notifyListeners(TimerEvent timerData) {
        if (listeners != null) {
            for (OnMediaTimerListener listener : listeners) {
                listener.onMediaTimerUpdated(timerData);
            }
        }
    }

    private static int toSeconds(long millis) {
        // Rounds to the nearest second: 9499 ms gives 9 s, and 9500 ms gives 10 s.
        return (int) Math.round((double) millis / ONE_SECOND_MILLIS);
    }

    // restarts the timer so that its ticks fall close to whole seconds of the playback position
    private void alignTimer(long millisIntoInterval) {
        long correction = 0;
        // Example: 12400 ms gives a correction of 400. That is far from both edges, so the timer
        // restarts with a 600 ms delay and the next tick falls near 13000. With 12100 ms, 100 is
        // within 150 of an edge and nothing changes.
        if (millisIntoInterval != 0) {
            correction = millisIntoInterval % updateIntervalMillis;
        }
        if (isFarFromBoundary(correction)) {
            correction = updateIntervalMillis - correction;
            startTimer(correction);
        }
    }

    private static boolean isFarFromBoundary(long correction) {
        // Ticks already within 150 ms of a whole second on either side are left alone.
        return correction > 150 && updateIntervalMillis - correction > 150;
    }

    /**
     * Stop the timer and release associated resources
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Setting both fields to null afterwards lets the next startTimer create fresh
            // objects.
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
