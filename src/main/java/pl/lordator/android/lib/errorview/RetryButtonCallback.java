package pl.lordator.android.lib.errorview;

/**
 * Told when the error view's retry button is clicked.
 */
public interface RetryButtonCallback {
  void onRetryButtonClicked();
}
