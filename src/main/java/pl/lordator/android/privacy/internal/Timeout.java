/*
 * Runs a callback once, 10 seconds after start, on the Handler created there, unless cancel runs
 * first. cancel also drops the callback, so a later start fires nothing.
 */
package pl.lordator.android.privacy.internal;

import android.os.Handler;

public class Timeout {

  private static final int TIMEOUT_MILLISECONDS = 10000;

  private TimeoutCallback timeoutCallback;
  private Handler handler;

  public Timeout(TimeoutCallback timeoutCallback) {
    this.timeoutCallback = timeoutCallback;
  }

  public void start() {
    handler = new Handler();
    handler.postDelayed(() -> {
      if (timeoutCallback != null) {
        timeoutCallback.onTimeout();
      }
    }, TIMEOUT_MILLISECONDS);
  }

  public void cancel() {
    timeoutCallback = null;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    handler = null;
  }

  public interface TimeoutCallback{
    void onTimeout();
  }
}
