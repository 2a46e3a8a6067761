/*
 * An immutable snapshot of playback state built by MediaTimer. It holds playing and buffering
 * flags, the video type, and the position and duration both as raw milliseconds and as rounded
 * whole seconds. Only the package can create one, by setting the Builder's fields directly and
 * then calling build.
 */
package pl.lordator.player.timer;

import pl.lordator.player.track.model.VideoType;

public class TimerEvent {

    private final boolean playing;
    private final boolean buffering;
    private final VideoType videoType;
    /**
     * Rounded from millis rather than truncated, so 109500 ms is reported as 110.
     */
    private final int positionInSec;
    private final long positionInMillis;
    private final int durationInSec;
    private final long durationInMillis;

    private TimerEvent(Builder builder) {
        this.playing = builder.playing;
        this.buffering = builder.buffering;
        this.videoType = builder.videoType;
        this.positionInSec = builder.positionInSec;
        this.positionInMillis = builder.positionInMillis;
        this.durationInSec = builder.durationInSec;
        this.durationInMillis = builder.durationInMillis;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isBuffering() {
        return buffering;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public int getPositionInSec() {
        return positionInSec;
    }

    public long getPositionInMillis() {
        return positionInMillis;
    }

    public int getDurationInSec() {
        return durationInSec;
    }

    public long getDurationInMillis() {
        return durationInMillis;
    }

    @Override
    public String toString() {
        // Buffering and video type are left out of this text.
        return String.format("Playing: %s | sec: %d/%d | millis: %d/%d", playing,
                positionInSec, durationInSec, positionInMillis, durationInMillis);
    }

    /**
     * Unset fields keep Java defaults: false, 0, or a null videoType.
     */
    static final class Builder {

        VideoType videoType;
        boolean buffering;
        boolean playing;
        int positionInSec;
        long positionInMillis;
        int durationInSec;
        long durationInMillis;

        final TimerEvent build() {
            return new TimerEvent(this);
        }
    }
}
