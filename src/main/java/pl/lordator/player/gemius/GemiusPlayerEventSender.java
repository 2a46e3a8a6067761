/*
 * Forwards player activity to the Gemius stream Player as program or ad events, attaching the
 * current resolution, quality and volume to each one. onCreate must run first: it restores the
 * Player from the saved bundle or builds a new one from PlayerConfig, and until then every log
 * call is dropped. logNewEvent stores the VideoInfo and opens a program or ad; later logEvent
 * calls reuse that stored VideoInfo and pick the ad or program path by its video type. A volume
 * ContentObserver is registered while playing and reports system volume changes as CHANGE_VOL
 * events.
 */
package pl.lordator.player.gemius;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.gemius.sdk.Config;
import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.PlayerData;

import pl.lordator.player.PlayerView;
import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.gemius.creator.AdDataCreator;
import pl.lordator.player.gemius.creator.EventAdDataCreator;
import pl.lordator.player.gemius.creator.EventProgramDataCreator;
import pl.lordator.player.gemius.creator.ProgramDataCreator;
import pl.lordator.player.gemius.creator.model.AdditionalField;
import pl.lordator.player.track.model.VideoType;

public class GemiusPlayerEventSender implements GemiusPlayerListener {
    private final static String TAG = GemiusPlayerEventSender.class.getSimpleName();

    /**
     * The application context is kept rather than the one passed in; it is used for the Gemius
     * Player and for the content resolver.
     */
    private final Context context;
    private final PlayerView view;
    private final VolumeContentObserver volumeObserver;

    private Player player;
    private PlayerConfig playerConfig;
    private VideoInfo videoInfo;
    /**
     * Volume on a 0-100 scale. It is set to 0 on mute and otherwise refreshed from the observer.
     */
    private int currentVolume = 0;
    /**
     * True between onStartPlaying and onStopPlaying; logCloseEvent sends CLOSE only while it is
     * true.
     */
    private boolean playing;
    private String resolution;
    private String quality;

    public GemiusPlayerEventSender(Context context, PlayerConfig playerConfig, PlayerView view) {
        this.context = context.getApplicationContext();
        this.playerConfig = playerConfig;
        this.view = view;
        this.volumeObserver = new VolumeContentObserver(this.context, new Handler());

        final ConsentConfig consentConfig = playerConfig.getConsentConfig();
        // With no consent config, or with Gemius events not enabled in it, cookies are disabled
        // for the SDK.
        if (consentConfig == null || !consentConfig.isGemiusEventsEnabled()) {
            Config.disableCookies(this.context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            player = (Player) savedInstanceState.getSerializable("GEMIUS_PLAYER");
        } else {
            player = new Player(playerConfig.getGemiusPlayerId(), playerConfig.getGemiusServerHost(), playerConfig.getGemiusIdentifier(), new PlayerData());
        }
        // The restored value is null when the bundle has no GEMIUS_PLAYER entry, so the context is
        // set only on a Player that exists.
        if (player != null) {
            player.setContext(context);
        }
        currentVolume = volumeObserver.getCurrentVolume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("GEMIUS_PLAYER", player);
    }

    @Override
    public void onStartPlaying() {
        playing = true;
        // Watches all system settings, including descendants, so that volume changes reach
        // VolumeContentObserver.onChange while playing.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    @Override
    public void onStopPlaying() {
        playing = false;
        unregisterVolumeObserver();
    }

    @Override
    public void onPlayerConfigProvided(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    private void unregisterVolumeObserver() {
        context.getContentResolver().unregisterContentObserver(volumeObserver);
    }

    @Override
    public void logNewEvent(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        if (videoInfo != null && player != null) {
            // An ad opens with newAd and then immediately logs a BREAK event. A program uses the
            // video id from PlayerConfig as its program id.
            if (isAdvert(videoInfo)) {
                player.newAd(adIdOf(videoInfo), new AdDataCreator(videoInfo, createAdditionalField(), playerConfig).create());
                Log.d(TAG, "logNewAd adId: " + adIdOf(videoInfo) + "videoInfo: " + videoInfo);
                logEvent(Player.EventType.BREAK);
            } else {
                final String programId = playerConfig.getVideoId();
                player.newProgram(programId, new ProgramDataCreator(videoInfo, createAdditionalField(), playerConfig).create());
                Log.d(TAG, "logNewProgram programId: " + programId + " videoInfo: " + videoInfo);
            }
        }
    }

    private AdditionalField createAdditionalField() {
        return new AdditionalField(resolution, quality, currentVolume);
    }

    @Override
    public void logEvent(Player.EventType eventType) {
        if (videoInfo != null && player != null) {
            if (isAdvert(videoInfo)) {
                // Both paths take the offset from the view's main stream time and the program id
                // from PlayerConfig.
                player.adEvent(playerConfig.getVideoId(), adIdOf(videoInfo), view.getMainStreamTime(), eventType,
                        new EventAdDataCreator(videoInfo, createAdditionalField(), playerConfig, videoInfo.getAdvertInfo()).create());
                Log.d(TAG, "logAdEvent programId: " + playerConfig.getVideoId() + " adId: " + adIdOf(videoInfo) + " offset: " + view.getMainStreamTime() + " eventType: " + eventType);
                Log.d(TAG, "logAdEvent videoInfo: " + videoInfo);
            } else {
                player.programEvent(playerConfig.getVideoId(), view.getMainStreamTime(), eventType,
                        new EventProgramDataCreator(videoInfo, createAdditionalField(), playerConfig).create());
                Log.d(TAG, "logProgramEvent programId: " + playerConfig.getVideoId() + " offset: " + view.getMainStreamTime() + " eventType: " + eventType);
                Log.d(TAG, "logProgramEvent logProgramEvent: " + videoInfo);
            }
        }
    }

    @Override
    public void logEvent(Player.EventType eventType, VideoInfo videoInfo) {
        // Replaces the stored VideoInfo before logging. Passing null stores null, which silences
        // later logEvent calls until a new VideoInfo arrives.
        this.videoInfo = videoInfo;
        logEvent(eventType);
    }

    private static boolean isAdvert(VideoInfo vi) {
        // Calls equals on the video type, so the VideoInfo must carry a non-null type.
        return vi.getVideoType().equals(VideoType.ADVERT);
    }

    @Override
    public void logChangeResolutionEvent(int width, int height) {
        // The stored value goes into every later event's AdditionalField, not just this CHANGE_RES
        // one.
        this.resolution = formatResolution(width, height);
        logEvent(Player.EventType.CHANGE_RES);
    }

    @Override
    public void logChangeQualityEvent(int width, int height) {
        this.quality = formatResolution(width, height);
        logEvent(Player.EventType.CHANGE_QUAL);
    }

    @Override
    public void logVolumeChangeEvent(boolean mute) {
        if (mute) {
            currentVolume = 0;
        } else {
            currentVolume = volumeObserver.getCurrentVolume();
        }
        logEvent(Player.EventType.CHANGE_VOL);
    }

    @Override
    public void logCloseEvent() {
        if (playing) {
            logEvent(Player.EventType.CLOSE);
        }
        // The observer is unregistered even when no CLOSE event was sent.
        unregisterVolumeObserver();
    }

    private static String adIdOf(VideoInfo vi) {
        // Returns an empty id when there is no VideoInfo or no advert info.
        return vi == null || vi.getAdvertInfo() == null ? "" : vi.getAdvertInfo().getAdId();
    }

    private static String formatResolution(int width, int height) {
        // For example, 1280 and 720 give "1280 / 720".
        return String.format("%s / %s", width, height);
    }

    /**
     * An inner class, so that onChange can update the sender's currentVolume and log through the
     * sender directly.
     */
    public class VolumeContentObserver extends ContentObserver {
        private final AudioManager audioManager;

        public VolumeContentObserver(Context context, Handler h) {
            super(h);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        @Override
        public void onChange(boolean selfChange) {
            currentVolume = getCurrentVolume();
            logEvent(Player.EventType.CHANGE_VOL);
        }

        public int getCurrentVolume() {
            // The music stream index is scaled to 0-100 by the stream maximum. For example, index 7 of 10 gives 70.
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }
    }
}
