/*
 * Holder for a content stream's format, URL and bitrate, set only by the constructor; MessageItem
 * returns null instead of one.
 */
package pl.lordator.player.playlist.item;

import pl.lordator.player.playlist.FormatType;

public class MainItemInfo {

    private FormatType formatType;
    private String url;
    private int bitrate;

    public MainItemInfo(FormatType formatType, String url, int bitrate) {
        this.url = url;
        this.formatType = formatType;
        this.bitrate = bitrate;
    }

    public FormatType getFormatType() {
        return formatType;
    }

    public String getUrl() {
        return url;
    }

    public int getBitrate() {
        return bitrate;
    }
}
