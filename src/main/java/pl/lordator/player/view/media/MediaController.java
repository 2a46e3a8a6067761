/*
 * Drives the player's on-screen controls: it inflates the control layout, wires the seek bar,
 * audio toggle and fullscreen button to a player controller, and shows or hides the panel through
 * the animator. Timer updates flow in through onMediaTimerUpdated to the position labels and seek
 * bar, while seek and audio events come back from the child controllers as callbacks that keep the
 * panel up and report to the player listener. Pause, resume and seeking act only after
 * updateMediaController supplies a controller. Uninitialize resets to an empty configuration for
 * reuse; release ends use for good, and the guarded methods then do nothing.
 */
package pl.lordator.player.view.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.player.PlayerListener;
import pl.lordator.player.R;
import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.controller.PlayerController;
import pl.lordator.player.controller.config.Configuration;
import pl.lordator.player.controller.config.EmptyConfiguration;
import pl.lordator.player.playlist.CuePoints;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.Event;
import pl.lordator.player.util.NavigationBarInfo;
import pl.lordator.player.util.PlayerUtil;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;
import pl.lordator.player.view.media.audio.AudioController;

public class MediaController implements OnMediaTimerListener, Releasable, Uninitializable, SeekBarController.OnSeekBarListener, AudioController.OnAudioListener {

    private PlayerListener playerListener;
    private PlayerController playerController;
    private Context context;
    private View rootView;

    private PlaylistItem playlistItem;
    /**
     * Taken from the configuration; when true the end label shows the live text and timer updates
     * leave the duration label and seek bar alone.
     */
    private boolean live;

    private TextView positionStartView;
    private TextView positionEndView;

    /**
     * Delay before the panel hides itself after being shown; 5000 until a configuration replaces
     * it.
     */
    private int hideTimeoutMs = 5000;

    private View seekBarRootView;
    private View seekBarAnimationView;

    private MediaControllerAnimator controllerAnimator;
    private SeekBarController seekBarController;

    private NavigationBarInfo navigationBarInfo;

    private ImageButton fullscreenButton;
    private AudioController audioController;

    private OnMediaControllerListener mediaControllerListener;

    /**
     * Remembers that entering fullscreen unmuted the audio, so a later call can mute it again.
     */
    private boolean mutedBeforeFullscreen;
    /**
     * Set once by release; guarded methods check it because release nulls the views and helpers.
     */
    private boolean released;

    public MediaController(Context context, ViewGroup controllerLayout) {
        // Holds the application context rather than the one passed in, so this object does not
        // keep the caller's context alive.
        this.context = context.getApplicationContext();
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a container given, inflate attaches the layout to it and returns the container, so
        // later lookups search the whole container.
        this.rootView = inflater.inflate(R.layout.media_controller, controllerLayout);

        this.fullscreenButton = (ImageButton) rootView.findViewById(R.id.fullscreen_button);
        this.positionStartView = (TextView) rootView.findViewById(R.id.position_start_text_view);
        this.positionEndView = (TextView) rootView.findViewById(R.id.position_end_text_view);
        this.seekBarRootView = rootView.findViewById(R.id.seek_bar_root);
        this.seekBarAnimationView = rootView.findViewById(R.id.seek_bar_animation_view);
        this.seekBarController = new SeekBarController(rootView, this);
        this.navigationBarInfo = new NavigationBarInfo(this.context);
        this.controllerAnimator = new MediaControllerAnimator(rootView);
        this.audioController = new AudioController(rootView, this);

        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaControllerListener != null) {
                    mediaControllerListener.onFullscreenClicked();
                }
            }
        });

        // An empty configuration sets initial visibility, enablement and timeout and shows the
        // panel before any item is known.
        applyConfiguration(new EmptyConfiguration());
    }

    public void initialize(PlayerConfig config) {
        audioController.initialize(config);
    }

    public void setOnMediaControllerListener(OnMediaControllerListener mediaControllerListener) {
        this.mediaControllerListener = mediaControllerListener;

        // The animator reports visibility changes itself, so it gets the same listener.
        if (controllerAnimator != null) {
            controllerAnimator.setOnMediaControllerListener(mediaControllerListener);
        }
    }

    public void updateMediaController(PlayerController playerController, PlaylistItem playlistItem, PlayerListener playerListener) {
        this.playerController = playerController;
        this.playlistItem = playlistItem;
        this.playerListener = playerListener;

        // Applying the configuration also resets the live flag and timeout and shows the panel,
        // before the seek bar gets the new controller and cue points.
        applyConfiguration(playerController.getConfiguration());

        if (seekBarController != null) {
            seekBarController.setPlayerController(playerController);
            setCuePoints(playlistItem.getCuePoints());
        }
    }

    public void clearMediaController() {
        this.playerController = null;

        if (seekBarController != null) {
            seekBarController.clearView();
        }
    }

    public void setCuePoints(CuePoints cuePoints) {
        // A null holder becomes an empty list, which the seek bar controller ignores, leaving any
        // earlier cue points in place.
        setCuePoints(cuePoints == null ? Collections.<Long>emptyList() : cuePoints.getCuePoints());
    }

    public void setCuePoints(List<Long> cuePoints) {
        if (seekBarController != null) {
            seekBarController.setCuePoints(cuePoints);
        }
    }

    public void showFullscreenButton() {
        if (fullscreenButton != null) {
            fullscreenButton.setVisibility(View.VISIBLE);
        }
    }

    public void setFullscreen(boolean fullscreen) {
        if (fullscreenButton != null) {
            // Level 1 marks fullscreen and 0 normal, letting a level-list drawable switch the
            // icon.
            fullscreenButton.setImageLevel(fullscreen ? 1 : 0);
        }

        if (!released && playerController != null) {
            playerController.refreshSurface();
        }

        if (audioController != null) {
            // When the audio controller allows it, entering fullscreen while muted unmutes and
            // sets the flag; the next call with the flag set, whether leaving fullscreen or
            // entering again while unmuted, mutes and clears it.
            if (audioController.canUnmuteOnFullscreen()) {
                if (fullscreen && isMuted()) {
                    mutedBeforeFullscreen = true;
                    setMute(false);
                } else if (mutedBeforeFullscreen) {
                    mutedBeforeFullscreen = false;
                    setMute(true);
                }
            }
        }
    }

    public void setMute(boolean mute) {
        if (audioController != null) {
            audioController.setMute(mute);
        }
    }

    public boolean isMuted() {
        return audioController != null && audioController.isMuted();
    }

    private void applyConfiguration(Configuration configuration) {
        // Skipped after release, since the views it touches are then null; each applied
        // configuration ends with show, so the panel appears and starts its hide countdown.
        if (!released) {
            this.live = configuration.isMediaLive();
            this.hideTimeoutMs = configuration.getMediaControllerHideTimeout();

            seekBarRootView.setVisibility(configuration.isMediaControllerVisible() ? View.VISIBLE : View.GONE);
            seekBarController.setEnabled(configuration.isMediaControllerEnabled());

            // A live stream shows the live text where the duration would be; otherwise the label
            // is cleared until timer updates fill it.
            this.positionEndView.setText(live ? context.getText(R.string.player_live) : "");

            show();
        }
    }

    public void addNavigationBarMargin() {
        int navigationBarSize = navigationBarInfo.getNavigationBarSize();
        applyNavigationBarMargin(navigationBarSize);
    }

    public void removeNavigationBarMargin() {
        applyNavigationBarMargin(0);
    }

    private void applyNavigationBarMargin(int navigationBarSize) {
        // On devices NavigationBarInfo reports as smartphones the space goes to right padding,
        // otherwise to the bottom margin; passing 0 clears either.
        if (navigationBarInfo.isSmartphone()) {
            setRightPadding(navigationBarSize);
        } else {
            setBottomMargin(navigationBarSize);
        }
    }

    private void setBottomMargin(int navigationBarSize) {
        if (seekBarAnimationView != null) {
            // Assumes the animation view sits in a LinearLayout, or the cast throws; the margin is
            // changed in place and applies at the next layout pass.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) seekBarAnimationView.getLayoutParams();
            int bottomMargin = navigationBarSize;
            layoutParams.setMargins(0, 0, 0, bottomMargin);
        }
    }

    private void setRightPadding(int navigationBarSize) {
        if (seekBarAnimationView != null) {
            int rightPadding = navigationBarSize;
            seekBarAnimationView.setPadding(0, 0, rightPadding, 0);
        }
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent timer) {
        // Labels change only while playing, but the seek bar refreshes on every tick unless the
        // stream is live.
        boolean correct = timer.isPlaying();
        int position = timer.getPositionInSec();
        int duration = timer.getDurationInSec();
        if (correct && positionStartView != null) {
            positionStartView.setText(TimeFormatter.secondsToTime(position));
        }
        if (correct && positionEndView != null && !live) {
            positionEndView.setText(TimeFormatter.secondsToTime(duration));
        }
        if (seekBarController != null && !live) {
            seekBarController.refresh(position, duration);
        }
    }

    public void pause() {
        pause(true);
    }

    public void pause(boolean userEvent) {
        if (!released && playerController != null) {
            // Pausing shows the panel without animation and cancels any pending hide, so it stays
            // until something else hides it.
            playerController.pause(userEvent);
            controllerAnimator.show(false);
        }
    }

    public void resume() {
        resume(true);
    }

    public void resume(boolean userEvent) {
        if (!released && playerController != null) {
            playerController.resume(userEvent);
            // After resuming, the panel appears at once and is then scheduled to hide after the
            // timeout.
            controllerAnimator.show(false);
            controllerAnimator.hide(hideTimeoutMs);
        }
    }

    public void show() {
        if (!released) {
            controllerAnimator.show();
            // A zero or negative timeout schedules no hide, so the panel stays up.
            controllerAnimator.hide(hideTimeoutMs);
        }
    }

    public void hide(boolean fast) {
        if (!released) {
            controllerAnimator.hide(fast);
        }
    }

    public void toggleView() {
        if (!released) {
            // Hiding is animated and immediate; showing only schedules a hide while playback is
            // running, so a paused player keeps the panel visible.
            if (controllerAnimator.isShowing()) {
                controllerAnimator.hide();
            } else {
                controllerAnimator.show();
                hideIfPlaying();
            }
        }
    }

    @Override
    public void onUserStartTracking() {
        if (!released) {
            // The panel stays up with no hide timer while the user drags; the seek-started event
            // is sent even after release.
            controllerAnimator.show(false);
        }
        Event.send(new KropkaEvent(KropkaEvent.Type.SEEK_STARTED));
    }

    @Override
    public void onUserStopTracking() {
        if (!released) {
            controllerAnimator.show(false);
            // The seek itself was issued by SeekBarController before this callback; here the hide
            // countdown restarts and the skip is reported to the player listener.
            hideIfPlaying();
            if (playerListener != null && playlistItem != null) {
                playerListener.onVideoSkipped(new VideoInfo(playlistItem));
            }
        }
        Event.send(new KropkaEvent(KropkaEvent.Type.SEEK_STOPPED));
    }

    @Override
    public void onAudioToggled(boolean mute) {
        if (!released) {
            controllerAnimator.show(false);
            hideIfPlaying();
        }
        // The audio change reaches the player listener even after release, as long as one is set.
        if (playerListener != null) {
            playerListener.onAudioToggled(mute);
        }
    }

    private void hideIfPlaying() {
        if (!released && playerController != null && playerController.isPlaying()) {
            controllerAnimator.hide(hideTimeoutMs);
        }
    }

    @Override
    public void uninitialize() {
        // Resets to the empty configuration, which shows the panel, clears both labels and drops
        // the controller, listener and item while keeping the views for another
        // updateMediaController.
        applyConfiguration(new EmptyConfiguration());

        this.positionStartView.setText("");
        this.positionEndView.setText("");

        PlayerUtil.uninitialize(audioController);

        playerController = null;
        playerListener = null;
        playlistItem = null;
    }

    @Override
    public void release() {
        this.released = true;
        // Helpers are released before their references are nulled.
        PlayerUtil.release(seekBarController, controllerAnimator, audioController);

        this.context = null;
        this.rootView = null;
        this.positionStartView = null;
        this.positionEndView = null;
        this.seekBarRootView = null;
        this.seekBarAnimationView = null;
        this.mediaControllerListener = null;
        this.seekBarController = null;
        this.controllerAnimator = null;
        this.audioController = null;
    }

    public interface OnMediaControllerListener {
        void onFullscreenClicked();

        void onMediaControllerVisibilityChanged(boolean visible);
    }
}
