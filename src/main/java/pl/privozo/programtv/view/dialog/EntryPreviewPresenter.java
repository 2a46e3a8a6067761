/*
 * Loads one programme entry's details for a preview view and manages its reminder section. reload
 * fetches the entry, passes it to the view and then looks up any existing reminder for it. Every
 * reminder outcome ends in setupReminderSection, which shows either the existing reminder or the
 * section for creating a new one. Adding a reminder happens in two steps: createLocalNotification
 * asks the view to create the local notification, and onCreatedLocalNotification receives the
 * result. pause cancels all three use cases, so results still pending are dropped.
 */
package pl.privozo.programtv.view.dialog;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.ReminderPrimaryId;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;

import rx.Subscriber;

import timber.log.Timber;

public class EntryPreviewPresenter extends Presenter<EntryPreviewView> {
    private final GetEntryByIdUseCase mGetEntryByIdUseCase;
    private final GetReminderUseCase mGetReminderUseCase;
    private final RemoveReminderUseCase mRemoveReminderUseCase;
    private final OnetAnalytics onetAnalytics;

    public EntryPreviewPresenter(GetEntryByIdUseCase getEntryByIdUseCase, GetReminderUseCase getReminderUseCase, RemoveReminderUseCase removeReminderUseCase, OnetAnalytics onetAnalytics) {
        this.mGetEntryByIdUseCase = getEntryByIdUseCase;
        this.mGetReminderUseCase = getReminderUseCase;
        this.mRemoveReminderUseCase = removeReminderUseCase;
        this.onetAnalytics = onetAnalytics;
    }

    @Override
    public void setup() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    /**
     * resume restarts nothing, so after a pause the data comes back only through a new reload
     * call.
     */
    @Override
    public void pause() {
        mGetEntryByIdUseCase.unsubscribe();
        mGetReminderUseCase.unsubscribe();
        mRemoveReminderUseCase.unsubscribe();
    }

    /**
     * Every call also logs an analytics event, so each repeated reload is counted again.
     */
    public void reload(int entryId) {
        callGetEntry(entryId);
        onetAnalytics.trackEvent(Event.builder().name("PROGRAM_DETAIL_DIALOG").build());
    }

    /**
     * Removes the reminder by its id. On success the view switches back to the new-reminder
     * section; on error only a log line is written and the view is left unchanged.
     */
    public void removeReminder(Reminder reminder) {
        mRemoveReminderUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError removeReminder");

            }

            @Override
            public void onNext(Boolean aBoolean) {
                Timber.d("success removeReminder %s", aBoolean);
                setupReminderSection(null);
                onetAnalytics.trackEvent(Event.builder().name("PROGRAM_DETAIL_REMINDER_REMOVE").build());
            }
        }, new ReminderPrimaryId(reminder.getReminderId()));
    }

    /**
     * When created is false, the view shows an error with the reminder's time value and then
     * resets to the new-reminder section, so a failed add never leaves a reminder displayed.
     */
    public void onCreatedLocalNotification(Reminder reminder, boolean created) {
        if (created) {
            setupReminderSection(reminder);
            onetAnalytics.trackEvent(Event.builder().name("PROGRAM_DETAIL_REMINDER_ADD").build());
        } else {
            mView.showReminderError(reminder.getReminderTimeType().getTime());
            setupReminderSection(null);
        }
    }

    public void createLocalNotification(ReminderTimeType reminderTimeType, Entry entry) {
        // A null type or a null entry makes this call do nothing, and nothing is shown to the
        // user.
        if (reminderTimeType != null && entry != null) {
            Reminder reminder = createReminder(reminderTimeType, entry);
            mView.createLocalReminder(reminder);
        }
    }

    public void sendShareEvent() {
        onetAnalytics.trackEvent(Event.builder().name("PROGRAM_DETAIL_SHARE_DIALOG").build());
    }

    /**
     * An error and a null reminder both lead to the new-reminder section; only a non-null result
     * shows an existing reminder.
     */
    public void getActualReminder(Entry entry) {
        mGetReminderUseCase.execute(new Subscriber<Reminder>() {
            @Override
            public void onCompleted() {
                Timber.d("success onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getReminder");
                setupReminderSection(null);
            }

            @Override
            public void onNext(Reminder reminder) {
                if (reminder != null) {
                    Timber.d("success getReminder %s", reminder.toString());
                }
                setupReminderSection(reminder);
            }
        }, new ReminderPrimaryId(entry));
    }

    private Reminder createReminder(ReminderTimeType reminderTimeType, Entry entry) {
        return new Reminder(reminderTimeType, entry);
    }

    /**
     * The reminder lookup starts only after the entry arrives, because it is keyed by that entry.
     * An error loading the entry is only logged and leaves the view as it was.
     */
    private void callGetEntry(int entryId) {
        mGetEntryByIdUseCase.execute(new Subscriber<EntryDetails>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getEntryDetailsById");
            }

            @Override
            public void onNext(EntryDetails entryDetails) {
                Timber.d("getEntryDetailsById %s", entryDetails.toString());
                mView.setupEntry(entryDetails.getEntry());
                getActualReminder(entryDetails.getEntry());
            }
        }, entryId);
    }

    private void setupReminderSection(Reminder reminder) {
        if (reminder != null) {
            mView.displayActualReminder(reminder);
        } else {
            mView.displayNewSectionReminder();
        }
    }

}
