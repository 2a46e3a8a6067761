/*
 * Picks a preset ErrorDialog for an error; all of these dialogs share one title and differ only in
 * their message. getErrorDialog checks the exception type in a fixed order and falls back to the
 * general message. Each call builds a new dialog that has not been shown yet.
 */
package pl.privozo.programtv.view.dialog;

import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.NoSuchElementException;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.exception.DataNotInCacheException;

public class ErrorDialogProvider {
    private Context mContext;

    public ErrorDialogProvider(Context context) {
        mContext = context;
    }

    /**
     * For example, a SocketTimeoutException gets network_problem, a DataNotInCacheException gets
     * cache_problem and an IllegalStateException gets other_problem. Because the checks use
     * instanceof, a subclass takes its parent type's branch.
     */
    public ErrorDialog getErrorDialog(Throwable e) {
        if (e instanceof NoSuchElementException) {
            return getServerErrorDialog();
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            return getNetworkErrorDialog();
        } else if (e instanceof DataNotInCacheException) {
            return getCacheErrorDialog();
        } else {
            return getGeneralErrorDialog();
        }
    }

    public ErrorDialog getServerErrorDialog() {
        return new ErrorDialog.Builder(mContext)
                .setTitle(R.string.entry_not_found_dialog_title)
                .setMessage(R.string.server_problem).build();
    }

    public ErrorDialog getNetworkErrorDialog() {
        return new ErrorDialog.Builder(mContext)
                .setTitle(R.string.entry_not_found_dialog_title)
                .setMessage(R.string.network_problem).build();
    }

    public ErrorDialog getCacheErrorDialog() {
        return new ErrorDialog.Builder(mContext)
                .setTitle(R.string.entry_not_found_dialog_title)
                .setMessage(R.string.cache_problem).build();
    }

    public ErrorDialog getGeneralErrorDialog() {
        return new ErrorDialog.Builder(mContext)
                .setTitle(R.string.entry_not_found_dialog_title)
                .setMessage(R.string.other_problem).build();
    }


}
