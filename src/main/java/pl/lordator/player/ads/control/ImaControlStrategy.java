/*
 * Drives the IMA ad flow: pre-rolls are prepared and held as pending, and any later break plays
 * that pending item. Movie timer updates and the main-movie-ended event build up state in
 * moviePositionSec and mainMovieEnded. That state decides whether a resume or an ad error returns
 * to the movie or moves on to the next video.
 */
package pl.lordator.player.ads.control;

import java.util.concurrent.TimeUnit;

import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.AdsItem;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.model.VideoType;

public class ImaControlStrategy extends ControlStrategy {
    private AdsItem pendingAdsItem;
    private final PlayerConfig playerConfig;
    private int moviePositionSec;
    private boolean mainMovieEnded;
    private int lastAdBreakSec;

    protected ImaControlStrategy(OnControlStrategyListener listener, PlayerConfig playerConfig) {
        super(listener);
        this.playerConfig = playerConfig;
    }

    @Override
    public void onAdPlayRequested(AdsItem adsItem) {
        // Pre-rolls become the pending item for later breaks. Post-rolls are ignored. Anything
        // else, including a null item or a mid-roll, skips straight to the next video.
        if (isVideoRoll(VideoRoll.PRE_ROLL, adsItem)) {
            pendingAdsItem = adsItem;
            prepareAndPlayAds(adsItem);
        } else if (isVideoRoll(VideoRoll.POST_ROLL, adsItem))
            return;
        else
            playNextVideo();
    }

    @Override
    public void onAdBreakReady(long breakTime) {
        if (pendingAdsItem == null) return;
        // With keep-watching on, a break plays only once the movie has passed the configured seek
        // point, so breaks before the resume position are skipped.
        boolean hasToPlayAd = !playerConfig.isKeepWatching() || moviePositionSec > playerConfig.getSeek();
        if (hasToPlayAd) {
            int breakTimeSec = (int) TimeUnit.MILLISECONDS.toSeconds(breakTime);
            // Breaks earlier than the last one played are dropped. For example, after a break at
            // 600000 ms (600 s), a later report of 300000 ms (300 s) fails 300 >= 600 and does not
            // play. Because lastAdBreakSec starts at 0, a first break at 0 s still plays.
            if(breakTimeSec>=lastAdBreakSec) {
                lastAdBreakSec = breakTimeSec;
                pendingAdsItem.playWhenReady();
            }
        }
    }

    @Override
    public void onVideoResumeRequested() {
        releaseAdsPlayer();
        // If the movie has not started yet, as after a pre-roll, playback moves to the next video
        // instead of resuming.
        if (isMovieInProgress())
            resumeVideo();
        else
            playNextVideo();
    }

    @Override
    public void onAllAdsCompleted() {
        releaseAdsItem();
    }

    @Override
    public void onAdError() {
        if (!isMovieInProgress())
            playNextVideo();
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent timerEvent) {
        if (VideoType.MOVIE.equals(timerEvent.getVideoType())) {
            int positionInSec = timerEvent.getPositionInSec();
            // Zero positions are ignored, so a timer tick at 0 cannot reset a position already
            // recorded.
            if (positionInSec > 0)
                moviePositionSec = positionInSec;
        }
    }

    @Override
    public void onMainMovieEnded() {
        mainMovieEnded = true;
    }

    private boolean isMovieInProgress() {
        // The movie counts as in progress only after at least one positive movie position has been
        // seen and before onMainMovieEnded.
        return moviePositionSec > 0 && !mainMovieEnded;
    }
}
