/*
 * Embeds a PlayerView in a retained fragment and exposes it through the Player interface. The view
 * is built once in onCreate, only detached in onDestroyView so it survives rotation, and released
 * in onDestroy. initialize may run before or after onCreate: whichever of the two comes second
 * triggers the real PlayerView.initialize, once both a view and a config exist. Callbacks reach
 * the caller through ListenerDelegate, which falls back to a no-op listener, so the view never
 * holds a null listener. Public controls check for null, so they keep working after release.
 */
package pl.lordator.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import okhttp3.OkHttpClient;

import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MessageItem;

/**
 * PlayerView instance is stored as member variable, because onDestroyView just detaches view from a window.
 * Only onDestroy realy kills the player.
 */
public class PlayerFragment extends Fragment implements Player {

    /**
     * Player view instance
     */
    private PlayerView playerView;
    /**
     * Flag responsible for player playback continuation. Player is paused after App goes to background, but it needs resume after App goes to foreground and fragment is still active.
     */
    private boolean resumeAfterPause;
    /**
     * Player config
     */
    private PlayerConfig playerConfig;
    /**
     * Helper listener, which delegate calls to real player listener if is set or to NullPlayerListener otherwise.
     */
    private ListenerDelegate listenerDelegate = new ListenerDelegate();
    /**
     * Set by initialize before any PlayerView.initialize call can happen, since the config that
     * gates that call is set in the same method.
     */
    private OkHttpClient okHttpClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so the fragment and its playerView survive configuration changes such as
        // rotation; onCreate is not run again for the recreated activity.
        setRetainInstance(true);
        // Created with the fragment's context; it is initialized right away only if initialize has
        // already supplied a config.
        playerView = new PlayerView(getContext());
        initializePlayerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the same instance on every view creation; onDestroyView detached it from its old
        // parent, as a view that still has a parent cannot be added to another.
        return playerView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //in case of fullscreen after recreation we need player root view, which is inside activity hierarchy
        playerView.setPlayerRootView(PlayerRootView.findView(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback only if the matching pause found the video playing.
        resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onDestroyView() {
        //We don't release player but just remove it from parent, because onDestroyView is called also on rotation
        if (playerView != null) {
            ViewGroup parent = (ViewGroup) playerView.getParent();
            if (parent != null) {
                // Removes only the player view from its parent container.
                parent.removeView(playerView);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Release runs only here, when the retained fragment is destroyed for good, not on
        // rotation.
        release();
        super.onDestroy();
    }

    @Override
    public void initialize(PlayerConfig playerConfig) {
        // Both shorter overloads funnel into the three-argument form: without a listener the
        // delegate installs a no-op one, and without a client a new OkHttpClient is created.
        initialize(playerConfig, null);
    }

    @Override
    public void initialize(PlayerConfig playerConfig, @Nullable PlayerListener listener) {
        initialize(playerConfig, listener, new OkHttpClient());
    }

    @Override
    public void initialize(PlayerConfig playerConfig, @Nullable PlayerListener listener, OkHttpClient okHttpClient) {
        // Listener and client are replaced on every call, but the config is taken only the first
        // time; later configs are ignored and the view is not reinitialized.
        listenerDelegate.setListener(listener);
        this.okHttpClient = okHttpClient;
        if (this.playerConfig == null) {
            this.playerConfig = playerConfig;
            initializePlayerView();
        }
    }

    private void initializePlayerView() {
        // Called from onCreate and from the first initialize, so the view is initialized at most
        // once, by whichever of the two finds both the view and the config present.
        if (playerView != null && playerConfig != null) {
            playerView.initialize(playerConfig, listenerDelegate, okHttpClient);
        }
    }

    @Override
    public void play() {
        if (playerView != null) {
            playerView.play();
        }
    }

    @Override
    public void pause() {
        if (playerView != null) {
            // Public pause and onPause share this flag: it is set only when the view was playing,
            // so a later resume restarts playback only in that case.
            if (playerView.isPlaying()) {
                resumeAfterPause = true;
            }
            playerView.pause();
        }
    }

    @Override
    public void resume() {
        // Clearing the flag first makes repeated resume calls harmless, and after release the null
        // view turns this into a no-op.
        if (playerView != null && resumeAfterPause) {
            resumeAfterPause = false;
            playerView.resume();
        }
    }

    @Override
    public void stop() {
        if (playerView != null) {
            playerView.stop();
        }
    }

    @Override
    public boolean isPlaying() {
        // Before onCreate or after release, the null-safe queries report not playing, not muted
        // and a time of 0.
        return playerView != null && playerView.isPlaying();
    }

    @Override
    public int getMainStreamTime() {
        return playerView == null ? 0 : playerView.getMainStreamTime();
    }

    @Override
    public void hidePlayButton() {
        if (playerView != null) {
            playerView.hidePlayButton();
        }
    }

    @Override
    public void setMute(boolean mute) {
        if (playerView != null) {
            playerView.setMute(mute);
        }
    }

    @Override
    public boolean isMuted() {
        return playerView != null && playerView.isMuted();
    }

    @Override
    public void release() {
        if (playerView != null) {
            playerView.release();
            // Nulling the field makes every public control a no-op from now on, and resetting the
            // delegate sends any later callbacks to a no-op listener.
            playerView = null;
        }
        listenerDelegate.release();
    }

    /**
     * Helper listener, which delegate calls to real player listener if is set or do nothing without exception
     */
    private static final class ListenerDelegate implements PlayerListener {

        /**
         * Never null: it starts as a no-op listener, and setListener and release swap in a fresh
         * one instead of storing null, so the forwarding methods need no checks.
         */
        private PlayerListener listener = new PlayerListener.NullPlayerListener();

        public final void setListener(PlayerListener listener) {
            if (listener == null) {
                this.listener = new NullPlayerListener();
            } else {
                this.listener = listener;
            }
        }

        public final void release() {
            listener = new NullPlayerListener();
        }

        @Override
        public final void onPlayerCreated(PlayerConfig playerConfig) {
            // Each method forwards unchanged to the current listener; PlayerView keeps the same
            // delegate while the real listener behind it can be swapped.
            listener.onPlayerCreated(playerConfig);
        }

        @Override
        public final void onVideoProgressChanged(int currentTime, int duration) {
            listener.onVideoProgressChanged(currentTime, duration);
        }

        @Override
        public final void onVideoInfoPrepared(VideoInfo videoInfo) {
            listener.onVideoInfoPrepared(videoInfo);
        }

        @Override
        public final void onVideoStarted(VideoInfo videoInfo) {
            listener.onVideoStarted(videoInfo);
        }

        @Override
        public final void onVideoEnded(VideoInfo videoInfo) {
            listener.onVideoEnded(videoInfo);
        }

        @Override
        public final void onAudioToggled(boolean isMuted) {
            listener.onAudioToggled(isMuted);
        }

        @Override
        public final void onFullScreenToggled(boolean isFullScreen) {
            listener.onFullScreenToggled(isFullScreen);
        }

        @Override
        public final void onVideoStopped(VideoInfo videoInfo) {
            listener.onVideoStopped(videoInfo);
        }

        @Override
        public final void onVideoPaused(VideoInfo videoInfo) {
            listener.onVideoPaused(videoInfo);
        }

        @Override
        public final void onVideoResumed(VideoInfo videoInfo) {
            listener.onVideoResumed(videoInfo);
        }

        @Override
        public final void onVideoSkipped(VideoInfo videoInfo) {
            listener.onVideoSkipped(videoInfo);
        }

        @Override
        public final void onVideoStartBuffering() {
            listener.onVideoStartBuffering();
        }

        @Override
        public final void onVideoEndBuffering() {
            listener.onVideoEndBuffering();
        }

        @Override
        public final void onVideoBitrateChange(int bitrate) {
            listener.onVideoBitrateChange(bitrate);
        }

        @Override
        public final void onVideoResolutionChange(int height, int width) {
            listener.onVideoResolutionChange(height, width);
        }

        @Override
        public final void onPlayerViewSizeChange(int width, int height) {
            listener.onPlayerViewSizeChange(width, height);
        }

        @Override
        public final void onPlayerDestroyed() {
            listener.onPlayerDestroyed();
        }

        @Override
        public final void closeActivity() {
            listener.closeActivity();
        }

        @Override
        public final void showMessage(MessageItem item) {
            listener.showMessage(item);
        }
    }
}
