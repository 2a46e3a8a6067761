/*
 * Turns a list of cue points given in seconds into whole milliseconds and reports whether any
 * exist.
 */
package pl.lordator.player.playlist;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.fidget.player.model.video.VideoCuePoint;

public class CuePoints {
    private List<Long> points = new ArrayList<>();

    public CuePoints(List<VideoCuePoint> cuePoints) {
        // A null or empty input leaves the list empty, so hasCuePoints is false.
        if (cuePoints != null && !cuePoints.isEmpty()) {
            // The cast truncates, so 1.5 s becomes 1500 ms and 0.0015 s becomes 1 ms.
            for (VideoCuePoint cuePoint : cuePoints) {
                // we need cue point time in milliseconds
                points.add((long) (cuePoint.getTime() * 1000));
            }
        }
    }

    /**
     * Returns the internal list itself, so changes made by a caller show up here.
     */
    public List<Long> getCuePoints() {
        return points;
    }

    public boolean hasCuePoints() {
        return points != null && !points.isEmpty();
    }
}
