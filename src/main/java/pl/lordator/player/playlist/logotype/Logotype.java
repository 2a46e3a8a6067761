/*
 * Maps one logotype entry from the model layer onto the player's own Type and Position enums and
 * works out when the logotype is shown and for how long. Values that have no mapping become
 * UNKNOWN rather than failing.
 */
package pl.lordator.player.playlist.logotype;

import pl.lordator.fidget.player.enums.VideoLogotypePosition;
import pl.lordator.fidget.player.enums.VideoLogotypeType;
import pl.lordator.fidget.player.model.video.VideoLogotype;

public class Logotype {

    private String url;
    private Type type;
    private Position position;
    private int duration;
    private int showTime;
    private boolean showOnStart;

    /**
     * end is the clip length passed in by Logotypes; it is read only when the logotype carries no
     * duration of its own.
     */
    public Logotype(VideoLogotypeType type, VideoLogotype logotype, int end) {
        url = logotype.getImageName();

        // Switching on an enum throws NullPointerException when the value is null, so both type
        // and position must be non-null.
        switch (type) {
            case PROVIDER_LOGO:
                this.type = Type.PROVIDER_LOGO;
                break;

            case RATING_ICON:
                this.type = Type.RATING_ICON;
                break;

            case PRODUCT_PLACEMENT:
                this.type = Type.PRODUCT_PLACEMENT;
                break;

            case PRODUCT_PLACEMENT_FINAL:
                this.type = Type.PRODUCT_PLACEMENT_FINAL;
                break;

            default:
                this.type = Type.UNKNOWN;
                break;
        }

        VideoLogotypePosition position = logotype.getPosition();
        switch (position) {
            case TOP_LEFT:
                this.position = Position.TOP_LEFT;
                break;

            case TOP_CENTER:
                this.position = Position.TOP_CENTER;
                break;

            case TOP_RIGHT:
                this.position = Position.TOP_RIGHT;
                break;

            case BOTTOM_LEFT:
                this.position = Position.BOTTOM_LEFT;
                break;

            case BOTTOM_CENTER:
                this.position = Position.BOTTOM_CENTER;
                break;

            case BOTTOM_RIGHT:
                this.position = Position.BOTTOM_RIGHT;
                break;

            default:
                this.position = Position.UNKNOWN;
                break;
        }

        showTime = logotype.getTime();
        duration = logotype.getDuration();

        // no explicit duration: show until the end of the clip
        if (duration == 0) {
            // For example, with showTime 10 and end 60, duration becomes 50, so the logotype stays
            // visible from second 10 to the end of the clip.
            duration = end - showTime;
        }

        // Only PRODUCT_PLACEMENT is flagged; every other type, including PRODUCT_PLACEMENT_FINAL,
        // keeps the default of false.
        if (Type.PRODUCT_PLACEMENT.equals(this.type)) {
            showOnStart = true;
        }
    }

    public String getUrl() {
        return url;
    }

    public Type getType() {
        return type;
    }

    public Position getPosition() {
        return position;
    }

    public int getShowTime() {
        return showTime;
    }

    public int getDuration() {
        return duration;
    }

    public boolean shouldShowOnStart() {
        return showOnStart;
    }

    public enum Type {
        PROVIDER_LOGO,
        RATING_ICON,
        PRODUCT_PLACEMENT,
        PRODUCT_PLACEMENT_FINAL,
        UNKNOWN
    }

    public enum Position {
        TOP_LEFT,
        TOP_RIGHT,
        TOP_CENTER,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        BOTTOM_CENTER,
        UNKNOWN
    }
}
