/*
 * Builds the objects that screens, dialogs and widgets need and writes them into their fields. A
 * Builder collects an ActivityModule and an ApplicationComponent, and the private constructor
 * passes both to initialize, which wires every provider field in dependency order. Each public
 * inject method then hands its target to a private injectX method, which sets fields through the
 * matching MembersInjector helpers. Values come from three sources: accessors on the application
 * component, null-checked on every use; ActivityModule bindings wrapped in DoubleCheck, which keep
 * one instance per component; and private getX methods that construct a fresh object on every
 * call. A component holds no activity state of its own beyond these providers, so inject calls may
 * come in any order once build() has returned.
 */
package pl.privozo.programtv.di.components;

import android.content.Context;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.di.modules.ActivityModule;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideActivityContextFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideArticlePreviewPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideChannelAdapterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideChannelCategoryAdapterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideChannelCategoryPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideChannelDetailsPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideChannelPreviewAdapterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideDfpPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideEntryPreviewPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideErrorDialogProviderFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideNavigationDrawerAdapterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideNotificationPopupPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideOperatorAdapterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideOperatorPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideProgramAdapterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideProgramDetailsPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideProgramPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideRecommendPresenterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideReminderAdapterFactory;
import pl.privozo.programtv.di.modules.ActivityModule_ProvideReminderPresenterFactory;
import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.interactor.AddAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetAllRemindersAdvertUseCase;
import pl.privozo.programtv.domain.interactor.GetAllRemindersUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsForCategoryUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.domain.interactor.GetOperatorsUseCase;
import pl.privozo.programtv.domain.interactor.GetRecommendsOfTypeUseCase;
import pl.privozo.programtv.domain.interactor.GetReinstallAppRemoteConfigUseCase;
import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.interactor.IncrementReminderTransitionUseCase;
import pl.privozo.programtv.domain.interactor.RemoveAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;
import pl.privozo.programtv.push.PushManager;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.EmailShareManager;
import pl.privozo.programtv.service.FacebookShareManager;
import pl.privozo.programtv.service.OnetShareManager;
import pl.privozo.programtv.service.ReminderManager;
import pl.privozo.programtv.service.ReminderManager_Factory;
import pl.privozo.programtv.service.TwitterShareManager;
import pl.privozo.programtv.view.adapter.ChangeOrderAdapter;
import pl.privozo.programtv.view.adapter.ChannelAdapter;
import pl.privozo.programtv.view.adapter.ChannelCategoryAdapter;
import pl.privozo.programtv.view.adapter.ChannelDetailsEntryAdapter;
import pl.privozo.programtv.view.adapter.ChannelPreviewEntryAdapter;
import pl.privozo.programtv.view.adapter.EntryRepeatAdapter;
import pl.privozo.programtv.view.adapter.NavigationDrawerAdapter;
import pl.privozo.programtv.view.adapter.OperatorAdapter;
import pl.privozo.programtv.view.adapter.ProgramAdapter;
import pl.privozo.programtv.view.adapter.ReminderAdapter;
import pl.privozo.programtv.view.channel.ChangeOrderChannelPresenter;
import pl.privozo.programtv.view.channel.ChannelCategoryPresenter;
import pl.privozo.programtv.view.channel.ChannelDetailsPresenter;
import pl.privozo.programtv.view.channel.ChannelPresenter;
import pl.privozo.programtv.view.channel.EditChannelsPresenter;
import pl.privozo.programtv.view.channel.impl.ChangeOrderChannelActivity;
import pl.privozo.programtv.view.channel.impl.ChangeOrderChannelActivity_MembersInjector;
import pl.privozo.programtv.view.channel.impl.ChannelActivity;
import pl.privozo.programtv.view.channel.impl.ChannelActivity_MembersInjector;
import pl.privozo.programtv.view.channel.impl.ChannelCategoryWidget;
import pl.privozo.programtv.view.channel.impl.ChannelCategoryWidget_MembersInjector;
import pl.privozo.programtv.view.channel.impl.ChannelDetailsActivity;
import pl.privozo.programtv.view.channel.impl.ChannelDetailsActivity_MembersInjector;
import pl.privozo.programtv.view.channel.impl.EditChannelsActivity;
import pl.privozo.programtv.view.channel.impl.EditChannelsActivity_MembersInjector;
import pl.privozo.programtv.view.details.ArticleDetailActivity;
import pl.privozo.programtv.view.details.ArticleDetailActivity_MembersInjector;
import pl.privozo.programtv.view.details.ProgramDetailsPresenter;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity_MembersInjector;
import pl.privozo.programtv.view.dialog.ChannelPreviewDialog;
import pl.privozo.programtv.view.dialog.ChannelPreviewDialog_MembersInjector;
import pl.privozo.programtv.view.dialog.EntryPreviewPresenter;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.dialog.ReinstallAppDialog;
import pl.privozo.programtv.view.dialog.ReinstallAppDialog_MembersInjector;
import pl.privozo.programtv.view.dialog.ReminderSetterDialog;
import pl.privozo.programtv.view.dialog.ReminderSetterDialog_MembersInjector;
import pl.privozo.programtv.view.dialog.article.ArticlePreviewDialog;
import pl.privozo.programtv.view.dialog.article.ArticlePreviewDialog_MembersInjector;
import pl.privozo.programtv.view.dialog.article.ArticlePreviewPresenter;
import pl.privozo.programtv.view.dialog.impl.EntryPreviewDialog;
import pl.privozo.programtv.view.dialog.impl.EntryPreviewDialog_MembersInjector;
import pl.privozo.programtv.view.marketing.DfpPresenter;
import pl.privozo.programtv.view.marketing.impl.DfpWidget;
import pl.privozo.programtv.view.marketing.impl.DfpWidget_MembersInjector;
import pl.privozo.programtv.view.navigation.DrawerPresenter;
import pl.privozo.programtv.view.navigation.DrawerPresenter_Factory;
import pl.privozo.programtv.view.navigation.DrawerPresenter_MembersInjector;
import pl.privozo.programtv.view.navigation.NavigationTabBarPresenter;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity_MembersInjector;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity_MembersInjector;
import pl.privozo.programtv.view.notification.NotificationPopupPresenter;
import pl.privozo.programtv.view.notification.NotificationPresenter;
import pl.privozo.programtv.view.notification.impl.NotificationActivity;
import pl.privozo.programtv.view.notification.impl.NotificationActivity_MembersInjector;
import pl.privozo.programtv.view.notification.impl.NotificationPopupActivity;
import pl.privozo.programtv.view.notification.impl.NotificationPopupActivity_MembersInjector;
import pl.privozo.programtv.view.operator.OperatorPresenter;
import pl.privozo.programtv.view.operator.impl.OperatorActivity;
import pl.privozo.programtv.view.operator.impl.OperatorActivity_MembersInjector;
import pl.privozo.programtv.view.program.ProgramPresenter;
import pl.privozo.programtv.view.program.impl.ProgramActivity;
import pl.privozo.programtv.view.program.impl.ProgramActivity_MembersInjector;
import pl.privozo.programtv.view.program.impl.ProgramPageWidget;
import pl.privozo.programtv.view.program.impl.ProgramPageWidget_MembersInjector;
import pl.privozo.programtv.view.recommend.RecommendPresenter;
import pl.privozo.programtv.view.recommend.impl.RecommendActivity;
import pl.privozo.programtv.view.recommend.impl.RecommendActivity_MembersInjector;
import pl.privozo.programtv.view.reminder.ReminderPresenter;
import pl.privozo.programtv.view.reminder.impl.ReminderActivity;
import pl.privozo.programtv.view.reminder.impl.ReminderActivity_MembersInjector;
import pl.privozo.programtv.view.search.ChannelSearchPresenter;
import pl.privozo.programtv.view.search.EditChannelSearchPresenter;
import pl.privozo.programtv.view.search.impl.ChannelBasicSearchResultActivity_MembersInjector;
import pl.privozo.programtv.view.search.impl.ChannelSearchResultActivity;
import pl.privozo.programtv.view.search.impl.ChannelSearchResultActivity_MembersInjector;
import pl.privozo.programtv.view.search.impl.EditChannelSearchResultActivity;
import pl.privozo.programtv.view.search.impl.EditChannelSearchResultActivity_MembersInjector;
import pl.privozo.programtv.view.splash.SplashPresenter;
import pl.privozo.programtv.view.splash.impl.SplashActivity;
import pl.privozo.programtv.view.splash.impl.SplashActivity_MembersInjector;
import pl.privozo.programtv.view.webview.PrivatePolicyPresenter;
import pl.privozo.programtv.view.webview.impl.PrivatePolicyActivity;
import pl.privozo.programtv.view.webview.impl.PrivatePolicyActivity_MembersInjector;
import pl.privozo.programtv.view.widget.AdvertWidget;
import pl.privozo.programtv.view.widget.AdvertWidget_MembersInjector;
import pl.privozo.programtv.view.widget.EntryRecyclerView;
import pl.privozo.programtv.view.widget.EntryRecyclerView_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Implements ActivityComponent. The only way to get an instance is through builder(), because the
 * constructor is private. Each instance owns its own set of cached module bindings, so two
 * components built from the same application component do not share presenters or adapters that
 * come from ActivityModule.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Fields whose type is a use case, repository, context or manager without a provide prefix are
     * plain forwarders to the application component and cache nothing. The fields named provideX
     * hold ActivityModule bindings wrapped in DoubleCheck, so the first get() builds the object
     * and later calls return that same object for the life of this component.
     */
    private Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider;
    private Provider<GetChannelUseCase> getChannelUseCaseProvider;
    private Provider<GetMyOperatorUseCase> myOperatorUseCaseProvider;
    /**
     * Feeds nine module factories in initialize: operator, program, recommend, reminder, program
     * details, entry preview, article preview, channel details and channel category presenters. It
     * is therefore assigned before the first of them. The injectX methods do not use it and call
     * applicationComponent.onetAnalytics() directly.
     */
    private Provider<OnetAnalytics> onetAnalyticsProvider;
    /**
     * Cached per component, so every OperatorActivity injected through one component receives the
     * same presenter object.
     */
    private Provider<OperatorPresenter> provideOperatorPresenterProvider;
    /**
     * One of three Provider<ImageRepository> fields, with channelImageRepositoryProvider and
     * entryImageRepositoryProvider. They share a type and differ only in which application
     * component accessor they call. Passing one where another is expected still compiles but hands
     * an adapter the wrong repository. This one feeds only the operator adapter factory.
     */
    private Provider<ImageRepository> generalImageRepositoryProvider;
    private Provider<OperatorAdapter> provideOperatorAdapterProvider;
    /**
     * Context taken from ActivityModule and cached. Only the error dialog binding is built from
     * it. getContextProvider has the same Provider<Context> type but forwards to
     * applicationComponent.getContext(), so the two are not interchangeable even though the
     * compiler accepts either.
     */
    private Provider<Context> provideActivityContextProvider;
    /**
     * Cached per component and shared by the program, channel, recommend, reminder and channel
     * details activities whenever they are injected through the same component.
     */
    private Provider<ErrorDialogProvider> provideErrorDialogProvider;
    /**
     * Depends only on the module. It is shared by the program, channel and recommend activities,
     * the three targets whose injection includes the DrawerActivity helpers.
     */
    private Provider<NavigationDrawerAdapter> provideNavigationDrawerAdapterProvider;
    private Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider;
    private Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider;
    private Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider;
    private Provider<GetChannelsShowUseCase> getChannelsShowUseCaseProvider;
    private Provider<GetReinstallAppRemoteConfigUseCase> getReinstallAppRemoteConfigUseCaseProvider;
    private Provider<ChannelShowDownloader> getChannelShowDownloaderProvider;
    private Provider<DfpModelListAdder> getDfpModelListAdderProvider;
    /**
     * Largest binding in the class. Its factory takes the module plus eight providers, all of
     * which must be assigned before it in initialize.
     */
    private Provider<ProgramPresenter> provideProgramPresenterProvider;
    private Provider<ImageRepository> channelImageRepositoryProvider;
    private Provider<ChannelAdapter> provideChannelAdapterProvider;
    /**
     * Uncached forwarder to applicationComponent.getContext(). It is passed to the recommend,
     * program details, channel details and channel category presenter factories, the channel
     * category adapter factory and the ReminderManager factory, six consumers in all.
     */
    private Provider<Context> getContextProvider;
    private Provider<IncrementReminderTransitionUseCase> incrementReminderTransitionUseCaseProvider;
    private Provider<GetRecommendsOfTypeUseCase> getRecommendsOfTypeUseCaseProvider;
    private Provider<PushManager> pushManagerProvider;
    private Provider<RecommendPresenter> provideRecommendPresenterProvider;
    private Provider<GetAllRemindersAdvertUseCase> getAllRemindersAdvertUseCaseProvider;
    private Provider<RemoveReminderUseCase> removeReminderUseCaseProvider;
    private Provider<SaveReminderUseCase> saveReminderUseCaseProvider;
    private Provider<ReminderPresenter> provideReminderPresenterProvider;
    private Provider<ReminderAdapter> provideReminderAdapterProvider;
    private Provider<GetAllRemindersUseCase> getAllRemindersUseCaseProvider;
    private Provider<GetReminderUseCase> getReminderUseCaseProvider;
    /**
     * Built from ReminderManager_Factory without DoubleCheck, so this class keeps no instance of
     * it. Its only consumer is the program details presenter factory. Targets that take a
     * ReminderManager field get theirs from getReminderManager() instead, which is a separate
     * construction path.
     */
    private Provider<ReminderManager> reminderManagerProvider;
    private Provider<ProgramDetailsPresenter> provideProgramDetailsPresenterProvider;
    private Provider<ChannelPreviewEntryAdapter> provideChannelPreviewAdapterProvider;
    /**
     * Feeds only the channel preview adapter factory. Targets that need the entry repository
     * directly, such as the program details activity and the preview dialogs, call
     * applicationComponent.entryImageRepository() themselves.
     */
    private Provider<ImageRepository> entryImageRepositoryProvider;
    private Provider<EntryPreviewPresenter> provideEntryPreviewPresenterProvider;
    private Provider<ArticlePreviewPresenter> provideArticlePreviewPresenterProvider;
    private Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;
    private Provider<ChannelDetailsPresenter> provideChannelDetailsPresenterProvider;
    private Provider<GetChannelsForCategoryUseCase> getChannelsForCategoryUseCaseProvider;
    private Provider<AddChannelUseCase> addChannelUseCaseProvider;
    private Provider<AddAllChannelsUseCase> addAllChannelsUseCaseProvider;
    private Provider<RemoveChannelUseCase> removeChannelUseCaseProvider;
    private Provider<RemoveAllChannelsUseCase> removeAllChannelsUseCaseProvider;
    private Provider<ChannelCategoryPresenter> provideChannelCategoryPresenterProvider;
    private Provider<ChannelCategoryAdapter> provideChannelCategoryAdapterProvider;
    private Provider<ProgramAdapter> provideProgramAdapterProvider;
    private Provider<NotificationPopupPresenter> provideNotificationPopupPresenterProvider;
    private Provider<DfpPresenter> provideDfpPresenterProvider;

    /**
     * Read by every injectX and getX method, each of which calls an accessor on it per injection.
     * The nested forwarders hold their own reference to the same object, passed to them in
     * initialize.
     */
    private final ApplicationComponent applicationComponent;

    private DaggerActivityComponent(ActivityModule activityModuleParam,
                                    ApplicationComponent applicationComponentParam) {
        // Set before initialize runs. initialize takes the parameter directly and does not read
        // this field, but the inject methods do.
        this.applicationComponent = applicationComponentParam;

        // Once this returns, every provider field is non-null, so inject calls may begin as soon
        // as build() hands the component back.
        initialize(activityModuleParam, applicationComponentParam);
    }

    /**
     * Returns a fresh Builder. Both setters must be called before build(), or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructs a new SplashPresenter on every call, from the operator use case, the push manager
     * and the channel show downloader. checkNotNull turns a null from the application component
     * into a NullPointerException carrying the message. The failure therefore happens during
     * injection rather than later inside the presenter. The ConstantConditions suppression only
     * silences the IDE's view that this check is redundant.
     */
    @SuppressWarnings("ConstantConditions")
    private SplashPresenter getSplashPresenter() {
        return new SplashPresenter(checkNotNull(applicationComponent.myOperatorUseCase(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.pushManager(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.getChannelShowDownloader(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Construction takes two steps: DrawerPresenter_Factory.newInstance() creates the presenter,
     * then injectDrawerPresenter writes its analytics field. The presenter is complete only after
     * both. A new one is made for each program, channel and recommend activity injection, so
     * drawer presenters are never shared between activities.
     */
    @SuppressWarnings("ConstantConditions")
    private DrawerPresenter getDrawerPresenter() {
        return injectDrawerPresenter(DrawerPresenter_Factory.newInstance());
    }

    /**
     * New presenter per call, built from two channel use cases and analytics in that positional
     * order. It is used only for ChannelActivity, whereas the channel adapter injected beside it
     * is cached.
     */
    @SuppressWarnings("ConstantConditions")
    private ChannelPresenter getChannelPresenter() {
        return new ChannelPresenter(checkNotNull(applicationComponent.getMyChannelWithAdvertUseCase(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.getMyChannelByFilterNameUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.onetAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter per call, built from the push manager, the reset-transition use case and
     * application preferences. Only NotificationActivity receives it.
     */
    @SuppressWarnings("ConstantConditions")
    private NotificationPresenter getNotificationPresenter() {
        return new NotificationPresenter(checkNotNull(applicationComponent.pushManager(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.resetReminderTransitionUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.applicationPreferences(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Constructs a new ReminderManager per call from the application context and the save-reminder
     * use case. It is called from getEntryRepeatAdapter, injectEntryPreviewDialog and
     * injectReminderSetterDialog, so each of those gets its own instance. That instance is also
     * distinct from whatever reminderManagerProvider supplies to the program details presenter.
     */
    @SuppressWarnings("ConstantConditions")
    private ReminderManager getReminderManager() {
        return new ReminderManager(checkNotNull(applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.saveReminderUseCase(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The adapter receives its own fresh ReminderManager from getReminderManager(). As a result,
     * ProgramDetailsActivity's repeat adapter and its presenter do not hold the same
     * ReminderManager object. Code that expects state set through one to be seen by the other
     * cannot rely on shared identity here.
     */
    @SuppressWarnings("ConstantConditions")
    private EntryRepeatAdapter getEntryRepeatAdapter() {
        return new EntryRepeatAdapter(checkNotNull(applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"),
                getReminderManager(),
                checkNotNull(applicationComponent.channelImageRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Needs only the application context. A new instance is made per call, and only
     * ProgramDetailsActivity uses it.
     */
    @SuppressWarnings("ConstantConditions")
    private OnetShareManager getOnetShareManager() {
        return new OnetShareManager(checkNotNull(applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New instance per call. It is used by the program details activity and by the entry and
     * article preview dialogs, each receiving a separate object.
     */
    @SuppressWarnings("ConstantConditions")
    private FacebookShareManager getFacebookShareManager() {
        return new FacebookShareManager(checkNotNull(applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter per call. Its arguments are positional: add, remove and change-position use
     * cases, then the my-channel use case and analytics. Reordering them breaks the build only
     * where adjacent types differ.
     */
    @SuppressWarnings("ConstantConditions")
    private ChangeOrderChannelPresenter getChangeOrderChannelPresenter() {
        return new ChangeOrderChannelPresenter(checkNotNull(applicationComponent.addChannelUseCase(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.removeChannelUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.changePositionChannelUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.getMyChannelUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.onetAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Adapter for the reorder screen. It is built fresh with the channel image repository and the
     * application context, not the module's activity context.
     */
    @SuppressWarnings("ConstantConditions")
    private ChangeOrderAdapter getChangeOrderAdapter() {
        return new ChangeOrderAdapter(checkNotNull(applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.channelImageRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Application-context share manager. It is made fresh per call and used only by the entry
     * preview dialog.
     */
    @SuppressWarnings("ConstantConditions")
    private EmailShareManager getEmailShareManager() {
        return new EmailShareManager(checkNotNull(applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Made fresh per call. It is used by the entry preview and article preview dialogs.
     */
    @SuppressWarnings("ConstantConditions")
    private TwitterShareManager getTwitterShareManager() {
        return new TwitterShareManager(checkNotNull(applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the entry image repository, not the channel one. Only EntryRecyclerView receives it,
     * one new adapter per injected view.
     */
    @SuppressWarnings("ConstantConditions")
    private ChannelDetailsEntryAdapter getChannelDetailsEntryAdapter() {
        return new ChannelDetailsEntryAdapter(checkNotNull(applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.entryImageRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter per call, built from the channel categories use case and analytics, for
     * EditChannelsActivity.
     */
    @SuppressWarnings("ConstantConditions")
    private EditChannelsPresenter getEditChannelsPresenter() {
        return new EditChannelsPresenter(checkNotNull(applicationComponent.getChannelCategoriesUseCase(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.onetAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Injected through ChannelBasicSearchResultActivity_MembersInjector into
     * ChannelSearchResultActivity. getEditChannelSearchPresenter goes into the same field of the
     * edit variant, so both presenters must fit that field's declared type.
     */
    @SuppressWarnings("ConstantConditions")
    private ChannelSearchPresenter getChannelSearchPresenter() {
        return new ChannelSearchPresenter(checkNotNull(applicationComponent.getMyChannelByFilterNameUseCase(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.onetAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes five arguments in positional order: all-channels filter, my-channel, add, remove,
     * analytics. This presenter searches across all channels, while getChannelSearchPresenter
     * searches only the user's own.
     */
    @SuppressWarnings("ConstantConditions")
    private EditChannelSearchPresenter getEditChannelSearchPresenter() {
        return new EditChannelSearchPresenter(checkNotNull(applicationComponent.getAllChannelByFilterNameUseCase(),
                "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.getMyChannelUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.addChannelUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.removeChannelUseCase(),
                        "Cannot return null from a non-@Nullable component method"),
                checkNotNull(applicationComponent.onetAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assigns every provider field in dependency order. Each factory.create call receives provider
     * fields as they stand at that moment, so a field must be assigned on an earlier statement
     * than any factory that takes it. Moving an assignment below its first user would pass null
     * into that factory. The forwarders only store the component, and DoubleCheck wraps a delegate
     * without calling it until its own first get().
     */
    @SuppressWarnings("ConstantConditions")
    private void initialize(final ActivityModule activityModuleParam, final ApplicationComponent
            applicationComponentParam) {
        // These four assignments are the inputs of the operator presenter binding that follows
        // them.
        this.getOperatorsUseCaseProvider = new GetOperatorsUseCaseProvider(applicationComponentParam);
        this.getChannelUseCaseProvider = new GetChannelUseCaseProvider(applicationComponentParam);
        this.myOperatorUseCaseProvider = new MyOperatorUseCaseProvider(applicationComponentParam);
        this.onetAnalyticsProvider = new OnetAnalyticsProvider(applicationComponentParam);
        // Operator presenter binding. The module factory receives the providers themselves rather
        // than values, and DoubleCheck keeps the first presenter it yields for the rest of this
        // component's life.
        this.provideOperatorPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideOperatorPresenterFactory.create(activityModuleParam, getOperatorsUseCaseProvider, getChannelUseCaseProvider, myOperatorUseCaseProvider, onetAnalyticsProvider));
        this.generalImageRepositoryProvider = new GeneralImageRepositoryProvider(applicationComponentParam);
        // Operator adapter, built from the general image repository forwarder assigned just above.
        this.provideOperatorAdapterProvider = DoubleCheck.provider(ActivityModule_ProvideOperatorAdapterFactory.create(activityModuleParam, generalImageRepositoryProvider));
        // Must come before the error dialog binding, which wraps it. Otherwise the error dialog
        // factory would receive a null context provider.
        this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityModuleParam));
        this.provideErrorDialogProvider = DoubleCheck.provider(ActivityModule_ProvideErrorDialogProviderFactory.create(activityModuleParam, provideActivityContextProvider));
        // Depends on nothing but the module, so its place in the sequence does not matter.
        this.provideNavigationDrawerAdapterProvider = DoubleCheck.provider(ActivityModule_ProvideNavigationDrawerAdapterFactory.create(activityModuleParam));
        // Shared input of six presenter factories: program, recommend, reminder, program details,
        // entry preview and channel details. Its early position covers all of them.
        this.getEntryByIdUseCaseProvider = new GetEntryByIdUseCaseProvider(applicationComponentParam);
        // Reused later by the reminder presenter factory as well as the program presenter factory.
        this.getChannelsShowByIdUseCaseProvider = new GetChannelsShowByIdUseCaseProvider(applicationComponentParam);
        // Reused later by the channel category presenter factory.
        this.getMyChannelUseCaseProvider = new GetMyChannelUseCaseProvider(applicationComponentParam);
        this.getChannelsShowUseCaseProvider = new GetChannelsShowUseCaseProvider(applicationComponentParam);
        this.getReinstallAppRemoteConfigUseCaseProvider = new GetReinstallAppRemoteConfigUseCaseProvider(applicationComponentParam);
        // The field is named getChannelShowDownloaderProvider while the class is
        // ChannelShowDownloaderProvider; both refer to the same forwarder.
        this.getChannelShowDownloaderProvider = new ChannelShowDownloaderProvider(applicationComponentParam);
        this.getDfpModelListAdderProvider = new DfpModelListAdderProvider(applicationComponentParam);
        // Program presenter binding with eight positional providers: entry by id, shows by id, my
        // channels, shows, reinstall config, analytics, downloader, Dfp list adder. Every one of
        // them is assigned on an earlier statement.
        this.provideProgramPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideProgramPresenterFactory.create(activityModuleParam, getEntryByIdUseCaseProvider, getChannelsShowByIdUseCaseProvider, getMyChannelUseCaseProvider, getChannelsShowUseCaseProvider, getReinstallAppRemoteConfigUseCaseProvider, onetAnalyticsProvider, getChannelShowDownloaderProvider, getDfpModelListAdderProvider));
        // Shared by four adapter factories: channel, reminder, channel category and program.
        this.channelImageRepositoryProvider = new ChannelImageRepositoryProvider(applicationComponentParam);
        this.provideChannelAdapterProvider = DoubleCheck.provider(ActivityModule_ProvideChannelAdapterFactory.create(activityModuleParam, channelImageRepositoryProvider));
        // Application Context forwarder, distinct from the module's activity context above. Six
        // later factories take it.
        this.getContextProvider = new ContextProvider(applicationComponentParam);
        this.incrementReminderTransitionUseCaseProvider = new IncrementReminderTransitionUseCaseProvider(applicationComponentParam);
        this.getRecommendsOfTypeUseCaseProvider = new GetRecommendsOfTypeUseCaseProvider(applicationComponentParam);
        // Reused later by the notification popup presenter factory.
        this.pushManagerProvider = new PushManagerProvider(applicationComponentParam);
        // Recommend presenter binding: context, increment-transition use case, recommends of type,
        // entry by id, analytics and push manager, in that order.
        this.provideRecommendPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideRecommendPresenterFactory.create(activityModuleParam, getContextProvider, incrementReminderTransitionUseCaseProvider, getRecommendsOfTypeUseCaseProvider, getEntryByIdUseCaseProvider, onetAnalyticsProvider, pushManagerProvider));
        this.getAllRemindersAdvertUseCaseProvider = new GetAllRemindersAdvertUseCaseProvider(applicationComponentParam);
        this.removeReminderUseCaseProvider = new RemoveReminderUseCaseProvider(applicationComponentParam);
        // Feeds both the reminder presenter factory and the ReminderManager factory, so it has to
        // precede both.
        this.saveReminderUseCaseProvider = new SaveReminderUseCaseProvider(applicationComponentParam);
        // Reminder presenter binding. It combines the three reminder use cases with the entry and
        // show lookups assigned earlier.
        this.provideReminderPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideReminderPresenterFactory.create(activityModuleParam, getAllRemindersAdvertUseCaseProvider, removeReminderUseCaseProvider, saveReminderUseCaseProvider, getEntryByIdUseCaseProvider, getChannelsShowByIdUseCaseProvider, onetAnalyticsProvider));
        // Reuses the channel image repository forwarder rather than creating another one.
        this.provideReminderAdapterProvider = DoubleCheck.provider(ActivityModule_ProvideReminderAdapterFactory.create(activityModuleParam, channelImageRepositoryProvider));
        this.getAllRemindersUseCaseProvider = new GetAllRemindersUseCaseProvider(applicationComponentParam);
        this.getReminderUseCaseProvider = new GetReminderUseCaseProvider(applicationComponentParam);
        // Not wrapped in DoubleCheck, so this class caches nothing for it. It must be assigned
        // before the program details binding, its only consumer.
        this.reminderManagerProvider = ReminderManager_Factory.create(getContextProvider, saveReminderUseCaseProvider);
        // Program details presenter binding. It depends on reminderManagerProvider, which is why
        // that provider is assigned on the statement just before it.
        this.provideProgramDetailsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideProgramDetailsPresenterFactory.create(activityModuleParam, getEntryByIdUseCaseProvider, getAllRemindersUseCaseProvider, getReminderUseCaseProvider, removeReminderUseCaseProvider, reminderManagerProvider, onetAnalyticsProvider, getContextProvider));
        this.entryImageRepositoryProvider = new EntryImageRepositoryProvider(applicationComponentParam);
        // Uses the entry image repository forwarder assigned just above it.
        this.provideChannelPreviewAdapterProvider = DoubleCheck.provider(ActivityModule_ProvideChannelPreviewAdapterFactory.create(activityModuleParam, entryImageRepositoryProvider));
        // Entry preview presenter binding. It shares the reminder lookup and removal providers
        // with the program details binding.
        this.provideEntryPreviewPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideEntryPreviewPresenterFactory.create(activityModuleParam, getEntryByIdUseCaseProvider, getReminderUseCaseProvider, removeReminderUseCaseProvider, onetAnalyticsProvider));
        // Takes only analytics besides the module.
        this.provideArticlePreviewPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideArticlePreviewPresenterFactory.create(activityModuleParam, onetAnalyticsProvider));
        this.getChannelByIdUseCaseProvider = new GetChannelByIdUseCaseProvider(applicationComponentParam);
        // Channel details presenter binding: application context, channel by id, entry by id,
        // analytics.
        this.provideChannelDetailsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideChannelDetailsPresenterFactory.create(activityModuleParam, getContextProvider, getChannelByIdUseCaseProvider, getEntryByIdUseCaseProvider, onetAnalyticsProvider));
        // These five forwarders are the channel-editing inputs of the channel category presenter
        // binding that follows them.
        this.getChannelsForCategoryUseCaseProvider = new GetChannelsForCategoryUseCaseProvider(applicationComponentParam);
        this.addChannelUseCaseProvider = new AddChannelUseCaseProvider(applicationComponentParam);
        this.addAllChannelsUseCaseProvider = new AddAllChannelsUseCaseProvider(applicationComponentParam);
        this.removeChannelUseCaseProvider = new RemoveChannelUseCaseProvider(applicationComponentParam);
        this.removeAllChannelsUseCaseProvider = new RemoveAllChannelsUseCaseProvider(applicationComponentParam);
        // Channel category presenter binding with eight providers. Because it is cached, every
        // ChannelCategoryWidget injected through one component shares a single presenter object.
        this.provideChannelCategoryPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideChannelCategoryPresenterFactory.create(activityModuleParam, getContextProvider, getChannelsForCategoryUseCaseProvider, getMyChannelUseCaseProvider, addChannelUseCaseProvider, addAllChannelsUseCaseProvider, removeChannelUseCaseProvider, removeAllChannelsUseCaseProvider, onetAnalyticsProvider));
        // Cached, so all ChannelCategoryWidget instances injected through this component also
        // share one adapter.
        this.provideChannelCategoryAdapterProvider = DoubleCheck.provider(ActivityModule_ProvideChannelCategoryAdapterFactory.create(activityModuleParam, getContextProvider, channelImageRepositoryProvider));
        // Cached, so all ProgramPageWidget instances injected through this component share one
        // ProgramAdapter.
        this.provideProgramAdapterProvider = DoubleCheck.provider(ActivityModule_ProvideProgramAdapterFactory.create(activityModuleParam, channelImageRepositoryProvider));
        // Takes only the push manager forwarder.
        this.provideNotificationPopupPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideNotificationPopupPresenterFactory.create(activityModuleParam, pushManagerProvider));
        // Depends only on the module. Its single instance goes to every DfpWidget injected through
        // this component.
        this.provideDfpPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideDfpPresenterFactory.create(activityModuleParam));
    }

    /**
     * Each public inject method only delegates to the matching private injectX method and discards
     * the returned instance. Fields are set on the object that was passed in.
     */
    @Override
    public void inject(final SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(final OperatorActivity operatorActivity) {
        injectOperatorActivity(operatorActivity);
    }

    @Override
    public void inject(final ProgramActivity programActivity) {
        injectProgramActivity(programActivity);
    }

    @Override
    public void inject(final ChannelActivity channelActivity) {
        injectChannelActivity(channelActivity);
    }

    @Override
    public void inject(final RecommendActivity recommendActivity) {
        injectRecommendActivity(recommendActivity);
    }

    @Override
    public void inject(final ReminderActivity reminderActivity) {
        injectReminderActivity(reminderActivity);
    }

    @Override
    public void inject(final PrivatePolicyActivity privatePolicyActivity) {
        injectPrivatePolicyActivity(privatePolicyActivity);
    }

    @Override
    public void inject(final NotificationActivity notificationActivity) {
        injectNotificationActivity(notificationActivity);
    }

    @Override
    public void inject(final ProgramDetailsActivity programDetailsActivity) {
        injectProgramDetailsActivity(programDetailsActivity);
    }

    @Override
    public void inject(final ChangeOrderChannelActivity changeOrderChannelActivity) {
        injectChangeOrderChannelActivity(changeOrderChannelActivity);
    }

    /**
     * Dialog targets follow the same delegation. Their injectX methods skip the BaseActivity
     * helpers because they receive none of those fields.
     */
    @Override
    public void inject(final ChannelPreviewDialog channelPreviewDialog) {
        injectChannelPreviewDialog(channelPreviewDialog);
    }

    @Override
    public void inject(final EntryPreviewDialog entryPreviewDialog) {
        injectEntryPreviewDialog(entryPreviewDialog);
    }

    @Override
    public void inject(final ArticlePreviewDialog articlePreviewDialog) {
        injectArticlePreviewDialog(articlePreviewDialog);
    }

    @Override
    public void inject(final ReminderSetterDialog reminderSetterDialog) {
        injectReminderSetterDialog(reminderSetterDialog);
    }

    @Override
    public void inject(final ChannelDetailsActivity channelDetailsActivity) {
        injectChannelDetailsActivity(channelDetailsActivity);
    }

    /**
     * View targets such as this one are injected the same way as activities, through their own
     * MembersInjector helper only.
     */
    @Override
    public void inject(final EntryRecyclerView entryRecyclerView) {
        injectEntryRecyclerView(entryRecyclerView);
    }

    @Override
    public void inject(final EditChannelsActivity editChannelsActivity) {
        injectEditChannelsActivity(editChannelsActivity);
    }

    /**
     * Widget injection draws only on cached module bindings, so several widgets injected here
     * receive the same presenter and adapter objects.
     */
    @Override
    public void inject(final ChannelCategoryWidget channelCategoryWidget) {
        injectChannelCategoryWidget(channelCategoryWidget);
    }

    @Override
    public void inject(final ChannelSearchResultActivity channelSearchResultActivity) {
        injectChannelSearchResultActivity(channelSearchResultActivity);
    }

    @Override
    public void inject(final ProgramPageWidget programPageWidget) {
        injectProgramPageWidget(programPageWidget);
    }

    @Override
    public void inject(final EditChannelSearchResultActivity editChannelSearchResultActivity) {
        injectEditChannelSearchResultActivity(editChannelSearchResultActivity);
    }

    @Override
    public void inject(final NotificationPopupActivity notificationPopupActivity) {
        injectNotificationPopupActivity(notificationPopupActivity);
    }

    @Override
    public void inject(final AdvertWidget advertWidget) {
        injectAdvertWidget(advertWidget);
    }

    @Override
    public void inject(final DfpWidget dfpWidget) {
        injectDfpWidget(dfpWidget);
    }

    @Override
    public void inject(final ReinstallAppDialog reinstallAppDialog) {
        injectReinstallAppDialog(reinstallAppDialog);
    }

    @Override
    public void inject(final ArticleDetailActivity articleDetailActivity) {
        injectArticleDetailActivity(articleDetailActivity);
    }

    /**
     * Injection runs from the BaseActivity helpers to the activity's own helper. Navigator and
     * analytics come from the application component on each call. SplashActivity receives a newly
     * built presenter and the general image repository.
     */
    @SuppressWarnings("ConstantConditions")
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        SplashActivity_MembersInjector.injectMSplashPresenter(instance, getSplashPresenter());
        SplashActivity_MembersInjector.injectMImageRepository(instance, checkNotNull(applicationComponent.generalImageRepository(), "Cannot return null from a non-@Nullable component method"));
        SplashActivity_MembersInjector.injectApplicationStorage(instance, checkNotNull(applicationComponent.applicationPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Presenter and adapter both come from cached bindings. A second OperatorActivity injected
     * through the same component therefore receives the same two objects as the first.
     */
    @SuppressWarnings("ConstantConditions")
    private OperatorActivity injectOperatorActivity(OperatorActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        OperatorActivity_MembersInjector.injectMOperatorPresenter(instance, provideOperatorPresenterProvider.get());
        OperatorActivity_MembersInjector.injectMOperatorAdapter(instance, provideOperatorAdapterProvider.get());
        return instance;
    }

    /**
     * Writes only the analytics field. It is called by getDrawerPresenter immediately after
     * construction and returns the same instance it was given.
     */
    @SuppressWarnings("ConstantConditions")
    private DrawerPresenter injectDrawerPresenter(DrawerPresenter instance) {
        DrawerPresenter_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Four layers of helpers run in order: BaseActivity, NavigationTabBarActivity, DrawerActivity,
     * then ProgramActivity. The tab bar presenter is constructed with no arguments here, the
     * drawer presenter is fresh, and the error dialog provider, drawer adapter and program
     * presenter are cached per component.
     */
    @SuppressWarnings("ConstantConditions")
    private ProgramActivity injectProgramActivity(ProgramActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, new NavigationTabBarPresenter());
        NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, provideErrorDialogProvider.get());
        DrawerActivity_MembersInjector.injectMDrawerPresenter(instance, getDrawerPresenter());
        DrawerActivity_MembersInjector.injectMNavigationDrawerAdapter(instance, provideNavigationDrawerAdapterProvider.get());
        ProgramActivity_MembersInjector.injectApplicationStorage(instance, checkNotNull(applicationComponent.applicationPreferences(), "Cannot return null from a non-@Nullable component method"));
        ProgramActivity_MembersInjector.injectMProgramPresenter(instance, provideProgramPresenterProvider.get());
        return instance;
    }

    /**
     * Uses the same four layers as the program activity. The channel presenter is fresh per
     * injection, while the channel adapter is the cached one also handed to
     * ChannelSearchResultActivity.
     */
    @SuppressWarnings("ConstantConditions")
    private ChannelActivity injectChannelActivity(ChannelActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, new NavigationTabBarPresenter());
        NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, provideErrorDialogProvider.get());
        DrawerActivity_MembersInjector.injectMDrawerPresenter(instance, getDrawerPresenter());
        DrawerActivity_MembersInjector.injectMNavigationDrawerAdapter(instance, provideNavigationDrawerAdapterProvider.get());
        ChannelActivity_MembersInjector.injectMChannelPresenter(instance, getChannelPresenter());
        ChannelActivity_MembersInjector.injectMChannelAdapter(instance, provideChannelAdapterProvider.get());
        return instance;
    }

    /**
     * Drawer-layer injection again. The activity's own fields are the cached recommend presenter
     * and both the entry and channel image repositories, fetched directly from the application
     * component.
     */
    @SuppressWarnings("ConstantConditions")
    private RecommendActivity injectRecommendActivity(RecommendActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, new NavigationTabBarPresenter());
        NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, provideErrorDialogProvider.get());
        DrawerActivity_MembersInjector.injectMDrawerPresenter(instance, getDrawerPresenter());
        DrawerActivity_MembersInjector.injectMNavigationDrawerAdapter(instance, provideNavigationDrawerAdapterProvider.get());
        RecommendActivity_MembersInjector.injectMRecommendPresenter(instance, provideRecommendPresenterProvider.get());
        RecommendActivity_MembersInjector.injectMEntryImageRepository(instance, checkNotNull(applicationComponent.entryImageRepository(), "Cannot return null from a non-@Nullable component method"));
        RecommendActivity_MembersInjector.injectMChannelImageRepository(instance, checkNotNull(applicationComponent.channelImageRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Runs the tab bar layer but no DrawerActivity helpers, so this activity receives no drawer
     * presenter or drawer adapter. Its reminder presenter and adapter are cached per component.
     */
    @SuppressWarnings("ConstantConditions")
    private ReminderActivity injectReminderActivity(ReminderActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, new NavigationTabBarPresenter());
        NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, provideErrorDialogProvider.get());
        ReminderActivity_MembersInjector.injectMReminderPresenter(instance, provideReminderPresenterProvider.get());
        ReminderActivity_MembersInjector.injectMReminderAdapter(instance, provideReminderAdapterProvider.get());
        return instance;
    }

    /**
     * Besides the base fields, it receives a PrivatePolicyPresenter constructed with no arguments
     * on every injection.
     */
    @SuppressWarnings("ConstantConditions")
    private PrivatePolicyActivity injectPrivatePolicyActivity(PrivatePolicyActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        PrivatePolicyActivity_MembersInjector.injectMPrivatePolicyPresenter(instance, new PrivatePolicyPresenter());
        return instance;
    }

    /**
     * Only the base fields and a freshly built notification presenter.
     */
    @SuppressWarnings("ConstantConditions")
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        NotificationActivity_MembersInjector.injectMNotificationPresenter(instance, getNotificationPresenter());
        return instance;
    }

    /**
     * Mixes sources. The presenter is cached, while the repeat adapter and both share managers are
     * new objects; the channel and entry repositories come straight from the application
     * component.
     */
    @SuppressWarnings("ConstantConditions")
    private ProgramDetailsActivity injectProgramDetailsActivity(ProgramDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        ProgramDetailsActivity_MembersInjector.injectMProgramDetailsPresenter(instance, provideProgramDetailsPresenterProvider.get());
        ProgramDetailsActivity_MembersInjector.injectMEntryRepeatAdapter(instance, getEntryRepeatAdapter());
        ProgramDetailsActivity_MembersInjector.injectMImageChannelRepository(instance, checkNotNull(applicationComponent.channelImageRepository(), "Cannot return null from a non-@Nullable component method"));
        ProgramDetailsActivity_MembersInjector.injectMImageEntryRepository(instance, checkNotNull(applicationComponent.entryImageRepository(), "Cannot return null from a non-@Nullable component method"));
        ProgramDetailsActivity_MembersInjector.injectMShareManager(instance, getOnetShareManager());
        ProgramDetailsActivity_MembersInjector.injectMFacebookShareManager(instance, getFacebookShareManager());
        return instance;
    }

    /**
     * The reorder presenter and adapter are both built fresh per injection; neither comes from the
     * module.
     */
    @SuppressWarnings("ConstantConditions")
    private ChangeOrderChannelActivity injectChangeOrderChannelActivity(ChangeOrderChannelActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        ChangeOrderChannelActivity_MembersInjector.injectMChangeOrderChannelPresenter(instance, getChangeOrderChannelPresenter());
        ChangeOrderChannelActivity_MembersInjector.injectMChangeOrderAdapter(instance, getChangeOrderAdapter());
        return instance;
    }

    /**
     * Dialog without BaseActivity fields. Its adapter is cached, while the channel repository,
     * shows-by-id use case and analytics are read directly from the application component.
     */
    @SuppressWarnings("ConstantConditions")
    private ChannelPreviewDialog injectChannelPreviewDialog(ChannelPreviewDialog instance) {
        ChannelPreviewDialog_MembersInjector.injectMChannelPreviewEntryAdapter(instance, provideChannelPreviewAdapterProvider.get());
        ChannelPreviewDialog_MembersInjector.injectMImageChannelRepository(instance, checkNotNull(applicationComponent.channelImageRepository(), "Cannot return null from a non-@Nullable component method"));
        ChannelPreviewDialog_MembersInjector.injectMGetChannelsShowByIdUseCase(instance, checkNotNull(applicationComponent.getChannelsShowByIdUseCase(), "Cannot return null from a non-@Nullable component method"));
        ChannelPreviewDialog_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Receives a fresh ReminderManager, three fresh share managers and the cached entry preview
     * presenter. The ReminderManager is not the one held by the program details presenter.
     */
    @SuppressWarnings("ConstantConditions")
    private EntryPreviewDialog injectEntryPreviewDialog(EntryPreviewDialog instance) {
        EntryPreviewDialog_MembersInjector.injectMImageChannelRepository(instance, checkNotNull(applicationComponent.channelImageRepository(), "Cannot return null from a non-@Nullable component method"));
        EntryPreviewDialog_MembersInjector.injectMImageEntryRepository(instance, checkNotNull(applicationComponent.entryImageRepository(), "Cannot return null from a non-@Nullable component method"));
        EntryPreviewDialog_MembersInjector.injectMReminderManager(instance, getReminderManager());
        EntryPreviewDialog_MembersInjector.injectMEmailShareManager(instance, getEmailShareManager());
        EntryPreviewDialog_MembersInjector.injectMFacebookShareManager(instance, getFacebookShareManager());
        EntryPreviewDialog_MembersInjector.injectMTwitterShareManager(instance, getTwitterShareManager());
        EntryPreviewDialog_MembersInjector.injectMEntryPreviewPresenter(instance, provideEntryPreviewPresenterProvider.get());
        return instance;
    }

    /**
     * Uses the entry image repository, two fresh share managers and the cached article preview
     * presenter.
     */
    @SuppressWarnings("ConstantConditions")
    private ArticlePreviewDialog injectArticlePreviewDialog(ArticlePreviewDialog instance) {
        ArticlePreviewDialog_MembersInjector.injectMImageEntryRepository(instance, checkNotNull(applicationComponent.entryImageRepository(), "Cannot return null from a non-@Nullable component method"));
        ArticlePreviewDialog_MembersInjector.injectMFacebookShareManager(instance, getFacebookShareManager());
        ArticlePreviewDialog_MembersInjector.injectMTwitterShareManager(instance, getTwitterShareManager());
        ArticlePreviewDialog_MembersInjector.injectArticlePreviewPresenter(instance, provideArticlePreviewPresenterProvider.get());
        return instance;
    }

    /**
     * Gets its own ReminderManager from getReminderManager(), separate from the entry preview
     * dialog's. The entry-by-id use case is read directly from the application component.
     */
    @SuppressWarnings("ConstantConditions")
    private ReminderSetterDialog injectReminderSetterDialog(ReminderSetterDialog instance) {
        ReminderSetterDialog_MembersInjector.injectMGetEntryByIdUseCase(instance, checkNotNull(applicationComponent.getEntryByIdUseCase(), "Cannot return null from a non-@Nullable component method"));
        ReminderSetterDialog_MembersInjector.injectMReminderManager(instance, getReminderManager());
        ReminderSetterDialog_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Tab bar layer without the drawer layer. The channel details presenter is cached, and the
     * channel image repository is read directly.
     */
    @SuppressWarnings("ConstantConditions")
    private ChannelDetailsActivity injectChannelDetailsActivity(ChannelDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, new NavigationTabBarPresenter());
        NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, provideErrorDialogProvider.get());
        ChannelDetailsActivity_MembersInjector.injectMChannelDetailsPresenter(instance, provideChannelDetailsPresenterProvider.get());
        ChannelDetailsActivity_MembersInjector.injectMImageChannelRepository(instance, checkNotNull(applicationComponent.channelImageRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Every injected view gets a new entry adapter, plus the show-by-date and all-reminders use
     * cases from the application component.
     */
    @SuppressWarnings("ConstantConditions")
    private EntryRecyclerView injectEntryRecyclerView(EntryRecyclerView instance) {
        EntryRecyclerView_MembersInjector.injectMChannelDetailsEntryAdapter(instance, getChannelDetailsEntryAdapter());
        EntryRecyclerView_MembersInjector.injectMGetChannelShowByDateUseCase(instance, checkNotNull(applicationComponent.getChannelShowByDateUseCase(), "Cannot return null from a non-@Nullable component method"));
        EntryRecyclerView_MembersInjector.injectMGetAllRemindersUseCase(instance, checkNotNull(applicationComponent.getAllRemindersUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Base fields plus a presenter built fresh from the categories use case and analytics.
     */
    @SuppressWarnings("ConstantConditions")
    private EditChannelsActivity injectEditChannelsActivity(EditChannelsActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        EditChannelsActivity_MembersInjector.injectMEditChannelsPresenter(instance, getEditChannelsPresenter());
        return instance;
    }

    /**
     * No null checks or ConstantConditions suppression are needed here, because both values come
     * from DoubleCheck providers rather than application component accessors.
     */
    private ChannelCategoryWidget injectChannelCategoryWidget(ChannelCategoryWidget instance) {
        ChannelCategoryWidget_MembersInjector.injectMChannelCategoryPresenter(instance, provideChannelCategoryPresenterProvider.get());
        ChannelCategoryWidget_MembersInjector.injectMChannelCategoryAdapter(instance, provideChannelCategoryAdapterProvider.get());
        return instance;
    }

    /**
     * Fills the shared search-result field with the my-channels search presenter, then its own
     * channel adapter field with the cached channel adapter.
     */
    @SuppressWarnings("ConstantConditions")
    private ChannelSearchResultActivity injectChannelSearchResultActivity(ChannelSearchResultActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        ChannelBasicSearchResultActivity_MembersInjector.injectMChannelBasicSearchPresenter(instance, getChannelSearchPresenter());
        ChannelSearchResultActivity_MembersInjector.injectMChannelAdapter(instance, provideChannelAdapterProvider.get());
        return instance;
    }

    /**
     * Only a cached adapter, so no application component call and no null check.
     */
    private ProgramPageWidget injectProgramPageWidget(ProgramPageWidget instance) {
        ProgramPageWidget_MembersInjector.injectMProgramAdapter(instance, provideProgramAdapterProvider.get());
        return instance;
    }

    /**
     * Same search-result field as the plain search activity, filled with the edit-variant
     * presenter; it also gets the channel image repository.
     */
    @SuppressWarnings("ConstantConditions")
    private EditChannelSearchResultActivity injectEditChannelSearchResultActivity(EditChannelSearchResultActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        ChannelBasicSearchResultActivity_MembersInjector.injectMChannelBasicSearchPresenter(instance, getEditChannelSearchPresenter());
        EditChannelSearchResultActivity_MembersInjector.injectMImageRepository(instance, checkNotNull(applicationComponent.channelImageRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Base fields plus the cached popup presenter built from the push manager.
     */
    @SuppressWarnings("ConstantConditions")
    private NotificationPopupActivity injectNotificationPopupActivity(NotificationPopupActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        NotificationPopupActivity_MembersInjector.injectMNotificationPopupPresenter(instance, provideNotificationPopupPresenterProvider.get());
        return instance;
    }

    /**
     * A single field, set from the general image repository.
     */
    @SuppressWarnings("ConstantConditions")
    private AdvertWidget injectAdvertWidget(AdvertWidget instance) {
        AdvertWidget_MembersInjector.injectMImageRepository(instance, checkNotNull(applicationComponent.generalImageRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Receives the marketing repository from the application component and the cached Dfp
     * presenter.
     */
    @SuppressWarnings("ConstantConditions")
    private DfpWidget injectDfpWidget(DfpWidget instance) {
        DfpWidget_MembersInjector.injectMMarketingRepository(instance, checkNotNull(applicationComponent.marketingRepository(), "Cannot return null from a non-@Nullable component method"));
        DfpWidget_MembersInjector.injectMDfpPresenter(instance, provideDfpPresenterProvider.get());
        return instance;
    }

    /**
     * Like the advert widget, a single field holding the general image repository.
     */
    @SuppressWarnings("ConstantConditions")
    private ReinstallAppDialog injectReinstallAppDialog(ReinstallAppDialog instance) {
        ReinstallAppDialog_MembersInjector.injectMImageRepository(instance, checkNotNull(applicationComponent.generalImageRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Analytics is written twice, once through the BaseActivity helper and once through this
     * activity's own helper. Each write makes its own call to
     * applicationComponent.onetAnalytics().
     */
    @SuppressWarnings("ConstantConditions")
    private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
        BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        ArticleDetailActivity_MembersInjector.injectOnetAnalytics(instance, checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the two inputs the component needs. Setters may be called in either order and
     * repeated; the last non-null value wins.
     */
    public static final class Builder {
        /**
         * Required. It stays null until activityModule(...) is called.
         */
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Rejects null right away with checkNotNull, which throws NullPointerException, so a null
         * module fails here rather than in build().
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = checkNotNull(activityModule);
            return this;
        }

        /**
         * Same immediate null rejection for the application component.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Validates both inputs before building, then constructs the component, which runs
         * initialize before returning.
         */
        public ActivityComponent build() {
            // A builder whose activityModule was never set throws IllegalStateException naming the
            // module class plus must be set.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Same check for the application component, with that class's canonical name in the
            // message.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " " +
                        "must be set");
            }
            // Returns the interface type, so callers see only the inject methods and not the
            // private helpers.
            return new DaggerActivityComponent(activityModule, applicationComponent);
        }
    }

    /**
     * Forwarder used as a Provider. It holds the application component and, on every get(), calls
     * getOperatorsUseCase() and null-checks the result. It caches nothing, so whether repeated
     * calls see one use case is up to the application component. Only the operator presenter
     * factory consumes it.
     */
    private static class GetOperatorsUseCaseProvider implements Provider<GetOperatorsUseCase> {
        private final ApplicationComponent applicationComponent;

        GetOperatorsUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetOperatorsUseCase get() {
            // A null from the application component surfaces here as a NullPointerException with
            // this message, at the moment get() is called rather than when initialize stored the
            // forwarder.
            return checkNotNull(applicationComponent.getOperatorsUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern for the single-channel use case. Its only consumer is the operator
     * presenter factory.
     */
    private static class GetChannelUseCaseProvider implements Provider<GetChannelUseCase> {
        private final ApplicationComponent applicationComponent;

        GetChannelUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetChannelUseCase get() {
            return checkNotNull(applicationComponent.getChannelUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Named after the accessor myOperatorUseCase(), which has no get prefix. It feeds only the
     * operator presenter factory, while getSplashPresenter calls the same accessor directly.
     */
    private static class MyOperatorUseCaseProvider implements Provider<GetMyOperatorUseCase> {
        private final ApplicationComponent applicationComponent;

        MyOperatorUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetMyOperatorUseCase get() {
            return checkNotNull(applicationComponent.myOperatorUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Module factories take analytics through this forwarder. The injectX methods skip it and call
     * the accessor themselves, with the same null check.
     */
    private static class OnetAnalyticsProvider implements Provider<OnetAnalytics> {
        private final ApplicationComponent applicationComponent;

        OnetAnalyticsProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public OnetAnalytics get() {
            return checkNotNull(applicationComponent.onetAnalytics(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the operator adapter factory. Splash, advert widget and reinstall dialog
     * injection read generalImageRepository() directly.
     */
    private static class GeneralImageRepositoryProvider implements Provider<ImageRepository> {
        private final ApplicationComponent applicationComponent;

        GeneralImageRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public ImageRepository get() {
            return checkNotNull(applicationComponent.generalImageRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its six consumers make it the most widely used forwarder among the use cases.
     * ReminderSetterDialog injection reads the same accessor directly.
     */
    private static class GetEntryByIdUseCaseProvider implements Provider<GetEntryByIdUseCase> {
        private final ApplicationComponent applicationComponent;

        GetEntryByIdUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetEntryByIdUseCase get() {
            return checkNotNull(applicationComponent.getEntryByIdUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed by the program and reminder presenter factories. ChannelPreviewDialog injection
     * reads getChannelsShowByIdUseCase() directly.
     */
    private static class GetChannelsShowByIdUseCaseProvider implements Provider<GetChannelsShowByIdUseCase> {
        private final ApplicationComponent applicationComponent;

        GetChannelsShowByIdUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetChannelsShowByIdUseCase get() {
            return checkNotNull(applicationComponent.getChannelsShowByIdUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed by the program and channel category presenter factories. The change-order and
     * edit-search presenters read getMyChannelUseCase() directly.
     */
    private static class GetMyChannelUseCaseProvider implements Provider<GetMyChannelUseCase> {
        private final ApplicationComponent applicationComponent;

        GetMyChannelUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetMyChannelUseCase get() {
            return checkNotNull(applicationComponent.getMyChannelUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the program presenter factory.
     */
    private static class GetChannelsShowUseCaseProvider implements Provider<GetChannelsShowUseCase> {
        private final ApplicationComponent applicationComponent;

        GetChannelsShowUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetChannelsShowUseCase get() {
            return checkNotNull(applicationComponent.getChannelsShowUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the program presenter factory.
     */
    private static class GetReinstallAppRemoteConfigUseCaseProvider implements Provider<GetReinstallAppRemoteConfigUseCase> {
        private final ApplicationComponent applicationComponent;

        GetReinstallAppRemoteConfigUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetReinstallAppRemoteConfigUseCase get() {
            return checkNotNull(applicationComponent.getReinstallAppRemoteConfigUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards getChannelShowDownloader() for the program presenter factory. getSplashPresenter
     * reads the same accessor directly.
     */
    private static class ChannelShowDownloaderProvider implements Provider<ChannelShowDownloader> {
        private final ApplicationComponent applicationComponent;

        ChannelShowDownloaderProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public ChannelShowDownloader get() {
            return checkNotNull(applicationComponent.getChannelShowDownloader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the program presenter factory.
     */
    private static class DfpModelListAdderProvider implements Provider<DfpModelListAdder> {
        private final ApplicationComponent applicationComponent;

        DfpModelListAdderProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public DfpModelListAdder get() {
            return checkNotNull(applicationComponent.getDfpModelListAdder(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed by the channel, reminder, channel category and program adapter factories. Several
     * injectX methods read channelImageRepository() directly instead.
     */
    private static class ChannelImageRepositoryProvider implements Provider<ImageRepository> {
        private final ApplicationComponent applicationComponent;

        ChannelImageRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public ImageRepository get() {
            return checkNotNull(applicationComponent.channelImageRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the application component's Context, not the module's activity Context. Anything
     * built from this provider, such as the channel category adapter, gets the former.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Context get() {
            return checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the recommend presenter factory.
     */
    private static class IncrementReminderTransitionUseCaseProvider implements Provider<IncrementReminderTransitionUseCase> {
        private final ApplicationComponent applicationComponent;

        IncrementReminderTransitionUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public IncrementReminderTransitionUseCase get() {
            return checkNotNull(applicationComponent.incrementReminderTransitionUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the recommend presenter factory.
     */
    private static class GetRecommendsOfTypeUseCaseProvider implements Provider<GetRecommendsOfTypeUseCase> {
        private final ApplicationComponent applicationComponent;

        GetRecommendsOfTypeUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetRecommendsOfTypeUseCase get() {
            return checkNotNull(applicationComponent.getRecommendsOfTypeUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed by the recommend and notification popup presenter factories. getSplashPresenter and
     * getNotificationPresenter call pushManager() directly.
     */
    private static class PushManagerProvider implements Provider<PushManager> {
        private final ApplicationComponent applicationComponent;

        PushManagerProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public PushManager get() {
            return checkNotNull(applicationComponent.pushManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the reminder presenter factory.
     */
    private static class GetAllRemindersAdvertUseCaseProvider implements Provider<GetAllRemindersAdvertUseCase> {
        private final ApplicationComponent applicationComponent;

        GetAllRemindersAdvertUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetAllRemindersAdvertUseCase get() {
            return checkNotNull(applicationComponent.getAllRemindersAdvertUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the reminder, program details and entry preview presenter factories.
     */
    private static class RemoveReminderUseCaseProvider implements Provider<RemoveReminderUseCase> {
        private final ApplicationComponent applicationComponent;

        RemoveReminderUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public RemoveReminderUseCase get() {
            return checkNotNull(applicationComponent.removeReminderUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed by the reminder presenter factory and ReminderManager_Factory. getReminderManager
     * reads saveReminderUseCase() directly for its own instances.
     */
    private static class SaveReminderUseCaseProvider implements Provider<SaveReminderUseCase> {
        private final ApplicationComponent applicationComponent;

        SaveReminderUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public SaveReminderUseCase get() {
            return checkNotNull(applicationComponent.saveReminderUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the program details presenter factory. EntryRecyclerView injection reads
     * getAllRemindersUseCase() directly.
     */
    private static class GetAllRemindersUseCaseProvider implements Provider<GetAllRemindersUseCase> {
        private final ApplicationComponent applicationComponent;

        GetAllRemindersUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetAllRemindersUseCase get() {
            return checkNotNull(applicationComponent.getAllRemindersUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the program details and entry preview presenter factories.
     */
    private static class GetReminderUseCaseProvider implements Provider<GetReminderUseCase> {
        private final ApplicationComponent applicationComponent;

        GetReminderUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetReminderUseCase get() {
            return checkNotNull(applicationComponent.getReminderUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Third ImageRepository forwarder. It calls entryImageRepository() and feeds only the channel
     * preview adapter factory.
     */
    private static class EntryImageRepositoryProvider implements Provider<ImageRepository> {
        private final ApplicationComponent applicationComponent;

        EntryImageRepositoryProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public ImageRepository get() {
            return checkNotNull(applicationComponent.entryImageRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the channel details presenter factory.
     */
    private static class GetChannelByIdUseCaseProvider implements Provider<GetChannelByIdUseCase> {
        private final ApplicationComponent applicationComponent;

        GetChannelByIdUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetChannelByIdUseCase get() {
            return checkNotNull(applicationComponent.getChannelByIdUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the channel category presenter factory.
     */
    private static class GetChannelsForCategoryUseCaseProvider implements Provider<GetChannelsForCategoryUseCase> {
        private final ApplicationComponent applicationComponent;

        GetChannelsForCategoryUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public GetChannelsForCategoryUseCase get() {
            return checkNotNull(applicationComponent.getChannelsForCategoryUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the channel category presenter factory. The change-order and edit-search presenters
     * read addChannelUseCase() directly.
     */
    private static class AddChannelUseCaseProvider implements Provider<AddChannelUseCase> {
        private final ApplicationComponent applicationComponent;

        AddChannelUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public AddChannelUseCase get() {
            return checkNotNull(applicationComponent.addChannelUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the channel category presenter factory.
     */
    private static class AddAllChannelsUseCaseProvider implements Provider<AddAllChannelsUseCase> {
        private final ApplicationComponent applicationComponent;

        AddAllChannelsUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public AddAllChannelsUseCase get() {
            return checkNotNull(applicationComponent.addAllChannelsUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the channel category presenter factory. The change-order and edit-search presenters
     * read removeChannelUseCase() directly.
     */
    private static class RemoveChannelUseCaseProvider implements Provider<RemoveChannelUseCase> {
        private final ApplicationComponent applicationComponent;

        RemoveChannelUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public RemoveChannelUseCase get() {
            return checkNotNull(applicationComponent.removeChannelUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Last input of the channel category presenter factory and its only consumer.
     */
    private static class RemoveAllChannelsUseCaseProvider implements Provider<RemoveAllChannelsUseCase> {
        private final ApplicationComponent applicationComponent;

        RemoveAllChannelsUseCaseProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public RemoveAllChannelsUseCase get() {
            return checkNotNull(applicationComponent.removeAllChannelsUseCase(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
