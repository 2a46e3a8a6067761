/*
 * Builds the presenters, list adapters and dialog helper for one activity, around the activity
 * Context this module is constructed with. The graph can hand that Context out, and the adapters
 * are built with it. Presenters are assembled from use-case objects and an analytics object
 * resolved elsewhere in the graph. A few presenters and one adapter also get values read from app
 * resources when they are provided. No provider carries a scope annotation, so each request for a
 * type runs its method again and yields a new instance.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.internal.Preconditions;

import javax.inject.Named;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.R;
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
import pl.privozo.programtv.service.ReminderManager;
import pl.privozo.programtv.view.adapter.ChannelAdapter;
import pl.privozo.programtv.view.adapter.ChannelCategoryAdapter;
import pl.privozo.programtv.view.adapter.ChannelPreviewEntryAdapter;
import pl.privozo.programtv.view.adapter.NavigationDrawerAdapter;
import pl.privozo.programtv.view.adapter.OperatorAdapter;
import pl.privozo.programtv.view.adapter.ProgramAdapter;
import pl.privozo.programtv.view.adapter.ReminderAdapter;
import pl.privozo.programtv.view.channel.ChannelCategoryPresenter;
import pl.privozo.programtv.view.channel.ChannelDetailsPresenter;
import pl.privozo.programtv.view.details.ProgramDetailsPresenter;
import pl.privozo.programtv.view.dialog.EntryPreviewPresenter;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.dialog.article.ArticlePreviewPresenter;
import pl.privozo.programtv.view.marketing.DfpPresenter;
import pl.privozo.programtv.view.notification.NotificationPopupPresenter;
import pl.privozo.programtv.view.operator.OperatorPresenter;
import pl.privozo.programtv.view.program.ProgramPresenter;
import pl.privozo.programtv.view.recommend.RecommendPresenter;
import pl.privozo.programtv.view.reminder.ReminderPresenter;

@Module
public class ActivityModule {

    /**
     * The Context given at construction. Adapters and the activity_context binding receive this
     * exact object, while the resource lookups below go through the injected unqualified Context
     * instead.
     */
    private final Context mActivityContext;

    /**
     * Because the constructor takes an argument, Dagger cannot create this module on its own; the
     * component must be given an instance built with the activity.
     */
    public ActivityModule(Context activityContext) {
        // checkNotNull throws NullPointerException at once for a null argument, so a module never
        // holds a null context.
        mActivityContext = Preconditions.checkNotNull(activityContext);
    }

    @Provides
    @Named("activity_context")
    Context provideActivityContext() {
        return mActivityContext;
    }

    @Provides
    OperatorPresenter provideOperatorPresenter(GetOperatorsUseCase getOperatorsUseCase,
                                               GetChannelUseCase getChannelUseCase,
                                               GetMyOperatorUseCase getMyOperatorUseCase,
                                               OnetAnalytics onetAnalytics) {
        return new OperatorPresenter(getOperatorsUseCase,
                getChannelUseCase, getMyOperatorUseCase,
                onetAnalytics);
    }

    @Provides
    ProgramPresenter provideProgramPresenter(GetEntryByIdUseCase getEntryByIdUseCase,
                                             GetChannelsShowByIdUseCase getChannelsShowByIdUseCase,
                                             GetMyChannelUseCase getMyChannelUseCase,
                                             GetChannelsShowUseCase getChannelsShowUseCase,
                                             GetReinstallAppRemoteConfigUseCase getReinstallAppRemoteConfigUseCase,
                                             OnetAnalytics onetAnalytics,
                                             ChannelShowDownloader downloader,
                                             DfpModelListAdder adder) {
        // The ProgramPresenter constructor takes its arguments in a different order from this
        // method's parameters: downloader comes before the remote-config use case, and the list
        // adder comes last. Keep the positions matched when adding or reordering parameters.
        return new ProgramPresenter(getEntryByIdUseCase, getChannelsShowByIdUseCase,
                getMyChannelUseCase, getChannelsShowUseCase, downloader,
                getReinstallAppRemoteConfigUseCase, onetAnalytics, adder);
    }

    /**
     * Combines the entry lookup with the reminder use cases and ReminderManager; one resource
     * value is read before the presenter is constructed.
     */
    @Provides
    ProgramDetailsPresenter provideProgramDetailsPresenter(GetEntryByIdUseCase getEntryByIdUseCase,
                                                           GetAllRemindersUseCase getAllRemindersUseCase,
                                                           GetReminderUseCase getReminderUseCase,
                                                           RemoveReminderUseCase removeReminderUseCase,
                                                           ReminderManager reminderManager,
                                                           OnetAnalytics onetAnalytics,
                                                           Context context) {
        // Read through the injected unqualified Context on every provision. Resources.getInteger
        // throws Resources.NotFoundException if max_minutes_data_actual_in_offline_mode is
        // missing, and the value becomes the presenter's last constructor argument.
        int maxDiffTimeMinutesDataActual = context.getResources()
                .getInteger(R.integer.max_minutes_data_actual_in_offline_mode);
        return new ProgramDetailsPresenter(getEntryByIdUseCase, getAllRemindersUseCase,
                getReminderUseCase, removeReminderUseCase, reminderManager,
                onetAnalytics, maxDiffTimeMinutesDataActual);
    }

    @Provides
    ChannelCategoryPresenter provideChannelCategoryPresenter(Context context,
                                                             GetChannelsForCategoryUseCase getChannelsForCategoryUseCase,
                                                             GetMyChannelUseCase getMyChannelUseCase,
                                                             AddChannelUseCase addChannelUseCase,
                                                             AddAllChannelsUseCase addAllChannelsUseCase,
                                                             RemoveChannelUseCase removeChannelUseCase,
                                                             RemoveAllChannelsUseCase removeAllChannelsUseCase,
                                                             OnetAnalytics onetAnalytics) {
        // The asterisk string resource becomes the presenter's category argument. The presenter
        // receives removeChannelUseCase before addAllChannelsUseCase, unlike this method's
        // parameter order, so match positions carefully when editing.
        String category = context.getResources().getString(R.string.asterisk);
        return new ChannelCategoryPresenter(getChannelsForCategoryUseCase,
                getMyChannelUseCase, addChannelUseCase, removeChannelUseCase,
                addAllChannelsUseCase, removeAllChannelsUseCase,
                onetAnalytics, category);
    }

    /**
     * Gets the advert-aware reminder list use case plus save and remove, and forwards all six
     * arguments in declaration order.
     */
    @Provides
    ReminderPresenter provideReminderPresenter(GetAllRemindersAdvertUseCase getAllRemindersAdvertUseCase,
                                               RemoveReminderUseCase removeReminderUseCase,
                                               SaveReminderUseCase saveReminderUseCase,
                                               GetEntryByIdUseCase getEntryByIdUseCase,
                                               GetChannelsShowByIdUseCase getChannelsShowByIdUseCase,
                                               OnetAnalytics onetAnalytics) {
        return new ReminderPresenter(getAllRemindersAdvertUseCase,
                removeReminderUseCase, saveReminderUseCase,
                getEntryByIdUseCase, getChannelsShowByIdUseCase,
                onetAnalytics);
    }

    /**
     * Besides the use cases and analytics, this presenter gets the PushManager, which is also the
     * only input to NotificationPopupPresenter below.
     */
    @Provides
    RecommendPresenter provideRecommendPresenter(Context context,
                                                 IncrementReminderTransitionUseCase incrementReminderTransitionUseCase,
                                                 GetRecommendsOfTypeUseCase getRecommendsOfTypeUseCase,
                                                 GetEntryByIdUseCase getEntryByIdUseCase,
                                                 OnetAnalytics onetAnalytics,
                                                 PushManager pushManager) {
        // Read from the notification_popup_counters array resource on each provision. The array
        // sits between the entry use case and analytics in the constructor call, so its position
        // matters if that constructor changes.
        final int[] notificationTransitionCounters = context.getResources()
                .getIntArray(R.array.notification_popup_counters);
        return new RecommendPresenter(incrementReminderTransitionUseCase,
                getRecommendsOfTypeUseCase, getEntryByIdUseCase,
                notificationTransitionCounters, onetAnalytics, pushManager);
    }

    /**
     * Adapters are built with the module's own field rather than an injected Context, so they
     * always get the Context this module was created with.
     */
    @Provides
    NavigationDrawerAdapter provideNavigationDrawerAdapter() {
        return new NavigationDrawerAdapter(mActivityContext);
    }

    @Provides
    OperatorAdapter provideOperatorAdapter(@Named("general") ImageRepository repository) {
        return new OperatorAdapter(mActivityContext, repository);
    }

    @Provides
    ProgramAdapter provideProgramAdapter(@Named("channel") ImageRepository repository) {
        return new ProgramAdapter(mActivityContext, repository);
    }

    @Provides
    ReminderAdapter provideReminderAdapter(@Named("channel") ImageRepository repository) {
        return new ReminderAdapter(mActivityContext, repository);
    }

    @Provides
    ChannelPreviewEntryAdapter provideChannelPreviewAdapter(@Named("entry") ImageRepository repository) {
        return new ChannelPreviewEntryAdapter(mActivityContext, repository);
    }

    @Provides
    ChannelAdapter provideChannelAdapter(@Named("channel") ImageRepository repository) {
        return new ChannelAdapter(mActivityContext, repository);
    }

    @Provides
    ChannelCategoryAdapter provideChannelCategoryAdapter(Context context,
                                                         @Named("channel") ImageRepository repository) {
        // The category_most_popular string is looked up through the injected Context, while the
        // adapter itself is given mActivityContext; the two contexts need not be the same object.
        String category = context.getResources().getString(R.string.category_most_popular);
        return new ChannelCategoryAdapter(mActivityContext, repository, category);
    }

    @Provides
    ChannelDetailsPresenter provideChannelDetailsPresenter(Context context,
                                                           GetChannelByIdUseCase getChannelByIdUseCase,
                                                           GetEntryByIdUseCase getEntryByIdUseCase,
                                                           OnetAnalytics onetAnalytics) {
        // Read from count_day_channel_details on each provision and passed as the presenter's last
        // argument; a missing resource throws Resources.NotFoundException.
        int dayShowingCount = context.getResources()
                .getInteger(R.integer.count_day_channel_details);
        return new ChannelDetailsPresenter(getChannelByIdUseCase, getEntryByIdUseCase,
                onetAnalytics, dayShowingCount);
    }

    @Provides
    NotificationPopupPresenter provideNotificationPopupPresenter(PushManager pushManager) {
        return new NotificationPopupPresenter(pushManager);
    }

    /**
     * Uses the same use-case types as ProgramDetailsPresenter. Whether both presenters receive one
     * shared instance depends on how those types are bound.
     */
    @Provides
    EntryPreviewPresenter provideEntryPreviewPresenter(GetEntryByIdUseCase getEntryByIdUseCase,
                                                       GetReminderUseCase getReminderUseCase,
                                                       RemoveReminderUseCase removeReminderUseCase,
                                                       OnetAnalytics onetAnalytics) {
        return new EntryPreviewPresenter(getEntryByIdUseCase, getReminderUseCase,
                removeReminderUseCase, onetAnalytics);
    }

    @Provides
    ArticlePreviewPresenter provideArticlePreviewPresenter(OnetAnalytics onetAnalytics) {
        return new ArticlePreviewPresenter(onetAnalytics);
    }

    /**
     * The qualified activity_context binding resolves to provideActivityContext, so the dialog
     * provider gets the same activity Context as the adapters.
     */
    @Provides
    ErrorDialogProvider provideErrorDialogProvider(@Named("activity_context") Context context) {
        return new ErrorDialogProvider(context);
    }

    /**
     * Has no dependencies; every request gets a fresh DfpPresenter.
     */
    @Provides
    DfpPresenter provideDfpPresenter() {
        return new DfpPresenter();
    }

}
