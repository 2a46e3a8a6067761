/*
 * Lombok-generated ad request model: @Builder, @Getter and @ToString produce the builder,
 * accessors and text form. @NonNull makes the builder and setters throw NullPointerException when
 * adSizeIds, area or slot is null.
 */
package pl.privozo.programtv.domain.model;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@ToString
public class DfpModel {

    public static final int BANNER = 0;
    public static final int LARGE_BANNER = 1;
    public static final int MEDIUM_RECTANGLE = 2;
    public static final int BANNER_FILL = 3;
    public static final int RECTANGLE_FILL = 4;

    @Setter @NonNull private Integer[] adSizeIds;
    @Setter @NonNull private String area;
    @Setter @NonNull private String slot;
    @Setter private Integer position;
    @Setter private String kwrd;
    @Setter private boolean personalizeAds;

    /**
     * Position and kwrd are optional; these checks only report whether each is non-null.
     */
    public boolean hasPosition() {
        return getPosition() != null;
    }

    public boolean hasKwrd() {
        return getKwrd() != null;
    }
}
