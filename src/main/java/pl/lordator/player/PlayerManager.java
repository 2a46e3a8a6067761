/*
 * Collects player settings through chainable calls and launches the chosen activity class with the
 * built config. Nearly every with* call forwards to one shared PlayerConfig.Builder and returns
 * the manager. Each startPlayer call builds a PlayerConfig from the builder's current state and
 * puts it into the intent under KEY_PLAYER_CONFIG, which PlayerActivity reads back in onCreate.
 * stopAllPlayers is static and needs no manager instance.
 */
package pl.lordator.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.Device;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.config.VodConfig;
import pl.lordator.player.thumb.ThumbViewFactory;
import pl.lordator.player.util.PlayerBroadcastManager;

/**
 * Helper class for player service configuration and lifecycle management
 */
public class PlayerManager {

    /**
     * Extra key shared with PlayerActivity, which reads the serialized config back under the same
     * string; both sides must agree on it.
     */
    public static final String KEY_PLAYER_CONFIG = "player_config";

    /**
     * One builder for the manager's whole lifetime: each with* call mutates it, and createIntent
     * builds from whatever state it holds at launch time.
     */
    private final PlayerConfig.Builder configBuilder;
    /**
     * The activity started by startPlayer, PlayerActivity unless replaced.
     */
    private Class<? extends PlayerActivity> activityClass;

    /**
     * Constructor initialize new player manager with default configuration
     */
    public PlayerManager(String clientId, String path, String requestUrl,
            String service, String cOnetApp) {
        // The five constructor arguments seed the builder; withClientId, withPath, withRequestUrl,
        // withService and withCOnetApp can overwrite them later.
        configBuilder = new PlayerConfig.Builder(clientId, path, requestUrl,
                service, cOnetApp);
        activityClass = PlayerActivity.class;
    }

    /**
     * Allows to change default PlayerActivity class. From now on all actions which starts player refers to new one.
     * This class should extends PlayerActivity class.
     *
     * @param activityClass new class description
     * @return this manager
     */
    public PlayerManager withCustomPlayerActivityClass(@NonNull final Class activityClass) {
        // Takes effect on the next launch, since createIntent reads this field each time it builds
        // an intent.
        this.activityClass = activityClass;
        return this;
    }

    public PlayerManager withDfp(String adUnit, String metadata) {
        configBuilder.withDfp(adUnit, metadata);
        return this;
    }

    public PlayerManager withConsentConfig(ConsentConfig consentConfig) {
        configBuilder.withConsentConfig(consentConfig);
        return this;
    }

    public PlayerManager withVodConfig(VodConfig vodConfig) {
        configBuilder.withVodConfig(vodConfig);
        return this;
    }

    public PlayerManager withRequestUrl(String requestUrl) {
        configBuilder.withRequestUrl(requestUrl);
        return this;
    }

    public PlayerManager withPath(String path) {
        configBuilder.withPath(path);
        return this;
    }

    public PlayerManager withCOnetApp(String cOnetApp) {
        configBuilder.withCOnetApp(cOnetApp);
        return this;
    }

    public PlayerManager withService(String service) {
        configBuilder.withService(service);
        return this;
    }

    public PlayerManager withDevice(Device device) {
        configBuilder.withDevice(device);
        return this;
    }

    public PlayerManager withUltraHdSupport(boolean ultraHdSupported) {
        configBuilder.withUltraHdSupported(ultraHdSupported);
        return this;
    }

    public PlayerManager withToolbarVisible(boolean isToolbarVisible) {
        configBuilder.withToolbarVisible(isToolbarVisible);
        return this;
    }

    public PlayerManager withMediaControllerVisible(boolean isMediaControllerVisible) {
        configBuilder.withMediaControllerVisible(isMediaControllerVisible);
        return this;
    }

    public PlayerManager withAutoplay(boolean autoplay) {
        configBuilder.withAutoplay(autoplay);
        return this;
    }

    /**
     * The seek position and the keep-watching flag are always set together, through this one call.
     */
    public PlayerManager withSeek(int seek, boolean keepWatching) {
        configBuilder.withSeek(seek);
        configBuilder.withKeepWatching(keepWatching);
        return this;
    }

    public PlayerManager withPrefix(String prefix) {
        configBuilder.withPrefix(prefix);
        return this;
    }

    public PlayerManager withPreAdsCount(int randomPreAdsCount) {
        configBuilder.withPreAdsCount(randomPreAdsCount);
        return this;
    }

    public PlayerManager withMidAdsCount(int randomMidAdsCount) {
        configBuilder.withMidAdsCount(randomMidAdsCount);
        return this;
    }

    public PlayerManager withPlayerType(PlayerType playerType) {
        configBuilder.withPlayerType(playerType);
        return this;
    }

    public PlayerManager withRelated(boolean related) {
        // Shorthand that keeps related content visible: withRelated(false) forwards related=false
        // with relatedVisible=true.
        withRelated(related, true);
        return this;
    }

    public PlayerManager withRelated(boolean related, boolean relatedVisible) {
        configBuilder.withRelated(related, relatedVisible);
        return this;
    }

    public PlayerManager withMute(boolean mute) {
        configBuilder.withMute(mute);
        return this;
    }

    public PlayerManager withClientId(String clientId) {
        configBuilder.withClientId(clientId);
        return this;
    }

    public PlayerManager withThumbViewFactory(ThumbViewFactory factory) {
        configBuilder.withThumbViewFactory(factory);
        return this;
    }

    public PlayerManager withGemius(String idClipCosmos, String idStream, String idVideo) {
        configBuilder.withGemius(idClipCosmos, idStream, idVideo);
        return this;
    }

    public PlayerManager withDfpSlot(String dfpSlot) {
        configBuilder.withDfpSlot(dfpSlot);
        return this;
    }

    public PlayerManager withAppVersion(String appVersion) {
        configBuilder.withAppVersion(appVersion);
        return this;
    }

    public PlayerManager withDescriptionUrl(String descriptionUrl) {
        configBuilder.withDescriptionUrl(descriptionUrl);
        return this;
    }

    public PlayerManager withDisplayError(int displayErrorType) {
        configBuilder.withDisplayErrorType(displayErrorType);
        return this;
    }

    public void startPlayer(Activity activity) {
        // Each launch builds a new PlayerConfig from the builder's current settings.
        activity.startActivity(createIntent(activity));
    }

    public void startPlayer(Activity activity, int requestCode) {
        // Uses the same intent as startPlayer, but the caller gets the result back in
        // onActivityResult under this request code.
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    /**
     * Stop all player instances which have registered their broadcasts with same context
     */
    public static void stopAllPlayers(Context context) {
        PlayerBroadcastManager helper = new PlayerBroadcastManager(null, context);
        helper.stopOtherPlayers();
    }

    private Intent createIntent(Activity activity) {
        final Intent intent = new Intent(activity, activityClass);
        // PlayerConfig goes in as a Serializable extra, and the receiving activity casts it back
        // from getSerializable.
        intent.putExtra(KEY_PLAYER_CONFIG, configBuilder.build());
        return intent;
    }
}
