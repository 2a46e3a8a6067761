/*
 * Six screen positions for a video logotype, plus UNKNOWN.
 */
package pl.lordator.fidget.player.enums;

public enum VideoLogotypePosition {
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, UNKNOWN
}
