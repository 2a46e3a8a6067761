/*
 * Player type written into events; ANDROID is the only value.
 */
package pl.lordator.fidget.player.events.enums;

public enum FidgetPlayerType {
    ANDROID
}
