/*
 * Holds the slot and area name constants used for DfpModel ads, and tests a model's slot against
 * the two slot names.
 */
package pl.privozo.programtv.domain.utils;

import pl.privozo.programtv.domain.model.DfpModel;

public final class DfpHelper {

    public static final String RIGHT = "right";
    public static final String RIGHT2 = "right2";
    public static final String AREA_PROGRAM = "PROGRAM";
    public static final String AREA_STACJE = "STACJE";
    public static final String AREA_DETALE_EMISJI = "DETALE_EMISJI";
    public static final String AREA_POLECANE = "POLECANE";

    private DfpHelper() {
    }

    /**
     * equals is called on the constant, so a null slot yields false, though a null model still
     * throws.
     */
    public static boolean isRight(DfpModel dfpModel) {
        return DfpHelper.RIGHT.equals(dfpModel.getSlot());
    }
    public static boolean isRight2(DfpModel dfpModel) {
        return DfpHelper.RIGHT2.equals(dfpModel.getSlot());
    }

}
