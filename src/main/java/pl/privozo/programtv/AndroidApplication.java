/*
 * Starts the process-wide libraries in onCreate, builds the Dagger ApplicationComponent, and
 * supplies the article and gallery libraries with their configurations. Injection happens midway
 * through onCreate, so the @Inject fields are null before initializeInjector runs. initPrivacyLib
 * and both create…Configuration methods read those fields, so they must only run after it. The
 * component is kept in a field and handed out through getApplicationComponent.
 */
package pl.privozo.programtv;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;
import com.google.firebase.FirebaseApp;

import io.branch.referral.Branch;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.GalleryConfigurationProvider;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.ocdn.internal.SimpleOcdnUrl;
import pl.privozo.programtv.di.components.ApplicationComponent;
import pl.privozo.programtv.di.components.DaggerApplicationComponent;
import pl.privozo.programtv.di.modules.ApplicationModule;
import pl.privozo.programtv.gallery.AppGalleryConfiguration;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;
import pl.privozo.programtv.utils.KoalaConfigurator;

import timber.log.Timber;

/**
 * The application: builds the object graph and does the start-up work every screen relies on
 * (logging, privacy library, fonts, database, the reminders' notification channel).
 */
public class AndroidApplication extends Application implements ArticleConfigurationProvider, GalleryConfigurationProvider {

    /**
     * Id of the reminders channel created in createNotificationChannels. Notifications for that
     * channel must be posted with this same id. Android keeps a channel's user settings per id, so
     * changing the value yields a new channel.
     */
    public static final String NOTIFICATION_CHANNEL_REMINDERS = "channel_reminders";

    @Inject CustomLogic customLogic;
    @Inject ApplicationStorage applicationStorage;
    @Inject ThreadExecutor threadExecutor;
    @Inject PostExecutionThread postExecutionThread;
    @Inject ArticleRepository articleRepository;
    @Inject OnetAnalytics onetAnalytics;
    @Inject GalleryRepository galleryRepository;
    @Inject ImageUrlProvider imageUrlProvider;
    @Inject KoalaConfigurator koalaConfigurator;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The debug tree is planted only when the build is debuggable; in other builds this code
        // plants no Timber tree.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // Firebase (Crashlytics, Remote Config, messaging) as its init provider does on a device.
        FirebaseApp.initializeApp(this);
        Realm.init(this);
        Fresco.initialize(this);
        // Deep links: SplashActivity asks Branch's shared instance for the link's entry id.
        Branch.getAutoInstance(this);
        BigImageViewer.initialize(FrescoImageLoader.with(this));
        // Reads the OCDN bucket and key from string resources before injection, so SimpleOcdnUrl
        // is already initialized when the graph is built.
        SimpleOcdnUrl.initialize(getString(R.string.ocdn_app_bucket), getString(R.string.ocdn_secret_key));
        // Must come before initPrivacyLib below, which calls the injected koalaConfigurator and
        // would hit a null field if run earlier.
        initializeInjector();
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().build()))
                .build());
        createNotificationChannels();
        AppPrivacyWrapper.getInstance().initialize(this);
        initPrivacyLib();
    }

    private void initializeInjector() {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Assigns the @Inject fields above from the new graph; until this returns they are all
        // null.
        applicationComponent.inject(this);
    }

    /**
     * Returns null until onCreate has reached initializeInjector. ActivityComponent declares this
     * component as its dependency.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Starts or stops the libraries that depend on the user's privacy consents; called at start and
     * again whenever the consents change.
     */
    public void initPrivacyLib() {
        koalaConfigurator.initialize();
    }

    private void createNotificationChannels() {
        // Notification channels exist only from API 26 (O); on older versions nothing is created
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel reminders = new NotificationChannel(NOTIFICATION_CHANNEL_REMINDERS,
                    getString(R.string.notification_channel_reminders), NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists keeps the user's importance choice, so
            // running this on every start leaves user changes in place.
            getSystemService(NotificationManager.class).createNotificationChannel(reminders);
        }
    }

    @Override
    public ArticleConfiguration createArticleConfiguration() {
        // Builds a new configuration on each call from the injected fields.
        // ArticleConfigurationFactory reads the privacy wrapper's analytics switch at this moment,
        // so a consent change affects only configurations created afterwards.
        return ArticleConfigurationFactory.create(this, articleRepository, threadExecutor, postExecutionThread,
                onetAnalytics);
    }

    @Override
    public GalleryConfiguration createGalleryConfiguration() {
        // Same pattern for the gallery library, adding the injected image URL provider.
        return AppGalleryConfiguration.create(galleryRepository, threadExecutor, postExecutionThread, onetAnalytics,
                imageUrlProvider);
    }
}
