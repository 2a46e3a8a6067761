/*
 * Hosts the consent form. It inflates a layout holding a web view, a progress bar, an error view
 * and a restart view, then switches which one is visible while recording the phase in a State
 * object. A Timeout starts in the constructor and is cancelled only when showContent runs.
 * Requests to the page are JavaScript strings from CmpAction. Until cmpReady is called they wait
 * in actionsQueue, and then they run in the order they were added. configure must run before
 * attachJavascript, which reads the CMP host from the config.
 */
package pl.lordator.android.privacy.internal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.privacy.AppSdk;
import pl.lordator.android.privacy.PrivacyFormView;
import pl.lordator.android.privacy.internal.cmp.CmpAction;
import pl.lordator.android.privacy.internal.cmp.CmpWebView;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewCallback;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewClientCallback;
import pl.lordator.android.privacy.internal.model.Config;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;
import pl.lordator.android.privacy.internal.model.State;
import pl.lordator.android.privacy.internal.view.ErrorView;
import pl.lordator.android.privacy.internal.view.RestartAppView;
import pl.lordator.privacy.R;

public class PrivacyFormViewImpl extends PrivacyFormView
    implements ErrorView.RetryCallback, RestartAppView.RestartAppCallback {

  private static final String FLOW = PrivacyFormViewImpl.class.getSimpleName();

  /**
   * Request code for the restart PendingIntent. With FLAG_CANCEL_CURRENT, a second restart
   * replaces any pending intent that uses this code.
   */
  private static final int START_INTENT_NUMBER = 123456;
  private static final int START_INTENT_DELAY_MILLIS = 100;

  private ProgressBar loadingView;
  private CmpWebView cmpWebView;
  private ErrorView errorView;
  private RestartAppView restartAppView;

  private Config config;
  /**
   * Scripts requested before the page signalled readiness. The field is package-private, and
   * executeWaitingActions runs and then clears its contents.
   */
  List<String> actionsQueue = new ArrayList<>();
  /**
   * Set when the welcome or settings screen is requested through the public API. Only
   * resetShowScreenCalledByUser sets it back to false.
   */
  private boolean showScreenCalledByUser;
  private State state;
  private Timeout timeout;
  private Timeout.TimeoutCallback timeoutCallback;

  public PrivacyFormViewImpl(
      @NonNull Context context,
      Timeout.TimeoutCallback timeoutCallback,
      CmpWebViewClientCallback cmpWebViewClientCallback,
      CmpWebViewCallback cmpWebViewCallback,
      String userAgent) {
    super(context);
    this.timeoutCallback = timeoutCallback;
    LayoutInflater.from(context).inflate(R.layout.privacy_contest_view, this);
    cmpWebView = new CmpWebView((WebView) findViewById(R.id.webview), cmpWebViewClientCallback, cmpWebViewCallback, userAgent);
    loadingView = findViewById(R.id.progressbar_loading);
    errorView = findViewById(R.id.error_view);
    errorView.setRetryCallback(this);
    restartAppView = findViewById(R.id.restart_app_view);
    restartAppView.setRestartAppCallback(this);
    state = new State();
    timeout = new Timeout(timeoutCallback);
    // The timeout clock runs from construction, not from loadCmpSite, so any setup before loading
    // counts against the 10 second limit.
    timeout.start();
  }

  public void configure(@NonNull Config config) {
    this.config = config;
    cmpWebView.setCmpHost(config.getCmpHost());
    cmpWebView.setBrandingParam(config.getBrandingSite());
    DrawableCompat.setTint(loadingView.getIndeterminateDrawable(), config.getThemeColor());
    errorView.setTypeface(config.getTypeface());
    errorView.setThemeColor(config.getThemeColor());
    restartAppView.setTypeface(config.getTypeface());
    restartAppView.setThemeColor(config.getThemeColor());
  }

  public void showError() {
    errorView.setVisibility(VISIBLE);
    restartAppView.setVisibility(GONE);
    loadingView.setVisibility(GONE);
    cmpWebView.setVisibility(GONE);
    // Recorded as an error here, whereas showRestartApp changes visibility only and leaves State
    // as it was.
    state.error();
  }

  public void showRestartApp() {
    Log.d(FLOW, "PrivacyFormViewImpl.showRestartApp()");
    errorView.setVisibility(GONE);
    restartAppView.setVisibility(VISIBLE);
    loadingView.setVisibility(GONE);
    cmpWebView.setVisibility(GONE);
  }

  public void showLoading() {
    Log.d(FLOW, "PrivacyFormViewImpl.showLoading()");
    errorView.setVisibility(GONE);
    restartAppView.setVisibility(GONE);
    loadingView.setVisibility(VISIBLE);
    cmpWebView.setVisibility(GONE);
    state.loading();
  }

  public void showContent() {
    Log.d(FLOW, "PrivacyFormViewImpl.showContent()");
    errorView.setVisibility(GONE);
    restartAppView.setVisibility(GONE);
    loadingView.setVisibility(GONE);
    cmpWebView.setVisibility(VISIBLE);
    state.content();
    // Reaching content is the only path here that stops the timeout; showError and showLoading
    // leave it running.
    timeout.cancel();
  }

  @Override
  public void onRetryClicked(){
    loadCmpSite();
  }

  /**
   * Retry also goes through here, so each retry shows the progress bar again before the page
   * reloads.
   */
  public void loadCmpSite() {
    showLoading();
    cmpWebView.load();
  }

  public void attachJavascript(String url) {
    // Uses a prefix match against the host's string form, so any URL beginning with that host gets
    // the interface. config must already be set by configure, or this throws NullPointerException.
    if (url.startsWith(config.getCmpHost().toString())) {
      cmpWebView.attachJavaScriptInterface();
      Log.d(FLOW, "PrivacyFormViewImpl.attachJavascript()");
    } else {
      Log.e(FLOW, "PrivacyFormViewImpl.attachJavascript() not called wrong url" + url);
    }
  }

  @Override
  public void showConsentsWelcomeScreen() {
    showScreenCalledByUser = true;
    performActionWithBuffer(CmpAction.showWelcomeScreen());
  }

  @Override
  public void showConsentsSettingsScreen() {
    showScreenCalledByUser = true;
    performActionWithBuffer(CmpAction.showSettingsScreen());
  }

  /**
   * If the page is ready, the script runs at once; otherwise it is appended. For example,
   * setAppUserId followed by getConsentsData before readiness later run in that same order.
   */
  private void performActionWithBuffer(String action){
    if (cmpWebView.isCmpReady()) {
      cmpWebView.performAction(action);
      Log.d(FLOW, "PrivacyFormViewImpl.performActionWithBuffer() cmpWebView.performAction " + action);
    } else {
      actionsQueue.add(action);
      Log.d(FLOW, "PrivacyFormViewImpl.performActionWithBuffer() add action to queue" + action);
    }
  }

  /**
   * The ready flag is set before flushing, so calls that arrive after this point skip the queue.
   */
  public void cmpReady() {
    cmpWebView.setCmpReady();
    executeWaitingActions();
  }

  private void executeWaitingActions() {
    if (actionsQueue.isEmpty()) {
      return;
    }
    for (String action : actionsQueue) {
      cmpWebView.performAction(action);
      Log.d(FLOW, "PrivacyFormViewImpl.executeWaitingActions() action: " + action);
    }
    // Cleared after the loop rather than inside it, so the list is not modified while it is being
    // iterated.
    actionsQueue.clear();
  }

  public void setAppUserId(String userId) {
    performActionWithBuffer(CmpAction.setAppUserId(userId));
  }

  public void getConsentsData() {
    performActionWithBuffer(CmpAction.getConsentsData());
  }

  public void canShowPersonalizedAds() {
    performActionWithBuffer(CmpAction.canShowPersonalizedAds());
  }

  public void getPurposesConsent(ConsentPurpose purpose) {
    performActionWithBuffer(CmpAction.getPurposesConsent(purpose));
  }

  public void getCustomSDKConsents(AppSdk sdk, String headerTitle, ConsentPurpose[] purposes) {
  }

  public void getVendorConsent(AppSdk sdk) {
    performActionWithBuffer(CmpAction.getVendorConsents(sdk));
  }

  public boolean isShowScreenCalledByUser() {
    return showScreenCalledByUser;
  }

  public void resetShowScreenCalledByUser() {
    showScreenCalledByUser = false;
  }

  @Override
  public void onRestartAppClicked() {
    // Runs before System.exit below ends the process.
    Cookie.synchronize();
    Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
    // Wraps the app's launcher intent so the alarm can start it after this process has ended.
    PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), START_INTENT_NUMBER, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    AlarmManager mgr = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
    // RTC fires 100 ms from now by wall-clock time and does not wake a sleeping device.
    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + START_INTENT_DELAY_MILLIS, pendingIntent);
    // Ends the process straight after scheduling; the alarm then relaunches the app.
    System.exit(0);
  }

}
