/*
 * Checks a video pack before playback and queues playlist messages for what it finds. A missing
 * geo-IP permission or a mobile restriction adds its warning and returns false at once, so at most
 * one blocking warning is added. A mobile connection or adult content only adds an informational
 * message, and the pack still counts as valid.
 */
package pl.lordator.player.playlist;

import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.message.AdultMessage;
import pl.lordator.player.message.GeoIpMessage;
import pl.lordator.player.message.MobileNetworkMessage;
import pl.lordator.player.message.MobileRestrictionMessage;

public class VideoPackVerifier {

    private final Playlist playlist;
    private final NetworkInfo networkInfo;
    private final PlayerConfig playerConfig;

    public VideoPackVerifier(Playlist playlist, NetworkInfo networkInfo, PlayerConfig playerConfig) {
        this.playlist = playlist;
        this.networkInfo = networkInfo;
        this.playerConfig = playerConfig;
    }

    public boolean isValid(VideoPack videoPack) {
        if (!videoPack.isGeoIP()) {
            playlist.add(new GeoIpMessage());
            return false;
        }
        if (!videoPack.getAllowedOnMobileDevices()) {
            playlist.add(new MobileRestrictionMessage());
            return false;
        }
        if (NetworkInfo.Type.MOBILE.equals(networkInfo.getType())) {
            playlist.add(new MobileNetworkMessage());
        }
        // The adult notice is skipped when the config's keep-watching flag is set.
        if (!playerConfig.isKeepWatching() && videoPack.isAdult()) {
            playlist.add(new AdultMessage());
        }
        return true;
    }
}
