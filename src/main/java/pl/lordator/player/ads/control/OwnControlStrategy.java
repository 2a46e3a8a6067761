/*
 * Runs ads without IMA. Mid-rolls are handed to a MidRollController, and every other roll is
 * prepared and played at once. The class passes itself to the controller as its mid-roll listener,
 * and its prepareAds and playAdsWhenReady overrides record currentAdsItem. That field then decides
 * whether completion, resume and errors go back to the controller or move on to the next video.
 */
package pl.lordator.player.ads.control;

import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.ads.MidRollController;
import pl.lordator.player.playlist.item.AdsItem;
import pl.lordator.player.timer.TimerEvent;

public class OwnControlStrategy extends ControlStrategy implements MidRollController.OnMidRollListener {
    /**
     * A second reference to the listener, used by the mid-roll overrides; the base class keeps its
     * own, private copy.
     */
    private OnControlStrategyListener listener;
    private MidRollController midRollController;
    private AdsItem currentAdsItem;

    protected OwnControlStrategy(OnControlStrategyListener listener) {
        super(listener);
        this.listener = listener;
        this.midRollController = new MidRollController(this);
    }

    @Override
    public void onAdPlayRequested(AdsItem adsItem) {
        if (isMidRoll(adsItem)) {
            midRollController.addMidRoll(adsItem);
            playNextVideo();
        } else
            prepareAndPlayAds(adsItem);
    }

    @Override
    public void onAdBreakReady(long breakTime) {
        // Does nothing until prepareAds or playAdsWhenReady on this object has stored an item.
        if (currentAdsItem != null)
            currentAdsItem.playWhenReady();
    }

    @Override
    public void onVideoResumeRequested() {
        releaseAdsPlayer();
        // Only a mid-roll resumes the movie; for any other current item, the ads player is
        // released and nothing else happens.
        if (isMidRoll(currentAdsItem))
            resumeVideo();
    }

    @Override
    public void onAllAdsCompleted() {
        if (isMidRoll(currentAdsItem))
            midRollController.onAllAdsCompleted();
        else {
            stopAd();
            releaseAdsItem();
            playNextVideo();
        }
    }

    @Override
    public void onAdError() {
        // An ad error is handled exactly like normal completion.
        onAllAdsCompleted();
    }

    @Override
    public void onMainMovieEnded() {
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent timerEvent) {
        midRollController.onMediaTimerUpdated(timerEvent);
    }

    @Override
    public void release() {
        // The local listener is cleared before super.release(), but the base class still holds its
        // own copy, so releaseAdsItem inside super.release() still reaches the listener.
        this.currentAdsItem = null;
        this.listener = null;

        if (midRollController != null) {
            midRollController.release();
            midRollController = null;
        }

        super.release();
    }

    @Override
    public void prepareAds(AdsItem adsItem) {
        if (listener != null) {
            this.currentAdsItem = adsItem;
            listener.prepareAds(adsItem);
        }
    }

    @Override
    public void playAdsWhenReady(AdsItem adsItem) {
        if (listener != null) {
            this.currentAdsItem = adsItem;
            listener.playAdsWhenReady(adsItem);
        }
    }

    private boolean isMidRoll(AdsItem adsItem) {
        return isVideoRoll(VideoRoll.MID_ROLL, adsItem);
    }
}
