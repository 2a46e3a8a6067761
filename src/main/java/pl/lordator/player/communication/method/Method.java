/*
 * Runs one request: callers set a listener and an input, then call execute(), which runs the
 * subclass's execute(input) on the calling thread, verifies the result and posts success or
 * failure to the listener on the UI thread. For synchronous subclasses onResult is called here.
 * Those whose isAsync returns true must call onResult or onFail from their own callbacks.
 */
package pl.lordator.player.communication.method;

import android.util.Log;

import java.io.IOException;

import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.Listener;
import pl.lordator.player.communication.ResultVerifier;
import pl.lordator.player.communication.exception.FidgetException;
import pl.lordator.player.util.UiThreadExecutor;

public abstract class Method<I, R> {

    private static final String TAG = Method.class.getSimpleName();

    private Listener<R> listener;
    private I input;

    private long startTimeMs;
    private int requestTimeMs;

    public void setListener(Listener<R> listener) {
        this.listener = listener;
    }

    public void setInput(I input) {
        this.input = input;
    }

    public void execute() {
        startTimeMs = System.currentTimeMillis();
        R result;
        try {
            // IOException maps to NETWORK_ERROR and any other exception to UNKNOWN; either way the
            // listener gets onFail and onResult is skipped.
            result = execute(input);
        } catch (IOException e) {
            onFail(e, ErrorType.NETWORK_ERROR);
            return;
        } catch (Exception e) {
            onFail(e, ErrorType.UNKNOWN);
            return;
        }
        if (!isAsync()) {
            onResult(result);
        }
    }

    protected abstract R execute(I input) throws IOException;

    protected void onResult(R result) {
        // Wall-clock time since execute() began, narrowed to int; a start of 1000 and an end of
        // 1350 give 350, including any wait for an async callback.
        requestTimeMs = (int) (System.currentTimeMillis() - startTimeMs);
        try {
            new ResultVerifier<R>().verify(result);
        } catch (IOException e) {
            onFail(e, ErrorType.NETWORK_ERROR);
            return;
        } catch (FidgetException e) {
            onFail(e, e.getErrorType());
            return;
        } catch (Exception e) {
            onFail(e, ErrorType.UNKNOWN);
            return;
        }
        onSuccess(result);
    }

    public int getRequestTimeMs() {
        return requestTimeMs;
    }

    protected void onSuccess(R result) {
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the runnable runs on the UI thread, not when it is
                // posted, so a listener set or cleared in between is the one that counts.
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    protected void onFail(Throwable t, final ErrorType errorType) {
        Log.e(TAG, "", t);
        onFail(errorType, t.getMessage());
    }

    protected void onFail(final ErrorType errorType, String message) {
        Log.e(TAG, errorType + ": " + message);
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFail(errorType, message);
                }
            }
        });
    }

    public boolean isAsync() {
        return false;
    }
}
