/*
 * Defines the common contract for ad playback strategies and picks one through the static factory.
 * Each subclass reacts to player events and drives playback through the listener, using the
 * protected helpers. Every helper checks the listener for null, so once release() has cleared it,
 * any later event is silently ignored. The listener also extends the mid-roll callback interface,
 * which supplies the prepareAds and playAdsWhenReady calls used here.
 */
package pl.lordator.player.ads.control;

import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.ads.MidRollController;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.AdsItem;
import pl.lordator.player.timer.TimerEvent;

public abstract class ControlStrategy {
    public enum Type {IMA, OWN}

    private OnControlStrategyListener listener;

    /**
     * Only Type.IMA selects the IMA strategy. OWN or a null type falls through to
     * OwnControlStrategy, because Type.IMA.equals(null) is false.
     */
    public static ControlStrategy create(OnControlStrategyListener listener, Type type, PlayerConfig playerConfig) {
        if (Type.IMA.equals(type))
            return new ImaControlStrategy(listener, playerConfig);
        else
            return new OwnControlStrategy(listener);
    }

    protected ControlStrategy(OnControlStrategyListener listener) {
        this.listener = listener;
    }

    public abstract void onAdPlayRequested(AdsItem adsItem);

    public abstract void onAdBreakReady(long breakTime);

    public abstract void onVideoResumeRequested();

    public abstract void onAllAdsCompleted();

    public abstract void onAdError();

    public abstract void onMediaTimerUpdated(TimerEvent timerEvent);

    public abstract void onMainMovieEnded();

    /**
     * The ad item is released through the listener before the listener is cleared; in the opposite
     * order, releaseAdsItem would be a no-op.
     */
    public void release(){
        releaseAdsItem();
        this.listener = null;
    }

    protected void stopAd() {
        if (listener != null)
            listener.stopAd();
    }

    protected void releaseAdsPlayer() {
        if (listener != null)
            listener.releaseAdsPlayer();
    }

    protected void releaseAdsItem() {
        if (listener != null)
            listener.releaseAdsItem();
    }

    /**
     * The ad is prepared first and then queued to play once ready; both steps are skipped together
     * when the listener is gone.
     */
    protected void prepareAndPlayAds(AdsItem adsItem) {
        if (listener != null) {
            listener.prepareAds(adsItem);
            listener.playAdsWhenReady(adsItem);
        }
    }

    protected void playNextVideo() {
        if (listener != null)
            listener.playNextVideo();
    }

    protected void resumeVideo() {
        if (listener != null)
            listener.resumeVideo();
    }

    /**
     * A null item gives false instead of throwing, but videoRoll itself must be non-null.
     */
    protected boolean isVideoRoll(VideoRoll videoRoll, AdsItem adsItem) {
        return adsItem != null && videoRoll.equals(adsItem.getVideoRoll());
    }

    public interface OnControlStrategyListener extends MidRollController.OnMidRollListener {
        void stopAd();

        void releaseAdsPlayer();

        void releaseAdsItem();

        void playNextVideo();

        void resumeVideo();
    }
}
