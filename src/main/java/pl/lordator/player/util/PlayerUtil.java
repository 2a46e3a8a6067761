/*
 * Static helpers that pick the player implementation from API level and config, and check SDK
 * versions and TV features. They also release or uninitialize groups of objects, skipping nulls,
 * and read the main-stream position in seconds.
 */
package pl.lordator.player.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.player.PlayerType;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.controller.PlayerController;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.track.model.VideoType;

public final class PlayerUtil {

    /**
     * The private constructor stops instantiation; all members are static.
     */
    private PlayerUtil() {
    }

    /**
     * ExoPlayer counts as supported from API 16 (Jelly Bean).
     */
    public static boolean isExoPlayerSupported() {
        return isJellyBean();
    }

    public static PlayerType getPlayerType(PlayerConfig config, VideoPack videoPack) {
        // DRM content on API 15-17 falls back to the media player
        if (isBetween(15, 17) && !TextUtils.isEmpty(videoPack.getLicenseUrl())) {
            return PlayerType.MEDIA_PLAYER;
        }

        // In every other case the configured type is normalised.
        return getNormalizedPlayerType(config.getPlayerType());
    }

    public static PlayerType getNormalizedPlayerType(PlayerType playerType) {
        // Only AUTO is rewritten: API 16 or higher gives EXO_PLAYER, lower gives MEDIA_PLAYER.
        // Other values, including null, are returned unchanged.
        if (PlayerType.AUTO.equals(playerType)) {
            if (isExoPlayerSupported()) {
                playerType = PlayerType.EXO_PLAYER;
            } else {
                playerType = PlayerType.MEDIA_PLAYER;
            }
        }
        return playerType;
    }

    public static boolean isIceCreamSandwichMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }

    public static boolean isJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isJellyBeanMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Both ends are inclusive, so isBetween(15, 17) is true on 15, 16 and 17.
     */
    public static boolean isBetween(int lowerBoundary, int upperBoundary) {
        return Build.VERSION.SDK_INT >= lowerBoundary && Build.VERSION.SDK_INT <= upperBoundary;
    }

    public static void release(Releasable... releasables) {
        // A null array and null elements are skipped, and the rest are called in argument order.
        // An exception from one stops the ones after it.
        if (releasables != null) {
            for (Releasable releasable : releasables) {
                if (releasable != null) {
                    releasable.release();
                }
            }
        }
    }

    public static void uninitialize(Uninitializable... uninitializables) {
        if (uninitializables != null) {
            for (Uninitializable uninitializable : uninitializables) {
                if (uninitializable != null) {
                    uninitializable.uninitialize();
                }
            }
        }
    }

    public static boolean isAndroidTV(Context context) {
        boolean amazonFeature = context.getPackageManager().hasSystemFeature("android.hardware.type.television");
        boolean googleFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
        
        // Either feature is enough for a TV.
        return amazonFeature || googleFeature;
    }
    
    /**
     * Returns the current position in whole seconds only when the actual item is a MOVIE; 90500 ms
     * gives 90. A null controller, a null item or any other type gives 0.
     */
    public static int getMainStreamTime(PlayerController controller) {
        int result = 0;
        if (controller != null) {
            PlaylistItem currentItem = controller.getActualPlaylistItem();
            if (currentItem != null && VideoType.MOVIE.equals(currentItem.getVideoType())) {
                result = (int) TimeUnit.MILLISECONDS.toSeconds(controller.getCurrentPosition());
            }
        }
        return result;
    }
}
