/*
 * Declares the singleton graph that AndroidApplication builds in onCreate from seven modules. Its
 * inject methods fill the application, BaseActivity, broadcast receivers, DfpWidget and the
 * Firebase message service. Its provision methods are all that ActivityComponent, which depends on
 * it, can use: a binding that exists only in a module here stays invisible there until a method
 * returns it. Singleton bindings give one instance per component, so one per process while the
 * application holds it.
 */
package pl.privozo.programtv.di.components;

import android.content.Context;
import com.squareup.picasso.Picasso;
import dagger.Component;
import javax.inject.Named;
import javax.inject.Singleton;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.push.api.PushPlatform;
import pl.lordator.lib.push.api.PushPlatformModule;
import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.di.modules.ApplicationModule;
import pl.privozo.programtv.di.modules.BaseModule;
import pl.privozo.programtv.di.modules.GalleryModule;
import pl.privozo.programtv.di.modules.NetworkModule;
import pl.privozo.programtv.di.modules.PushModule;
import pl.privozo.programtv.domain.cache.CategorizedChannelCache;
import pl.privozo.programtv.domain.cache.ChannelCache;
import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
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
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;
import pl.privozo.programtv.domain.repository.AuthorizationRepository;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;
import pl.privozo.programtv.domain.repository.ReminderRepository;
import pl.privozo.programtv.domain.repository.RemoteConfigRepository;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.net.AuthorizationApiService;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.push.FirebaseReceiveMessageService;
import pl.privozo.programtv.push.PushManager;
import pl.privozo.programtv.receiver.AlarmReceiver;
import pl.privozo.programtv.receiver.EntryReceiver;
import pl.privozo.programtv.receiver.ReminderActionNotificationReceiver;
import pl.privozo.programtv.receiver.SnoozeActionNotificationReceiver;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.repository.MarketingRepository;
import pl.privozo.programtv.view.marketing.impl.DfpWidget;

/**
 * The application-wide graph: injects the application, activities' base and the receivers, and
 * hands its bindings on to ActivityComponent.
 */
@Singleton
@Component(modules = {ApplicationModule.class, BaseModule.class, OnetApiModule.class, NetworkModule.class, GalleryModule.class, PushModule.class,
        PushPlatformModule.class})
public interface ApplicationComponent {

    // Called from AndroidApplication.initializeInjector right after the builder returns.
    void inject(AndroidApplication androidApplication);

    // Fills only the fields declared on BaseActivity; a subclass's own fields need
    // ActivityComponent's inject method for its type.
    void inject(BaseActivity baseActivity);

    void inject(AlarmReceiver alarmReceiver);

    // These are the app's own executor interfaces from its domain package. They are different
    // types from the library ThreadExecutor and PostExecutionThread that AndroidApplication
    // injects; JobExecutor and UiThread implement these ones.
    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    Navigator navigator();

    // An unqualified Context; which Context instance it is depends on the modules.
    Context getContext();

    RestApiService restApiService();

    // Returns the CategorizedChannelCache under the method name database. Dagger matches on the
    // return type only, not the method name.
    CategorizedChannelCache database();

    ChannelCache channelCache();

    EntryDetailsDiscCache channelEntryDetailsDiscCache();

    DailyChannelShowCache dailyChannelShowCache();

    AuthorizationApiService authApiService();

    ApplicationStorage applicationPreferences();

    // Repositories are exposed so that activity graphs can inject them.
    AuthorizationRepository authorizationRepository();

    OperatorRepository operatorRepository();

    EntryRepository entryRepository();

    MarketingRepository marketingRepository();

    // The three ImageRepository bindings differ only by their @Named qualifier. The string here
    // must match the module's exactly, or Dagger reports a missing binding at build time.
    @Named("channel")
    ImageRepository channelImageRepository();

    @Named("entry")
    ImageRepository entryImageRepository();

    @Named("general")
    ImageRepository generalImageRepository();

    // Same @Named channel/entry/general split for Picasso; the method name dhannelPicasso has no
    // effect on which instance is returned.
    @Named("channel")
    Picasso dhannelPicasso();

    @Named("entry")
    Picasso entryPicasso();

    @Named("general")
    Picasso generalPicasso();

    // The library's OnetAnalytics, the same type AndroidApplication injects and passes to both
    // configuration factories.
    OnetAnalytics onetAnalytics();

    ReminderRepository reminderRepository();

    ChannelRepository channelRepository();

    RemoteConfigRepository remoteConfigRepository();

    // Use cases are listed one by one so activity graphs can inject them; a new use case an
    // activity needs must also be added here.
    GetMyOperatorUseCase myOperatorUseCase();

    GetRecommendsUseCase getRecommendsUseCase();

    GetReinstallAppRemoteConfigUseCase getReinstallAppRemoteConfigUseCase();

    UpdateNotificationRemoteConfigUseCase getUpdateNotificationRemoteConfigUseCase();

    GetRecommendsOfTypeUseCase getRecommendsOfTypeUseCase();

    GetOperatorsUseCase getOperatorsUseCase();

    GetEntryByIdUseCase getEntryByIdUseCase();

    GetAllRemindersUseCase getAllRemindersUseCase();

    AddChannelUseCase addChannelUseCase();

    AddAllChannelsUseCase addAllChannelsUseCase();

    GetChannelsShowByIdUseCase getChannelsShowByIdUseCase();

    GetChannelUseCase getChannelUseCase();

    RemoveReminderUseCase removeReminderUseCase();

    GetReminderUseCase getReminderUseCase();

    SaveReminderUseCase saveReminderUseCase();

    GetChannelByIdUseCase getChannelByIdUseCase();

    GetChannelsForCategoryUseCase getChannelsForCategoryUseCase();

    GetMyChannelUseCase getMyChannelUseCase();

    GetMyChannelWithAdvertUseCase getMyChannelWithAdvertUseCase();

    GetAllRemindersAdvertUseCase getAllRemindersAdvertUseCase();

    RemoveChannelUseCase removeChannelUseCase();

    RemoveAllChannelsUseCase removeAllChannelsUseCase();

    GetChannelShowByDateUseCase getChannelShowByDateUseCase();

    GetChannelCategoriesUseCase getChannelCategoriesUseCase();

    GetAllChannelByFilterNameUseCase getAllChannelByFilterNameUseCase();

    GetMyChannelByFilterNameUseCase getMyChannelByFilterNameUseCase();

    ChangePositionChannelUseCase changePositionChannelUseCase();

    GetChannelsShowUseCase getChannelsShowUseCase();

    IncrementReminderTransitionUseCase incrementReminderTransitionUseCase();

    ResetReminderTransitionUseCase resetReminderTransitionUseCase();

    ChannelShowDownloader getChannelShowDownloader();

    DfpModelListAdder getDfpModelListAdder();

    PushPlatform pushPlatform();

    PushManager pushManager();

    // Receivers are created by the system rather than by Dagger, so their fields are filled only
    // when a method like this is called on them. From this graph they can get singleton and
    // unscoped bindings, never ActivityScope ones.
    void inject(SnoozeActionNotificationReceiver snoozeActionNotificationReceiver);

    void inject(ReminderActionNotificationReceiver reminderActionNotificationReceiver);

    void inject(EntryReceiver entryReceiver);

    // Same target type as ActivityComponent's DfpWidget method; a widget injected here receives
    // application-level bindings only.
    void inject(DfpWidget dfpWidget);

    // The Firebase messaging service has no activity graph, so it is injected from this one.
    void inject(FirebaseReceiveMessageService firebaseReceiveMessageService);
}
