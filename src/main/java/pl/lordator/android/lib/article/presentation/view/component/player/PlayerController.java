/*
 * Drives an embedded PlayerView for an article video and turns its PlayerListener callbacks into
 * analytics events and UI notifications. Callers inject collaborators through the setters, then
 * call initialize, which builds a PlayerConfig from the app-level and module-level configuration.
 * After that, play, pause, resume and release act on the view. Meanwhile the callbacks update
 * shared state (stopTimeSec, isPaused, isAutoplay, isRelatedVideo) that later calls read. A
 * Handler delays a playback-duration event and is cleared on pause and on release.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.os.Handler;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.fresco.FrescoThumbViewFactory;
import pl.lordator.player.PlayerListener;
import pl.lordator.player.PlayerView;
import pl.lordator.player.VideoInfo;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MessageExecutor;
import pl.lordator.player.playlist.item.MessageItem;
import pl.lordator.player.track.model.VideoType;

public class PlayerController implements PlayerListener {

    public interface OnPlayerControllerListener {

        void onVideoWarning();
    }

    private static final int PLAY_TIME = 7; // The Event after 7 sec
    /**
     * Pre-ad counts for withPreAdsCount: 0 when the module asks to skip ads, otherwise 1.
     */
    private static final int SKIP_ADS = 0;
    private static final int SHOW_ADS = 1;

    private OnPlayerControllerListener onPlayerControllerListener;

    private PlayerView playerView;

    private VideoCallback videoCallback;

    private ArticleConfiguration.Player appConfiguration;

    private PlayerConfiguration moduleConfiguration;

    /**
     * Position saved when a video stops, used as the seek point the next time createPlayerConfig
     * runs. It is reset to 0 when a MOVIE-type video starts or when any video ends.
     */
    private int stopTimeSec;

    private Tracker tracker;

    private Handler handler;

    private boolean isLive;

    private NetworkInfo networkInfo;

    private boolean isAutoplay;

    /**
     * Last size applied by setSize. Both start at 0.
     */
    private int oldWidth;
    private int oldHeight;

    /**
     * Set once a video has ended. From then on, warning messages advance the playlist instead of
     * being shown.
     */
    private boolean isRelatedVideo;

    /**
     * Set by pause() only when the view was actually playing, and cleared by resume(). resume()
     * acts only while this is true.
     */
    private boolean isPaused;

    public PlayerController(OnPlayerControllerListener onPlayerControllerListener, PlayerView playerView) {
        // A Handler built without a Looper binds to the current thread's Looper, so the controller
        // must be created on a thread that has one. The delayed tracking runs on that thread.
        handler = new Handler();
        this.onPlayerControllerListener = onPlayerControllerListener;
        this.playerView = playerView;
    }

    public void setVideoCallback(VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    public void setAppConfiguration(ArticleConfiguration.Player appConfiguration) {
        this.appConfiguration = appConfiguration;
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    public void setModuleConfiguration(PlayerConfiguration moduleConfiguration) {
        this.moduleConfiguration = moduleConfiguration;
    }

    /**
     * Does nothing unless both playerView and videoCallback are set, so setVideoCallback must come
     * first. The configuration setters must also come first, because createPlayerConfig returns
     * null when either configuration is missing. isLive is stored even when initialization is
     * skipped.
     */
    public void initialize(String playlistId, String thubnailUrl, List<String> tags, boolean isLive) {
        this.isLive = isLive;
        if (playerView != null && videoCallback != null) {
            playerView.setPlayerRootView(videoCallback.getPlayerRootView());
            playerView.initialize(createPlayerConfig(playlistId, thubnailUrl, tags), this, appConfiguration.getOkHttpClient());
        }
    }

    private PlayerConfig createPlayerConfig(String playlistId, String thubnailUrl, List<String> tags) {
        if (appConfiguration == null || moduleConfiguration == null ) return null;
        // For example, a video stopped at 42 gives withSeek(42) and turns on both skip-bumper and
        // keep-watching. A fresh start has stopTimeSec 0, which turns both off.
        final boolean seek = stopTimeSec > 0;
        return new PlayerConfig.Builder(appConfiguration.getAppId(), appConfiguration.getTenantId(), appConfiguration.getSite(),
                moduleConfiguration.getDfpArea(), playlistId)
                .withAppVersion(appConfiguration.getAppVersion())
                .withDfp(appConfiguration.getDfpId(), appConfiguration.getDfpCmsId())
                .withDfpSlot(moduleConfiguration.getDfpSlot())
                .withRelated(appConfiguration.isRelated())
                .withPreAdsCount(moduleConfiguration.isSkipAds() ? SKIP_ADS : SHOW_ADS)
                .withDescriptionUrl(moduleConfiguration.getContentUrl())
                .withSeek(stopTimeSec)
                .withCustomTags(tags)
                .withSkipBumper(seek)
                .withKeepWatching(seek)
                .withAutoplay(false)
                .withMute(false)
                .withThumbUrl(thubnailUrl)
                .withConsentConfig(new ConsentConfig.Builder()
                        .withGemiusEventsEnabled(appConfiguration.isGemiusEventsEnabled())
                        .withMediaStatsEnabled(appConfiguration.isMediaStatsEnabled())
                        .withKropkaEventsEnabled(appConfiguration.isKropkaEventsEnabled())
                        .withAdsEnabled(appConfiguration.isAdsEnabled())
                        .withPersonalizedAdsEnabled(appConfiguration.isPersonalizedAdsEnabled())
                        .build())
                .withThumbViewFactory(new FrescoThumbViewFactory())
                .withGemius(appConfiguration.getGemiusHost(), appConfiguration.getGemiusIdentifier(), appConfiguration.getGemiusPlayerId())
                .build();
    }

    /**
     * The new layout is applied and remembered only when both height and width differ from the
     * last applied pair.
     */
    public void setSize(int width, int height) {
        if (playerView != null && oldHeight != height && oldWidth != width) {
            playerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            this.oldHeight = height;
            this.oldWidth = width;
        }
    }

    /**
     * Acts only when the module allows autoplay. If the player is already active it resumes.
     * Otherwise it starts playback muted and sets isAutoplay, which later makes showMessage treat
     * warnings and errors differently.
     */
    public void play() {
        if (moduleConfiguration != null) {
            if (moduleConfiguration.isAutoplayAllowed()) {
                if (isActive()) {
                    resume();
                } else if (playerView != null){
                    isAutoplay = true;
                    playerView.setMute(isAutoplay);
                    playerView.play();
                    track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                            .name("DETAL_VIDEO_WITH_SOUND")
                            .build());
                }
            }
        }
    }

    public void resume() {
        // Needs an initialized view and an earlier pause() that caught it playing. This stops
        // resume from starting a player that was never playing.
        if (isInitialized() && playerView != null && isPaused) {
            isPaused = false;
            playerView.resume();
        }
    }

    public void pause() {
        if (playerView != null) {
            // isPlaying has to be checked before playerView.pause(), while the view still reports
            // its real state.
            if (playerView.isPlaying()) {
                isPaused = true;
            }

            playerView.pause();
        }
    }

    private boolean isActive() {
        return playerView  != null && playerView.isActive();
    }

    private boolean isInitialized() {
        return playerView != null && playerView.isInitialized();
    }

    /**
     * After this, playerView is null, so every public method's null check turns it into a no-op.
     * Clearing the handler drops any pending delayed tracking event.
     */
    public void release() {
        if (playerView != null) {
            playerView.release();
            playerView = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        onPlayerControllerListener = null;
        videoCallback = null;
    }

    @Override
    public void onVideoStartBuffering() {
        // Nothing
    }

    @Override
    public void onVideoStarted(VideoInfo videoInfo) {
        // Clears the saved position, so a config built after a MOVIE starts does not seek again.
        if (videoInfo.getVideoType() == VideoType.MOVIE) {
            stopTimeSec = 0;
        }

        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name("PLAYER_INIT_ENDED")
                .build());

        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name("DETAL_VIDEO_STARTED")
                .parameter("VIDEO_TITLE", videoInfo.getTitle())
                .build());

        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name(isLive ? "VIDEO_PLAYING_START_LIVE" : "VIDEO_PLAYING_START")
                .parameter("GoogleTrackerCategory", "Detail")
                .build());

        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name("VIDEO_PLAYING_INTENTIONAL_START")
                .build());

        // Schedules the delayed event. It is sent only if the player is still playing when the
        // delay runs out.
        playerTrackingTimer(PLAY_TIME, isLive ? "VIDEO_PLAYING_START_7S_LIVE" : "VIDEO_PLAYING_START_7S");
    }

    @Override
    public void onVideoEndBuffering() {

    }

    @Override
    public void onVideoStopped(VideoInfo videoInfo) {
        // Remembered so that the next createPlayerConfig seeks back to this point.
        stopTimeSec = playerView == null ? 0: playerView.getMainStreamTime();
        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name("DETAL_VIDEO_STOPPED")
                .parameter("VIDEO_TITLE", videoInfo.getTitle())
                .build());
    }

    @Override
    public void onVideoPaused(VideoInfo videoInfo) {
        // The VideoCallback hears about a stop on every pause, whether the pause came from pause()
        // or from the player.
        playerStopped();

        final int currentVideoTime = playerView == null ? 0: playerView.getMainStreamTime();
        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name("DETAL_VIDEO_PAUSED")
                .parameter("VIDEO_TITLE", videoInfo.getTitle())
                .parameter("TIME", Integer.toString(currentVideoTime))
                .parameter("TOTAL_TIME", Integer.toString(videoInfo.getDurationSec()))
                .build());
        // Cancels the pending delayed event. resume does not schedule it again, so a video paused
        // before 7 seconds sends no such event for that start.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // cancels all events from timer
        }
    }

    @Override
    public void onVideoSkipped(VideoInfo videoInfo) {
        // Nothing
    }

    @Override
    public void onVideoEnded(VideoInfo videoInfo) {
        // A finished video leaves no position to return to.
        stopTimeSec = 0;
        isRelatedVideo = true;
        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name("DETAL_VIDEO_ENDED")
                .parameter("VIDEO_TITLE", videoInfo.getTitle())
                .build());
    }

    @Override
    public void onPlayerViewSizeChange(int height, int width) {
    }

    @Override
    public void showMessage(MessageItem messageItem) {
        // Type 6 counts as an error and types 3 to 5 count as warnings. Any other type goes
        // straight to the VideoCallback, if one is set.
        final int type = messageItem.getType();
        final boolean isWarning = isWarning(type);
        final boolean isError = isError(type);

        // Branch order matters. After a video has ended, a warning moves to the next playlist item
        // even during autoplay. Only otherwise do autoplay warnings and errors hide the play
        // button and notify the listener.
        if (isRelatedVideo && isWarning) {
            playNext(messageItem.getMessageExecutor());
        } else if (isAutoplay && (isWarning || isError)) {
            hidePlayButton();
            onVideoWarning();
        } else if (videoCallback != null) {
            videoCallback.showMessage(messageItem);
        }
    }

    private void playNext(MessageExecutor messageExecutor) {
        if (messageExecutor != null) {
            messageExecutor.next();
        }
    }

    private void hidePlayButton() {
        if (playerView != null) {
            playerView.hidePlayButton();
        }
    }

    private void onVideoWarning() {
        if (onPlayerControllerListener != null) {
            onPlayerControllerListener.onVideoWarning();
        }
    }

    @Override
    public void closeActivity() {
        // nothing
    }

    @Override
    public void onVideoInfoPrepared(VideoInfo videoInfo) {
        // nothing
    }

    @Override
    public void onVideoProgressChanged(int totalDuration, int currentPosition) {
        // nothing
    }

    @Override
    public void onVideoResumed(VideoInfo videoInfo) {
        playerStarted();
    }

    @Override
    public void onVideoResolutionChange(int width, int height) {
        // nothing
    }

    @Override
    public void onPlayerCreated(PlayerConfig playerConfig) {
        // The VideoCallback hears a start here as well as on every resume.
        playerStarted();

        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name("PLAYER_INIT_STARTED")
                .build());

        trackWifiConnectionForVideo();
    }

    @Override
    public void onVideoBitrateChange(int width) {
        // nothing
    }

    @Override
    public void onPlayerDestroyed() {
        // The stop notification goes out here only when pause() did not mark the player paused.
        if (!isPaused) {
            playerStopped();
        }
    }

    private void playerStarted() {
        if (videoCallback != null) {
            videoCallback.onPlayerStarted();
        }
    }

    private void playerStopped() {
        if (videoCallback != null) {
            videoCallback.onPlayerStopped();
        }
    }

    private void track(pl.lordator.android.lib.analytics.onet.event.Event event) {
        if (tracker != null) {
            tracker.trackEvent(event);
        }
    }

    private void playerTrackingTimer(int playTime, String playCategory) {
        // The delay is in milliseconds: PLAY_TIME 7 gives 7000.
        final int seconds = (int) TimeUnit.SECONDS.toMillis(playTime);
        handler.postDelayed(() -> trackPlayerEvent(playCategory), seconds);
    }

    private void trackPlayerEvent(String playCategory) {
        // Checking again at fire time means a video stopped or released within the delay sends
        // nothing.
        if (playerView != null && playerView.isPlaying()) {
            track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                    .name(playCategory)
                    .parameter("GoogleTrackerCategory", "Detail")
                    .build());
        }
    }

    private void trackWifiConnectionForVideo() {
        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name(isWiFiConnection() ? "VIDEO_WIFI_CONNECTION" : "VIDEO_MOBILE_CONNECTION")
                .build());
    }

    private boolean isWiFiConnection() {
        // Any network type other than WIFI is reported as a mobile connection.
        return networkInfo.getType() == NetworkInfo.Type.WIFI;
    }

    @Override
    public void onAudioToggled(boolean toggled) {
        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name("DETAL_VIDEO_WITH_SOUND_TOGGLE")
                .parameter("DETAL_VIDEO_SOUND_STATUS", toggled ? "SOUND_ON" : "SOUND_OFF")
                .build());
    }

    @Override
    public void onFullScreenToggled(boolean toggled) {
        track(pl.lordator.android.lib.analytics.onet.event.Event.builder()
                .name("DETAL_PLAYER_FULLSCREEN_TOGGLE")
                .parameter("DETAL_PLAYER_FULLSCREEN_STATUS", toggled ? "FULLSCREEN_ENTER" : "FULLSCREEN_EXIT")
                .build());
    }

    private boolean isError(int type) {
        return type == 6;
    }

    private boolean isWarning(int type) {
        return type == 3 || type == 4
                || type == 5;
    }
}
