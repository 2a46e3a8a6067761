/*
 * Loads a TV program entry and keeps its reminder state up to date on a ProgramDetailsView. reload
 * hides the content and shows progress, then loads all reminders first; their onNext loads the
 * entry, so mReminders is set before displayEntry reads it. Toggling a reminder looks it up: if
 * none exists, the view shows a reminder dialog; if one exists, it is removed and the reminders
 * are reloaded with shouldUpdate true, which redraws only the reminder button and the repeats.
 * mEntryDetails, mReminders and mEntryId are shared across these asynchronous callbacks. pause
 * unsubscribes all four use cases.
 */
package pl.privozo.programtv.view.details;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.domain.exception.DataNotInCacheException;
import pl.privozo.programtv.domain.exception.NoInternetConnectionException;
import pl.privozo.programtv.domain.interactor.GetAllRemindersUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.EntryRepeat;
import pl.privozo.programtv.domain.model.Person;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.ReminderPrimaryId;
import pl.privozo.programtv.domain.utils.DateTimeUtils;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;
import pl.privozo.programtv.service.ReminderManager;

import rx.Subscriber;

import timber.log.Timber;

public class ProgramDetailsPresenter extends Presenter<ProgramDetailsView> {

    /**
     * Joins names of the same person type in the cast text, followed by a space.
     */
    private static final String SEPARATOR = ",";

    private final GetEntryByIdUseCase mGetEntryByIdUseCase;
    private final RemoveReminderUseCase mRemoveReminderUseCase;
    private final GetAllRemindersUseCase mGetAllRemindersUseCase;
    private final GetReminderUseCase mGetReminderUseCase;
    private final ReminderManager mReminderManager;
    private final OnetAnalytics onetAnalytics;
    /**
     * Age limit in minutes that displayEntry uses to decide whether to show the old-data warning.
     */
    private final int mMinutesBeforeOfflineDataOutdated;

    /**
     * Null until the first successful entry load. The share and channel actions check it; the
     * reminder refresh path expects it to be set already.
     */
    public EntryDetails mEntryDetails;

    private List<Reminder> mReminders;
    /**
     * Entry id remembered by reload, so the reminders callback can load that entry afterwards.
     */
    private int mEntryId;

    public ProgramDetailsPresenter(GetEntryByIdUseCase getEntryByIdUseCase,
                                   GetAllRemindersUseCase getAllRemindersUseCase,
                                   GetReminderUseCase getReminderUseCase,
                                   RemoveReminderUseCase removeReminderUseCase,
                                   ReminderManager reminderManager,
                                   OnetAnalytics onetAnalytics,
                                   int minutesBeforeOfflineDataOutdated) {
        mGetEntryByIdUseCase = getEntryByIdUseCase;
        mGetAllRemindersUseCase = getAllRemindersUseCase;
        mGetReminderUseCase = getReminderUseCase;
        mRemoveReminderUseCase = removeReminderUseCase;
        mReminderManager = reminderManager;
        this.onetAnalytics = onetAnalytics;
        mMinutesBeforeOfflineDataOutdated = minutesBeforeOfflineDataOutdated;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
        // Unsubscribing stops pending callbacks from reaching the view while it is paused.
        mGetEntryByIdUseCase.unsubscribe();
        mGetAllRemindersUseCase.unsubscribe();
        mGetReminderUseCase.unsubscribe();
        mRemoveReminderUseCase.unsubscribe();
    }

    @Override
    public void setup() {
        // A Facebook intent skips the initial load here; onNewIntent handles that case.
        if (!mView.isIntentFromFacebook()) {
            reload(mView.getEntryId());
        }
    }

    @Override
    public void destroy() {
    }

    public void onNewIntent() {
        if (mView.isIntentFromFacebook()) {
            onShareFacebookClick();
        }
    }

    public void reload(int id) {
        mView.hideContent();
        mView.showProgressDialog();
        // The view is reset before loading so that old entry content is not mixed with the new
        // one.
        mView.reset();
        setup(id);
        // false means the reminders callback goes on to load the entry, rather than only redrawing
        // the reminder widgets.
        callGetAllReminders(false);
        onetAnalytics.trackEvent(Event.builder()
                .name("PROGRAM_DETAIL_ENTRY")
                .build());
    }

    public void toggleReminder(EntryRepeat entryRepeat) {
        // Each overload builds the reminder key from a repeat or an entry. Only the id passed on
        // to the dialog differs.
        ReminderPrimaryId reminderPrimaryId = new ReminderPrimaryId(entryRepeat);
        callGetReminder(entryRepeat.getId(), reminderPrimaryId);
    }

    public void toggleReminder(Entry entry) {
        ReminderPrimaryId reminderPrimaryId = new ReminderPrimaryId(entry);
        callGetReminder(entry.getId(), reminderPrimaryId);
    }

    public void refreshReminders() {
        // true redraws the reminder button and repeats from the current mEntryDetails without
        // reloading the entry.
        callGetAllReminders(true);
    }

    public void onBackPressed() {
        mView.close();
    }

    public void onShowAllChannels() {
        if (mEntryDetails != null) {
            // Opens the channel's schedule at this entry's start date. Nothing happens before an
            // entry has loaded.
            mView.navigateToChannelDetails(mEntryDetails.getEntry().getChannel().getId(), mEntryDetails.getEntry().getStartDate());
            onetAnalytics.trackEvent(Event.builder()
                    .name("PROGRAM_DETAIL")
                    .parameter("CHANNEL_NAME", mEntryDetails.getEntry().getChannel().getName())
                    .build());
        }
    }

    public void onShareClick() {
        if (mEntryDetails != null) {
            mView.showShareScreen(mEntryDetails.getEntry());
            onetAnalytics.trackEvent(Event.builder()
                    .name("PROGRAM_DETAIL_SHARE_ACTIVITY")
                    .build());
        }
    }

    public void onSponsoringAdvertClick(String link) {
        mView.openSponsoringAdvert(link);
    }

    private void setup(int entryId) {
        mEntryId = entryId;
    }

    private void onShareFacebookClick() {
        // Uses mEntryDetails without a null check, so it needs a loaded entry.
        mView.shareViaFacebook(mEntryDetails.getEntry());
    }

    private void callGetAllReminders(final boolean shouldUpdate) {
        mGetAllRemindersUseCase.execute(
                new Subscriber<List<Reminder>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "onError callGetAllReminders");
                    }

                    @Override
                    public void onNext(List<Reminder> reminders) {
                        // Cached so that displayEntry and hasReminder can use it later.
                        mReminders = reminders;
                        if (shouldUpdate) {
                            // The entry can be reminded only if ReminderManager finds a possible
                            // first reminder time for it.
                            boolean canRemindEntry = mReminderManager.getPossibleFirstReminderTime(mEntryDetails.getEntry()) != null;
                            boolean hasReminder = hasReminder(mEntryDetails.getEntry(), reminders);
                            mView.displayReminderButton(mEntryDetails.getEntry(), canRemindEntry, hasReminder);
                            mView.displayRepeats(mEntryDetails.getEntryRepeatList(), reminders);
                        } else {
                            callGetEntry(mEntryId);
                        }
                    }
                }
        );
    }

    private void callGetEntry(final int entryId) {
        mGetEntryByIdUseCase.execute(
                new Subscriber<EntryDetails>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "onError callGetEntry");
                        mView.hideProgressDialog();
                        // A NoSuchElementException shows an error dialog. Other errors show a
                        // snackbar, and they also reveal the content when an earlier entry is
                        // still cached.
                        if (e instanceof NoSuchElementException) {
                            mView.showEntryErrorDialog();
                        } else if (mEntryDetails != null) {
                            mView.showContent();
                            setSnackbar(e, entryId);
                        } else {
                            setSnackbar(e, entryId);
                        }
                    }

                    @Override
                    public void onNext(EntryDetails entryDetails) {
                        // Stored before displayEntry so that the share and channel actions work
                        // from this point on.
                        mEntryDetails = entryDetails;
                        displayEntry(entryDetails);
                        mView.showContent();
                        mView.hideProgressDialog();
                    }
                }
                , entryId);
    }

    private void callGetReminder(final int id, final ReminderPrimaryId reminderId) {
        mGetReminderUseCase.execute(
                new Subscriber<Reminder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "onError callGetReminder");
                    }

                    @Override
                    public void onNext(Reminder reminder) {
                        // A null reminder means none exists yet: the view offers the dialog to
                        // create one. Otherwise the existing reminder is removed, so the button
                        // works as a toggle.
                        if (reminder == null) {
                            mView.showReminderDialog(id);
                        } else {
                            callRemoveReminder(reminderId);
                        }
                    }
                }
                , reminderId);
    }

    private void callRemoveReminder(ReminderPrimaryId reminderId) {
        mRemoveReminderUseCase.execute(
                new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "onError callRemoveReminder");
                    }

                    @Override
                    public void onNext(Boolean result) {
                        // Reloads the reminders so the button and repeats reflect the removal.
                        callGetAllReminders(true);
                        onetAnalytics.trackEvent(Event.builder()
                                .name("PROGRAM_DETAIL_REMINDER_REMOVE")
                                .build());
                    }
                }
                , reminderId);
    }

    private void displayEntry(EntryDetails entryDetails) {
        Entry entry = entryDetails.getEntry();
        boolean canRemindEntry = mReminderManager.getPossibleFirstReminderTime(entry) != null;
        boolean hasReminder = hasReminder(entry, mReminders);
        // The privacy consent state is written into the entry before loadAdvert reads it.
        entry.setPersonalizeAds(AppPrivacyWrapper.getInstance().canShowPersonalizedAds());
        mView.loadAdvert(entry);
        mView.displayToolbar(entry);
        mView.displayProgressInfo(entry);
        mView.displayRemoteControl(entry);
        mView.displayReminderButton(entry, canRemindEntry, hasReminder);
        mView.displayCast(parsePersonList(entry.getPersonList()));
        mView.displayRepeats(entryDetails.getEntryRepeatList(), mReminders);
        mView.displayLaters(entryDetails.getEntryLaterList());

        // Warns when the entry's timestamp is older than the configured minute limit.
        if(DateTimeUtils.isOutdated(entryDetails.getTimestamp(), mMinutesBeforeOfflineDataOutdated)) {
            mView.showOldDataWarning();
        }
    }

    private boolean hasReminder(Entry entry, List<Reminder> reminders) {
        // The key built from the entry is compared with each reminder's id. The first match
        // returns true, and an empty list returns false.
        ReminderPrimaryId reminderId = new ReminderPrimaryId(entry);
        for (Reminder reminder : reminders) {
            if(reminder.getReminderId() == reminderId.getReminderId()) {
                return true;
            }
        }
        return false;
    }

    private Map<Person.Type, StringBuilder> parsePersonList(List<Person> personList) {

        // Maps each person type to a comma-separated list of names. A null list gives an empty
        // map.
        Map<Person.Type, StringBuilder> personViewObjectHashMap = new HashMap<Person.Type, StringBuilder>();

        if (personList == null) {
            return personViewObjectHashMap;
        } else {
            for ( Person person : personList) {
                StringBuilder sb = personViewObjectHashMap.get(person.getType());
                if (sb == null) {
                    sb = new StringBuilder();
                    personViewObjectHashMap.put(person.getType(), sb);
                }
                // An empty builder means the first name for that type, so no separator goes before
                // it. Example: two people of one type named X and Y give "X, Y".
                append(sb, person, sb.length() == 0);
            }
        }

        return personViewObjectHashMap;
    }

    private void append(StringBuilder sb, Person personViewObject, boolean isFirst) {
        if (!isFirst) {
            sb.append(SEPARATOR).append(' ');
        }
        sb.append(personViewObject.getName());
    }

    private void setSnackbar(Throwable e, int id) {
        // Picks the snackbar by error type. Timeouts, refused connections, missing cache and
        // no-connection errors all show the network message, and anything unmatched shows the
        // generic one.
        if (e instanceof NoSuchElementException) {
            mView.showServerProblem(id);
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            mView.showNetworkProblem(id);
        } else if (e instanceof DataNotInCacheException || e instanceof NoInternetConnectionException) {
            mView.showNetworkProblem(id);
        } else {
            mView.showOtherProblem(id);
        }
    }
}
