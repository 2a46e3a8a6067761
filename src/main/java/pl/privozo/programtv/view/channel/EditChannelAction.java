package pl.privozo.programtv.view.channel;

import android.view.View;

/**
 * Interface for channel edit actions
 *
 */
public interface EditChannelAction {

    /**
     * Shows error snackbar for the given error
     */
    void showErrorSnackbar(View.OnClickListener listener, Throwable error);
}
