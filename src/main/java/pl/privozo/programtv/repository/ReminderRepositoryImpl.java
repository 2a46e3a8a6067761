/*
 * Wraps ApplicationStorage's reminder calls and the reminder transition counter in RxJava
 * observables. Each method uses defer, so storage is read or written only when a subscriber
 * subscribes, and again on every resubscription.
 */
package pl.privozo.programtv.repository;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.repository.ReminderRepository;
import pl.privozo.programtv.persistence.ApplicationStorage;

import rx.Observable;

/**
 * This class connects the reminder repository interface
 * with the application storage where the reminders are kept.
 */

public class ReminderRepositoryImpl implements ReminderRepository {

    private final ApplicationStorage mAppPreferences;

    @Inject
    public ReminderRepositoryImpl(ApplicationStorage appPreferences) {
        mAppPreferences = appPreferences;
    }

    @Override
    public Observable<Boolean> saveReminder(Reminder reminder) {
        return Observable.defer(() -> Observable.just(mAppPreferences.saveReminder(reminder))).first();
    }

    @Override
    public Observable<Reminder> getReminder(int entryId) {
        return Observable.defer(() -> Observable.just(mAppPreferences.getReminder(entryId)));
    }

    @Override
    public Observable<Boolean> removeReminder(int entryId) {
        return Observable.defer(() -> Observable.just(mAppPreferences.removeReminder(entryId)));
    }

    @Override
    public Observable<List<Reminder>> getAllReminders() {
        return Observable.defer(() -> {
            // Old reminders are pruned before reading, so the emitted list never holds ones that
            // removeOldReminders drops.
            mAppPreferences.removeOldReminders();
            return Observable.just(mAppPreferences.getAllReminders())
                    .map(reminders -> {
                        // Sorts the list from storage in place, using Reminder's natural ordering.
                        Collections.sort(reminders);
                        return reminders;
                    });
        });
    }

    @Override
    public Observable<Integer> incrementTransitionCounter() {
        return Observable.defer(() -> {
            // For example, a stored 3 is saved back as 4 and 4 is emitted; nothing is written
            // until subscription.
            int transitionCounter = mAppPreferences.getReminderTransitionCounter() + 1;
            mAppPreferences.setReminderTransitionCounter(transitionCounter);
            return Observable.just(transitionCounter);
        });
    }

    @Override
    public Observable<Integer> resetTransitionCounter() {
        return Observable.defer(() -> {
            // Writes 0 and emits it, so a subscriber can treat the value like the one from
            // incrementTransitionCounter.
            int transitionCounter = 0;
            mAppPreferences.setReminderTransitionCounter(transitionCounter);
            return Observable.just(transitionCounter);
        });
    }
}
