/*
 * Logotype kinds: provider logo, rating icon, two product placement kinds, UNKNOWN.
 */
package pl.lordator.fidget.player.enums;

public enum VideoLogotypeType {
    PROVIDER_LOGO, RATING_ICON, PRODUCT_PLACEMENT, PRODUCT_PLACEMENT_FINAL, UNKNOWN
}
