/*
 * Drives playback of playlist items on ExoPlayer for the base player controller: onPlay builds or
 * reuses a SimpleExoPlayer, attaches it to the render view, prepares a DASH, SmoothStreaming, HLS
 * or progressive media source and starts it. ExoPlayer state and error callbacks come back to this
 * object and become the base class's started, buffering, ended and connection-error notifications.
 * One player is current and a second may be prepared ahead for the next item. The
 * drmSessionManager field is filled by createPlayer and read by the following createMediaSource,
 * so both must be called in that order for the same item.
 */
package pl.lordator.player.controller.exo;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.utils.StreamUrlDebugChanger;
import pl.lordator.player.controller.BasePlayerController;
import pl.lordator.player.controller.Formats;
import pl.lordator.player.controller.surface.configuration.ExoPlayerSurfaceConfiguration;
import pl.lordator.player.controller.surface.renderer.ExoPlayerRenderer;
import pl.lordator.player.drm.DrmExoManager;
import pl.lordator.player.drm.DrmInfoCreator;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.playlist.item.PlaylistItem;

/**
 * Also acts as the events logger's BitrateListener, handing bitrates to the base class.
 */
@SuppressWarnings("TryWithIdenticalCatches")
public class ExoPlayerController
        extends BasePlayerController
        implements Player.EventListener,
                    VideoListener,
                    ExoPlayerEventsLogger.BitrateListener
{
    private static final String TAG = ExoPlayerController.class.getSimpleName();

    public static final String USER_AGENT_NAME = "ExoPlayer";

    /**
     * Returned through getSupportedFormats; because the array is static, the UHD list swapped in
     * by a constructor stays in effect for every instance created afterwards.
     */
    private static FormatType[] supportedFormats = new FormatType[] {
            FormatType.MPD_CENC,
            FormatType.MPD,
            FormatType.MPD_LIVE,
            FormatType.ISM,
            FormatType.MP4,
            FormatType.HLS_LIVE,
    };

    /**
     * Shared by all instances; createMediaSource installs it as the process-wide default
     * CookieHandler, and its policy accepts cookies only from the server that sent them.
     */
    private static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * The same selector and bandwidth meter go to every player and data source this controller
     * creates, including the pre-buffered one.
     */
    private DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
    private DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    /**
     * player is the attached one whose events reach this controller; nextPlayer is prepared by
     * startPreBuffering without listeners or a render strategy until onPlay adopts it.
     */
    private SimpleExoPlayer player;
    private SimpleExoPlayer nextPlayer;

    private PlaylistItem currentItem;
    /**
     * The item nextPlayer was prepared for; onPlay compares its URI with the requested item to
     * decide whether to reuse nextPlayer.
     */
    private PlaylistItem nextItem;

    /**
     * Field initializers run after super(builder) returns, so okHttpClient and context must
     * already be set by the base constructor.
     */
    private HttpDataSource.Factory httpDataSourceFactory = new OkHttpDataSourceFactory(okHttpClient, Util.getUserAgent(context, USER_AGENT_NAME), bandwidthMeter);

    /**
     * Whole-second position saved by onPause; when above 0 it overrides the item's own seek point
     * in play(), which then resets it to 0.
     */
    private int seekPositionSec;
    /**
     * True while onResume restarts a DRM stream, so isPlaying reports true until play() clears it.
     */
    private boolean resumingDrm;

    private ExoPlayerEventsLogger eventsLogger;
    private DefaultDrmSessionManager drmSessionManager;

    /**
     * prepared turns true on the attached player's first READY callback with playWhenReady and
     * false whenever that player is released or stopped; released2 is set once by release() and
     * never cleared.
     */
    private boolean prepared;
    private boolean released2;

    public ExoPlayerController(Builder builder) {
        super(builder);

        this.eventsLogger = new ExoPlayerEventsLogger(this);

        // With ultra HD support the list gains MPD_UHD, ISM_UHD and MP4_UHD, placed after MPD_CENC
        // and before the plain formats.
        if (playerConfig.isUltraHdSupported()) {
            supportedFormats = new FormatType[]{
                    FormatType.MPD_CENC,
                    FormatType.MPD_UHD,
                    FormatType.ISM_UHD,
                    FormatType.MP4_UHD,
                    FormatType.MPD,
                    FormatType.MPD_LIVE,
                    FormatType.ISM,
                    FormatType.MP4,
                    FormatType.HLS_LIVE,
            };
        }
    }

    @Override
    public PlaylistItem getActualPlaylistItem() {
        return currentItem;
    }

    private SimpleExoPlayer createPlayer(PlaylistItem playlistItem) {
        // EXTENSION_RENDERER_MODE_OFF keeps playback on ExoPlayer's built-in renderers.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        // Called for its effect of setting the drmSessionManager field, which createMediaSource
        // then passes to the media source factory; the local is not given to the player builder.
        DrmSessionManager drmSessionManager = createDrmSessionManager(playlistItem);

        return new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).build();
    }

    @Override
    protected void onPlay(PlaylistItem playlistItem) {
        // Requests after release() are ignored.
        if (!released2) {
            // currentItem is set before attachPlayer because the surface configuration and
            // getSeekPositionSec read it; clearing seekPositionSec makes a fresh play start from
            // the item's own seek point.
            currentItem = playlistItem;
            seekPositionSec = 0;

            // reuse the pre-buffered player when the requested item is the one prepared in advance
            if (nextItem != null && playlistItem != null && nextItem.getUri().equals(playlistItem.getUri())) {
                // attachPlayer releases the old current player; clearing nextPlayer afterwards
                // stops a later startPreBuffering or release() from releasing the adopted player
                // as a leftover.
                attachPlayer(nextPlayer);
                nextPlayer = null;
                nextItem = null;
                // The adopted player is already prepared, so only play() runs and
                // onVideoStartBuffering is not sent on this path.
                play();
            } else {
                startPlayback(playlistItem);
            }
        }
    }

    private void startPlayback(PlaylistItem playlistItem) {
        // Order matters: createPlayer fills drmSessionManager before createMediaSource reads it,
        // and attachPlayer adds the listeners before prepare so the first state changes reach this
        // controller.
        attachPlayer(createPlayer(playlistItem));
        player.prepare(withDrmEvents(createMediaSource(playlistItem)));
        play();
        // Buffering is reported right away rather than waiting for ExoPlayer's BUFFERING callback.
        onVideoStartBuffering();
    }

    /**
     * DRM events of the source go to the events logger. new Handler() binds to the calling
     * thread's Looper, so this must run on a thread that has one; DRM events are delivered there.
     */
    private MediaSource withDrmEvents(MediaSource mediaSource) {
        mediaSource.addDrmEventListener(new Handler(), eventsLogger);
        return mediaSource;
    }

    private MediaSource createMediaSource(PlaylistItem playlistItem) {
        // The item's URI goes through StreamUrlDebugChanger with the session id, and only the
        // returned URL is parsed and loaded.
        String modifiedUrl = new StreamUrlDebugChanger(getSessionId(), FidgetPlayerType.ANDROID)
                .modifiedUrl(playlistItem.getUri().toString());

        CookieHandler currentHandler = CookieHandler.getDefault();

        // Any other default handler set elsewhere in the process is replaced each time a source is
        // built.
        if (currentHandler != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        Uri uri = Uri.parse(modifiedUrl);

        // DASH formats use DashMediaSource, ISM variants SmoothStreaming and HLS_LIVE HLS; MP4 and
        // any format without a case, such as MP4_UHD, fall to a progressive source. Every factory
        // gets the drmSessionManager field, which is null for items without DRM.
        switch (playlistItem.getFormatType()) {
            case MPD_CENC:
            case MPD:
            case MPD_LIVE:
            case MPD_UHD:
                return new DashMediaSource.Factory(this.httpDataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(uri);
            case ISM:
            case ISM_UHD:
                return new SsMediaSource.Factory(this.httpDataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(uri);
            case HLS_LIVE:
                return new HlsMediaSource.Factory(this.httpDataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(uri);
            case MP4:
            default:
                return new ProgressiveMediaSource.Factory(this.httpDataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(uri);
        }
    }

    private void play() {
        // Example: a pause at 95,400 ms saved 95 s, so the player seeks to 95,000 ms; with no
        // saved position and an item seek point of 0 or less, no seek is made.
        int startPositionSec = getSeekPositionSec();
        if (startPositionSec > 0) {
            player.seekTo(TimeUnit.SECONDS.toMillis(startPositionSec));
        }
        player.setPlayWhenReady(true);
        // Both are cleared once playback is started, so a later play() falls back to the item's
        // seek point and isPlaying no longer relies on resumingDrm.
        seekPositionSec = 0;
        resumingDrm = false;
    }

    /**
     * Requires currentItem to be non-null; a saved pause position takes precedence over the item's
     * seekToSec.
     */
    private int getSeekPositionSec() {
        if (seekPositionSec > 0) {
            return seekPositionSec;
        }

        return currentItem.getSeekToSec();
    }

    //----------------------------------------------------------------------------------------------
    // BasePlayerController
    //----------------------------------------------------------------------------------------------

    private void attachPlayer(SimpleExoPlayer simpleExoPlayer) {
        // The render view is recreated and the old player released before the new one is stored,
        // so the old player's render strategy and listener go first; the new strategy then uses a
        // surface configuration built from currentItem.
        getRenderViewController().recreate(this);

        releasePlayer();
        player = simpleExoPlayer;

        getRenderViewController().initializeRenderStrategy(this, new ExoPlayerRenderer(simpleExoPlayer), new ExoPlayerSurfaceConfiguration(currentItem));

        // Only the attached player has this controller as listener, so a pre-buffered player sends
        // no state changes until it is adopted here.
        simpleExoPlayer.addListener(this);
        simpleExoPlayer.addVideoListener(this);
    }

    @Override
    protected void startPreBuffering() {
        Log.d(TAG, "startPreBuffering " + (!released2 && currentItem != null && currentItem.hasNext()));

        // Does nothing after release(), without a current item, or when the current item has no
        // next item.
        if (!released2 && currentItem != null && currentItem.hasNext()) {
            // An earlier pre-buffered player is released before being replaced, so at most one
            // waits at a time.
            if (nextPlayer != null) {
                nextPlayer.release();
            }
            nextItem = currentItem.getNext();
            // createPlayer here overwrites drmSessionManager with the next item's manager.
            nextPlayer = createPlayer(nextItem);
            // Prepared without setting playWhenReady, so it loads but does not start until onPlay
            // adopts it.
            nextPlayer.prepare(withDrmEvents(createMediaSource(nextItem)));
        }
    }

    //----------------------------------------------------------------------------------------------
    // ExoPlayer
    //----------------------------------------------------------------------------------------------

    private DrmSessionManager createDrmSessionManager(PlaylistItem playlistItem) {
        // Cleared first so an item without DRM, or one whose DRM the device does not support,
        // never carries over the previous item's manager.
        drmSessionManager = null;
        if (!playlistItem.hasDrm()) {
            return null;
        }

        try {
            drmSessionManager = new DrmExoManager(DrmInfoCreator.create(playlistItem, this.getSessionId()), httpDataSourceFactory)
                    .createDrmSessionManager();

            return drmSessionManager;
        } catch (UnsupportedDrmException e) {
            return null;
        }
    }

    @Override
    public void refreshSurface() {
        getRenderViewController().refreshSurface(this);
    }

    @Override
    public void release() {
        // Set first so callbacks arriving during teardown are ignored and isPrepared returns
        // false.
        released2 = true;
        releasePlayer();
        // After this the controller cannot play again, since onPlay and startPreBuffering return
        // early once released2 is set.
        eventsLogger = null;
        if (nextPlayer != null) {
            nextPlayer.release();
            nextPlayer = null;
        }
        currentItem = null;
        trackSelector = null;
        httpDataSourceFactory = null;
        bandwidthMeter = null;
        drmSessionManager = null;
        super.release();
    }


    @Override
    public void releasePlayer() {
        // The render strategy is released even when no player is attached.
        if (getRenderViewController() != null) {
            getRenderViewController().releaseRenderStrategy(this);
        }

        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
            // Reset so the next attached player reports onVideoStarted again on its first READY.
            prepared = false;
        }
    }

    //----------------------------------------------------------------------------------------------
    // VideoListener
    //----------------------------------------------------------------------------------------------

    @Override
    public void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelWidthHeightRatio) {
        if(getRenderViewController() != null) {
            // Aspect ratio is width times pixel ratio over height, for example 1280 by 720 with
            // square pixels gives about 1.78; a height of 0 falls back to 1 instead of dividing by
            // zero.
            getRenderViewController().setAspectRatio(this, height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
        }

        // The resolution is reported even when there is no render view controller.
        onVideoResolutionChange(width, height);
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    //----------------------------------------------------------------------------------------------
    // BitrateListener
    //----------------------------------------------------------------------------------------------
    @Override
    public void onStreamBitrateChanged(int bitrate) {
        // Hands bitrates from the events logger to the base class unchanged.
        super.onStreamBitrateChanged(bitrate);
    }

    @Override
    public long getDuration() {
        // An unknown duration, which ExoPlayer reports as a negative value, becomes 0, as does any
        // call before the player is prepared.
        return isPrepared() && player.getDuration() > 0 ? player.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return isPrepared() ? player.getCurrentPosition() : 0;
    }

    @Override
    public boolean isPlaying() {
        // playWhenReady is read rather than the playback state, so a buffering but unpaused player
        // counts as playing; resumingDrm covers a DRM restart while the new player is not yet
        // prepared.
        return ( isPrepared() && player.getPlayWhenReady()) || resumingDrm;
    }

    @Override
    protected boolean canPause() {
        return isPrepared() && isPlaying();
    }

    @Override
    protected void onPause(boolean userPause) {
        // The position is truncated to whole seconds, for example 12,750 ms becomes 12, so that a
        // DRM restart in onResume starts there; canPause guarantees a player exists.
        int seekPositionSec = (int)TimeUnit.MILLISECONDS.toSeconds(getCurrentPosition());
        this.seekPositionSec = seekPositionSec;
        player.setPlayWhenReady(false);
    }

    @Override
    protected boolean canResume() {
        return isPrepared() && !isPlaying();
    }

    @Override
    protected void onResume(boolean userResume) {
        // DRM streams are restarted from the saved position instead of being resumed
        if (userResume && currentItem.hasDrm()) {
            // Set before the restart so isPlaying stays true while startPlayback releases the old
            // player; the restart seeks to seekPositionSec and play() clears the flag.
            resumingDrm = true;
            startPlayback(currentItem);
            return;
        }

        // Other resumes keep the same player: the render view is refreshed and ExoPlayer continues
        // from where it was paused.
        getRenderViewController().refresh(this);
        player.setPlayWhenReady(true);
    }

    @Override
    protected boolean canStop() {
        return isPrepared();
    }

    @Override
    protected void onStop() {
        // The player is released on stop, so a later onPlay builds or adopts a new one;
        // currentItem stays set.
        prepared = false;
        player.setPlayWhenReady(false);
        releasePlayer();
    }

    @Override
    public int getBufferPercentage() {
        return isPrepared() ? player.getBufferedPercentage() : 0;
    }

    @Override
    public void seekTo(long l) {
        // Ignored until prepared; a position that canSeekTo rejects is handled as the end of the
        // video instead of a seek.
        if (isPrepared()) {
            if (canSeekTo(l)) {
                player.seekTo(l);
            } else {
                onVideoEnded();
            }
        }
    }

    @Override
    public boolean isPrepared() {
        // All three must hold: the first READY callback arrived, a player is attached, and
        // release() has not run.
        return prepared && player != null && !released2;
    }

    @Override
    public Formats getSupportedFormats() {
        // Wraps the static array, which is the UHD list once any controller was built with ultra
        // HD support.
        return new Formats(supportedFormats);
    }

    //----------------------------------------------------------------------------------------------
    // Player.EventListener
    //----------------------------------------------------------------------------------------------

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Callbacks after release() are dropped.
        if (released2) {
            return;
        }

        // The first READY with playWhenReady on a freshly attached player marks it prepared and
        // sends start and end of buffering once; later READY callbacks only end buffering.
        if (playbackState == Player.STATE_READY && playWhenReady && !prepared) {
            prepared = true;
            onVideoStarted();
            onVideoStopBuffering();
        } else {
            // Before that, BUFFERING reports buffering. ENDED is reported only while playWhenReady
            // is true, so an end reached while paused sends nothing. Afterwards a stall
            // mid-playback sends start of buffering, then stop when READY returns.
            if (playbackState == Player.STATE_BUFFERING && !prepared) {
                this.onVideoStartBuffering();
            } else if (playbackState == Player.STATE_ENDED && playWhenReady) {
                onVideoEnded();
            } else if (playbackState == Player.STATE_BUFFERING) {
                this.onVideoStartBuffering();
            } else if (playbackState == Player.STATE_READY) {
                this.onVideoStopBuffering();
            }
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Only the direct cause is examined: an HTTP status is passed on as is, for example 403, a
        // DRM session failure is reported as 500, and any other error, including null, as a plain
        // connection error.
        if (error != null && error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
            onConnectionErrorCode(((HttpDataSource.InvalidResponseCodeException)error.getCause()).responseCode);
        } else if (error != null && error.getCause() instanceof DrmSession.DrmSessionException) {
            onConnectionErrorCode(500);
        } else {
            onConnectionError();
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }


}
