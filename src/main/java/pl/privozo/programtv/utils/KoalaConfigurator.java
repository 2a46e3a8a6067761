/*
 * Decides whether to start the TeltaTix SDK. initialize returns at once when there is no consent
 * for the SDK, and stops it when applicationStorage reports an earlier crash. Otherwise it asks
 * the remote config repository on the io scheduler, and only a true value leads to startTeltaTix
 * on the main thread. A start that throws stops the SDK and records the crash in
 * applicationStorage. The fields are set by member injection, so initialize must run after
 * injection.
 */
package pl.privozo.programtv.utils;

import android.content.Context;

import com.teltatix.sdk.TeltaTix;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.privozo.programtv.domain.repository.RemoteConfigRepository;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class KoalaConfigurator {

    @Inject public ApplicationStorage applicationStorage;
    @Inject public RemoteConfigRepository remoteConfigRepository;
    @Inject public Context context;

    @Inject
    public KoalaConfigurator() {
    }

    public void initialize() {
        if (!AppPrivacyWrapper.getInstance().isSDKConsent("TeltaTix")) {
            Timber.d("Privacy disable %s", "TeltaTix");
            return;
        }

        if (applicationStorage.isTeltaTixCrashed()) {
            Timber.d("Stop koala metrics on initialization. Sdk crashed %s", "TeltaTix");
            TeltaTix.stop(context);
            Timber.d("TeltaTix not started because of previous crash %s", "TeltaTix");
        } else {
            initTeltaTix();
        }
    }

    private void initTeltaTix() {
        // subscribeOn moves the config request to the io scheduler and observeOn delivers the
        // value on the main thread. A false value is dropped by the filter, so nothing is started
        // or logged for it, while errors are logged.
        remoteConfigRepository.getEnableTeltaTix()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .filter(shouldRun -> shouldRun)
            .subscribe(shouldRun -> startTeltaTix(), error -> Timber.e(error, "Get firebaseConfig error: %s", "TeltaTix"));
    }

    private void startTeltaTix() {
        // Any exception during start stops the SDK and sets the crash flag instead of propagating
        // to the caller.
        try {
            TeltaTix.DEBUG_MODE = false;
            TeltaTix.start(context, "https://reports.teltatix.com", "YOUR_KOALA_METRICS_API_KEY");
            TeltaTix.setReportingEnabled(true);
            Timber.d("TeltaTix started %s", "TeltaTix");
        } catch (Exception exc) {
            Timber.e(exc,"Stop TeltaTix. Initialization TeltaTix library exception %s", "TeltaTix");
            TeltaTix.stop(context);
            applicationStorage.teltaTixCrashed();
        }
    }
}
