/*
 * Snapshot of a playlist item's id, URI, format, video type, title, publication date, length,
 * bitrate and advert info. Each getter on the item is read once in the constructor into a final
 * field, and this type is what the player listener callbacks receive. toString() prints every
 * field.
 */
package pl.lordator.player;

import android.net.Uri;

import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.playlist.item.AdvertInfo;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.track.model.VideoType;

public class VideoInfo {

    private final String videoId;
    private final Uri uri;
    private final FormatType formatType;
    private final VideoType videoType;
    private final String title;
    private final String publicationDate;
    private final int durationSec;
    private final int bitrate;
    private final AdvertInfo advertInfo;

    /**
     * The item must be non-null. durationSec takes getLength() as it is, with no unit conversion
     * here.
     */
    public VideoInfo(PlaylistItem item) {
        videoId = item.getVideoId();
        uri = item.getUri();
        formatType = item.getFormatType();
        videoType = item.getVideoType();
        title = item.getTitle();
        publicationDate = item.getPublicationDate();
        durationSec = item.getLength();
        bitrate = item.getBitrate();
        advertInfo = item.getAdvertInfo();
    }

    public String getVideoId() {
        return videoId;
    }

    public Uri getUri() {
        return uri;
    }

    public FormatType getFormatType() {
        return formatType;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public AdvertInfo getAdvertInfo() {
        return advertInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    public int getDurationSec() {
        return durationSec;
    }

    public int getBitrate() {
        return bitrate;
    }

    @Override
    public String toString() {
        // A null field is appended as "null". Only videoId, title and publicationDate are quoted,
        // e.g. VideoInfo{videoId='7', uri=null, …, durationSec=30, bitrate=0}.
        return new StringBuffer("VideoInfo{")
                .append("videoId='").append(videoId)
                .append('\'').append(", uri=").append(uri)
                .append(", formatType=").append(formatType)
                .append(", videoType=").append(videoType)
                .append(", advertInfo=").append(advertInfo)
                .append(", title='").append(title).append('\'')
                .append(", publicationDate='").append(publicationDate).append('\'')
                .append(", durationSec=").append(durationSec)
                .append(", bitrate=").append(bitrate)
                .append('}')
                .toString();
    }
}
