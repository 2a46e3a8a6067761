/*
 * Immutable holder for the viewer-side values (resolution, quality and volume) that each Gemius
 * creator copies into its record.
 */
package pl.lordator.player.gemius.creator.model;

public class AdditionalField {
    private final String resolution;
    private final String quality;
    /**
     * Passed through as given, with no range enforced.
     */
    private final int volume;

    public AdditionalField(final String resolution, final String quality, final int volume) {
        this.resolution = resolution;
        this.quality = quality;
        this.volume = volume;
    }

    public String getResolution() {
        return resolution;
    }

    public String getQuality() {
        return quality;
    }

    public int getVolume() {
        return volume;
    }
}
