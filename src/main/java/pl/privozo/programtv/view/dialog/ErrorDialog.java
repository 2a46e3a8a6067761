/*
 * Wraps a non-cancelable alert with a title, a message and a single OK button. Both texts are
 * given as string resource ids and resolved once, when the dialog is built. The Builder collects
 * the ids, and show creates the alert at most once until hide clears it.
 */
package pl.privozo.programtv.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

public class ErrorDialog {
    private final Context mContext;
    private final String mTitle;
    private final String mMessage;
    private DialogInterface.OnClickListener mOnClickListener;

    private AlertDialog mAlertDialog;

    /**
     * Both ids must be set through the Builder. An id that was never set stays 0, and getString
     * then throws Resources.NotFoundException.
     */
    private ErrorDialog(Context context, int title, int message) {
        mContext = context;
        Resources res = context.getResources();
        mTitle = res.getString(title);
        mMessage = res.getString(message);
    }

    /**
     * The listener is read only when show builds the alert, so it must be set before show is
     * called.
     */
    public void setAction(DialogInterface.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void show() {
        // Calling show again while an alert exists does nothing.
        if (mAlertDialog != null) {
            return;
        }

        mAlertDialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setMessage(mMessage)
                .setNeutralButton(android.R.string.ok, mOnClickListener)
                .setCancelable(false)
                .show();
    }

    /**
     * Clearing the reference lets the next show call build a fresh alert.
     */
    public void hide() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    public static class Builder {
        private Context mContext;
        private int mTitleResId;
        private int mMessageResId;


        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int resId) {
            mTitleResId = resId;
            return this;
        }

        public Builder setMessage(int resId) {
            mMessageResId = resId;
            return this;
        }

        public ErrorDialog build() {
            return new ErrorDialog(mContext, mTitleResId, mMessageResId);
        }

    }
}
