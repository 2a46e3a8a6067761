/*
 * Offers a related video to play once a movie finishes. Timer ticks start one related-videos
 * request per video pack when a MOVIE is playing within ten seconds of its end.
 * RelatedHistoryController picks a video from the result that was not chosen recently, and it is
 * cached in nextVideo. When the playlist ends, the view is shown and one of three things happens:
 * a countdown card is offered, autoplay is armed and the request is made, or the cached video
 * plays at once by reinitializing the Player. A failed request keeps the feature off until
 * initialize runs again.
 */
package pl.lordator.player.related;

import pl.lordator.fidget.player.container.RelatedVideos;
import pl.lordator.fidget.player.model.RelatedVideo;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.player.Player;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.Listener;
import pl.lordator.player.communication.MethodExecutor;
import pl.lordator.player.communication.method.RelatedVideoMethod;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.util.PlayerBroadcastManager;
import pl.lordator.player.util.PlayerUtil;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;
import pl.lordator.player.view.related.RelatedView;

public class RelatedController implements Listener<RelatedVideos>, OnMediaTimerListener, Releasable,
        Uninitializable, RelatedView.OnRelatedViewListener {

    private RelatedHistoryController historyController;
    private RelatedView view;
    private Player player;
    private PlayerConfig playerConfig;
    private PlayerBroadcastManager broadcastManager;
    /**
     * Set when the playlist ended before a fresh next video was known, so that onSuccess plays the
     * result at once instead of only caching it.
     */
    private boolean autoPlayNext;
    /**
     * Kept after it is played; onPlaylistEnded compares it with lastPlayedVideo to tell a stale
     * choice from a fresh one.
     */
    private RelatedVideo nextVideo;
    private VideoPack videoPack;
    private RelatedVideo lastPlayedVideo;
    /**
     * When true, a result is shown as a card and nothing plays until onNextMovieAction.
     */
    private boolean countdownAnimationPresent;
    /**
     * Stays true from the first request until setVideoPack or initialize, so repeated timer ticks
     * near the end send only one request per pack.
     */
    private boolean requestInFlight;
    private boolean failed;

    public RelatedController(Player player, RelatedView view) {
        this.player = player;
        this.view = view;
        this.historyController = new RelatedHistoryController();
        view.setOnRelatedViewListener(this);
        // At construction broadcastManager is still null, so this only hides the view.
        hide();
    }

    public void initialize(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
        requestInFlight = false;
        failed = false;
        autoPlayNext = false;
        countdownAnimationPresent = playerConfig.isRelatedCountdownAnimationPresent();
        view.initialize(playerConfig);
        hide();
    }

    public void setVideoPack(VideoPack videoPack) {
        this.videoPack = videoPack;
        requestInFlight = false;
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent event) {
        boolean relatedAllowed = playerConfig != null && playerConfig.isRelated();
        // Example: with a duration of 120 s, every tick from 110 s on passes this test, and
        // requestInFlight turns all but the first into no-ops. Before initialize, playerConfig is
        // null and nothing is requested.
        if (relatedAllowed && event.isPlaying() && VideoType.MOVIE.equals(event.getVideoType())
                && event.getPositionInSec() >= event.getDurationInSec() - 10) {
            requestRelatedVideos();
        }
    }

    private void requestRelatedVideos() {
        if (!requestInFlight && videoPack != null) {
            requestInFlight = true;
            RelatedVideoMethod relatedVideoM = new RelatedVideoMethod();
            relatedVideoM.setInput(videoPack);
            relatedVideoM.setListener(this);
            new MethodExecutor().execute(relatedVideoM);
        }
    }

    @Override
    public void onSuccess(RelatedVideos result) {
        if (view != null) {
            nextVideo = historyController.getRelatedVideo(result);
            // The history returns null only for an empty result.
            if (nextVideo == null) {
                hide();
            } else if (countdownAnimationPresent) {
                view.initialize(nextVideo.getTitle(), nextVideo.getImageUrl(), true);
            } else if (autoPlayNext) {
                view.initialize(false);
                playNextVideo(false);
            }
        }
    }

    @Override
    public void onFail(ErrorType errorType, String message) {
        // Until the next initialize clears failed, later playlist ends only hide the view.
        failed = true;
        hide();
    }

    public void onPlaylistEnded() {
        if (view != null && !failed) {
            // hide releases this manager and clears the field.
            broadcastManager = new PlayerBroadcastManager(this, view.getContext());
            broadcastManager.initialize();
            view.show();

            if (countdownAnimationPresent) {
                requestRelatedVideos();
            } else if (nextVideo == null || nextVideo.equals(lastPlayedVideo)) {
                autoPlayNext = true;
                requestRelatedVideos();
            } else {
                // A fresh cached video plays immediately, without a thumbnail.
                playNextVideo(false);
            }
        } else {
            hide();
        }
    }

    @Override
    public void onNextMovieAction() {
        // The thumbnail is passed on only in countdown mode, where the card already showed that
        // image.
        playNextVideo(countdownAnimationPresent);
    }

    private void playNextVideo(boolean useThumb) {
        // The next config copies the current one but switches to the next publication id. It
        // forces autoplay from position 0, turns keep-watching and bumper skipping off, and clears
        // the format.
        if (playerConfig != null && nextVideo != null) {
            PlayerConfig config = new PlayerConfig.Builder(playerConfig, nextVideo.getPublicationId())
                    .withThumbUrl(useThumb ? nextVideo.getImageUrl() : null)
                    .withAutoplay(true)
                    .withKeepWatching(false)
                    .withSkipBumper(false)
                    .withSeek(0)
                    .withVideoFormat(null)
                    .build();
            player.initialize(config);
        }
        // Recorded, and the view hidden, even when the missing config or video meant nothing was
        // played.
        lastPlayedVideo = nextVideo;
        hide();
    }

    @Override
    public void onCancelAction() {
        hide();
    }

    private void hide() {
        if (broadcastManager != null) {
            broadcastManager.release();
            broadcastManager = null;
        }
        if (view != null) {
            view.hide();
        }
    }

    @Override
    public void uninitialize() {
        PlayerUtil.uninitialize(view);
    }

    @Override
    public void release() {
        // Runs before view is nulled so that the view is hidden and the broadcast manager
        // released.
        hide();
        PlayerUtil.release(view);
        view = null;
        player = null;
        playerConfig = null;
        nextVideo = null;
    }
}
