/*
 * Callbacks for a host that shows dialogs and is told when they are dismissed.
 */
package pl.privozo.programtv.view.dialog;

import android.app.DialogFragment;

public interface DismissDialogInterface {
    void onDialogDismiss();

    void showDialog(DialogFragment dialogFragment, String tag);

}
