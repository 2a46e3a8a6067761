/*
 * Holds how many related videos to ask for. create() is the only way to build one, and it always
 * gives the default of ten.
 */
package pl.lordator.fidget.player.creator;

/**
 * How many related videos to ask for.
 */
public class RelatedVideoCreator {

    private static final int DEFAULT_LIMIT = 10;

    private final int limit;

    private RelatedVideoCreator(int limit) {
        this.limit = limit;
    }

    public static RelatedVideoCreator create() {
        return new RelatedVideoCreator(DEFAULT_LIMIT);
    }

    public int getLimit() {
        return limit;
    }
}
