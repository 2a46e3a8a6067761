/*
 * Decides on each media timer tick which logotype views are visible. Each added logotype gets a
 * FutureLogotype with a show/hide window in seconds. onMediaTimerUpdated compares the tick
 * position with every window and calls show or hide only when the state must change. The last
 * MOVIE position is remembered so that a show-on-start logotype added after its show time also
 * gets a second window starting at that position.
 */
package pl.lordator.player.view.logotype;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.player.playlist.logotype.Logotype;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.model.VideoType;

public class LogotypeController implements OnMediaTimerListener {

    private List<FutureLogotype> futureLogotypes = new ArrayList<FutureLogotype>();
    /**
     * Updated only by MOVIE ticks and read only in add.
     */
    private int moviePositionSec;

    public void release() {
        for (FutureLogotype futureLogotype : futureLogotypes) {
            futureLogotype.release();
        }
        futureLogotypes.clear();
    }

    public void add(Logotype logotype, LogotypeView view) {
        futureLogotypes.add(new FutureLogotype(logotype, view));

        // Example: show time 10 and duration 5, added while the movie is at 30. The normal window
        // 10–15 has passed, so a second entry with window 30–35 and showOnStart set is added for
        // the same view.
        if (logotype.shouldShowOnStart() && moviePositionSec > logotype.getShowTime()) {
            FutureLogotype futureLogotype = new FutureLogotype(logotype, view);
            futureLogotype.updateShowTime(moviePositionSec, logotype.getDuration(), true);

            futureLogotypes.add(futureLogotype);
        }
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent event) {
        final int position = event.getPositionInSec();
        final int duration = event.getDurationInSec();

        if (VideoType.MOVIE.equals(event.getVideoType())) {
            // Only MOVIE events move this position, also while no logotype is added yet. Every
            // event type still drives the show and hide checks below, and release does not reset
            // the position.
            moviePositionSec = position;
        }

        //check logotypes
        if (futureLogotypes.isEmpty()) {
            return;
        }

        // Entries are checked in insertion order. Two entries can share one view, so when both act
        // in one tick, the later call decides the view's state.
        for (FutureLogotype futureLogotype : futureLogotypes) {
            if (futureLogotype.shouldShow(position, duration)) {
                futureLogotype.show();
            } else if (futureLogotype.shouldHide(position)) {
                futureLogotype.hide();
            }
        }
    }

    /**
     * Holds an inclusive window [showTimeSec, hideTimeSec] plus a visible flag, so show and hide
     * are called only on a change.
     */
    public class FutureLogotype {

        private LogotypeView view;
        private Logotype logotype;

        private int showTimeSec;
        private int hideTimeSec;
        private boolean hiddenOnce;
        private boolean visible;
        private boolean showOnStart;

        public FutureLogotype(Logotype logotype, LogotypeView view) {
            this.logotype = logotype;
            this.view = view;

            updateShowTime(logotype.getShowTime(), logotype.getDuration(), false);
        }


        public void updateShowTime(int startTimeSec, int durationSec, boolean showOnStart) {
            this.showTimeSec = startTimeSec;
            // For example, start 10 and duration 5 give 15, so position 15 is still shown and 16
            // hides.
            this.hideTimeSec = startTimeSec + durationSec;
            this.showOnStart = showOnStart;
        }

        public boolean shouldShow(int position, int duration) {
            // A show-on-start entry shows only until it has been hidden once, while a normal entry
            // shows again after seeking back into its window. duration > 0 keeps anything hidden
            // until the media duration is known.
            return !visible &&
                logotype != null &&
                (!showOnStart || !hiddenOnce) &&
                duration > 0 && position >= showTimeSec && position <= hideTimeSec;
        }

        public boolean shouldHide(int position) {
            return visible &&
                logotype != null &&
                (position < showTimeSec || position > hideTimeSec);
        }

        public void show() {
            if (view != null) {
                visible = true;
                view.show();
            }
        }

        public void hide() {
            if (view != null) {
                visible = false;
                hiddenOnce = true;
                view.hide();
            }
        }

        public void release() {
            // With logotype null, both shouldShow and shouldHide return false, so this entry stays
            // inert.
            logotype = null;
            view = null;
        }
    }
}
