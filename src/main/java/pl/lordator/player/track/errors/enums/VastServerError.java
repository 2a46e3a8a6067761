/*
 * Ad-request errors that carry two codes each: the first is returned while vastFromOwnServer is
 * true and the second otherwise, e.g. TIME_OUT_ERROR_2055 gives 2055 or 2025. Every constant
 * reports NOT_AFFECTED.
 */
package pl.lordator.player.track.errors.enums;

import pl.lordator.player.track.errors.Error;

public enum VastServerError implements Error {


    ABORTED_CONNECTION_2050(2050, 2030),
    CONNECTION_ERROR_2053(2052, 2032),
    JSON_ERROR_2053(2053, 2032),
    PARSE_ERROR_2054(2054, 2024),
    TIME_OUT_ERROR_2055(2055, 2025),
    UNKNOWN_ERROR_2056(2056, 2026),
    XML_ERROR_2057(2057, 2027),
    VAST_TOO_MANY_REDIRECTIONS(2058, 2028),;

    /**
     * Enum constants are singletons, so this flag is shared by every user of a constant and stays
     * as last set until changed again; it starts true.
     */
    private boolean vastFromOwnServer = true;

    private final int ownServerErrorCode;
    private final int fallbackErrorCode;

    VastServerError(int ownServerErrorCode, int fallbackErrorCode) {
        this.ownServerErrorCode = ownServerErrorCode;
        this.fallbackErrorCode = fallbackErrorCode;
    }

    public final void setVastFromOnetServer(boolean vastFromOwnServer) {
        this.vastFromOwnServer = vastFromOwnServer;
    }

    @Override
    public final int getErrorCode() {
        return (vastFromOwnServer) ? ownServerErrorCode : fallbackErrorCode;
    }

    @Override
    public final ErrorEventType getErrorEventType() {
        return ErrorEventType.NOT_AFFECTED;
    }
}
