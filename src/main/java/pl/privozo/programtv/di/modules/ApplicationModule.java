/*
 * Builds the Dagger object graph for the whole application: context and preferences, executors,
 * two Retrofit API clients, three Picasso image loaders, memory and disk caches, repositories,
 * analytics and domain use cases. Providers depend on one another through their parameters, and
 * Dagger resolves them bottom-up. Storage and the authorization API feed the authorization
 * repository. That repository feeds the authenticator and header interceptor wrapped around the
 * main REST client, and that client feeds the operator, channel and entry repositories. The use
 * cases wrap those repositories with a background ThreadExecutor and a PostExecutionThread.
 * Methods marked @Singleton yield one shared instance per component, while unscoped ones, such as
 * the OkHttpClient.Builder and most read use cases, are built afresh for every injection. The
 * module's only state is the Application it is given, which supplies the context, the debuggable
 * flag and the package version used by several providers.
 */
package pl.privozo.programtv.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Downloader;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.firebase.FirebaseTracker;
import pl.lordator.android.lib.analytics.onet.gemius.GemiusTracker;
import pl.lordator.android.lib.analytics.onet.google.GoogleTracker;
import pl.lordator.android.lib.analytics.onet.kropka.KropkaTracker;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.privozo.programtv.CustomLogic;
import pl.privozo.programtv.R;
import pl.privozo.programtv.UiThread;
import pl.privozo.programtv.cache.ChannelShowDownloaderImpl;
import pl.privozo.programtv.cache.impl.InMemoryCategorizedChannelCache;
import pl.privozo.programtv.cache.impl.InMemoryChannelCache;
import pl.privozo.programtv.cache.impl.InMemoryEntryDetailsCache;
import pl.privozo.programtv.cache.impl.OnDiscDailyAbstractChannelShowCache;
import pl.privozo.programtv.cache.impl.OnEntryCache;
import pl.privozo.programtv.cache.impl.ShortTimeChannelShowCache;
import pl.privozo.programtv.data.executor.JobExecutor;
import pl.privozo.programtv.domain.cache.CategorizedChannelCache;
import pl.privozo.programtv.domain.cache.ChannelCache;
import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.cache.EntryDetailsCache;
import pl.privozo.programtv.domain.cache.EntryDetailsDiscCache;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.AddAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.interactor.ChangePositionChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetAllChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.interactor.GetAllRemindersAdvertUseCase;
import pl.privozo.programtv.domain.interactor.GetAllRemindersUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelCategoriesUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelShowByDateUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsForCategoryUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelWithAdvertUseCase;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.domain.interactor.GetOperatorsUseCase;
import pl.privozo.programtv.domain.interactor.GetRecommendsOfTypeUseCase;
import pl.privozo.programtv.domain.interactor.GetRecommendsUseCase;
import pl.privozo.programtv.domain.interactor.GetReinstallAppRemoteConfigUseCase;
import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.interactor.IncrementReminderTransitionUseCase;
import pl.privozo.programtv.domain.interactor.RemoveAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.domain.interactor.ResetReminderTransitionUseCase;
import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;
import pl.privozo.programtv.domain.interactor.UpdateNotificationRemoteConfigUseCase;
import pl.privozo.programtv.domain.model.Credentials;
import pl.privozo.programtv.domain.model.mapper.DfpModelDataMapper;
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;
import pl.privozo.programtv.domain.model.mapper.EntryReminderMapper;
import pl.privozo.programtv.domain.repository.AuthorizationRepository;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;
import pl.privozo.programtv.domain.repository.ReminderRepository;
import pl.privozo.programtv.domain.repository.RemoteConfigRepository;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.net.ApiAuthenticator;
import pl.privozo.programtv.net.AuthorizationApi;
import pl.privozo.programtv.net.AuthorizationApiService;
import pl.privozo.programtv.net.HeaderInterceptor;
import pl.privozo.programtv.net.RestApi;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.persistence.ApplicationSharedPreferences;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.repository.AuthorizationRepositoryImpl;
import pl.privozo.programtv.repository.ChannelRepositoryImpl;
import pl.privozo.programtv.repository.DeviceInfoRepositoryImpl;
import pl.privozo.programtv.repository.DfpRepository;
import pl.privozo.programtv.repository.EntryRepositoryImpl;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.repository.ImageRepositoryImpl;
import pl.privozo.programtv.repository.MarketingRepository;
import pl.privozo.programtv.repository.OperatorRepositoryImpl;
import pl.privozo.programtv.repository.ReminderRepositoryImpl;
import pl.privozo.programtv.repository.RemoteConfigRepositoryImpl;
import pl.privozo.programtv.service.ReminderManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application-wide graph: network, storage, caches, repositories and use cases.
 */
@dagger.Module
public class ApplicationModule {

    /**
     * System property with the TV-guide API base URL; the stand-in server and tests set it.
     */
    public static final String API_URL_PROPERTY = "programtv.api.url";
    /**
     * Used when the API_URL_PROPERTY system property is unset; Retrofit requires a base URL that
     * ends in a slash, so any replacement value must keep the trailing slash or building the API
     * services fails.
     */
    private static final String DEFAULT_API_URL = "https://api.programtv.example/";

    /**
     * This constant and CLIENT_SECRET form the Credentials that provideApiAuthenticator hands to
     * ApiAuthenticator with the CLIENT_CREDENTIALS grant type.
     */
    private static final String CLIENT_ID = "programtv_android";
    private static final String CLIENT_SECRET = "Pr3sq1sSe1kir12g";

    /**
     * One identifier used in five places: the analytics application name, the KropkaTracker dv
     * value, the GemiusTracker script identifier, the GoogleTracker string id and the
     * OnetApiConfig app name, so changing it changes all five at once.
     */
    private static final String ANALYTICS_APPLICATION_NAME = "programtv";
    /**
     * Ad unit id handed to DfpRepository in provideMarketingRepository.
     */
    private static final String DFP_AD_UNIT_ID = "/ProgramTV/android";
    /**
     * Subdirectory names under the app cache directory; keeping them distinct keeps the two disk
     * caches from writing into the same folder.
     */
    private static final String DAILY_CHANNEL_SHOW_CACHE_DIR = "daily_channel_show";
    private static final String ENTRY_DETAILS_CACHE_DIR = "entry_details";
    /**
     * Applied as both connect and read timeout on every client built from
     * provideOkHttpClientBuilder, including the authorization, REST and Picasso clients.
     */
    private static final int TIMEOUT_SECONDS = 30;
    /**
     * How many days a synchronised channel list stays actual.
     */
    private static final int ACTUAL_CHANNEL_PER_DAYS = 1;

    /**
     * Source of the context, the debuggable flag and the package info that several providers read.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    /**
     * The property is read on each call, so it must be set before the graph first creates
     * AuthorizationApiService or RestApiService; both are singletons and keep the URL they saw
     * then. For example, with the property unset, both clients use DEFAULT_API_URL.
     */
    static String getApiUrl() {
        return System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags: in a debuggable build the bit is
     * set, the mask leaves a nonzero value and the result is true; otherwise the mask gives 0 and
     * the result is false. It drives the log level, the analytics debug mode and the debug
     * argument of the disk caches, remote config and ad repository.
     */
    private boolean isDebug() {
        return (mApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Looks up this app's own package with flags 0; the checked NameNotFoundException is wrapped
     * in IllegalStateException, so a failed lookup aborts the provider that asked rather than
     * yielding a null version.
     */
    private PackageInfo getPackageInfo() {
        try {
            return mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private String getVersionName() {
        return getPackageInfo().versionName;
    }

    /**
     * The version code goes to both disk caches together with the debuggable flag.
     */
    private int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        // The Application itself is bound as Context, so every Context injected through this graph
        // lives as long as the process and no Activity is held.
        return mApplication;
    }

    @Provides
    @Singleton
    Navigator provideNavigator() {
        return new Navigator();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // The app's default shared preferences file; provideApplicationPreferences wraps it once
        // into the ApplicationStorage that the authorization, operator, channel and reminder
        // repositories all share.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    ApplicationStorage provideApplicationPreferences(SharedPreferences sharedPreferences) {
        return new ApplicationSharedPreferences(sharedPreferences);
    }

    @Provides
    @Singleton
    CustomLogic provideCustomLogic() {
        return new CustomLogic();
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // Dagger constructs JobExecutor itself; this binding exposes it under the app's
        // ThreadExecutor interface, which every use case in this module receives.
        return jobExecutor;
    }

    @Provides
    @Singleton
    pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor provideThreadExecutorToolikit(
            pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor jobExecutor) {
        // The toolkit library declares its own ThreadExecutor and PostExecutionThread types, so
        // they need bindings separate from the app's; OnetAnalytics is the consumer here that
        // takes the toolkit executor.
        return jobExecutor;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UiThread uiThread) {
        // UiThread becomes the PostExecutionThread passed to every use case built below.
        return uiThread;
    }

    @Provides
    @Singleton
    pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread providePostExecutionThreadToolkit(UiExecutor uiExecutor) {
        return uiExecutor;
    }

    // Network

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLogginInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At BASIC only the request and response lines are logged; in a non-debuggable build the
        // level is NONE and nothing is logged.
        interceptor.setLevel(isDebug() ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    OkHttpClient.Builder provideOkHttpClientBuilder(HttpLoggingInterceptor interceptor) {
        // The logging interceptor is added here first, so in the REST client it runs ahead of the
        // HeaderInterceptor added later.
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(interceptor);
    }

    @Provides
    @Singleton
    AuthorizationApiService provideAuthApi(OkHttpClient.Builder okHttpBuilder) {
        // This client gets no ApiAuthenticator, no HeaderInterceptor and no RxJava call adapter,
        // so token requests made through AuthorizationApi do not pass through the authenticator
        // that itself depends on them.
        AuthorizationApi api = new Retrofit.Builder()
                .baseUrl(getApiUrl())
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AuthorizationApi.class);
        return new AuthorizationApiService(api);
    }

    @Provides
    @Singleton
    AuthorizationRepository provideAuthorizationRepository(AuthorizationApiService authApiService, ApplicationStorage appPreferences) {
        // A single instance that both ApiAuthenticator and HeaderInterceptor receive, backed by
        // the shared ApplicationStorage.
        return new AuthorizationRepositoryImpl(authApiService, appPreferences);
    }

    @Provides
    @Singleton
    ApiAuthenticator provideApiAuthenticator(AuthorizationRepository authorizationRepository) {
        // The authenticator is given the repository together with a fixed client-credentials
        // identity built from CLIENT_ID and CLIENT_SECRET.
        return new ApiAuthenticator(authorizationRepository,
                new Credentials(CLIENT_ID, CLIENT_SECRET, Credentials.GrantType.CLIENT_CREDENTIALS));
    }

    @Provides
    @Singleton
    HeaderInterceptor provideHeaderInterceptor(Context context, AuthorizationRepository repository) {
        // Receives the application context and the same authorization repository that the
        // authenticator uses.
        return new HeaderInterceptor(context, repository);
    }

    @Provides
    @Singleton
    RestApiService provideRestApi(OkHttpClient.Builder okHttpClientBuilder, ApiAuthenticator apiAuthenticator,
                                  HeaderInterceptor headerInterceptor) {
        // ApiAuthenticator is installed as OkHttp's Authenticator, which OkHttp consults when a
        // response comes back 401; the header interceptor is appended after the logging
        // interceptor already on the builder.
        OkHttpClient client = okHttpClientBuilder
                .authenticator(apiAuthenticator)
                .addInterceptor(headerInterceptor)
                .build();
        // Unlike the authorization API, this Retrofit instance adds RxJavaCallAdapterFactory, so
        // RestApi methods can return RxJava types as well as Gson-converted bodies.
        RestApi api = new Retrofit.Builder()
                .baseUrl(getApiUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RestApi.class);
        return new RestApiService(api);
    }

    // Images

    /**
     * Picasso downloads through OkHttp.
     */
    private Picasso createPicasso(Context context, OkHttpClient.Builder okHttpBuilder) {
        // Each Picasso gets its own OkHttpClient from its own fresh builder, with the shared
        // timeouts and logging but no authenticator or header interceptor, since that builder is
        // never passed to provideRestApi.
        OkHttpClient client = okHttpBuilder.build();
        return new Picasso.Builder(context)
                .downloader(new Downloader() {
                    @Override
                    public Response load(Uri uri, int networkPolicy) throws IOException {
                        // The call runs synchronously on whichever thread Picasso invokes load
                        // from; networkPolicy does not change the request and is only carried into
                        // the exception.
                        okhttp3.Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute();
                        // An unsuccessful response is closed before throwing so its connection is
                        // released; for example a 404 becomes a ResponseException with message
                        // "404 Not Found" and code 404.
                        if (!response.isSuccessful()) {
                            response.close();
                            throw new ResponseException(response.code() + " " + response.message(), networkPolicy, response.code());
                        }
                        // The body stream is handed to Picasso still open; the cached flag is true
                        // only when OkHttp served a cache response, and the length is -1 when the
                        // server sent none.
                        return new Response(response.body().byteStream(), response.cacheResponse() != null,
                                response.body().contentLength());
                    }

                    // Empty, so shutting down Picasso leaves the OkHttpClient and its connections
                    // untouched.
                    @Override
                    public void shutdown() {
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    @Named("general")
    Picasso provideGeneralPicasso(Context context, OkHttpClient.Builder okHttpBuilder) {
        // The three named Picasso singletons are built identically but as separate instances, so
        // general, channel and entry images each have their own loader and, by Picasso's default,
        // their own memory cache.
        return createPicasso(context, okHttpBuilder);
    }

    @Provides
    @Singleton
    @Named("channel")
    Picasso provideChannelPicasso(Context context, OkHttpClient.Builder okHttpBuilder) {
        return createPicasso(context, okHttpBuilder);
    }

    @Provides
    @Singleton
    @Named("entry")
    Picasso provideEntryPicasso(Context context, OkHttpClient.Builder okHttpBuilder) {
        return createPicasso(context, okHttpBuilder);
    }

    @Provides
    @Singleton
    @Named("general")
    ImageRepository provideGeneralImageRepository(@Named("general") Picasso picasso) {
        // Each ImageRepository takes the Picasso with the same @Named qualifier; a mismatched
        // qualifier on either side would route images through another loader, or stop the graph
        // from compiling if no binding matches.
        return new ImageRepositoryImpl(picasso);
    }

    @Provides
    @Singleton
    @Named("channel")
    ImageRepository provideChannelImageRepository(@Named("channel") Picasso picasso) {
        return new ImageRepositoryImpl(picasso);
    }

    @Provides
    @Singleton
    @Named("entry")
    ImageRepository provideEntryImageRepository(@Named("entry") Picasso picasso) {
        return new ImageRepositoryImpl(picasso);
    }

    // Caches

    @Provides
    @Singleton
    CategorizedChannelCache provideCategorizedChannelCache() {
        // These in-memory singletons are shared by every repository and use case that injects
        // them, for the component's lifetime.
        return new InMemoryCategorizedChannelCache();
    }

    @Provides
    @Singleton
    ChannelCache provideChannelCache() {
        // ChannelCache is consumed by the operator repository; the channel repository uses
        // CategorizedChannelCache instead.
        return new InMemoryChannelCache();
    }

    @Provides
    @Singleton
    ChannelShowCache provideChannelShowCache() {
        // The same ChannelShowCache instance goes to EntryRepository and to the show use cases, so
        // they read and write one store.
        return new ShortTimeChannelShowCache();
    }

    @Provides
    @Singleton
    DailyChannelShowCache provideDailyChannelShowCache(Context context) {
        // Kept in a subdirectory of the app cache directory, whose contents Android may delete at
        // any time; the version code and debuggable flag are passed in alongside the folder.
        return new OnDiscDailyAbstractChannelShowCache(new File(context.getCacheDir(), DAILY_CHANNEL_SHOW_CACHE_DIR),
                getVersionCode(), isDebug());
    }

    @Provides
    @Singleton
    EntryDetailsCache provideEntryDetailsCache(Context context) {
        // The integer resource max_minutes_data_actual_in_offline_mode also configures
        // GetChannelsShowUseCase, so the two share one minutes setting.
        return new InMemoryEntryDetailsCache(context.getResources().getInteger(R.integer.max_minutes_data_actual_in_offline_mode));
    }

    @Provides
    @Singleton
    EntryDetailsDiscCache provideEntryDetailsDiscCache(Context context) {
        // Mirrors the daily show cache: its own subdirectory under the cache directory, plus the
        // version code and debuggable flag.
        return new OnEntryCache(new File(context.getCacheDir(), ENTRY_DETAILS_CACHE_DIR), getVersionCode(), isDebug());
    }

    @Provides
    @Singleton
    ChannelShowDownloader provideChannelShowDownloader(ChannelShowDownloaderImpl channelShowDownloader) {
        // Binds the implementation to its interface; Dagger must be able to build
        // ChannelShowDownloaderImpl itself, through an injectable constructor or another binding.
        return channelShowDownloader;
    }

    // Repositories

    @Provides
    @Singleton
    DeviceInfoRepository provideDeviceInfoRepository(Context context) {
        // Shared by the channel repository and by the show, entry and operator use cases below.
        return new DeviceInfoRepositoryImpl(context);
    }

    @Provides
    @Singleton
    OperatorRepository provideOperatorRepository(Context context, RestApiService service, ChannelCache cache,
                                                 ApplicationStorage storage) {
        // The server's operator list is complete: no local operators are appended to it.
        return new OperatorRepositoryImpl(service, cache, storage, new ArrayList<>());
    }

    @Provides
    @Singleton
    ChannelRepository provideChannelRepository(Context context, RestApiService restApiService,
                                               CategorizedChannelCache categorizedChannelCache,
                                               DeviceInfoRepository deviceInfoRepository,
                                               ApplicationStorage applicationStorage,
                                               OperatorRepository operatorRepository) {
        // ChannelRepository takes OperatorRepository, so Dagger builds the operator repository and
        // its ChannelCache first; ACTUAL_CHANNEL_PER_DAYS is passed as a plain int.
        return new ChannelRepositoryImpl(restApiService, categorizedChannelCache, applicationStorage,
                deviceInfoRepository, ACTUAL_CHANNEL_PER_DAYS, operatorRepository);
    }

    @Provides
    @Singleton
    EntryRepository provideEntryRepository(RestApiService restApiService, ChannelShowCache channelShowCache,
                                           DailyChannelShowCache dailyChannelShowCache) {
        // Receives both show caches: the short-lived one and the daily disk one.
        return new EntryRepositoryImpl(restApiService, channelShowCache, dailyChannelShowCache);
    }

    @Provides
    @Singleton
    ReminderRepository provideReminderRepository(ApplicationStorage preferences, ApplicationStorage manager) {
        // Both ApplicationStorage parameters resolve to the same singleton, so reminders persist
        // in the default shared preferences alongside the other repositories' data.
        return new ReminderRepositoryImpl(preferences);
    }

    @Provides
    @Singleton
    RemoteConfigRepository provideRemoteConfigRepository() {
        // The debuggable flag and version name are captured once, when the singleton is created.
        return new RemoteConfigRepositoryImpl(isDebug(), getVersionName());
    }

    @Provides
    @Singleton
    MarketingRepository provideMarketingRepository(Context context) {
        // DfpRepository receives the debuggable flag, DFP_AD_UNIT_ID and the version name.
        return new DfpRepository(isDebug(), null, DFP_AD_UNIT_ID, getVersionName());
    }

    @Provides
    @Singleton
    DfpModelDataMapper provideDfpModelDataMapper() {
        return new DfpModelDataMapper();
    }

    @Provides
    @Singleton
    DfpModelListAdder provideDfpListAdder(DfpModelDataMapper dfpModelDataMapper) {
        // Wraps the singleton mapper; GetMyChannelWithAdvertUseCase is the consumer here.
        return new DfpModelListAdder(dfpModelDataMapper);
    }

    @Provides
    EntryReminderMapper provideEntryReminderMapper() {
        // Unscoped, so each injection gets a new mapper.
        return new EntryReminderMapper();
    }

    @Provides
    @Singleton
    ReminderManager provideReminderFactory(Context context, SaveReminderUseCase reminderUseCase) {
        // ReminderManager is a singleton while SaveReminderUseCase is unscoped, so the manager
        // keeps the one use case instance it was created with.
        return new ReminderManager(context, reminderUseCase);
    }

    @Provides
    @Singleton
    OnetAnalytics provideOnetAnalytics(OkHttpClient client,
                                       pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor executor) {
        // The configuration carries the debuggable flag, application name, version, HTTP client
        // and the toolkit executor; OnetAnalytics gets it together with the Application.
        AnalyticsConfiguration configuration = AnalyticsConfiguration.builder()
                .debug(isDebug())
                .applicationName(ANALYTICS_APPLICATION_NAME)
                .applicationVersion(getVersionName())
                .okHttpClient(client)
                .threadExecutor(executor)
                .build();
        OnetAnalytics analytics = new OnetAnalytics(mApplication, configuration);
        // Trackers are registered in this order: KropkaTracker, GemiusTracker, GoogleTracker,
        // FirebaseTracker. The Kropka and Gemius hosts come from the system properties kropka.host
        // and gemius.host, read once here, with built-in defaults when those are unset.
        analytics.addTracker(KropkaTracker.builder()
                .dv(ANALYTICS_APPLICATION_NAME)
                .host(System.getProperty("kropka.host", "http://kropka.example/_s/kropka/1"))
                .applicationVersion(getVersionName())
                .build());
        analytics.addTracker(GemiusTracker.builder()
                .withHitCollectorHost(System.getProperty("gemius.host", "gemius.example"))
                .withScriptIdentifier(ANALYTICS_APPLICATION_NAME)
                .build());
        // GoogleTracker and FirebaseTracker take no host; the Google tracker uses the same
        // application name as its string id.
        analytics.addTracker(GoogleTracker.builder().withStringId(ANALYTICS_APPLICATION_NAME).build());
        analytics.addTracker(FirebaseTracker.builder().build());
        return analytics;
    }

    @Provides
    @Singleton
    OnetApiConfig providesOnetApiConfig() {
        // Gives the library API the same application name and version that analytics reports.
        OnetApiConfig config = new OnetApiConfig();
        config.setAppName(ANALYTICS_APPLICATION_NAME);
        config.setAppVersion(getVersionName());
        return config;
    }

    @Provides
    @Singleton
    ArticleRepository providesArticleRepository(ArticleDataRepository repository, OnetApiConfig onetApiConfig) {
        // Returns the injected ArticleDataRepository unchanged under its domain interface;
        // @Singleton here makes every consumer of ArticleRepository share one instance.
        return repository;
    }

    @Provides
    RelatedRepository providesRelatedRepository(RelatedDataRepository repository) {
        // Unscoped: each request gets whatever Dagger builds for RelatedDataRepository.
        return repository;
    }

    // Use cases

    @Provides
    @Singleton
    AddAllChannelsUseCase provideAddAllChannelsUseCase(ChannelRepository repository, OperatorRepository operatorRepository,
                                                       ThreadExecutor executor, PostExecutionThread thread) {
        // Every use case takes one or more repositories plus the app's ThreadExecutor and
        // PostExecutionThread. The channel add, remove and reorder use cases and the two
        // remote-config ones are @Singleton; the read and reminder use cases are built new for
        // each injection.
        return new AddAllChannelsUseCase(repository, operatorRepository, executor, thread);
    }

    @Provides
    @Singleton
    AddChannelUseCase provideAddChannelUseCase(ChannelRepository repository, OperatorRepository operatorRepository,
                                               ThreadExecutor executor, PostExecutionThread thread) {
        // Like AddAllChannelsUseCase, it needs OperatorRepository as well as ChannelRepository.
        return new AddChannelUseCase(repository, operatorRepository, executor, thread);
    }

    @Provides
    @Singleton
    ChangePositionChannelUseCase provideChangePositionChannelUseCase(ChannelRepository repository, ThreadExecutor executor,
                                                                     PostExecutionThread thread) {
        // A singleton, so all screens that reorder channels share this one instance.
        return new ChangePositionChannelUseCase(repository, executor, thread);
    }

    @Provides
    GetAllChannelByFilterNameUseCase provideGetAllChannelByFilterNameUseCase(ChannelRepository repository, ThreadExecutor executor,
                                                                             PostExecutionThread thread) {
        return new GetAllChannelByFilterNameUseCase(repository, executor, thread);
    }

    @Provides
    GetAllRemindersAdvertUseCase provideGetAllRemindersAdvertUseCase(ReminderRepository repository, ThreadExecutor executor,
                                                                     PostExecutionThread thread) {
        return new GetAllRemindersAdvertUseCase(repository, executor, thread);
    }

    @Provides
    GetAllRemindersUseCase provideGetAllRemindersUseCase(ReminderRepository repository, ThreadExecutor executor,
                                                         PostExecutionThread thread) {
        return new GetAllRemindersUseCase(repository, executor, thread);
    }

    @Provides
    GetChannelByIdUseCase provideGetChannelByIdUseCase(ChannelRepository repository, ThreadExecutor executor,
                                                       PostExecutionThread thread) {
        return new GetChannelByIdUseCase(repository, executor, thread);
    }

    @Provides
    GetChannelCategoriesUseCase provideGetChannelCategoriesUseCase(ChannelRepository repository, ThreadExecutor executor,
                                                                   PostExecutionThread thread) {
        return new GetChannelCategoriesUseCase(repository, executor, thread);
    }

    @Provides
    GetChannelShowByDateUseCase provideGetChannelShowByDateUseCase(EntryRepository repository, DailyChannelShowCache dailyChannelShowCache,
                                                                   DeviceInfoRepository deviceInfoRepository, ThreadExecutor executor,
                                                                   PostExecutionThread thread) {
        // Takes the daily disk cache and device info in addition to the entry repository.
        return new GetChannelShowByDateUseCase(repository, dailyChannelShowCache, deviceInfoRepository, executor, thread);
    }

    @Provides
    GetChannelUseCase provideGetChannelUseCase(OperatorRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        // Reads through OperatorRepository rather than ChannelRepository.
        return new GetChannelUseCase(repository, executor, thread);
    }

    @Provides
    GetChannelsForCategoryUseCase provideGetChannelsForCategoryUseCase(ChannelRepository repository, ThreadExecutor executor,
                                                                       PostExecutionThread thread) {
        return new GetChannelsForCategoryUseCase(repository, executor, thread);
    }

    @Provides
    GetChannelsShowByIdUseCase provideGetChannelsShowByIdUseCase(EntryRepository repository, ChannelShowCache shortTimeChannelShowCache,
                                                                 DailyChannelShowCache dailyChannelShowCache,
                                                                 DeviceInfoRepository deviceInfoRepository, ThreadExecutor executor,
                                                                 PostExecutionThread thread) {
        // Receives both show caches; the parameter named shortTimeChannelShowCache is the
        // ShortTimeChannelShowCache singleton.
        return new GetChannelsShowByIdUseCase(repository, shortTimeChannelShowCache, dailyChannelShowCache, deviceInfoRepository,
                executor, thread);
    }

    @Provides
    GetChannelsShowUseCase provideGetChannelsShowUseCase(Context context, EntryRepository repository, ChannelShowCache channelShowCache,
                                                         DailyChannelShowCache dailyChannelShowCache,
                                                         DeviceInfoRepository deviceInfoRepository, ThreadExecutor executor,
                                                         PostExecutionThread thread) {
        // The offline minutes resource is read on each injection, since this provider is unscoped.
        return new GetChannelsShowUseCase(repository, channelShowCache, dailyChannelShowCache, deviceInfoRepository, executor, thread,
                context.getResources().getInteger(R.integer.max_minutes_data_actual_in_offline_mode));
    }

    @Provides
    GetEntryByIdUseCase provideGetEntryByIdUseCase(EntryRepository repository, ChannelRepository channelRepository,
                                                   EntryDetailsDiscCache entryDetailsDiscCache, EntryDetailsCache entryDetailsCache,
                                                   DeviceInfoRepository deviceInfoRepository, ThreadExecutor executor,
                                                   PostExecutionThread thread) {
        // Combines the entry and channel repositories with both entry detail caches, the disk one
        // and the memory one, plus device info.
        return new GetEntryByIdUseCase(repository, channelRepository, entryDetailsDiscCache, entryDetailsCache, deviceInfoRepository,
                executor, thread);
    }

    @Provides
    GetMyChannelByFilterNameUseCase provideGetMyChannelByFilterNameUseCase(ChannelRepository repository, ThreadExecutor executor,
                                                                           PostExecutionThread thread) {
        return new GetMyChannelByFilterNameUseCase(repository, executor, thread);
    }

    @Provides
    GetMyChannelUseCase provideGetMyChannelUseCase(ChannelRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new GetMyChannelUseCase(repository, executor, thread);
    }

    @Provides
    GetMyChannelWithAdvertUseCase provideGetMyChannelWithAdvertUseCase(ChannelRepository repository, DfpModelListAdder dfpModelListAdder,
                                                                       ThreadExecutor executor, PostExecutionThread thread) {
        // Receives DfpModelListAdder in addition to the channel repository.
        return new GetMyChannelWithAdvertUseCase(repository, dfpModelListAdder, executor, thread);
    }

    @Provides
    GetMyOperatorUseCase provideGetMyOperatorUseCase(OperatorRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new GetMyOperatorUseCase(repository, executor, thread);
    }

    @Provides
    GetOperatorsUseCase provideGetOperatorsUseCase(OperatorRepository repository, DeviceInfoRepository deviceInfoRepository,
                                                   ThreadExecutor executor, PostExecutionThread thread) {
        // The only operator use case here that also takes device info.
        return new GetOperatorsUseCase(repository, deviceInfoRepository, executor, thread);
    }

    @Provides
    GetRecommendsOfTypeUseCase provideGetRecommendsOfTypeUseCase(EntryRepository repository, ThreadExecutor executor,
                                                                 PostExecutionThread thread) {
        return new GetRecommendsOfTypeUseCase(repository, executor, thread);
    }

    @Provides
    GetRecommendsUseCase provideGetRecommendsUseCase(EntryRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new GetRecommendsUseCase(repository, executor, thread);
    }

    @Provides
    @Singleton
    GetReinstallAppRemoteConfigUseCase provideGetReinstallAppRemoteConfigUseCase(RemoteConfigRepository repository,
                                                                                 ThreadExecutor executor, PostExecutionThread thread) {
        // A singleton sharing the one RemoteConfigRepository.
        return new GetReinstallAppRemoteConfigUseCase(repository, executor, thread);
    }

    @Provides
    GetReminderUseCase provideGetReminderUseCase(ReminderRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new GetReminderUseCase(repository, executor, thread);
    }

    @Provides
    IncrementReminderTransitionUseCase provideIncrementReminderTransitionUseCase(ReminderRepository repository, ThreadExecutor executor,
                                                                                 PostExecutionThread thread) {
        // IncrementReminderTransitionUseCase and ResetReminderTransitionUseCase both act on the
        // same ReminderRepository singleton.
        return new IncrementReminderTransitionUseCase(repository, executor, thread);
    }

    @Provides
    @Singleton
    RemoveAllChannelsUseCase provideRemoveAllChannelsUseCase(ChannelRepository channelRepository, ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread) {
        // A singleton, like RemoveChannelUseCase below.
        return new RemoveAllChannelsUseCase(channelRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Singleton
    RemoveChannelUseCase provideRemoveChannelUseCase(ChannelRepository channelRepository, ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new RemoveChannelUseCase(channelRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    RemoveReminderUseCase provideRemoveReminderUseCase(ReminderRepository reminderRepository, ThreadExecutor executor,
                                                       PostExecutionThread postExecutionThread) {
        // Unscoped, like the other reminder use cases.
        return new RemoveReminderUseCase(reminderRepository, executor, postExecutionThread);
    }

    @Provides
    ResetReminderTransitionUseCase provideResetReminderTransitionUseCase(ReminderRepository reminderRepository, ThreadExecutor executor,
                                                                         PostExecutionThread postExecutionThread) {
        return new ResetReminderTransitionUseCase(reminderRepository, executor, postExecutionThread);
    }

    @Provides
    SaveReminderUseCase provideSaveReminderUseCase(ReminderRepository reminderRepository, ThreadExecutor executor,
                                                   PostExecutionThread postExecutionThread) {
        // Unscoped, yet ReminderManager holds one instance for its whole life.
        return new SaveReminderUseCase(reminderRepository, executor, postExecutionThread);
    }

    @Provides
    @Singleton
    UpdateNotificationRemoteConfigUseCase provideUpdateNotificationRemoteConfigUseCase(RemoteConfigRepository remoteConfigRepository,
                                                                                       ThreadExecutor threadExecutor,
                                                                                       PostExecutionThread postExecutionThread) {
        // A singleton sharing the RemoteConfigRepository with GetReinstallAppRemoteConfigUseCase.
        return new UpdateNotificationRemoteConfigUseCase(remoteConfigRepository, threadExecutor, postExecutionThread);
    }
}
