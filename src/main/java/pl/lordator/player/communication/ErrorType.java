package pl.lordator.player.communication;

/**
 * Why a call of the player (video pack, subtitles, related videos, ads, events) failed.
 */
public enum ErrorType {
    NETWORK_ERROR, NETWORK_TIME_OUT, PARSER_ERROR, LICENSE_VIOLATION, NO_DATA, ADS_ERROR, UNKNOWN
}
