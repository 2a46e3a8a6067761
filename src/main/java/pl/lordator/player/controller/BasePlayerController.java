/*
 * Drives playback of a playlist over a concrete player engine. play(Playlist) hands items one at a
 * time to the item executor, and next() moves on when onVideoEnded fires or when an error message
 * is queued. Subclasses supply the engine-specific onPlay, onPause, onResume and onStop hooks.
 * They report engine state back through the protected onVideo* methods, which keep the buffering,
 * ended and playbackEndReported flags and pass each change to the listener, the callback and Event
 * tracking. KropkaEvent events go out only for movie items. onMediaTimerUpdated starts
 * pre-buffering once, near the end of the current item.
 */
package pl.lordator.player.controller;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import okhttp3.OkHttpClient;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.UnloadEvent;
import pl.lordator.player.PlayerListener;
import pl.lordator.player.PlayerType;
import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.controller.config.Configuration;
import pl.lordator.player.controller.exo.ExoPlayerController;
import pl.lordator.player.controller.media.MediaPlayerController;
import pl.lordator.player.controller.surface.RenderViewController;
import pl.lordator.player.message.LicenseErrorMessage;
import pl.lordator.player.message.NetworkErrorMessage;
import pl.lordator.player.message.StreamErrorMessage;
import pl.lordator.player.playlist.Playlist;
import pl.lordator.player.playlist.item.Item;
import pl.lordator.player.playlist.item.ItemExecutor;
import pl.lordator.player.playlist.item.MessageItem;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.timer.TimerEvent;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.event.PlayerEvent;
import pl.lordator.player.track.event.SingleEventControl;
import pl.lordator.player.track.model.VideoType;

public abstract class BasePlayerController implements PlayerController, OnMediaTimerListener {

    private static final String TAG = "BasePlayerController";
    private Playlist playlist;
    /**
     * Set when the media timer starts pre-buffering, so it happens only once per item;
     * onVideoEnded clears it for the next item.
     */
    private boolean preBufferingStarted;
    /**
     * True between a reported buffering start and stop, so repeated engine callbacks do not
     * duplicate BUFFERING_START or BUFFERING_STOP.
     */
    private boolean buffering;
    /**
     * Set by release(); after that, pause, resume and stop no longer call the subclass hooks.
     */
    private boolean released;
    /**
     * Set on a natural end and cleared on start; it stops stop() from reporting onVideoStopped for
     * a video that already ended.
     */
    private boolean ended;
    protected Context context;
    protected PlayerConfig playerConfig;
    private RenderViewController renderViewController;
    private ItemExecutor itemExecutor;
    private SingleEventControl singleEventControl;
    private PlayerCallback playerCallback;
    private PlayerListener playerListener;
    protected OkHttpClient okHttpClient;
    private String sessionId;
    /**
     * True once PLAYING_END has been sent for a movie; stop() then skips the UnloadEvent.
     */
    private boolean playbackEndReported;

    /**
     * Every dependency is copied from the Builder as is, so any setter left uncalled leaves its
     * field null.
     */
    public BasePlayerController(Builder builder) {
        this.context = builder.context;
        this.playerConfig = builder.playerConfig;
        this.renderViewController = builder.renderViewController;
        this.itemExecutor = builder.itemExecutor;
        this.singleEventControl = builder.singleEventControl;
        this.playerCallback = builder.playerCallback;
        this.playerListener = builder.playerListener;
        this.sessionId = builder.sessionId;
        this.okHttpClient = builder.okHttpClient;
    }

    @Override
    public void play(Playlist playlist) {
        this.playlist = playlist;
        executeItem(playlist.first());
    }

    @Override
    public void next() {
        // Does nothing without a playlist or when no item follows, so running off the end is
        // silent here.
        if (playlist != null && playlist.hasNext()) {
            executeItem(playlist.next());
        }
    }

    private void executeItem(Item item) {
        if (item != null) {
            item.execute(itemExecutor);
        }
    }

    @Override
    public void play(PlaylistItem playlistItem) {
        // The listener receives the item's VideoInfo before onPlay starts the engine. The PLAY
        // event and the single-event markers read getActualPlaylistItem() after onPlay, so they
        // use whatever item the subclass reports at that point.
        Log.d(TAG, playlistItem + " | next: " + playlistItem.getNext());
        playerListener.onVideoInfoPrepared(new VideoInfo(playlistItem));

        onPlay(playlistItem);

        PlaylistItem actualPlaylistItem = getActualPlaylistItem();
        Event.send(new PlayerEvent(PlayerEvent.Type.PLAY, actualPlaylistItem));
        singleEventControl.simpleLicenseAcquired();
        // Adverts count toward license acquisition but not toward the playing-start marker.
        if (!actualPlaylistItem.isAdvert())
            singleEventControl.playingStartEventOccurred();

        playerCallback.onPlayerChanged(this, playlistItem);
    }

    protected abstract void onPlay(PlaylistItem playlistItem);

    @Override
    public void pause(boolean clearScreen) {
        // The PAUSE tracking event is sent for every item, but the KropkaEvent PAUSED only for
        // movies.
        if (!released && canPause()) {
            onPause(clearScreen);
            playerListener.onVideoPaused(new VideoInfo(getActualPlaylistItem()));
            Event.send(new PlayerEvent(PlayerEvent.Type.PAUSE, getActualPlaylistItem()));
            if (isMovie(getActualPlaylistItem()))
                Event.send(new KropkaEvent(KropkaEvent.Type.PAUSED));

        }
    }

    protected abstract boolean canPause();

    protected abstract void onPause(boolean clearScreen);

    @Override
    public void resume(boolean checkPlayerCreated) {
        if (!released && canResume()) {
            // After the engine resumes, the render view is shown again and this controller is
            // announced once more through onPlayerChanged.
            onResume(checkPlayerCreated);
            if (renderViewController != null) {
                renderViewController.show(this);
            }
            if (playerCallback != null)
                playerCallback.onPlayerChanged(this, getActualPlaylistItem());
            if (playerListener != null)
                playerListener.onVideoResumed(new VideoInfo(getActualPlaylistItem()));

            Event.send(new PlayerEvent(PlayerEvent.Type.RESUME, getActualPlaylistItem()));
            if (isMovie(getActualPlaylistItem())) {
                Event.send(new KropkaEvent(KropkaEvent.Type.PLAYING));
            }
        }
    }

    protected abstract boolean canResume();

    protected abstract void onResume(boolean checkPlayerCreated);

    /**
     * Forwards the new bitrate to the callback and the listener, each only if it is set.
     */
    protected void onStreamBitrateChanged(int bitrate) {
        if (playerCallback != null)
            playerCallback.onStreamBitrateChanged(bitrate);

        if (playerListener != null)
            playerListener.onVideoBitrateChange(bitrate);
    }

    protected void onVideoResolutionChange(int viewWidth, int viewHeight) {
        if (playerListener != null) {
            playerListener.onVideoResolutionChange(viewWidth, viewHeight);
        }
    }

    @Override
    public void stop() {
        if (!released && canStop()) {
            // onVideoStopped is skipped after a natural end, because onVideoEnded already reported
            // that item.
            if (!ended && playerListener != null && getActualPlaylistItem() != null)
                playerListener.onVideoStopped(new VideoInfo(getActualPlaylistItem()));

            onStop();
            Event.send(new PlayerEvent(PlayerEvent.Type.STOP, getActualPlaylistItem()));
        }
        // This check sits outside the released guard, so a movie still gets its UnloadEvent after
        // release or when canStop() refuses, unless PLAYING_END was already sent.
        if (!playbackEndReported && isMovie(getActualPlaylistItem()))
            Event.send(new UnloadEvent());
    }

    protected abstract boolean canStop();

    protected abstract void onStop();

    protected boolean canSeekTo(long position) {
        // Rejects a target within 1000 of the duration on either side. For example, with duration
        // 60000, position 59500 differs by 500 and gives false, while 30000 differs by 30000 and
        // gives true.
        return Math.abs(getDuration() - position) > 1000L;
    }

    @Override
    public boolean isBuffering() {
        return buffering;
    }

    protected void onVideoStartBuffering() {
        // Acts only for movies that are not fully buffered, and only once until
        // onVideoStopBuffering clears the flag.
        if (isMovie(getActualPlaylistItem()) && getBufferPercentage() != 100 && !buffering) {
            playerListener.onVideoStartBuffering();
            Log.d(TAG, "onVideoStartBuffering");
            buffering = true;
            Event.send(new KropkaEvent(KropkaEvent.Type.BUFFERING_START));
        }
    }

    protected void onVideoStarted() {
        // Cleared so a later stop() reports onVideoStopped and the unload event again.
        ended = false;
        playbackEndReported = false;

        Event.send(new PlayerEvent(PlayerEvent.Type.STARTED, getActualPlaylistItem()));

        // Closes any open buffering period first, so listeners see buffering end before
        // onVideoStarted.
        onVideoStopBuffering();
        if (renderViewController != null) {
            renderViewController.show(this);
        }
        if (playerListener != null && getActualPlaylistItem() != null)
            playerListener.onVideoStarted(new VideoInfo(getActualPlaylistItem()));
        if (playerCallback != null)
            playerCallback.onVideoStarted(getActualPlaylistItem());

        // For a movie with DRM, playback starting is treated as the license having been obtained,
        // so LICENSE_ACQUIRED is sent here.
        boolean licenseAcquired = isMovie(getActualPlaylistItem()) && getActualPlaylistItem()
                .hasDrm();
        if (licenseAcquired)
            Event.send(new KropkaEvent(KropkaEvent.Type.LICENSE_ACQUIRED));
        if (isMovie(getActualPlaylistItem()))
            Event.send(new KropkaEvent(KropkaEvent.Type.PLAYING));


        singleEventControl.playerPlayReadyEventOccurred();
    }

    protected void onVideoStopBuffering() {
        // Acts only for movies with the flag set, so a stop without a prior start sends nothing.
        if (isMovie(getActualPlaylistItem()) && buffering) {
            playerListener.onVideoEndBuffering();
            Event.send(new KropkaEvent(KropkaEvent.Type.BUFFERING_STOP));
            buffering = false;
        }
    }

    protected void onVideoEnded() {
        // The ended and playbackEndReported flags set here keep a later stop() from reporting
        // onVideoStopped or an UnloadEvent a second time.
        ended = true;

        if (isMovie(getActualPlaylistItem())) {
            playbackEndReported = true;
            Event.send(new KropkaEvent(KropkaEvent.Type.PLAYING_END));
        }
        Event.send(new PlayerEvent(PlayerEvent.Type.ENDED, getActualPlaylistItem()));

        // Cleared so that the next item's timer ticks can start pre-buffering again.
        preBufferingStarted = false;

        if (playerListener != null && getActualPlaylistItem() != null)
            playerListener.onVideoEnded(new VideoInfo(getActualPlaylistItem()));
        if (playerCallback != null && getActualPlaylistItem() != null)
            playerCallback.onVideoEnded(getActualPlaylistItem());
        // Listeners are notified before advancing, so they still see the item that finished.
        next();
    }

    @Override
    public int getVolume() {
        // Music stream volume as a truncated percentage; for example, level 7 of maximum 15 gives
        // 46. It returns 0 when there is no AudioManager or the maximum is not positive, which
        // avoids dividing by zero.
        int volumePercentage = 0;
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            double current = (double) audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            double max = (double) audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (max <= 0)
                return volumePercentage;
            volumePercentage = (int) ((current / max) * 100);
        }
        return volumePercentage;
    }

    protected void onConnectionError() {
        enqueueMessage(new NetworkErrorMessage(playerConfig));
    }

    protected void onConnectionErrorCode(Integer errorCode) {
        // errorCode must be non-null, because it is turned into text for the message.
        enqueueMessage(new StreamErrorMessage(playerConfig, errorCode.toString()));
    }

    protected void onVideoFormatError() {
        enqueueMessage(new LicenseErrorMessage());
    }

    private void enqueueMessage(MessageItem messageItem) {
        // Does nothing without a playlist. The message is inserted after the current item only
        // when a movie is playing, but next() runs either way, so for other items an error simply
        // skips ahead.
        if (playlist != null) {
            if (isMovie(getActualPlaylistItem())) {
                playlist.addNext(messageItem);
            }
            next();
        }
    }

    private static boolean isMovie(PlaylistItem item) {
        // Null-safe, so callers can pass getActualPlaylistItem() before any item exists.
        return item != null && VideoType.MOVIE.equals(item.getVideoType());
    }

    @Override
    public void onMediaTimerUpdated(TimerEvent event) {
        // Starts pre-buffering once, when the item is fully buffered and at most 10 seconds
        // remain. For example, with duration 120, position 111 leaves 9 and fires, while 105
        // leaves 15 and waits.
        if (!preBufferingStarted) {
            int progress = event.getPositionInSec();
            int duration = event.getDurationInSec();
            if (getBufferPercentage() == 100 && duration - progress <= 10) {
                Log.d(TAG, "startPreBuffering");
                preBufferingStarted = true;
                startPreBuffering();
            }
        }

        // Progress goes to the listener on every tick, whether or not pre-buffering was triggered.
        if (playerListener != null)
            playerListener.onVideoProgressChanged(event.getPositionInSec(), event.getDurationInSec());

    }

    protected abstract void startPreBuffering();

    protected Context getContext() {
        return context;
    }

    protected RenderViewController getRenderViewController() {
        return renderViewController;
    }


    protected String getSessionId() {
        return sessionId;
    }

    @Override
    public Configuration getConfiguration() {
        // Built anew on each call from the config and the current item.
        return Configuration.create(playerConfig, getActualPlaylistItem());
    }

    @Override
    public void release() {
        // Releases and drops the render view controller and detaches the listener and callback;
        // the engine itself is not released here.
        if (renderViewController != null) {
            renderViewController.release();
            renderViewController = null;
        }
        playerListener = null;
        playerCallback = null;
        released = true;
    }

    public static class Builder {
        Context context;
        RenderViewController renderViewController;
        OkHttpClient okHttpClient;
        ItemExecutor itemExecutor;
        PlayerConfig playerConfig;
        SingleEventControl singleEventControl;
        PlayerCallback playerCallback;
        PlayerListener playerListener;
        String sessionId;

        /**
         * Only the application context is kept, so the controller does not hold on to a
         * shorter-lived context passed in.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder withRenderViewProvider(RenderViewController renderViewController) {
            this.renderViewController = renderViewController;
            return this;
        }

        public Builder withOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder withItemExecutor(ItemExecutor itemExecutor) {
            this.itemExecutor = itemExecutor;
            return this;
        }

        public Builder withPlayerConfig(PlayerConfig playerConfig) {
            this.playerConfig = playerConfig;
            return this;
        }

        public Builder withSingleEventControl(SingleEventControl singleEventControl) {
            this.singleEventControl = singleEventControl;
            return this;
        }

        public Builder withPlayerCallback(PlayerCallback playerCallback) {
            this.playerCallback = playerCallback;
            return this;
        }

        public Builder withPlayerListener(PlayerListener playerListener) {
            this.playerListener = playerListener;
            return this;
        }

        public Builder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public BasePlayerController build(PlayerType playerType) {
            Log.d(TAG, "Build with player type: " + playerType);
            // MEDIA_PLAYER gives a MediaPlayerController; any other value, including null, gives
            // an ExoPlayerController.
            if (PlayerType.MEDIA_PLAYER.equals(playerType)) {
                return new MediaPlayerController(this);
            } else {
                return new ExoPlayerController(this);
            }
        }
    }
}
