/*
 * Keeps one styled Snackbar built by a supplied Creator and shows, rebuilds or hides it. The
 * constructor builds one at once. hideSnackbar dismisses it and drops the reference;
 * onSetUserVisibleHint rebuilds it when needed, and showForce always rebuilds it. Each build
 * applies a yellow action colour and white text.
 */
package pl.privozo.programtv.service;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import pl.privozo.programtv.R;

public class SnackbarManager {

    public interface Creator {
        Snackbar create();
    }

    private Snackbar mSnackbar;

    private final Creator mInstance;
    private final Context mContext;

    public SnackbarManager(Creator instance, Context context) {
        mInstance = instance;
        mContext = context;
        createSnackbar();
    }

    public void show(boolean shouldShow) {
        // Skips showing when it is already visible, so the same snackbar is not shown twice.
        if (shouldShow && !mSnackbar.isShown()) {
            mSnackbar.show();
        }
    }

    public void showForce(boolean shouldShow) {
        if (shouldShow) {
            // Builds a new snackbar each time and replaces the old reference without dismissing
            // the old one.
            createSnackbar();
            mSnackbar.show();
        }
    }

    public void onSetUserVisibleHint(boolean userVisibleHint) {
        if (userVisibleHint) {
            if (mSnackbar == null) {
                createSnackbar();
            }
            mSnackbar.show();
        } else {
            hideSnackbar();
        }
    }

    public void hideSnackbar() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
        mSnackbar = null;
    }

    private void createSnackbar() {
        mSnackbar = mInstance.create();
        int actionTextColor = ContextCompat.getColor(mContext, R.color.yellow_primary);
        int textColor = ContextCompat.getColor(mContext, R.color.white);
        stylizeSnackbar(actionTextColor, textColor);
    }

    public void stylizeSnackbar(int actionTextColor, int textColor) {
        if (mSnackbar == null) {
            return;
        }
        mSnackbar.setActionTextColor(actionTextColor);
        // Finds the message view by the Material library's snackbar_text id in order to recolour
        // it.
        TextView mainTextView = (TextView) mSnackbar.getView().findViewById(R.id.snackbar_text);
        mainTextView.setTextColor(textColor);
    }
}
