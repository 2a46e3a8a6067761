/*
 * Reduces a list of available formats to the options offered to the user: an adaptive format
 * first, if present, then at most three progressive formats from highest to lowest vertical
 * resolution. When neither kind exists, a single live-stream format is returned if one is found.
 * The caller's list is sorted in place as a side effect.
 */
package pl.lordator.player.quality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pl.lordator.fidget.player.model.video.VideoFormat;

public class VideoFormatsFilter {

    public List<VideoFormat> filterList(List<VideoFormat> videoFormats) {
        List<VideoFormat> resultList = new ArrayList<>();
        // Null or empty input yields a new empty list, not null.
        if (videoFormats == null || videoFormats.isEmpty()) return resultList;
        // Sorts the caller's own list in descending vertical resolution; all later steps rely on
        // this order.
        Collections.sort(videoFormats, new VerticalResolutionComparator());

        VideoFormat adaptiveFormat = findAdaptiveFormat(videoFormats);
        List<VideoFormat> progressiveFormats = findProgressiveFormats(videoFormats);

        if (adaptiveFormat != null) {
            resultList.add(adaptiveFormat);
        }

        // keep only highest, middle and lowest resolution
        if (progressiveFormats.size() > 3) {
            int progressiveSize = progressiveFormats.size();
            List<VideoFormat> sampledFormats = new ArrayList<>();
            sampledFormats.add(progressiveFormats.get(0));
            // For example, five formats at 1080, 720, 576, 480 and 360 keep indices 0, 2 and 4,
            // giving 1080, 576 and 360; four formats keep indices 0, 2 and 3.
            sampledFormats.add(progressiveFormats.get(progressiveSize / 2));
            sampledFormats.add(progressiveFormats.get(progressiveSize - 1));
            progressiveFormats = sampledFormats;
        }

        resultList.addAll(progressiveFormats);

        // The live fallback applies only when no adaptive and no progressive format was found; it
        // matches the type "mpd_live" or "hls_live" in any letter case.
        if (resultList.isEmpty()) {
            VideoFormat live = findLiveFormat(videoFormats);
            if (live != null) resultList.add(live);
        }

        return resultList;
    }

    private static VideoFormat findAdaptiveFormat(List<VideoFormat> list) {
        for (VideoFormat videoFormat : list) {
            if (videoFormat.isVideoBitrateModeIsAdaptive()) return videoFormat;
        }
        return null;
    }

    private static List<VideoFormat> findProgressiveFormats(List<VideoFormat> list) {
        List<VideoFormat> progressiveFormats = new ArrayList<>();

        for (VideoFormat videoFormat : list) {
            // Progressive means non-adaptive with a positive vertical resolution, so formats at
            // resolution 0 are left out.
            if (!videoFormat.isVideoBitrateModeIsAdaptive() && videoFormat.getVerticalResolution() > 0) {
                progressiveFormats.add(videoFormat);
            }
        }
        return progressiveFormats;
    }

    private static VideoFormat findLiveFormat(List<VideoFormat> list) {
        for (VideoFormat videoFormat : list) {
            if ("mpd_live".equalsIgnoreCase(videoFormat.getType()) || "hls_live".equalsIgnoreCase(videoFormat.getType())) return videoFormat;
        }
        return null;
    }

    private final class VerticalResolutionComparator implements Comparator {

        @Override
        public final int compare(Object o1, Object o2) {
            // Comparing o2 against o1 reverses natural order, giving highest resolution first; a
            // raw Comparator is used, so every element must be a VideoFormat or the cast fails.
            return Double.compare(((VideoFormat) o2).getVerticalResolution(), ((VideoFormat) o1).getVerticalResolution());
        }

    }
}
