/*
 * Names stream formats by the type string a video format reports, with a second name kept per
 * constant. fromType maps a string back to a constant and falls back to UNKNOWN.
 */
package pl.lordator.player.playlist;

public enum FormatType {
    HLS_LIVE("hls_live"),
    MP4("mp4"),
    MP4_UHD("mp4-uhd"),
    ISM("ism"),
    ISM_UHD("ism-uhd"),
    MPD("mpd"),
    MPD_UHD("mpd-uhd"),
    FLV("flv"),
    _3GP("3gp"),
    MPD_LIVE("mpd_live"),
    /**
     * Three constants set the second name separately, e.g. ISM_PLAYREADY shares "ism" with ISM as
     * its kropkaName.
     */
    MPD_CENC("mpd_CENC", "mpd-cenc"),
    ISM_PLAYREADY("ism_PlayReady", "ism"),
    WMV_PLAYREADY("wmv_PlayReady", "wmv"),
    WVM_WIDEVINE("wvm_Widevine"),
    UNKNOWN("unknown");


    private String type;

    /**
     * Stream type name used by the ads service. Equal to type unless given separately.
     */
    private String kropkaName;

    FormatType(String type) {
        this(type, type);
    }

    FormatType(String type, String kropkaName) {
        this.type = type;
        this.kropkaName = kropkaName;
    }

    /**
     * All type strings differ, so fromType(x.toString()) gives back x.
     */
    @Override
    public final String toString() {
        return type;
    }

    public final String getKropkaName() {
        return kropkaName;
    }

    /**
     * Matching is exact and case-sensitive on type only. "mpd_cenc" or null therefore gives
     * UNKNOWN, and "ism" gives ISM, never ISM_PLAYREADY.
     */
    public static FormatType fromType(String type) {
        for (FormatType stream : values()) {
            if (stream.type.equals(type)) {
                return stream;
            }
        }
        return UNKNOWN;
    }
}
