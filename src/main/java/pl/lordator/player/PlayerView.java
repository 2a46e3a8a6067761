/*
 * Player view that puts an event dispatcher between the base player and the caller's listener.
 * initialize() hands the dispatcher to the base class as its listener. When the config gives a
 * Gemius server host, identifier and player id, it also creates a Gemius event sender, once per
 * view. The dispatcher forwards every player event to the caller's listener and logs selected ones
 * to the Gemius listener, replacing null targets with null-object listeners so forwarding needs no
 * checks. release() logs a close event, resets and drops the dispatcher, then releases the base
 * view.
 */
package pl.lordator.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.gemius.sdk.stream.Player.EventType;

import okhttp3.OkHttpClient;

import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.gemius.GemiusPlayerEventSender;
import pl.lordator.player.gemius.GemiusPlayerListener;
import pl.lordator.player.gemius.NullGemiusPlayerListener;
import pl.lordator.player.playlist.item.MessageItem;

public class PlayerView extends BasePlayerView {

    /**
     * Passed to the base class on every initialize() and set to null by release().
     */
    private PlayerEventDispatcher eventDispatcher = new PlayerEventDispatcher();
    /**
     * Kept so that the one-argument initialize() can reuse the listener from an earlier call. On a
     * first call it is null, which the dispatcher turns into a NullPlayerListener.
     */
    private PlayerListener listener;
    /**
     * Once created, it is kept across later initialize() calls instead of being replaced.
     */
    private GemiusPlayerListener gemiusListener;

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void initialize(PlayerConfig config) {
        initialize(config, listener);
    }

    @Override
    public void initialize(PlayerConfig config, PlayerListener playerListener) {
        // Each call through this overload creates a new OkHttpClient.
        initialize(config, playerListener, new OkHttpClient());
    }

    @Override
    public void initialize(PlayerConfig config, PlayerListener playerListener, OkHttpClient okHttpClient) {
        super.initialize(config, eventDispatcher, okHttpClient);

        listener = playerListener;

        // All three values must be non-empty. TextUtils.isEmpty also treats null as empty, so a
        // missing value disables the sender.
        boolean serverConfigured =
                !TextUtils.isEmpty(config.getGemiusServerHost())
                        && !TextUtils.isEmpty(config.getGemiusIdentifier())
                        && !TextUtils.isEmpty(config.getGemiusPlayerId());
        if (serverConfigured && gemiusListener == null) {
            gemiusListener = new GemiusPlayerEventSender(getContext(), config, this);
            gemiusListener.onCreate(null);
        }

        // The dispatcher has no equals override, so this is an identity check. It skips wiring
        // when the caller passed the dispatcher itself, which would otherwise forward events to
        // itself.
        if (!eventDispatcher.equals(playerListener)) {
            // When the server is not configured, the sender is still null here and becomes a
            // NullGemiusPlayerListener.
            eventDispatcher.setGemiusListener(gemiusListener);
            eventDispatcher.setListener(playerListener);
        }
    }

    @Override
    public void release() {
        // The check lets release() run twice: the second call skips the already cleared
        // dispatcher.
        if (eventDispatcher != null) {
            eventDispatcher.release();
        }
        eventDispatcher = null;
        gemiusListener = null;
        super.release();
    }

    /**
     * Every callback goes to the caller's listener first, then to the Gemius listener only for
     * events with a measurement counterpart. The setters and defaults keep both targets non-null.
     */
    private static final class PlayerEventDispatcher implements PlayerListener {

        private PlayerListener listener = new NullPlayerListener();
        private GemiusPlayerListener gemiusListener = new NullGemiusPlayerListener();

        final void setListener(PlayerListener listener) {
            if (listener == null) {
                this.listener = new NullPlayerListener();
            } else {
                this.listener = listener;
            }
        }

        final void setGemiusListener(GemiusPlayerListener gemiusListener) {
            if (gemiusListener == null) {
                this.gemiusListener = new NullGemiusPlayerListener();
            } else {
                this.gemiusListener = gemiusListener;
            }
        }

        final void release() {
            // The close event is logged through the current Gemius listener before both targets
            // are swapped for null objects, so any later events are dropped.
            gemiusListener.logCloseEvent();
            listener = new NullPlayerListener();
            gemiusListener = new NullGemiusPlayerListener();
        }

        @Override
        public final void onPlayerCreated(PlayerConfig config) {
            listener.onPlayerCreated(config);
            gemiusListener.onPlayerConfigProvided(config);
        }

        @Override
        public final void onVideoProgressChanged(int currentPositionSec, int bufferPercentage) {
            listener.onVideoProgressChanged(currentPositionSec, bufferPercentage);
        }

        @Override
        public final void onVideoInfoPrepared(VideoInfo info) {
            listener.onVideoInfoPrepared(info);
            gemiusListener.logNewEvent(info);
        }

        @Override
        public final void onVideoStarted(VideoInfo info) {
            // A start both marks playing on the Gemius listener and logs PLAY. A resume logs PLAY
            // as well, but without onStartPlaying().
            listener.onVideoStarted(info);
            gemiusListener.onStartPlaying();
            gemiusListener.logEvent(EventType.PLAY, info);
        }

        @Override
        public final void onVideoEnded(VideoInfo info) {
            listener.onVideoEnded(info);
            gemiusListener.logEvent(EventType.COMPLETE, info);
        }

        @Override
        public final void onAudioToggled(boolean audioEnabled) {
            listener.onAudioToggled(audioEnabled);
            gemiusListener.logVolumeChangeEvent(audioEnabled);
        }

        @Override
        public final void onFullScreenToggled(boolean fullScreen) {
            listener.onFullScreenToggled(fullScreen);
        }

        @Override
        public final void onVideoStopped(VideoInfo info) {
            listener.onVideoStopped(info);
            gemiusListener.onStopPlaying();
            gemiusListener.logEvent(EventType.STOP, info);
        }

        @Override
        public final void onVideoPaused(VideoInfo info) {
            listener.onVideoPaused(info);
            gemiusListener.logEvent(EventType.PAUSE, info);
        }

        @Override
        public final void onVideoResumed(VideoInfo info) {
            listener.onVideoResumed(info);
            gemiusListener.logEvent(EventType.PLAY, info);
        }

        @Override
        public final void onVideoSkipped(VideoInfo info) {
            listener.onVideoSkipped(info);
            gemiusListener.logEvent(EventType.SKIP, info);
        }

        @Override
        public final void onVideoStartBuffering() {
            listener.onVideoStartBuffering();
            gemiusListener.logEvent(EventType.BUFFER);
        }

        @Override
        public final void onVideoEndBuffering() {
            // The end of buffering and bitrate changes reach only the caller's listener.
            listener.onVideoEndBuffering();
        }

        @Override
        public final void onVideoBitrateChange(int bitrate) {
            listener.onVideoBitrateChange(bitrate);
        }

        @Override
        public final void onVideoResolutionChange(int width, int height) {
            // The video's resolution is logged as a quality change, while the player view's size
            // is logged as a resolution change.
            listener.onVideoResolutionChange(width, height);
            gemiusListener.logChangeQualityEvent(width, height);
        }

        @Override
        public final void onPlayerViewSizeChange(int width, int height) {
            listener.onPlayerViewSizeChange(width, height);
            gemiusListener.logChangeResolutionEvent(width, height);
        }

        @Override
        public final void onPlayerDestroyed() {
            // Destruction, closeActivity and messages are forwarded only. The Gemius close event
            // comes from release() instead.
            listener.onPlayerDestroyed();
        }

        @Override
        public final void closeActivity() {
            listener.closeActivity();
        }

        @Override
        public final void showMessage(MessageItem messageItem) {
            listener.showMessage(messageItem);
        }
    }

}
