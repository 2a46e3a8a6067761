package pl.lordator.android.lib.toolkit.domain;

/**
 * The one value of a stream that only tells that something happened.
 */
public final class Unit {

    public static final Unit UNIT = new Unit();

    private Unit() {
    }
}
