package pl.lordator.fidget.player.model.video;

import pl.lordator.fidget.player.enums.VideoLogotypePosition;

public class VideoLogotype {

    private String imageName;
    private VideoLogotypePosition position;
    /**
     * When it shows and for how long, in seconds.
     */
    private int time;
    /**
     * Paired with time, so the overlay covers time through time + duration; for example, time 5
     * and duration 10 cover seconds 5 to 15.
     */
    private int duration;

    public String getImageName() {
        return imageName;
    }

    public VideoLogotypePosition getPosition() {
        return position;
    }

    public int getTime() {
        return time;
    }

    public int getDuration() {
        return duration;
    }
}
