/*
 * Schedules mid-roll ads from media timer ticks of the main movie. Mid-rolls are kept sorted by
 * show time. On each tick the latest one that can be prepared becomes current, every earlier one
 * is burned, and the listener is asked to prepare it. When the current one can play and is due
 * within one second, it is burned and playAdsWhenReady is posted after the remaining delay.
 */
package pl.lordator.player.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lordator.player.playlist.item.AdsItem;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.util.UiTimerExecutor;

public class MidRollController implements OnMediaTimerListener {

    private static final long oneSecondMillis = TimeUnit.SECONDS.toMillis(1);

    private List<AdsItem> midRolls;
    OnMidRollListener listener;
    AdsItem currentMidRoll;

    public MidRollController(final OnMidRollListener listener) {
        this.listener = listener;
        this.midRolls = new ArrayList<>();
    }

    public void addMidRoll(final AdsItem midRoll) {
        this.midRolls.add(midRoll);
        // Sorting on every add keeps the list ordered, which the backward scan relies on to find
        // the latest eligible mid-roll.
        Collections.sort(midRolls, new MidRollComparator());
    }

    public interface OnMidRollListener {
        void prepareAds(AdsItem adsItem);

        void playAdsWhenReady(AdsItem adsItem);
    }

    @Override
    public void onMediaTimerUpdated(final TimerEvent event) {
        // Ticks from anything other than a movie are ignored.
        if (!VideoType.MOVIE.equals(event.getVideoType())) {
            return;
        }
        final long current = event.getPositionInMillis();

        AdsItem target = AdsItem.EMPTY;
        // Scanning from the end picks the latest eligible break. For example, with mid-rolls at 60
        // s and 120 s and both preparable at 130 s, the 120 s one is chosen and the 60 s one is
        // burned.
        for (int i = midRolls.size() - 1; i >= 0; i--) {
            final AdsItem midRoll = midRolls.get(i);
            if (midRoll.canPrepare(current)) {
                target = midRoll;
                break;
            }
        }

        // EMPTY means nothing is preparable on this tick, so the current mid-roll is kept.
        if (!AdsItem.EMPTY.equals(target)) {
            currentMidRoll = target;
            for (AdsItem item : midRolls) {
                if (target.equals(item)) {
                    break;
                }
                item.burn();
            }
            listener.prepareAds(currentMidRoll);
        }

        if (currentMidRoll != null && currentMidRoll.canPlay()) {
            final long timeToPlay = currentMidRoll.getTimeToPlay(current);
            // Due-time check; for example, 3000 ms to go waits for a later tick, while 400 ms
            // burns the item and schedules the play 400 ms later.
            if (timeToPlay > oneSecondMillis) {
                return;
            }
            currentMidRoll.burn();
            new UiTimerExecutor(timeToPlay).execute(() -> {
                // Rechecked on the delayed run because release or onAllAdsCompleted may have
                // cleared these in the meantime.
                if (listener != null && currentMidRoll != null) {
                    listener.playAdsWhenReady(currentMidRoll);
                }
            });
        }
    }

    /**
     * With no current mid-roll, later ticks skip the play check until another one is prepared.
     */
    public void onAllAdsCompleted() {
        currentMidRoll = null;
    }

    /**
     * After release the list is null, so this controller must not receive further ticks.
     */
    public void release() {
        if (midRolls != null) {
            midRolls.clear();
            midRolls = null;
        }
        currentMidRoll = null;
        listener = null;
    }

}
