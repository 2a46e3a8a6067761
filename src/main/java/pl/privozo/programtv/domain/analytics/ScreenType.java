/*
 * Pairs each screen constant with a fixed string value and converts in both directions:
 * getScreenValue reads the string, and getScreenType finds the constant by scanning every constant
 * in declaration order.
 */
package pl.privozo.programtv.domain.analytics;

public enum ScreenType {

    SPLASH("launch_screen"),
    PROGRAM("program"),
    CHANNEL("channels_list"),
    PROVIDER("select_provider"),
    CHANNEL_PREVIEW("channel_preview"),
    PROGRAM_DETAILS("program_details"),
    ENTRY_PREVIEW("entry_preview"),
    CHANNEL_DETAILS("daily_channel"),
    CHANGE_ORDER_CHANNEL("reorder_channels"),
    EDIT_CHANNEL("edit_channel"),
    SEARCH_EDIT_CHANNEL("search_edit_channel"),
    SEARCH_PROGRAM("search_program"),
    SEARCH_CHANNEL("search_channels_list"),
    REMINDERS("reminders"),
    RECOMMENDED("recommended"),
    DETAIL("detail"),
    PRIVATE_POLICY("rules"),
    NOTIFICATIONS_SETTINGS("notifications_settings"),
    NOTIFICATIONS_POPUP("notifications_popup"),
    OTHER("other"),
    RATE_APP("rate_app"),
    OTHER_ONET_APP("other_onet_app");

    private String mScreenValue;

    ScreenType(String screenValue) {
        mScreenValue = screenValue;
    }

    /**
     * Compares with equals on each constant's own string, so null or an unknown string matches
     * nothing and falls through to OTHER; for example "program" gives PROGRAM, while "foo" gives
     * OTHER, and so does "other".
     */
    public static ScreenType getScreenType(String value) {
        for (ScreenType screenType : ScreenType.values()) {
            if (screenType.mScreenValue.equals(value)) {
                return screenType;
            }
        }
        return OTHER;
    }

    public String getScreenValue() {
        return mScreenValue;
    }
}
