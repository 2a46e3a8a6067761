/*
 * Builds the per-activity graph under ActivityScope. ActivityModule adds its own bindings;
 * everything else comes from ApplicationComponent, which as a component dependency offers only
 * what its provision methods return. Each inject method fills the @Inject fields of one activity,
 * dialog or view type. Dagger injects by the parameter's declared type, so a subclass passed in
 * gets only that type's fields. ActivityScope objects are shared only among targets injected by
 * the same component instance.
 */
package pl.privozo.programtv.di.components;

import dagger.Component;
import pl.privozo.programtv.di.modules.ActivityModule;
import pl.privozo.programtv.di.scopes.ActivityScope;
import pl.privozo.programtv.view.channel.impl.ChangeOrderChannelActivity;
import pl.privozo.programtv.view.channel.impl.ChannelActivity;
import pl.privozo.programtv.view.channel.impl.ChannelCategoryWidget;
import pl.privozo.programtv.view.channel.impl.ChannelDetailsActivity;
import pl.privozo.programtv.view.channel.impl.EditChannelsActivity;
import pl.privozo.programtv.view.details.ArticleDetailActivity;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;
import pl.privozo.programtv.view.dialog.ChannelPreviewDialog;
import pl.privozo.programtv.view.dialog.ReinstallAppDialog;
import pl.privozo.programtv.view.dialog.ReminderSetterDialog;
import pl.privozo.programtv.view.dialog.article.ArticlePreviewDialog;
import pl.privozo.programtv.view.dialog.impl.EntryPreviewDialog;
import pl.privozo.programtv.view.marketing.impl.DfpWidget;
import pl.privozo.programtv.view.notification.impl.NotificationActivity;
import pl.privozo.programtv.view.notification.impl.NotificationPopupActivity;
import pl.privozo.programtv.view.operator.impl.OperatorActivity;
import pl.privozo.programtv.view.program.impl.ProgramActivity;
import pl.privozo.programtv.view.program.impl.ProgramPageWidget;
import pl.privozo.programtv.view.recommend.impl.RecommendActivity;
import pl.privozo.programtv.view.reminder.impl.ReminderActivity;
import pl.privozo.programtv.view.search.impl.ChannelSearchResultActivity;
import pl.privozo.programtv.view.search.impl.EditChannelSearchResultActivity;
import pl.privozo.programtv.view.splash.impl.SplashActivity;
import pl.privozo.programtv.view.webview.impl.PrivatePolicyActivity;
import pl.privozo.programtv.view.widget.AdvertWidget;
import pl.privozo.programtv.view.widget.EntryRecyclerView;

/**
 * One graph per activity: the activity module on top of the application component's bindings.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(SplashActivity splashActivity);

    void inject(OperatorActivity operatorActivity);

    void inject(ProgramActivity programActivity);

    void inject(ChannelActivity channelActivity);

    void inject(RecommendActivity recommendActivity);

    void inject(ReminderActivity reminderActivity);

    void inject(PrivatePolicyActivity privatePolicyActivity);

    void inject(NotificationActivity notificationActivity);

    void inject(ProgramDetailsActivity programDetailsActivity);

    void inject(ChangeOrderChannelActivity changeOrderChannelActivity);

    /**
     * Dialogs take the same graph as activities, so they can receive ActivityScope objects from
     * it.
     */
    void inject(ChannelPreviewDialog channelPreviewDialog);

    void inject(EntryPreviewDialog entryPreviewDialog);

    void inject(ArticlePreviewDialog articlePreviewDialog);

    void inject(ReminderSetterDialog reminderSetterDialog);

    void inject(ChannelDetailsActivity channelDetailsActivity);

    /**
     * A view target; Dagger does not construct views, so its fields are filled only when this
     * method is called on an existing instance.
     */
    void inject(EntryRecyclerView entryRecyclerView);

    void inject(EditChannelsActivity editChannelsActivity);

    void inject(ChannelCategoryWidget channelCategoryWidget);

    void inject(ChannelSearchResultActivity channelSearchResultActivity);

    void inject(ProgramPageWidget programPageWidget);

    void inject(EditChannelSearchResultActivity editChannelSearchResultActivity);

    void inject(NotificationPopupActivity notificationPopupActivity);

    void inject(AdvertWidget advertWidget);

    /**
     * DfpWidget can also be injected through ApplicationComponent; both methods fill the same
     * fields, but from graphs with different scopes.
     */
    void inject(DfpWidget dfpWidget);

    void inject(ReinstallAppDialog reinstallAppDialog);

    /**
     * A new screen needs its own method like these; a type without one gets nothing from this
     * graph.
     */
    void inject(ArticleDetailActivity articleDetailActivity);
}
