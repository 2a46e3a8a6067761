/*
 * Reads framework resources to report the navigation bar height in pixels for the current
 * orientation, and whether the screen counts as a smartphone.
 */
package pl.lordator.player.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class NavigationBarInfo {
    private Resources resources;

    public NavigationBarInfo(Context context) {
        resources = context.getResources();
    }

    public int getNavigationBarSize() {
        boolean hasMenuKey;
        // The flag is looked up by name in the android package. An id of 0 means it is absent,
        // which is treated as no bar.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasMenuKey = resources.getBoolean(id);
        } else {
            hasMenuKey = false;
        }

        if (!hasMenuKey) {
            return 0;
        }

        int orientation = resources.getConfiguration().orientation;

        String resName;
        // Every non-portrait orientation uses the landscape dimension.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            resName = "navigation_bar_height";
        } else {
            resName = "navigation_bar_height_landscape";
        }

        int resourceId = resources.getIdentifier(resName, "dimen", "android");
        // A missing dimension resource also yields 0.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    public boolean isSmartphone() {
        int dpTresh = 600;
        // A smallest width below 600 dp counts as a smartphone: 411 gives true and 600 gives
        // false.
        return resources.getConfiguration().smallestScreenWidthDp < dpTresh;
    }

}
