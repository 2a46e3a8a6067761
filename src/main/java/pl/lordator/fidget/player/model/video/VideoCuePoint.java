package pl.lordator.fidget.player.model.video;

public class VideoCuePoint {

    /**
     * In seconds from the start of the video.
     */
    private double time;

    public double getTime() {
        return time;
    }
}
