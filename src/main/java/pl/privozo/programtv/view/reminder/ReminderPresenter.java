/*
 * Drives the reminders screen: each resume loads the reminder list with sponsoring items through a
 * use case and hands it to the view, and pause unsubscribes every use case. Clicks forwarded by
 * the activity do one of three things: remove a reminder, look up an entry or channel before
 * opening a preview dialog, or navigate to a details screen. Removing a reminder shows a snackbar
 * whose undo action saves the same Reminder object back, and a successful remove or save reloads
 * the whole list. Every callback writes to the inherited mView, which the activity sets through
 * setView before setup and resume run.
 */
package pl.privozo.programtv.view.reminder;

import android.view.View;

import java.util.List;

import org.joda.time.DateTime;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.domain.interactor.GetAllRemindersAdvertUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;
import pl.privozo.programtv.domain.model.AdvertSlotType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.ChannelShowFilterId;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.ReminderPrimaryId;
import pl.privozo.programtv.view.navigation.BasicNavigationTabBarPresenter;

import rx.Subscriber;

import timber.log.Timber;

public class ReminderPresenter extends BasicNavigationTabBarPresenter<ReminderView> {

    /**
     * Delivers the whole list as List<Object>, which is passed unchanged to the view's adapter.
     */
    private final GetAllRemindersAdvertUseCase mGetAllRemindersAdvertUseCase;

    private final RemoveReminderUseCase mRemoveReminderUseCase;

    private final SaveReminderUseCase mSaveReminderUseCase;

    private final GetEntryByIdUseCase mGetEntryByIdUseCase;

    private final GetChannelsShowByIdUseCase mGetChannelsShowByIdUseCase;

    /**
     * Receives a REMINDERS_ENTRY event on every delivered list, and also events for reminder
     * removal.
     */
    private final OnetAnalytics onetAnalytics;

    /**
     * Only stores the dependencies; no use case runs until resume.
     */
    public ReminderPresenter(GetAllRemindersAdvertUseCase mGetAllRemindersAdvertUseCase,
                             RemoveReminderUseCase mRemoveReminderUseCase,
                             SaveReminderUseCase mSaveReminderUseCase,
                             GetEntryByIdUseCase mGetEntryByIdUseCase,
                             GetChannelsShowByIdUseCase mGetChannelsShowByIdUseCase,
                             OnetAnalytics onetAnalytics) {
        this.mGetAllRemindersAdvertUseCase = mGetAllRemindersAdvertUseCase;
        this.mRemoveReminderUseCase = mRemoveReminderUseCase;
        this.mSaveReminderUseCase = mSaveReminderUseCase;
        this.mGetEntryByIdUseCase = mGetEntryByIdUseCase;
        this.mGetChannelsShowByIdUseCase = mGetChannelsShowByIdUseCase;
        this.onetAnalytics = onetAnalytics;
    }

    /**
     * Left empty because loading happens in resume, which also refreshes the list when the screen
     * comes back.
     */
    @Override
    public void setup() {
    }

    @Override
    public void resume() {
        // Reloads on every resume, so changes made on other screens appear here.
        displayReminders();
    }

    @Override
    public void pause() {
        // Ends the subscriptions of all five use cases; none of them is restarted until a later
        // call such as the reload in resume.
        mGetAllRemindersAdvertUseCase.unsubscribe();
        mRemoveReminderUseCase.unsubscribe();
        mSaveReminderUseCase.unsubscribe();
        mGetEntryByIdUseCase.unsubscribe();
        mGetChannelsShowByIdUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
    }

    /**
     * Called by the activity after a preview dialog closes; it has nothing to do here.
     */
    public void onDialogDismissed() {
    }

    /**
     * Errors are only logged, so on failure the view keeps whatever list it showed before.
     */
    public void displayReminders() {
        mGetAllRemindersAdvertUseCase.execute(new Subscriber<List<Object>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getAllReminders");
            }

            @Override
            public void onNext(List<Object> itemList) {
                Timber.d("getAllReminders %s", itemList.toString());
                mView.showReminders(itemList);
                // Fires on each onNext, so reloads after a remove, a save or a push each count as
                // another entry event.
                onetAnalytics.trackEvent(Event.builder()
                        .name("REMINDERS_ENTRY")
                        .build());
            }
        }, AdvertSlotType.SPONSORING);
    }

    /**
     * Invoked by the activity's broadcast receiver, which is only active between onStart and
     * onStop.
     */
    public void onPushReminderGet() {
        displayReminders();
    }

    /**
     * Click on reminder item
     *
     * @param reminder reminder entity
     */
    public void onReminderClick(Reminder reminder) {
        // A click removes the reminder at once with no confirmation; the only way back is the
        // snackbar's undo.
        removeReminder(reminder);
    }

    /**
     * Long click on channel item
     * show channel preview dialog
     *
     * @param channel channel entity
     */
    public void onChannelLongClick(Channel channel) {
        // The time is taken once, so the lookup filter and the dialog both use the same instant.
        final DateTime now = new DateTime();
        // The fetched ChannelShow is not used: the lookup only gates the dialog. The dialog opens
        // on success, and an error dialog is shown on failure.
        mGetChannelsShowByIdUseCase.execute(new Subscriber<ChannelShow>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getChannelById");
                mView.showErrorDialog(e);
            }

            @Override
            public void onNext(ChannelShow channelShow) {
                mView.showChannelPreviewDialog(channel.getId(), now);
            }
        }, new ChannelShowFilterId(channel.getId(), now));
    }

    /**
     * Long click on entry item
     * show entry preview dialog
     *
     * @param entry entry entity
     */
    public void onEntryLongClick(Entry entry) {
        // Same gating as for channels: the EntryDetails are only logged, and the preview opens
        // with the id of the clicked entry.
        mGetEntryByIdUseCase.execute(new Subscriber<EntryDetails>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getEntryDetailsById");
                mView.showErrorDialog(e);
            }

            @Override
            public void onNext(EntryDetails entryDetails) {
                Timber.d("getEntryDetailsById %s", entryDetails.toString());
                mView.showEntryPreviewDialog(entry.getId());
            }
        }, entry.getId());
    }

    /**
     * Unlike the long click, a plain click navigates directly without a lookup.
     */
    public void onChannelClick(Channel channel) {
        mView.navigateToChannelDetails(channel.getId());
    }

    /**
     * Identifies the row by wrapping getReminderId in a ReminderPrimaryId. onNext ignores the
     * Boolean, so the snackbar and the reload happen even when it is false.
     */
    private void removeReminder(Reminder reminder) {
        mRemoveReminderUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getReminder");
            }

            @Override
            public void onNext(Boolean isRemoved) {
                Timber.d("removeReminder successfully");
                // The undo listener captures this Reminder object so that the same object can be
                // saved back.
                mView.showSnackbar(getOnUndoClickListener(reminder));
                displayReminders();
                onetAnalytics.trackEvent(Event.builder()
                        .name("PROGRAM_DETAIL_REMINDER_REMOVE")
                        .build());
            }
        }, new ReminderPrimaryId(reminder.getReminderId()));
    }

    /**
     * Reached only from the snackbar undo. The reload also ignores isSaved, and errors are only
     * logged, so after a failed save the list stays without the reminder.
     */
    private void saveReminder(Reminder reminder) {
        mSaveReminderUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError save Reminder");
            }

            @Override
            public void onNext(Boolean isSaved) {
                Timber.d("saveReminder successfully");
                displayReminders();
            }
        }, reminder);
    }

    /**
     * Navigates with the id of the fetched details' entry, not the clicked one, so navigation
     * waits for the lookup and a failed lookup shows an error dialog instead.
     */
    public void onEntryClick(EntryBasic entryBasic) {
        mGetEntryByIdUseCase.execute(new Subscriber<EntryDetails>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getEntryById");
                mView.showErrorDialog(e);
            }

            @Override
            public void onNext(EntryDetails entryDetails) {
                Timber.d("getEntryById %s", entryDetails.toString());
                showProgramDetails(entryDetails.getEntry());
            }
        }, entryBasic.getId());
    }

    private void showProgramDetails(Entry entry) {
        mView.navigateToProgramDetails(entry.getId());
    }

    private View.OnClickListener getOnUndoClickListener(Reminder reminder) {
        // Each tap on the undo action triggers a separate save of the captured reminder.
        return v -> saveReminder(reminder);
    }
}
