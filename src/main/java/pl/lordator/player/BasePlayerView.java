/*
 * Abstract player view that inflates its layout, builds long-lived UI controllers and runs
 * playback sessions against them. A public initialize stores the config and shows the thumbnail.
 * Playback begins at once on autoplay, otherwise on play, when the private initialize marks the
 * view active, creates per-session helpers and fetches the video pack. onVideoPackProvided then
 * builds the main and ads player controllers, the ads controller, the playlist provider and a
 * media timer, and the playlist and player callbacks drive the rest. uninitialize ends a session
 * and release ends the view, after which initialize throws.
 */
package pl.lordator.player;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import okhttp3.OkHttpClient;

import pl.lordator.fidget.player.container.Subtitles;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.player.ads.AdsController;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.controller.BasePlayerController;
import pl.lordator.player.controller.PlayerCallback;
import pl.lordator.player.controller.PlayerController;
import pl.lordator.player.controller.surface.RenderViewController;
import pl.lordator.player.playlist.OnPlaylistListener;
import pl.lordator.player.playlist.OnVideoPackListener;
import pl.lordator.player.playlist.Playlist;
import pl.lordator.player.playlist.PlaylistProvider;
import pl.lordator.player.playlist.VideoPackProvider;
import pl.lordator.player.playlist.item.AdsItem;
import pl.lordator.player.playlist.item.ItemExecutor;
import pl.lordator.player.playlist.item.MessageExecutor;
import pl.lordator.player.playlist.item.MessageItem;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.quality.QualityController;
import pl.lordator.player.related.RelatedController;
import pl.lordator.player.thumb.ThumbView;
import pl.lordator.player.thumb.ThumbViewFactory;
import pl.lordator.player.timer.MediaTimer;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.event.SingleEventControl;
import pl.lordator.player.track.manager.MainStatsManager;
import pl.lordator.player.track.model.ScreenSize;
import pl.lordator.player.util.PlayerBroadcastManager;
import pl.lordator.player.util.PlayerUtil;
import pl.lordator.player.util.Uninitializable;
import pl.lordator.player.view.logotype.LicenseView;
import pl.lordator.player.view.media.MediaController;
import pl.lordator.player.view.play.PlayButton;
import pl.lordator.player.view.related.RelatedView;
import pl.lordator.player.view.text.SubtitleTextView;
import pl.lordator.player.view.toolbar.Toolbar;
import pl.lordator.player.view.toolbar.ToolbarController;

/**
 * Implements the callback interfaces itself, so every controller it builds reports back here.
 */
public abstract class BasePlayerView extends RelativeLayout implements Player, PlayerUiController.OnPlayListener, PlayerCallback, OnPlaylistListener,
        OnVideoPackListener, ItemExecutor, MessageExecutor, Uninitializable {

    /**
     * Session objects: adsController, mediaTimer, playlistProvider, both player controllers,
     * broadcastManager, statsManager and singleEventControl are created for one session and
     * released or nulled by uninitialize, which is why most callbacks check initialized before
     * touching them.
     */
    private AdsController adsController;
    private RelatedController relatedController;
    private MediaTimer mediaTimer;
    private MediaController mediaController;
    private PlayerListener playerListener;
    private OnPlayerActivationListener activationListener;
    private PlaylistProvider playlistProvider;
    private VideoPackProvider videoPackProvider;
    private PlayerController adsPlayerController;
    private PlayerController mainPlayerController;
    private PlayerConfig playerConfig;
    private PlayerBroadcastManager broadcastManager;
    private MainStatsManager statsManager;
    private OkHttpClient okHttpClient;
    private PlayerState playerState;
    private ToolbarController toolbarController;
    private PlayerUiController playerUiController;
    private QualityController qualityController;
    private BasePlayerRootView playerRootView;
    private SingleEventControl singleEventControl;
    /**
     * True once a video pack has arrived for the session; most callbacks do nothing while it is
     * false.
     */
    private boolean initialized;
    /**
     * True from activation until uninitialize, including while the video pack is still being
     * fetched; uninitialize only stops and releases controllers when it is set.
     */
    private boolean active;
    /**
     * Set by release; afterwards initialize throws PlayerReleasedException.
     */
    private boolean released;

    private LicenseView licenseView;
    private SubtitleTextView subtitleView;
    private FrameLayout thumbContainer;
    private ThumbView thumbView;
    private View clickableView;
    private PlayButton playButton;
    private AspectRatioFrameLayout videoContainer;
    private ViewGroup adsContainer;

    public BasePlayerView(Context context) {
        this(context, null);
    }

    public BasePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.player_view, this);
        // Inflating first lets the layout editor draw the layout, but in edit mode no controllers
        // are built and every field stays null.
        if (isInEditMode()) return;

        licenseView = (LicenseView) findViewById(R.id.license_view);
        subtitleView = (SubtitleTextView) findViewById(R.id.subtitle);
        thumbContainer = (FrameLayout) findViewById(R.id.thumb_container);
        clickableView = findViewById(R.id.clickable_view);
        playButton = (PlayButton) findViewById(R.id.play_button);
        videoContainer = (AspectRatioFrameLayout) findViewById(R.id.video_container);
        adsContainer = (ViewGroup) findViewById(R.id.ads_container);

        mediaController = new MediaController(context, (ViewGroup) findViewById(R.id.media_container));
        toolbarController = new ToolbarController(context, findViewById(R.id.toolbar_container), (Toolbar) findViewById(R.id.toolbar));
        relatedController = new RelatedController(this, (RelatedView) findViewById(R.id.related_view));
        videoPackProvider = new VideoPackProvider(this);
        playerUiController = new PlayerUiController.Builder()
                .withPlayerView(this)
                .withMediaController(mediaController)
                .withToolbarController(toolbarController)
                .withPlayButton(playButton)
                .withAnchorView(clickableView)
                .withOnPlayListener(this)
                .withMessageExecutor(this)
                .build();
        // playerRootView is still null here, so this stores null and forwards nothing; a root view
        // reaches playerUiController only through a later setPlayerRootView call.
        setPlayerRootView(playerRootView);
        qualityController = new QualityController.Builder()
                .withToolbarController(toolbarController)
                .withItemExecutor(this)
                .withPlayer(this)
                .build();
    }

    @Override
    public void initialize(PlayerConfig playerConfig) {
        // Reuses the listener from an earlier initialize call, which is null if there was none.
        initialize(playerConfig, playerListener);
    }

    @Override
    public void initialize(PlayerConfig playerConfig, PlayerListener playerListener) {
        // Each call through this overload creates its own OkHttpClient.
        initialize(playerConfig, playerListener, new OkHttpClient());
    }

    @Override
    public void initialize(PlayerConfig playerConfig, PlayerListener playerListener, OkHttpClient okHttpClient) {
        if (released) {
            throw new PlayerReleasedException();
        }
        // Tears down any session from a previous config before the new one is stored.
        uninitialize();
        this.playerConfig = playerConfig;
        this.playerListener = playerListener;
        this.okHttpClient = okHttpClient;
        relatedController.initialize(playerConfig);
        toolbarController.initialize(playerConfig);
        qualityController.setPlayerConfig(playerConfig);
        ThumbViewFactory thumbViewFactory = playerConfig.getThumbViewFactory();
        // The thumb view is created once per view and kept across sessions; later calls only clear
        // it and load the new config's thumb URL.
        if (thumbViewFactory != null && thumbView == null && thumbContainer != null) {
            thumbView = thumbViewFactory.createThumbView(getContext());
            thumbContainer.addView(thumbView.getView());
        }
        if (thumbView != null) {
            thumbView.clear();
            thumbView.setImageUrl(playerConfig.getThumbUrl());
            thumbView.show();
        }
        if (videoPackProvider != null) videoPackProvider.initialize(this.playerConfig);
        // With autoplay the session starts immediately; otherwise it waits for play.
        if (playerConfig.isAutoplay()) {
            initialize();
        }
    }

    public void showQualityDialog() {
        if (qualityController != null) qualityController.show();
    }

    @Override
    public void play() {
        play(true);
    }

    @Override
    public void play(boolean autoplay) {
        // Only starts a session when no video pack has arrived yet; calling it while the pack is
        // still fetching goes through the private initialize again, which tears the pending
        // session down and starts a new one.
        if (!initialized) {
            // play(false) leaves the config's autoplay flag unchanged.
            if (playerConfig != null && autoplay) playerConfig.setAutoplay(true);
            initialize();
        }
    }

    @Override
    public void setMute(boolean mute) {
        if (playerConfig != null) {
            // The flag is stored in the config as well as applied to the current media controller,
            // so it stays with the config when a session is later initialized from it.
            playerConfig.setMute(mute);
        }
        if (mediaController != null) {
            mediaController.setMute(mute);
        }
    }

    @Override
    public boolean isMuted() {
        return mediaController != null && mediaController.isMuted();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setOnPlayerActivationListener(OnPlayerActivationListener onPlayerActivationListener) {
        activationListener = onPlayerActivationListener;
    }

    private void initialize() {
        if (playerConfig != null) {
            // uninitialize clears active, so active must be set after it; onVideoPackProvided
            // rejects the pack unless active is true.
            uninitialize();
            active = true;
            if (activationListener != null) activationListener.onPlayerActivated();
            playerUiController.initialize(playerConfig);
            broadcastManager = new PlayerBroadcastManager(this, getContext());
            broadcastManager.initialize();
            playerListener.onPlayerCreated(playerConfig);
            mediaController.initialize(playerConfig);
            playerState = new PlayerState(this, playerConfig);
            singleEventControl = new SingleEventControl(playerConfig.isAutoplay());
            statsManager = new MainStatsManager(getContext(), new ScreenSize(getContext()), playerConfig);
            // The result comes back through onVideoPackProvided or onVideoPackFailed.
            fetchVideoPack(playerConfig.getVideoId());
        }
    }

    private void fetchVideoPack(String videoId) {
        // Skips the request while one is already in flight, so repeated activation does not start
        // a second fetch.
        if (videoPackProvider != null && !videoPackProvider.isFetching()) {
            videoPackProvider.start(videoId);
        }
    }

    @Override
    public void onVideoPackProvided(VideoPack videoPack) {
        // A pack that arrives after the session was torn down finds statsManager null or active
        // false and is dropped, clearing any leftover state.
        if (statsManager == null || !active) {
            uninitialize();
            return;
        }
        initialized = true;
        statsManager.setVideoPack(videoPack);
        relatedController.setVideoPack(videoPack);
        playerUiController.setMovieTitle(videoPack.getTitle());

        PlayerConfig config = playerConfig;
        // One builder is shared, and both the main and the ads controller are built from it with
        // the same player type chosen from the config and pack.
        BasePlayerController.Builder builder = new BasePlayerController.Builder(getContext())
                .withPlayerCallback(this)
                .withPlayerConfig(config)
                .withPlayerListener(playerListener)
                .withOkHttpClient(okHttpClient)
                .withRenderViewProvider(new RenderViewController(videoContainer))
                .withSingleEventControl(singleEventControl)
                .withSessionId(config.getSessionId())
                .withItemExecutor(this);

        mainPlayerController = builder.build(PlayerUtil.getPlayerType(config, videoPack));
        adsPlayerController = builder.build(PlayerUtil.getPlayerType(config, videoPack));
        adsController = new AdsController.Builder(getContext())
                .withAdContainer(adsContainer)
                .withAdsPlayerController(adsPlayerController)
                .withPlayerController(mainPlayerController)
                .withMediaController(mediaController)
                .withAdsControllerStateListener(playerUiController)
                .withPlayerConfig(playerConfig)
                .build();

        playlistProvider = new PlaylistProvider.Builder(getContext())
                .withSupportedFormats(mainPlayerController.getSupportedFormats())
                .withPlayerConfig(playerConfig)
                .withSingleEventControl(singleEventControl)
                .withOnPlaylistListener(this)
                .build();
        // The finished playlist comes back through onPlaylistProvided.
        playlistProvider.create(videoPack);

        // The timer's ticks go to every listener added below; onPlayerChanged later sets which
        // player controller it follows.
        mediaTimer = new MediaTimer();
        mediaTimer.addOnMediaTimerListener(mediaController);
        mediaTimer.addOnMediaTimerListener(licenseView);
        mediaTimer.addOnMediaTimerListener(mainPlayerController);
        mediaTimer.addOnMediaTimerListener(adsPlayerController);
        mediaTimer.addOnMediaTimerListener(adsController);
        mediaTimer.addOnMediaTimerListener(subtitleView);
        mediaTimer.addOnMediaTimerListener(statsManager);
        mediaTimer.addOnMediaTimerListener(relatedController);
    }

    @Override
    public void onVideoPackFailed() {
        // A failed fetch ends the session through uninitialize, which resets initialized to false
        // again.
        initialized = true;
        uninitialize();
    }

    public void seekTo(long time) {
        if (mainPlayerController != null) {
            mainPlayerController.seekTo(time);
        }
    }

    @Override
    public void onSubtitlesProvided(Subtitles subtitles) {
        if (initialized) {
            subtitleView.setSubtitles(subtitles);
        }
    }

    @Override
    public void onPlaylistProvided(Playlist playlist) {
        if (initialized) {
            // The whole playlist goes to the main controller; ad items are routed separately
            // through play(AdsItem).
            mainPlayerController.play(playlist);
        }
    }

    @Override
    public void play(PlaylistItem item) {
        if (initialized) {
            // Records the item's info in stats before handing the item to the main controller;
            // play(AdsItem) does the same for ads.
            statsManager.setMainItemInfo(item.getMainItemInfo());
            mainPlayerController.play(item);
        }
    }

    @Override
    public void play(AdsItem item) {
        if (initialized) {
            statsManager.setMainItemInfo(item.getMainItemInfo());
            adsController.play(item);
        }
    }

    @Override
    public void showMessage(MessageItem message) {
        // The message is given this view as its executor, so it can call back into this view.
        if (playerListener != null) playerListener.showMessage(message.withMessageExecutor(this));
    }

    @Override
    public void onFullScreenToggled(boolean fullscreen) {
        if (playerListener != null) playerListener.onFullScreenToggled(fullscreen);
    }

    @Override
    public void onPlayerChanged(PlayerController playerController, PlaylistItem item) {
        if (!initialized) return;
        playerUiController.onPlayerChanged(playerController, item);
        licenseView.show(item.getLogotypes());
        mediaController.updateMediaController(playerController, item, playerListener);
        mediaTimer.setPlayerController(playerController);
        adsController.refreshCuePoints();
        qualityController.initialize(item);
    }

    @Override
    public void onVideoStarted(PlaylistItem item) {
        if (!initialized) return;
        // The thumbnail stays visible until the first item starts; uninitialize shows it again.
        thumbView.hide();
        playerUiController.onVideoStarted(item);
    }

    @Override
    public void onVideoEnded(PlaylistItem item) {
        if (!initialized) return;
        adsController.onVideoEnded(item, this);
        qualityController.uninitialize();
    }

    @Override
    public void onPlaylistEnded() {
        if (!initialized) return;
        mediaController.clearMediaController();
        // With related videos enabled the session ends but the view stays to show related content;
        // otherwise close leaves fullscreen, asks the listener to close the activity and tears
        // down.
        if (playerConfig.isRelated()) {
            uninitialize();
            relatedController.onPlaylistEnded();
        } else {
            close();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a change from 0x0 to 640x360 is reported, while a change to 640x0 or an
        // unchanged size is not.
        boolean sizeChanged = oldw != w || oldh != h;
        boolean sizeValid = w > 0 && h > 0;
        if (sizeChanged && sizeValid && playerListener != null) {
            playerListener.onPlayerViewSizeChange(w, h);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The media timer is paused while the view is hidden and resumed when it becomes visible,
        // only during a session that has a pack.
        if (mediaTimer != null && initialized) {
            if (visibility == VISIBLE) {
                mediaTimer.resumeTimer();
            } else {
                mediaTimer.stopTimer();
            }
        }
    }

    @Override
    public void onStreamBitrateChanged(int bitrate) {
        if (initialized) {
            statsManager.setBitrate(bitrate);
            Event.send(new KropkaEvent(KropkaEvent.Type.BITRATE_CHANGE));
        }
    }

    @Override
    public void next() {
        // Without a loaded session, next is treated as the end of the playlist for the related
        // controller.
        if (!initialized) {
            if (relatedController != null) {
                relatedController.onPlaylistEnded();
            }
        } else {
            mainPlayerController.next();
        }
    }

    @Override
    public void pause() {
        // Not initialized but active means the pack is still being fetched, so the session is
        // cancelled; not active means only related content may be showing, so it is uninitialized.
        // With a pack loaded, pause goes through the UI only if a controller is prepared,
        // otherwise the session is torn down.
        if (!initialized) {
            if (active) {
                uninitialize();
            } else {
                if (relatedController != null) {
                    relatedController.uninitialize();
                }
            }
        } else if (isPrepared()) {
            playerUiController.showPlayButton();
            mediaController.pause();
        } else {
            uninitialize();
        }
    }

    @Override
    public void resume() {
        if (initialized) {
            playerUiController.showPauseButton();
            mediaController.resume();
        }
    }

    @Override
    public void stop() {
        // Stops both controllers only when a session with both of them exists.
        if (initialized && adsPlayerController != null && mainPlayerController != null) {
            adsPlayerController.stop();
            mainPlayerController.stop();
        }
    }

    @Override
    public boolean isPlaying() {
        // Playing counts if either the content or the ads controller is playing; isPrepared below
        // uses the same rule.
        return initialized && (mainPlayerController.isPlaying() || adsPlayerController.isPlaying());
    }

    public boolean isPrepared() {
        return initialized && (mainPlayerController.isPrepared() || adsPlayerController.isPrepared());
    }

    @Override
    public int getMainStreamTime() {
        return PlayerUtil.getMainStreamTime(mainPlayerController);
    }

    @Override
    public void hidePlayButton() {
        if (playerUiController != null) {
            playerUiController.hidePlayButton();
        }
    }

    @Override
    public void close() {
        // Leaves fullscreen before notifying the listener, then ends the session.
        setFullscreen(false);
        if (playerListener != null) {
            playerListener.closeActivity();
        }
        uninitialize();
    }

    public void setPlayerRootView(BasePlayerRootView playerRootView) {
        this.playerRootView = playerRootView;
        if (playerUiController != null && playerRootView != null) {
            playerUiController.setPlayerRootView(playerRootView);
        }
    }

    public void refreshSurface() {
        if (mainPlayerController != null) {
            mainPlayerController.refreshSurface();
        }
        if (adsPlayerController != null) {
            adsPlayerController.refreshSurface();
        }
    }

    public void setFullscreen(boolean fullscreen) {
        if (playerUiController != null) {
            playerUiController.setFullscreen(fullscreen);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // State is saved only during a session with a pack; otherwise super still runs but null is
        // returned.
        if (initialized) {
            return playerState.saveState(super.onSaveInstanceState());
        }
        super.onSaveInstanceState();
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Without a session the saved state is ignored and null is handed to super.
        super.onRestoreInstanceState(initialized ? playerState.restoreState(state) : null);
    }

    @Override
    public void release() {
        // Ends the session first, then releases the long-lived controllers and views and drops
        // their references; the released flag makes later initialize calls throw.
        uninitialize();
        setFullscreen(false);
        PlayerUtil.release(mediaController, toolbarController, relatedController, licenseView, thumbView,
                subtitleView, playerUiController, qualityController, videoPackProvider);
        mediaController = null;
        toolbarController = null;
        relatedController = null;
        subtitleView = null;
        licenseView = null;
        thumbContainer = null;
        clickableView = null;
        playButton = null;
        videoContainer = null;
        adsContainer = null;
        playerUiController = null;
        qualityController = null;
        videoPackProvider = null;
        playerConfig = null;
        playerListener = null;
        playerRootView = null;
        released = true;
    }

    @Override
    public void uninitialize() {
        // The thumbnail is shown again on every teardown, even when no session was active.
        if (thumbView != null) {
            thumbView.show();
        }
        // Playback stops and the listener hears of it before the UI controllers are reset for
        // reuse and the session objects released. The references below are nulled even when the
        // view is not active.
        if (active) {
            stop();
            if (playerListener != null) {
                playerListener.onPlayerDestroyed();
            }
            PlayerUtil.uninitialize(
                    playerUiController, qualityController, toolbarController, mediaController, subtitleView, licenseView);
            PlayerUtil.release(
                    playlistProvider, mainPlayerController, adsPlayerController, adsController, mediaTimer, statsManager, broadcastManager);
        }
        playlistProvider = null;
        mainPlayerController = null;
        adsPlayerController = null;
        adsController = null;
        mediaTimer = null;
        statsManager = null;
        broadcastManager = null;
        singleEventControl = null;
        active = false;
        initialized = false;
    }

    /**
     * Notified each time a session activates, before the UI controller is initialized.
     */
    public interface OnPlayerActivationListener {
        void onPlayerActivated();

    }

}
