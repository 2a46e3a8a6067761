/*
 * Builds playlist items from a video pack. Each clip gets one chosen format turned into a
 * PlaylistItem, and bumpers are dropped when the config says to skip them. Items are collected per
 * pack, then create writes a pre-roll and the pack's items into the shared playlist and links each
 * item to the one after it. Formats are first narrowed to the supported types and run through the
 * quality filter. The configured format is then taken if present by URL; otherwise the first
 * supported type with any formats is picked by bandwidth. setVideoPack and setNetworkBitrate must
 * be called before create.
 */
package pl.lordator.player.playlist;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.fidget.player.enums.VideoClipType;
import pl.lordator.fidget.player.model.video.VideoClip;
import pl.lordator.fidget.player.model.video.VideoCuePoint;
import pl.lordator.fidget.player.model.video.VideoFormat;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.player.communication.result.NetworkBitrateResult;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.controller.Formats;
import pl.lordator.player.message.UnsupportedFormatMessage;
import pl.lordator.player.playlist.item.MainItemInfo;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.playlist.logotype.Logotypes;
import pl.lordator.player.quality.VideoFormatsFilter;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.errors.enums.GeneralError;
import pl.lordator.player.track.model.VideoType;

public class PlaylistCreator {

    private static final String TAG = PlaylistCreator.class.getSimpleName();
    private VideoPack videoPack;
    private PlaylistItem currentItem;

    /**
     * Defaults to UNKNOWN, so create can run when no bitrate was ever measured.
     */
    private NetworkBitrateResult networkBitrate = NetworkBitrateResult.UNKNOWN;

    /**
     * Groups items by the pack they came from; create fills the current pack's entry and then
     * writes every entry to the playlist.
     */
    private Map<VideoPack, List<PlaylistItem>> itemsByPack = new HashMap<>();
    private final Playlist playlist;
    private final Formats formats;
    private PlayerConfig playerConfig;

    public PlaylistCreator(Playlist playlist, Formats formats, PlayerConfig playerConfig) {
        this.playlist = playlist;
        this.formats = formats;
        this.playerConfig = playerConfig;
    }

    public void setVideoPack(VideoPack videoPack) {
        this.videoPack = videoPack;
    }

    public void setNetworkBitrate(NetworkBitrateResult networkBitrate) {
        this.networkBitrate = networkBitrate;
    }

    public Playlist create(PlaylistAdsCreator adsCreator) {
        if (videoPack != null) {
            itemsByPack.put(videoPack, new ArrayList<PlaylistItem>());

            for (Map.Entry<VideoClipType, VideoClip> entry : videoPack.getVideoPlayList().getVideoClips().entrySet()) {
                VideoClipType clipType = entry.getKey();
                VideoClip clip = entry.getValue();
                VideoType videoType = VideoType.fromVideoClipType(clipType);

                // Non-bumper clips, including a clip whose type maps to null, always get items; a
                // bumper gets one only when skipping bumpers is off.
                if (!VideoType.BUMPER.equals(videoType)) {
                    addClipItems(videoPack, clip, videoType);
                } else if (VideoType.BUMPER.equals(videoType) && !playerConfig.isSkipBumper()) {
                    addClipItems(videoPack, clip, videoType);
                }
            }
        }

        // Clears the last item built above so the first item written to the playlist gets no
        // predecessor and linking starts fresh.
        currentItem = null;
        for (Map.Entry<VideoPack,List<PlaylistItem>> entry : itemsByPack.entrySet()) {

            // Null when the pack has no movie clip; the pre-roll is then built with null.
            MainItemInfo mainItemInfo = findMainItemInfo(entry.getValue());

            // Added before the pack's items, so the pre-roll comes first among them.
            adsCreator.addPreRollIfCan(mainItemInfo, playlist);

            addItemsToPlaylist(entry);

        }

        return playlist;
    }

    private void addItemsToPlaylist(Map.Entry<VideoPack, List<PlaylistItem>> entry) {
        for (PlaylistItem playlistItem : entry.getValue()) {

            playlist.add(playlistItem);
            // Sets the previously written item's next to this one, then makes this one the current
            // item.
            linkToPrevious(playlistItem);
        }
    }

    private static MainItemInfo findMainItemInfo(List<PlaylistItem> items) {
        for (PlaylistItem item : items) {
            if (VideoType.MOVIE.equals(item.getVideoType())) {
                return item.getMainItemInfo();
            }
        }

        return null;
    }

    private void addClipItems(VideoPack videoPack, VideoClip clip, VideoType videoType) {
        try {
            List<VideoCuePoint> cuePoints = getCuePointsFor(videoPack, videoType);
            // Only the movie starts at the configured seek position; every other clip starts at 0.
            int seekTo = VideoType.MOVIE.equals(videoType) ? playerConfig.getSeek() : 0;

            List<VideoFormat> supportedFormats = filterSupportedFormats(clip.getVideoFormats());
            // Selection and the stored alternative formats both use the list after both filters.
            List<VideoFormat> filteredFormats = new VideoFormatsFilter().filterList(supportedFormats);

            VideoFormat selectedFormat = selectFormat(filteredFormats);

            if (selectedFormat != null) {
                FormatType formatType = FormatType.fromType(selectedFormat.getType());

                PlaylistItem.Builder builder = new PlaylistItem.Builder(selectedFormat.getUrl())
                .withFormatType(formatType)
                .withLogotypes(new Logotypes(clip))
                .withCuePoints(new CuePoints(cuePoints))
                .withVideoType(videoType)
                .withBitrate((int) selectedFormat.getVideoBitrate())
                .withSeekTo(seekTo)
                .withTags(videoPack.getTags())
                .withLength(clip.getLength())
                .withTitle(videoPack.getTitle())
                .withPublicationDate(videoPack.getAddDate())
                .withClientId(playerConfig.getClientId())
                .withVideoId(playerConfig.getVideoId())
                .withDrmKey(selectedFormat.getDrmKey())
                .withLicenseUrl(videoPack.getLicenseUrl())
                .withAlternativeFormats(filteredFormats);

                // Only movie items carry MainItemInfo (format type, URL, bitrate); other items
                // leave it unset.
                applyMainItemInfo(videoType, selectedFormat, formatType, builder);

                PlaylistItem playlistItem = builder.build();
                // Runs after build, so a movie's MainItemInfo already exists when it is copied to
                // the bumper just before it.
                trackCurrentItem(videoType, playlistItem);

                itemsByPack.get(videoPack).add(playlistItem);
            }
        } catch (UnsupportedFormatException e) {
            Log.e(TAG, "", e);
            playlist.add(0, new UnsupportedFormatMessage());
            Event.send(GeneralError.NOT_SUPPORTED_VIDEO_FORMAT_1916);
        }
    }

    private static void applyMainItemInfo(VideoType videoType, VideoFormat selectedFormat, FormatType formatType, PlaylistItem.Builder builder) {
        if (VideoType.MOVIE.equals(videoType)) {
            builder.withMainItemInfo(new MainItemInfo(formatType, selectedFormat.getUrl(), (int) selectedFormat.getVideoBitrate()));
        }
    }

    private void trackCurrentItem(VideoType videoType, PlaylistItem playlistItem) {
        // Only a bumper built directly before the movie, in clip iteration order, receives the
        // movie's info.
        if (currentItem != null && VideoType.MOVIE.equals(videoType) && VideoType.BUMPER.equals(currentItem.getVideoType())) {
            currentItem.setMainItemInfo(playlistItem.getMainItemInfo());
        }

        currentItem = playlistItem;
    }

    private List<VideoCuePoint> getCuePointsFor(VideoPack videoPack, VideoType videoType) {
        // Cue points go only to the movie and only with mid-rolls enabled; otherwise null is
        // returned, which CuePoints treats as none.
        final boolean hasCuePoints = VideoType.MOVIE.equals(videoType)
        && playerConfig.hasMidRolls()
        && videoPack.getCuePoints() != null
        && !videoPack.getCuePoints().isEmpty();

        return hasCuePoints ? videoPack.getCuePoints() : null;
    }

    private void linkToPrevious(PlaylistItem playlistItem) {
        if (currentItem != null) {
            currentItem.setNext(playlistItem);
        }
        currentItem = playlistItem;
    }

    private VideoFormat selectFormat(List<VideoFormat> videoFormats) throws UnsupportedFormatException {
        // The configured format wins only if a filtered format has the same URL. The configured
        // object itself is returned, not the matching entry in the list.
        final VideoFormat podpiete = playerConfig.getVideoFormat();

        if (podpiete != null && containsFormat(podpiete, videoFormats)) {
            return podpiete;
        } else {
            return selectBestFormat(videoFormats);
        }
    }

    private static boolean containsFormat(VideoFormat podpiete, List<VideoFormat> videoFormats) {
        for (VideoFormat format : videoFormats) {
            if (format.getUrl().equals(podpiete.getUrl())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Types are tried in the order Formats yields them. The first type with any formats wins, even
     * if a later type would fit the bandwidth better.
     */
    private VideoFormat selectBestFormat(List<VideoFormat> videoFormats) throws UnsupportedFormatException {
        int networkBitrateInKilobitsPerSecond = networkBitrate.getKilobitsPerSecond();

        for (FormatType toSearch: formats) {
            List<VideoFormat> videoFormatsFiltered = filterByType(toSearch, videoFormats);
            if (!videoFormatsFiltered.isEmpty()) {
                return pickByBitrate(networkBitrateInKilobitsPerSecond, videoFormatsFiltered);
            }
        }

        // Thrown when no format matches any supported type, including for an empty list.
        throw new UnsupportedFormatException(videoFormats);
    }

    private List<VideoFormat> filterByType(FormatType formatType, List<VideoFormat> videoFormats) {
        List<VideoFormat> videoFormatsFiltered = new ArrayList<>();
        for (VideoFormat format : videoFormats) {
            if (matchesType(formatType, format)) {
                videoFormatsFiltered.add(format);
            }
        }

        // Highest bitrate first, so pickByBitrate can stop at the first fit.
        Collections.sort(videoFormatsFiltered, new BitrateComparator());

        return videoFormatsFiltered;
    }

    private static VideoFormat pickByBitrate(int networkBitrateInKilobitsPerSecond, List<VideoFormat> videoFormatsFiltered) {
        for (VideoFormat format : videoFormatsFiltered) {
            // Takes the highest bitrate strictly below the measured value, compared as is. With
            // 3000, 1500 and 800 and a measure of 2000, it gives 1500; with 500 none fit and the
            // last, 800, is used.
            if (format.getVideoBitrate() < networkBitrateInKilobitsPerSecond) {
                return format;
            }
        }

        return videoFormatsFiltered.get(videoFormatsFiltered.size() - 1);
    }

    private static boolean matchesType(FormatType formatType, VideoFormat format) {
        return formatType.equals(FormatType.fromType(format.getType()));
    }


    /**
     * Output follows the order of Formats rather than the input order, and formats of an unlisted
     * type are dropped.
     */
    private List<VideoFormat> filterSupportedFormats(List<VideoFormat> videoFormats) {
        List<VideoFormat> filtered = new ArrayList<>();

        for (FormatType formatType : formats) {
            for (VideoFormat videoFormat : videoFormats) {
                if (matchesType(formatType, videoFormat)) {
                    filtered.add(videoFormat);
                }
            }
        }

        return filtered;
    }
}
