/*
 * Clip kinds: WIDEO and BUMPER; the enum has exactly two values.
 */
package pl.lordator.fidget.player.enums;

public enum VideoClipType {
    WIDEO, BUMPER
}
