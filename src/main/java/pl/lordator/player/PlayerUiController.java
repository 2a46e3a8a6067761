/*
 * Keeps the player's on-screen controls (play button, media controller, toolbar and taps on the
 * anchor view) in step with playback, fullscreen and advert state. A Builder collects the views
 * and callbacks. The constructor shows the play button and applies an empty configuration,
 * initialize() then attaches the listeners, and uninitialize() detaches them again. Player events
 * (onPlayerChanged, onVideoStarted, setFullscreen) update the shared advert and fullscreen flags,
 * then call updateUiBlocking(), which derives blocking and navigation-bar margins from both flags.
 * After release() drops the views, the released flag turns the player-event, visibility and
 * uninitialize methods into no-ops.
 */
package pl.lordator.player;

import android.view.View;

import pl.lordator.player.ads.AdsController;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.controller.PlayerController;
import pl.lordator.player.controller.config.Configuration;
import pl.lordator.player.controller.config.EmptyConfiguration;
import pl.lordator.player.playlist.item.MessageExecutor;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.util.PlayerUtil;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.UiElementsController;
import pl.lordator.player.util.Uninitializable;
import pl.lordator.player.view.media.MediaController;
import pl.lordator.player.view.play.PlayButton;
import pl.lordator.player.view.toolbar.ToolbarController;

public class PlayerUiController implements
        View.OnClickListener,
        AdsController.AdsControllerStateListener,
        Releasable,
        UiElementsController.OnUiVisibilityChangeListener,
        Uninitializable,
        MediaController.OnMediaControllerListener,
        PlayButton.OnPlayButtonListener,
        ToolbarController.OnCloseListener {

    private BasePlayerView playerView;
    private UiElementsController uiElementsController;
    private MediaController mediaController;
    private ToolbarController toolbarController;
    private PlayButton playButton;
    private View anchorView;
    private BasePlayerRootView rootView;
    private OnPlayListener onPlayListener;
    private MessageExecutor messageExecutor;

    /**
     * The last applied configuration, read by updatePlayButton() for play-button visibility. The
     * constructor sets it to an EmptyConfiguration, so updatePlayButton() has one to read before
     * any player is attached.
     */
    private Configuration configuration;
    private String advertTitle;
    /**
     * Set by release(). Guarded methods check it because release() sets playButton,
     * mediaController and the other views to null.
     */
    private boolean released;
    /**
     * The effective fullscreen state, which setFullscreen() also forces to true whenever no root
     * view is set.
     */
    private boolean fullscreen;
    /**
     * Whether the current playlist item is an advert. Together with fullscreen, it decides in
     * updateUiBlocking() whether UI elements are blocked.
     */
    private boolean advert;
    private String movieTitle;
    /**
     * Only used to switch autoplay off after a manual play. It stays null if initialize() was
     * never called, hence the check in onPlayClicked().
     */
    private PlayerConfig playerConfig;

    private PlayerUiController(Builder builder) {
        playerView = builder.playerView;
        mediaController = builder.mediaController;
        toolbarController = builder.toolbarController;
        playButton = builder.playButton;
        anchorView = builder.anchorView;
        onPlayListener = builder.onPlayListener;
        messageExecutor = builder.messageExecutor;

        // This object is created here rather than injected, and is released by release() together
        // with the play button.
        uiElementsController = new UiElementsController(anchorView);

        playButton.setOnPlayButtonListener(this);
        // Starting state before initialize(): the toolbar is hidden, and the play button is shown
        // with its progress indicator hidden.
        toolbarController.hide(false);
        playButton.hideProgress();
        playButton.showButton();
        advertTitle = playerView.getResources().getString(R.string.player_advertisement);

        // Gives configuration a value so that later updatePlayButton() calls have something to
        // read.
        applyConfiguration(new EmptyConfiguration());
    }

    /**
     * Must follow construction and come before player events. It registers this controller with
     * the media controller, the anchor view, the UI elements controller and the toolbar, then
     * hides the media controller and toolbar and puts the play button into its progress state.
     */
    public void initialize(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;

        mediaController.setOnMediaControllerListener(this);
        anchorView.setOnClickListener(this);
        uiElementsController.setOnVisibilityChangeListener(this);
        toolbarController.setOnCloseListener(this);

        mediaController.hide(false);
        toolbarController.hide(false);
        playButton.showProgress();
    }

    /**
     * With a root view, fullscreen can be toggled, so the fullscreen button is shown. Without one,
     * setFullscreen() forces fullscreen and close goes to messageExecutor.
     */
    public void setPlayerRootView(BasePlayerRootView playerRootView) {
        this.rootView = playerRootView;
        mediaController.showFullscreenButton();
    }

    public void hidePlayButton() {
        if (playButton != null) {
            playButton.hideButton(false);
        }
    }

    public void setMovieTitle(String title) {
        this.movieTitle = title;
    }

    @Override
    public void onClick(View view) {
        // A tap anywhere on the anchor view toggles the media controller, and its visibility
        // change then drives onMediaControllerVisibilityChanged().
        mediaController.toggleView();
    }

    @Override
    public void onPlayClicked() {
        // Switches to the pause state, resumes the media controller and asks the listener to play
        // with isMessageClicked false. Once the user starts playback by hand, autoplay is turned
        // off in the config.
        showPauseButton();
        mediaController.resume(false);
        onPlayListener.play(false);
        if (playerConfig != null) {
            playerConfig.setAutoplay(false);
        }
    }

    @Override
    public void onPauseClicked() {
        showPlayButton();
        mediaController.pause(false);
    }

    public void showPauseButton() {
        // The flag picks the state: false gives the pause state here, and true gives the play
        // state in showPlayButton().
        playButton.setupButtonStateWithAnimation(false);
    }

    public void showPlayButton() {
        playButton.setupButtonStateWithAnimation(true);
    }

    @Override
    public void onCloseClicked() {
        // Without a root view there is no smaller layout to return to, so close goes to
        // messageExecutor. With a root view, close only leaves fullscreen.
        if (isRootViewMissing()) {
            messageExecutor.close();
        } else {
            setFullscreen(false);
        }
    }

    @Override
    public void onUiVisibilityChanged(int visibility) {
        // Only the VISIBLE case is handled. UI elements becoming hidden does not hide the media
        // controller.
        if (mediaController != null && visibility == View.VISIBLE) {
            mediaController.show();
        }
    }

    @Override
    public void onPauseAdsController() {
        if (playButton != null) {
            // Puts the button into the play state (true) through the non-animated
            // setupButtonState, the same call uninitialize() uses.
            playButton.setupButtonState(true);
        }
    }

    @Override
    public void onMediaControllerVisibilityChanged(boolean mediaControllerVisible) {
        // In fullscreen, the other UI elements alternate with the media controller: they are
        // hidden while it shows and shown when it hides. Outside fullscreen, that step is skipped,
        // but the play button and toolbar still follow the media controller below.
        if (fullscreen && !released) {
            if (mediaControllerVisible) {
                uiElementsController.hideUiElements();
            } else {
                uiElementsController.showUiElements();
            }
        }
        if (!released) {
            if (mediaControllerVisible) {
                // On show, play-button visibility comes from the configuration rather than being
                // forced visible.
                updatePlayButton();
                toolbarController.show();
            } else {
                // Hide button.
                playButton.hideButton();
                toolbarController.hide();
            }
        }
    }

    /**
     * The advert flag is set before updateUiBlocking(), which reads it. The new controller's
     * configuration is applied last, so the visibility check just below reads it from the
     * controller directly.
     */
    public void onPlayerChanged(PlayerController controller, PlaylistItem item) {
        if (!released) {
            // The new controller's playing state reaches the play button only when its
            // configuration has the button visible.
            if (controller.getConfiguration().isPlayButtonVisible()) {
                playButton.onPlayerChanged(controller.isPlaying());
            }

            advert = item.isAdvert();
            updateUiBlocking();
            // The toolbar title follows the video type: the advert label from resources, the
            // stored movie title, or an empty string for any other type.
            switch (item.getVideoType()) {
                case ADVERT:
                    toolbarController.setTitle(advertTitle);
                    break;
                case MOVIE:
                    toolbarController.setTitle(movieTitle);
                    break;
                default:
                    toolbarController.setTitle("");
                    break;
            }

            applyConfiguration(controller.getConfiguration());
        }
    }

    private void applyConfiguration(Configuration configuration) {
        // Storing and re-evaluating together means every configuration change immediately updates
        // play-button visibility.
        this.configuration = configuration;
        updatePlayButton();
    }

    private void updatePlayButton() {
        if (configuration.isPlayButtonVisible()) {
            playButton.showButton();
        } else {
            playButton.hideButton();
        }
    }

    public void onVideoStarted(PlaylistItem item) {
        if (!released) {
            // After playButton.onVideoStarted(), the button is shown only when the toolbar is
            // visible and the configuration allows it.
            playButton.onVideoStarted();

            if (toolbarController.isToolbarVisible() && configuration.isPlayButtonVisible()) {
                playButton.showButton();
            }
            // The advert flag is refreshed before updateUiBlocking() reads it, as in
            // onPlayerChanged().
            advert = item.isAdvert();
            updateUiBlocking();
        }
    }

    public void setFullscreen(boolean fullscreenFromPlayer) {
        if (!released) {
            // Without a root view, the result is always fullscreen. For example,
            // setFullscreen(false) with rootView null still gives fullscreen true.
            this.fullscreen = fullscreenFromPlayer || isRootViewMissing();
            // The root view is only asked to switch when its own state differs from the new value.
            if (rootView != null && rootView.isFullscreen() != this.fullscreen) {
                rootView.setFullscreen(playerView, this.fullscreen);
            }
            if (mediaController != null) {
                mediaController.setFullscreen(this.fullscreen);
            }
            if (toolbarController != null) {
                toolbarController.setFullscreen(this.fullscreen);
            }
            if (onPlayListener != null) {
                // The listener gets the requested value, not the effective one. With no root view,
                // false is passed on even though fullscreen stays true.
                onPlayListener.onFullScreenToggled(fullscreenFromPlayer);
            }
            updateUiBlocking();
        }
    }

    private void updateUiBlocking() {
        // UI elements are unblocked, and navigation-bar margins are added, only for non-advert
        // content in fullscreen. For example, fullscreen true with advert true blocks them and
        // removes the margins. The back button's visibility follows fullscreen in both cases.
        if (fullscreen && !advert) {
            uiElementsController.unblockUiElements();
            mediaController.addNavigationBarMargin();
            toolbarController.addNavigationBarMargin();
        } else {
            uiElementsController.blockUiElements();
            mediaController.removeNavigationBarMargin();
            toolbarController.removeNavigationBarMargin();
        }
        toolbarController.showToolbarIfNeed();
        toolbarController.setBackButtonVisibility(fullscreen);
    }

    private boolean isRootViewMissing() {
        return rootView == null;
    }

    @Override
    public void uninitialize() {
        // Reverses initialize(). It detaches all four listeners, resets the button to the play
        // state with no progress, hides the toolbar, blocks UI elements, and clears the movie
        // title and configuration.
        if (!released) {
            mediaController.setOnMediaControllerListener(null);
            anchorView.setOnClickListener(null);
            uiElementsController.setOnVisibilityChangeListener(null);
            toolbarController.setOnCloseListener(null);

            playButton.hideProgress();
            playButton.setupButtonState(true);
            toolbarController.hide(false);
            uiElementsController.blockUiElements();

            movieTitle = "";
            applyConfiguration(new EmptyConfiguration());
        }
    }

    @Override
    public void onFullscreenClicked() {
        // Toggles from the effective state. Without a root view, setFullscreen() keeps fullscreen
        // true whatever is passed.
        setFullscreen(!fullscreen);
    }

    @Override
    public void release() {
        // Set first, so that the guarded callbacks stop touching views. The two owned objects are
        // then released and the view references dropped, while toolbarController, onPlayListener
        // and configuration are kept.
        released = true;
        PlayerUtil.release(
                uiElementsController,
                playButton
        );
        uiElementsController = null;
        playButton = null;
        anchorView = null;
        rootView = null;
        playerView = null;
        mediaController = null;
        messageExecutor = null;
    }

    /**
     * Callback to the hosting player. This class calls play(boolean) from the play button and
     * onFullScreenToggled() from setFullscreen(), and never calls play().
     */
    public interface OnPlayListener {
        void play(boolean isMessageClicked);

        void play();

        void onFullScreenToggled(boolean fullScreen);
    }

    /**
     * build() does no checks, but the constructor calls methods on playerView, playButton and
     * toolbarController, so these must be set before build().
     */
    public static class Builder {
        BasePlayerView playerView;
        MediaController mediaController;
        ToolbarController toolbarController;
        PlayButton playButton;
        View anchorView;
        OnPlayListener onPlayListener;
        MessageExecutor messageExecutor;

        public Builder withPlayerView(BasePlayerView playerView) {
            this.playerView = playerView;
            return this;
        }

        public Builder withMediaController(MediaController controller) {
            this.mediaController = controller;
            return this;
        }

        public Builder withToolbarController(ToolbarController controller) {
            this.toolbarController = controller;
            return this;
        }

        public Builder withPlayButton(PlayButton playButton) {
            this.playButton = playButton;
            return this;
        }

        public Builder withAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder withOnPlayListener(OnPlayListener onPlayListener) {
            this.onPlayListener = onPlayListener;
            return this;
        }

        public Builder withMessageExecutor(MessageExecutor messageExecutor) {
            this.messageExecutor = messageExecutor;
            return this;
        }

        public PlayerUiController build() {
            return new PlayerUiController(this);
        }
    }
}
