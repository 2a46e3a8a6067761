/*
 * Puts a labelled plain-text clip on the system clipboard through the activity's ClipboardManager.
 * It returns true only when the clip was set, and logs a warning and returns false when the
 * activity or the clipboard service is missing.
 */
package pl.lordator.lib.push.api.helpers;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import pl.lordator.android.lib.toolkit.basic.L;

public class ClipboardHelper {
    public static boolean copyToClipboard(Activity activity, String label, String message) {
        if (activity == null) {
            L.w("Activity is null cannot copy to clipboard");
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            L.w("ClipboardManager is null");
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(label, message));
        return true;
    }
}
