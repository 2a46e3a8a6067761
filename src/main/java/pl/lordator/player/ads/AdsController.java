/*
 * Bridges the IMA SDK and two player controllers, one for the main content and a separate one for
 * ads. It serves as IMA's VideoAdPlayer and ContentProgressProvider. IMA's loadAd, playAd, pauseAd
 * and stopAd drive the ads player, and progress queries read positions from either player. IMA ad
 * events are handed to a ControlStrategy, and listener callbacks such as playNextVideo,
 * resumeVideo and releaseAdsPlayer move the content player on. prepareAds and playAdsWhenReady
 * take ad items from mid-roll scheduling. The IMA controller, callback relay and strategy are
 * created only when consent config enables ads, and after release the released flag stops further
 * ad handling.
 */
package pl.lordator.player.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.player.ads.control.ControlStrategy;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.controller.PlayerCallback;
import pl.lordator.player.controller.PlayerController;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.playlist.item.AdsItem;
import pl.lordator.player.playlist.item.AdvertInfo;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.errors.mappers.AdErrorMapper;
import pl.lordator.player.track.model.VideoType;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.view.media.MediaController;

public class AdsController implements ContentProgressProvider, VideoAdPlayer,
        MidRollController.OnMidRollListener, ControlStrategy.OnControlStrategyListener,
        AdsItem.OnAdsListItemListener, OnMediaTimerListener, Releasable {

    private static final String TAG = AdsController.class.getSimpleName();
    private AdsCallback adsCallback;

    private PlayerController playerController;
    private PlayerController adsPlayerController;
    private ImaSdkController imaSdkController;
    private MediaController mediaController;
    private String url;
    /**
     * Counts content pauses, zero-based. The first CONTENT_PAUSE_REQUESTED turns -1 into 0, the
     * second into 1, and the current value goes into the AdvertInfo of each ad played.
     */
    private int contentPauseCount = -1;
    private ControlStrategy controlStrategy;
    private boolean mainMovieEnded;
    /**
     * Set first in release; prepare, play, event and error handlers check it and do nothing
     * afterwards.
     */
    private boolean released;
    private AdsControllerStateListener stateListener;
    /**
     * The ad item currently in use; playAd reads its main item info, refreshCuePoints reads its
     * cue points, and onVideoEnded checks it for a post-roll.
     */
    private AdsItem adsItem;

    /**
     * Collects collaborators for the constructor. The context is stored as the application
     * context, and playerConfig must be set because the constructor reads its consent config.
     */
    public static class Builder {
        Context context;
        ViewGroup adContainer;
        PlayerController playerController;
        PlayerController adsPlayerController;
        AdsControllerStateListener stateListener;
        PlayerConfig playerConfig;
        MediaController mediaController;

        public Builder(final Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder withAdContainer(final ViewGroup adContainer) {
            this.adContainer = adContainer;
            return this;
        }

        public Builder withPlayerController(PlayerController playerController) {
            this.playerController = playerController;
            return this;
        }

        public Builder withAdsPlayerController(PlayerController adsPlayerController) {
            this.adsPlayerController = adsPlayerController;
            return this;
        }

        public Builder withAdsControllerStateListener(AdsControllerStateListener stateListener) {
            this.stateListener = stateListener;
            return this;
        }

        public Builder withMediaController(MediaController mediaController) {
            this.mediaController = mediaController;
            return this;
        }

        public Builder withPlayerConfig(final PlayerConfig playerConfig) {
            this.playerConfig = playerConfig;
            return this;
        }

        public AdsController build() {
            return new AdsController(this);
        }
    }

    public AdsController(final Builder builder) {

        this.playerController = builder.playerController;
        this.adsPlayerController = builder.adsPlayerController;
        this.mediaController = builder.mediaController;
        this.stateListener = builder.stateListener;

        // Ads are enabled only when a consent config exists and allows them; otherwise
        // imaSdkController, adsCallback and controlStrategy stay null.
        ConsentConfig consentConfig = builder.playerConfig.getConsentConfig();
        boolean adsEnabled = consentConfig != null && consentConfig.isAdsEnabled();

        if (adsEnabled) {
            // This controller is passed in as both the ad player and the content progress
            // provider, so IMA calls back into the methods below.
            imaSdkController = new ImaSdkController.Builder(builder.context)
                    .withAdContainer(builder.adContainer)
                    .withAdPlayer(AdsController.this)
                    .withContentProgressProvider(AdsController.this)
                    .withAdErrorListener(new AdErrorMapper())
                    .build();

            adsCallback = new AdsCallback();

            controlStrategy = ControlStrategy.create(AdsController.this,
                    ControlStrategy.Type.IMA,
                    builder.playerConfig
            );
        }
    }

    /**
     * Ignored when ads are disabled, since the strategy is then null.
     */
    public void play(AdsItem adsItem) {
        if (controlStrategy != null) {
            controlStrategy.onAdPlayRequested(adsItem);
        }
    }

    @Override
    public void onMediaTimerUpdated(final TimerEvent event) {
        if (controlStrategy != null) {
            controlStrategy.onMediaTimerUpdated(event);
        }
    }

    @Override
    public void prepareAds(final AdsItem adsItem) {
        // The item becomes the current one before it prepares itself against the IMA controller
        // with this object as its listener.
        if (!released) {
            this.adsItem = adsItem;
            adsItem.prepare(imaSdkController, this);
        }
    }



    @Override
    public void playAdsWhenReady(final AdsItem adsItem) {
        if (!released) {
            this.adsItem = adsItem;
            adsItem.playWhenReady();
        }
    }

    /**
     * Records the played item and pushes its cue points to the media controller.
     */
    @Override
    public void onPlayed(AdsItem item) {
        this.adsItem = item;
        refreshCuePoints();
    }

    public void refreshCuePoints() {
        // Needs both a media controller and a current item; otherwise the cue points are left
        // unchanged.
        if (mediaController != null && adsItem != null) {
            mediaController.setCuePoints(adsItem.getCuePoints());
        }
    }

    @Override
    public void onAdEvent(AdEvent event) {
        if (!released) {
            AdEvent.AdEventType type = event.getType();
            Log.d(TAG, "onAdEvent: " + type + " | " + event.getAdData());

            switch (type) {
                case AD_BREAK_READY:
                    // Hands the strategy the content position at which the ad break became ready.
                    controlStrategy.onAdBreakReady(playerController.getCurrentPosition());
                    break;
                case STARTED:
                    if (!released) {
                        Event.send(new AdKropkaEvent(AdKropkaEvent.Type.AD_PLAY));
                    }
                    break;
                case CONTENT_PAUSE_REQUESTED:
                    // Pausing the content also advances the pause count used for the next ads.
                    if (playerController != null) {
                        contentPauseCount++;
                        playerController.pause(true);
                    }
                    break;
                case CONTENT_RESUME_REQUESTED:
                    controlStrategy.onVideoResumeRequested();
                    break;
                case SKIPPED:
                case COMPLETED:
                    if (!released) {
                        Event.send(new AdKropkaEvent(AdKropkaEvent.Type.AD_STOP));
                    }
                    break;
                case ALL_ADS_COMPLETED:
                    controlStrategy.onAllAdsCompleted();
                    break;
                // A tap toggles the media controller view and reports an ad click event.
                case TAPPED:
                    if (mediaController != null) {
                        mediaController.toggleView();
                    }
                    sendAdClickedEvent();
                    break;
            }
        }
    }

    @Override
    public int getVolume() {
        // Volume comes from the ads player, or 0 when there is none.
        return (adsPlayerController != null ? adsPlayerController.getVolume() : 0);
    }

    public void sendAdClickedEvent() {
        Event.send(new AdKropkaEvent(AdKropkaEvent.Type.AD_CLICK));
    }

    @Override
    public void onError(ErrorType errorType, String errorMessage) {
        if (!released) {
            Log.e(TAG, "onError: " + errorType + " - " + errorMessage);
            // Player errors and IMA errors both end in the same strategy call.
            controlStrategy.onAdError();
        }
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        if (!released) {
            Log.e(TAG, "onAdError: ", adErrorEvent.getError());
            controlStrategy.onAdError();
        }
    }

    /**
     * Only stores the URL and media info; playback starts in playAd, which consumes the stored
     * URL.
     */
    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        final String url = adMediaInfo.getUrl();
        Log.d(TAG, "loadAd url: " + url);
        adsCallback.setAdMediaInfo(adMediaInfo);
        this.url = url;
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        // A pending URL means a fresh ad. For example, loadAd sets it, the first playAd plays an
        // MP4 advert item built from it and clears it, and a second playAd for the same ad falls
        // through to resume.
        if (adsPlayerController != null && !TextUtils.isEmpty(url)) {
            adsCallback.setAdDisplayed(true);
            adsPlayerController.play(new PlaylistItem.Builder(url)
                    .withFormatType(FormatType.MP4)
                    .withVideoType(VideoType.ADVERT)
                    .withMainItemInfo(adsItem.getMainItemInfo())
                    .withAdvertInfo(new AdvertInfo(adsItem, contentPauseCount))
                    .build());
            url = null;
        } else {
            // IMA asks to play a paused ad again through playAd.
            resumeAd();
        }
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        stopAd();
    }

    @Override
    public void stopAd() {
        if (adsPlayerController != null) {
            adsPlayerController.stop();
        }
    }

    /**
     * Pauses the ads player and then tells the state listener.
     */
    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {
        if (adsPlayerController != null) {
            adsPlayerController.pause(false);
        }

        if (stateListener != null) {
            stateListener.onPauseAdsController();
        }
    }

    public void resumeAd() {
        if (adsPlayerController != null) {
            adsPlayerController.resume(false);
        }
    }

    @Override
    public void addCallback(VideoAdPlayerCallback callback) {
        if (adsCallback != null) {
            adsCallback.add(callback);
        }
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback callback) {
        if (adsCallback != null) {
            adsCallback.remove(callback);
        }
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        return progressOf(adsPlayerController);
    }

    @Override
    public VideoProgressUpdate getContentProgress() {
        return progressOf(playerController);
    }

    /**
     * Returns VIDEO_TIME_NOT_READY when the controller is missing, its duration is 0, or its
     * current item is a bumper. For example, position 5000 with duration 30000 gives an update of
     * (5000, 30000).
     */
    private VideoProgressUpdate progressOf(PlayerController controller) {
        return controller != null && controller.getDuration() != 0 && !isBumper(controller) ?
                new VideoProgressUpdate(controller.getCurrentPosition(), controller.getDuration()) :
                VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }

    /**
     * True only when the current playlist item exists and its video type is BUMPER.
     */
    private static boolean isBumper(PlayerController controller) {
        return controller.getActualPlaylistItem() != null &&
                VideoType.BUMPER.equals(controller.getActualPlaylistItem().getVideoType());
    }

    @Override
    public void release() {
        // Flag set before teardown so callbacks arriving during it are ignored. The ads item is
        // released while imaSdkController still exists, because releaseAdsItem uses it.
        released = true;
        releaseAdsItem();
        if (adsCallback != null) {
            adsCallback.release();
            adsCallback = null;
        }
        if (imaSdkController != null) {
            imaSdkController.release();
            imaSdkController = null;
        }
        if (controlStrategy != null) {
            controlStrategy.release();
            controlStrategy = null;
        }
        playerController = null;
        adsPlayerController = null;
    }

    @Override
    public void releaseAdsItem() {
        if (imaSdkController != null) {
            imaSdkController.uninitialize();
        }
        if (adsItem != null) {
            adsItem.release();
            adsItem = null;
        }
    }

    @Override
    public void playNextVideo() {
        // Clearing adDisplayed stops player events from reaching IMA callbacks before the content
        // playlist moves on.
        if (adsCallback != null) {
            adsCallback.setAdDisplayed(false);
        }
        if (playerController != null) {
            playerController.next();
        }
    }

    @Override
    public void resumeVideo() {
        if (playerController != null) {
            playerController.resume(true);
        }
    }

    @Override
    public void releaseAdsPlayer() {
        if (adsPlayerController != null) {
            adsPlayerController.releasePlayer();
        }
    }

    /**
     * mainMovieEnded latches to true once a movie item ends. From then on, each ended item either
     * burns a pending post-roll or, when the current ad item has none, ends the playlist. For
     * example, a movie ending with a post-roll triggers burnPostRoll; a later end with hasPostRoll
     * false calls onPlaylistEnded.
     */
    public void onVideoEnded(final PlaylistItem item, final PlayerCallback playerCallback) {
        if (item.isMovie()) {
            mainMovieEnded = true;
            // Tells IMA the content is complete and lets the strategy react to the movie ending.
            if (imaSdkController != null) {
                imaSdkController.contentComplete();
            }
            if (controlStrategy != null) {
                controlStrategy.onMainMovieEnded();
            }
        }

        if (mainMovieEnded) {
            if (adsItem != null && adsItem.hasPostRoll()) {
                adsItem.burnPostRoll();
            } else {
                playerCallback.onPlaylistEnded();
            }
        }
    }

    public interface AdsControllerStateListener {

        void onPauseAdsController();

    }
}
