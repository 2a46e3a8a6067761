package pl.lordator.player.track.errors.enums;

/**
 * Which stage of playing an error hit, as the error event reports it.
 */
public enum ErrorEventType {
    INIT_AFFECTED, START_AFFECTED, PLAYBACK_AFFECTED, NOT_AFFECTED
}
