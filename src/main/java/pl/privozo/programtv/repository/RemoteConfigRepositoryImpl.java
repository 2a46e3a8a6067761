/*
 * Reads app-wide settings from Firebase Remote Config and exposes them as RxJava observables. The
 * constructor takes the shared FirebaseRemoteConfig instance and registers default settings plus
 * defaults from an XML resource. Each public method first subscribes to connectWithFirebaseRemote,
 * which fetches and activates remote values and emits one null signal; a map step then reads the
 * active values. A failed fetch is only logged, so subscribers still get values, either previously
 * activated ones or the defaults.
 */
package pl.privozo.programtv.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import pl.privozo.programtv.data.R;
import pl.privozo.programtv.domain.model.NotificationRemoteConfig;
import pl.privozo.programtv.domain.model.ReinstallApp;
import pl.privozo.programtv.domain.repository.RemoteConfigRepository;
import pl.privozo.programtv.utils.VersionUtil;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class RemoteConfigRepositoryImpl implements RemoteConfigRepository {

    private static final String FIRST_BUTTON_KEY = "first_button";
    private static final String SECOND_BUTTON_KEY = "second_button";
    private static final String FIRST_BUTTON_CLOSE_APP_KEY = "first_button_close_app";
    private static final String KOALA_METRIKS_KEY = "koala_metrics_enabled";
    private static final String FIRST_MESSAGE_KEY = "first_message";
    private static final String SECOND_MESSAGE_KEY = "second_message";
    private static final String HEADER_KEY = "header";
    private static final String APP_LINK_GOOGLE_PLAY_KEY = "app_link_google_play";
    private static final String APP_LOGO = "app_logo";
    private static final String MAX_VERSION = "max_version";
    private static final String SHOW_DIALOG_KEY = "show_dialog";
    private static final String NOTIFICATION_USE_BIG_IMAGE = "notification_use_big_image";
    private static final String NOTIFICATION_IGNORE_BODY_TEXT = "notification_ignore_body_text";
    private static final String NOTIFICATION_USE_TITLE_AS_BODY = "notification_use_title_as_body";
    /**
     * Installed app version, compared with the remote max_version value to decide whether the
     * reinstall dialog may be shown.
     */
    private String versionName;
    private final FirebaseRemoteConfig mFirebaseRemoteConfig;

    public RemoteConfigRepositoryImpl(boolean isTestVersion, String versionName) {
        this.versionName = versionName;
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // An empty builder keeps the library's default fetch settings.
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    @Override
    public Observable<ReinstallApp> getReinstallAppConfig() {
        // Each subscription starts a new fetch; the read runs in map after the fetch callback, so
        // it sees values that fetch activated when it succeeded.
        return Observable.<Void>create(this::connectWithFirebaseRemote).map(aVoid -> getReinstallApp());
    }

    @Override
    public Observable<NotificationRemoteConfig> getNotificationConfig() {
        return Observable.<Void>create(this::connectWithFirebaseRemote).map(aVoid -> getNotification());
    }

    @Override
    public Observable<Boolean> getEnableTeltaTix() {
        return Observable.<Void>create(this::connectWithFirebaseRemote).map(aVoid -> mFirebaseRemoteConfig.getBoolean(KOALA_METRIKS_KEY));
    }


    private void connectWithFirebaseRemote(Subscriber<? super Void> subscriber) {
        // The completion listener fires for success and failure alike, so the stream completes
        // rather than erroring once the task finishes; the isUnsubscribed check stops the signal
        // from reaching a subscriber that has already left.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.e(task.getException(), "Remote config fetch failed!");
                    }
                    if (!subscriber.isUnsubscribed()) {
                        // null is the only item; it triggers the map step and carries no data.
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                });
    }

    private NotificationRemoteConfig getNotification() {
        return NotificationRemoteConfig.builder()
                .bigImageStyle(mFirebaseRemoteConfig.getBoolean(NOTIFICATION_USE_BIG_IMAGE))
                .ignoreBodyText(mFirebaseRemoteConfig.getBoolean(NOTIFICATION_IGNORE_BODY_TEXT))
                .titleAsBody(mFirebaseRemoteConfig.getBoolean(NOTIFICATION_USE_TITLE_AS_BODY))
                .build();
    }

    private ReinstallApp getReinstallApp() {
        // Each value is read from the currently active config, so it reflects the last successful
        // activation or the XML defaults.
        boolean showDialogKey = mFirebaseRemoteConfig.getBoolean(SHOW_DIALOG_KEY);
        String header = mFirebaseRemoteConfig.getString(HEADER_KEY);
        String firstMessage = mFirebaseRemoteConfig.getString(FIRST_MESSAGE_KEY);
        String secondMessage = mFirebaseRemoteConfig.getString(SECOND_MESSAGE_KEY);
        String firstButton = mFirebaseRemoteConfig.getString(FIRST_BUTTON_KEY);
        boolean firstButtonCloseApp = mFirebaseRemoteConfig.getBoolean(FIRST_BUTTON_CLOSE_APP_KEY);
        String secondButton = mFirebaseRemoteConfig.getString(SECOND_BUTTON_KEY);
        String appLinkGooglePlay = mFirebaseRemoteConfig.getString(APP_LINK_GOOGLE_PLAY_KEY);
        String appLogo = mFirebaseRemoteConfig.getString(APP_LOGO);
        String maxVersion = mFirebaseRemoteConfig.getString(MAX_VERSION);

        return new ReinstallApp.Builder()
                .setShowDialog(showDialogKey && VersionUtil.canShowThisVersion(versionName, maxVersion))
                .setHeader(header)
                .setFirstMessage(firstMessage)
                .setSecondMessage(secondMessage)
                .setFirstButton(firstButton)
                .setFirstButtonCloseApp(firstButtonCloseApp)
                .setSecondButton(secondButton)
                .setAppLinkGooglePlay(appLinkGooglePlay)
                .setAppLogoUrl(appLogo)
                .build();
    }

}
