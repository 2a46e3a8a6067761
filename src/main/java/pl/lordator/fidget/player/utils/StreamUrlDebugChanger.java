package pl.lordator.fidget.player.utils;

import android.net.Uri;

import java.util.Locale;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;

/**
 * Marks a stream or licence address with the playing session and player kind, so that the
 * server's logs of the stream can be matched with the player's events.
 */
public class StreamUrlDebugChanger {

    private final String sessionId;
    private final FidgetPlayerType playerType;

    public StreamUrlDebugChanger(String sessionId, FidgetPlayerType playerType) {
        this.sessionId = sessionId;
        this.playerType = playerType;
    }

    public String modifiedUrl(String url) {
        if (url == null || sessionId == null || sessionId.isEmpty()) {
            return url;
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("sessionId", sessionId)
                .appendQueryParameter("playerType", playerType.name().toLowerCase(Locale.ROOT))
                .build().toString();
    }
}
