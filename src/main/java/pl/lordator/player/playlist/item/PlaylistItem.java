/*
 * Holds one playable entry of a playlist, built once through its Builder and then read by the
 * player. Most fields are fixed at build time, while the URI and main-item info can be replaced
 * afterwards. Items chain into a singly linked list through next. Playback is started by double
 * dispatch: execute hands the item back to the given executor's play method.
 */
package pl.lordator.player.playlist.item;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import pl.lordator.fidget.player.model.video.VideoFormat;
import pl.lordator.player.playlist.CuePoints;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.playlist.logotype.Logotypes;
import pl.lordator.player.track.model.VideoType;

public class PlaylistItem implements Item {

    private final FormatType formatType;
    private final VideoType videoType;
    private final Logotypes logotypes;
    private final CuePoints cuePoints;
    private final int seekToSec;
    private final int bitrate;
    private final int length;
    private final String title;
    private final String publicationDate;
    private final String clientId;
    private final String videoId;
    private final String drmKey;
    private final String licenseUrl;
    /**
     * Not final because updateUri swaps in a new address on this same object after it has been
     * built.
     */
    private Uri uri;
    private List<VideoFormat> alternativeFormats;
    private List<String> tags;
    private MainItemInfo mainItemInfo;

    private AdvertInfo advertInfo;
    /**
     * Forward link to the following item, set only through setNext; null marks the last item in
     * the chain.
     */
    private PlaylistItem next;

    /**
     * The lists are assigned by reference, so the item and the Builder share the same list
     * objects; a later change through either one is visible in both.
     */
    private PlaylistItem(Builder builder) {
        uri = builder.uri;
        formatType = builder.formatType;
        videoType = builder.videoType;
        logotypes = builder.logotypes;
        cuePoints = builder.cuePoints;
        seekToSec = builder.seekToSec;
        bitrate = builder.bitrate;
        length = builder.length;
        title = builder.title;
        publicationDate = builder.publicationDate;
        clientId = builder.clientId;
        videoId = builder.videoId;
        drmKey = builder.drmKey;
        licenseUrl = builder.licenseUrl;
        alternativeFormats = builder.alternativeFormats;
        tags = builder.tags;
        advertInfo = builder.advertInfo;
        mainItemInfo = builder.mainItemInfo;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Mutates this instance rather than building a copy, and returns it so the call can be
     * chained.
     */
    public PlaylistItem updateUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getTitle() {
        return title;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    public FormatType getFormatType() {
        return formatType;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public Logotypes getLogotypes() {
        return logotypes;
    }

    public CuePoints getCuePoints() {
        return cuePoints;
    }

    public int getSeekToSec() {
        return seekToSec;
    }

    public int getLength() {
        return length;
    }

    public String getClientId() {
        return clientId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDrmKey() {
        return drmKey;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public List<VideoFormat> getAlternativeFormats() {
        return alternativeFormats;
    }

    public List<String> getTags() {
        return tags;
    }

    public AdvertInfo getAdvertInfo() {
        return advertInfo;
    }

    /**
     * Calling equals on the constant makes a null videoType give false instead of throwing;
     * isMovie uses the same pattern.
     */
    public boolean isAdvert() {
        return VideoType.ADVERT.equals(videoType);
    }

    public boolean isMovie() {
        return VideoType.MOVIE.equals(videoType);
    }

    public void setNext(PlaylistItem next) {
        this.next = next;
    }

    public PlaylistItem getNext() {
        return next;
    }

    public boolean hasNext() {
        return next != null;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either value means the item has no DRM.
     */
    public boolean hasDrm() {
        return !TextUtils.isEmpty(drmKey);
    }

    /**
     * The item does not play itself; it passes itself to the executor, which chooses how a
     * playlist item is run.
     */
    @Override
    public void execute(ItemExecutor executor) {
        executor.play(this);
    }

    @Override
    public MainItemInfo getMainItemInfo() {
        return mainItemInfo;
    }

    public void setMainItemInfo(MainItemInfo mainItemInfo) {
        this.mainItemInfo = mainItemInfo;
    }

    @Override
    public String toString() {
        // Shows only the URI, the video type and the format type; String.format prints any null
        // among them as "null".
        return String.format("%s, %s, %s", uri, videoType, formatType);
    }

    /**
     * Only the URI is required, through the constructor; int fields left unset default to 0 and
     * reference fields to null.
     */
    public static class Builder {
        Uri uri;
        int bitrate;
        VideoType videoType;
        Logotypes logotypes;
        CuePoints cuePoints;
        FormatType formatType;
        int seekToSec;
        int length;
        String title;
        String publicationDate;
        String clientId;
        String videoId;
        String drmKey;
        String licenseUrl;
        List<VideoFormat> alternativeFormats;
        List<String> tags;
        AdvertInfo advertInfo;
        MainItemInfo mainItemInfo;

        public Builder(String uri) {
            this.uri = Uri.parse(uri);
        }

        public Builder withBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder withVideoType(VideoType videoType) {
            this.videoType = videoType;
            return this;
        }

        public Builder withFormatType(FormatType formatType) {
            this.formatType = formatType;
            return this;
        }

        public Builder withLogotypes(Logotypes logotypes) {
            this.logotypes = logotypes;
            return this;
        }

        public Builder withCuePoints(CuePoints cuePoints) {
            this.cuePoints = cuePoints;
            return this;
        }

        /**
         * The argument is stored in seekToSec, so it is read as a start offset in seconds.
         */
        public Builder withSeekTo(int sec) {
            this.seekToSec = sec;
            return this;
        }

        public Builder withLength(int length) {
            this.length = length;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withPublicationDate(String publicationDate) {
            this.publicationDate = publicationDate;
            return this;
        }

        public Builder withClientId(String id) {
            this.clientId = id;
            return this;
        }

        public Builder withVideoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder withDrmKey(String drmKey) {
            this.drmKey = drmKey;
            return this;
        }

        public Builder withLicenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
            return this;
        }

        public Builder withAlternativeFormats(List<VideoFormat> alternativeFormats) {
            this.alternativeFormats = alternativeFormats;
            return this;
        }

        public Builder withTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder withAdvertInfo(AdvertInfo advertInfo) {
            this.advertInfo = advertInfo;
            return this;
        }

        public Builder withMainItemInfo(MainItemInfo mainItemInfo) {
            this.mainItemInfo = mainItemInfo;
            return this;
        }

        /**
         * Each call returns a new item, but every item built from this Builder shares its list
         * references.
         */
        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
