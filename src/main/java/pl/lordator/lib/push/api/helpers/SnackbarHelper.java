/*
 * Shows a snackbar on the given view with a black background and white text. When the view is null
 * or the text is null or empty, it only logs a warning and shows nothing.
 */
package pl.lordator.lib.push.api.helpers;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import pl.lordator.android.lib.toolkit.basic.L;

public class SnackbarHelper {
    public static void showSnackbar(View view, String text) {
        if (view == null) {
            L.w("View is null");
            return;
        }
        if (TextUtils.isEmpty(text)) {
            L.w("Text is empty");
            return;
        }
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or replaced.
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
        View snackbarView = snackbar.getView();
        TextView snackbarTextView = snackbarView.findViewById(R.id.snackbar_text);
        snackbarView.setBackgroundColor(Color.BLACK);
        snackbarTextView.setTextColor(Color.WHITE);
        snackbar.show();
    }
}
