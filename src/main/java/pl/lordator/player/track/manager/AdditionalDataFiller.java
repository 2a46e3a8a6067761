/*
 * Adds six device and app fields to an event: the app id, the normalized player type, and the
 * Android SDK level, release, manufacturer and model from Build.
 */
package pl.lordator.player.track.manager;

import android.os.Build;

import pl.lordator.fidget.player.events.model.Event;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.util.PlayerUtil;

public class AdditionalDataFiller {

    private final PlayerConfig playerConfig;

    public AdditionalDataFiller(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void fill(Event event) {
        event.addField("appId").setValue(playerConfig.getAppId());
        event.addField("playerType").setValue(PlayerUtil.getNormalizedPlayerType(playerConfig.getPlayerType()).toString());
        // SDK_INT is an int, so it is turned into its decimal text; for example, 30 becomes "30".
        event.addField("androidVersion").setValue(Integer.toString(Build.VERSION.SDK_INT));
        event.addField("androidRelease").setValue(Build.VERSION.RELEASE);
        event.addField("androidManufacturer").setValue(Build.MANUFACTURER);
        event.addField("androidModel").setValue(Build.MODEL);
    }
}
