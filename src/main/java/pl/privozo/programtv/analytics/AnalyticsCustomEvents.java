/*
 * Groups string constants for analytics event names, parameter keys and menu item identifiers into
 * three nested interfaces. As interface fields, they are implicitly public, static and final.
 * Every value is spelled exactly like its constant name.
 */
package pl.privozo.programtv.analytics;

public interface AnalyticsCustomEvents {

    /**
     * Event names. Several share a prefix, such as CHANNELS_EDIT with its ENTRY, SEARCH, ADD,
     * REMOVE and REORDER variants, but each one is a distinct string.
     */
    interface Name {
        String CHANNELS_ENTRY = "CHANNELS_ENTRY";
        String CHANNELS_SEARCH = "CHANNELS_SEARCH";
        String CHANNELS_ORDER_ENTRY = "CHANNELS_ORDER_ENTRY";
        String RECOMMENDED_ENTRY = "RECOMMENDED_ENTRY";
        String CHANNELS_EDIT = "CHANNELS_EDIT";
        String CHANNELS_EDIT_ENTRY = "CHANNELS_EDIT_ENTRY";
        String CHANNELS_EDIT_SEARCH = "CHANNELS_EDIT_SEARCH";
        String CHANNELS_EDIT_ADD = "CHANNELS_EDIT_ADD";
        String CHANNELS_EDIT_REMOVE = "CHANNELS_EDIT_REMOVE";
        String CHANNELS_EDIT_REORDER = "CHANNELS_EDIT_REORDER";
        String CHANNEL_DETAIL = "CHANNEL_DETAIL";
        String CHANNEL_DETAIL_ENTRY = "CHANNEL_DETAIL_ENTRY";
        String CHANNEL_DETAIL_DIALOG = "CHANNEL_DETAIL_DIALOG";
        String PROGRAM_DETAIL = "PROGRAM_DETAIL";
        String PROGRAM_DETAIL_ENTRY = "PROGRAM_DETAIL_ENTRY";
        String PROGRAM_DETAIL_DIALOG = "PROGRAM_DETAIL_DIALOG";
        String PROGRAM_DETAIL_SHARE_ACTIVITY = "PROGRAM_DETAIL_SHARE_ACTIVITY";
        String PROGRAM_DETAIL_SHARE_DIALOG = "PROGRAM_DETAIL_SHARE_DIALOG";
        String PROGRAM_DETAIL_REMINDER_ADD = "PROGRAM_DETAIL_REMINDER_ADD";
        String PROGRAM_DETAIL_REMINDER_REMOVE = "PROGRAM_DETAIL_REMINDER_REMOVE";
        String REMINDERS_ENTRY = "REMINDERS_ENTRY";
        String NOTIFICATION_FROM_PUSH = "NOTIFICATION_FROM_PUSH";
        String NOTIFICATION_FROM_PUSH_DETAIL = "NOTIFICATION_FROM_PUSH_DETAIL";
        String NOTIFICATION_FROM_OWN_REMINDER = "NOTIFICATION_FROM_OWN_REMINDER";
        String MENU_OPENED = "MENU_OPENED";
        String ON_BACK_PRESSED = "ON_BACK_PRESSED";
        String DETAIL_SHARE = "DETAIL_SHARE";
        String DETAIL_SHARE_DIALOG = "DETAIL_SHARE_DIALOG";
        String DETAIL_DIALOG = "DETAIL_DIALOG";
        String MENU = "MENU";
        String GUIDE = "GUIDE";
        String PROVIDER = "PROVIDER";
    }

    /**
     * Keys for values attached to an event. Changing a string here changes the key every user of
     * the constant sends, not just the Java name.
     */
    interface Parameter {
        String NAME = "NAME";
        String FIRST_CONFIGURATION = "FIRST_CONFIGURATION";
        String CHANNEL_DAY_POSITION = "CHANNEL_DAY_POSITION";
        String CHANNEL_ID = "CHANNEL_ID";
        String CHANNEL_NAME = "CHANNEL_NAME";
        String GUIDE_SLIDER_POSITION = "GUIDE_SLIDER_POSITION";
        String CATEGORY_POSITION = "CATEGORY_POSITION";
    }

    /**
     * Menu item identifiers, kept separate from the Name constants even where they read alike,
     * such as CHOOSE_PROVIDER beside PROVIDER.
     */
    interface MenuItems {
        String ONET_APP = "ONET_APP";
        String CHANGE_ORDER = "CHANGE_ORDER";
        String ADD_REMOVE_CHANNEL = "ADD_REMOVE_CHANNEL";
        String NOTIFICATIONS = "NOTIFICATIONS";
        String RATE_APP = "RATE_APP";
        String CHOOSE_PROVIDER = "CHOOSE_PROVIDER";
        String PRIVATE_POLICY = "PRIVATE_POLICY";
    }

}
