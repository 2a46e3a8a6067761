package pl.privozo.programtv.domain.repository;

import java.util.List;

import pl.privozo.programtv.domain.model.Reminder;

import rx.Observable;

/**
 * getReminder is keyed by entry id while removeReminder takes a reminder id, so the two parameters
 * are not interchangeable.
 */
public interface ReminderRepository {

    /**
     * Return list of user reminders
     *
     * @return list of reminders
     */
    Observable<List<Reminder>> getAllReminders();

    /**
     * Save user reminder
     *
     * @param reminder reminder
     */
    Observable<Boolean> saveReminder(Reminder reminder);

    /**
     * Return reminder for given id
     *
     * @param entryId entry id
     * @return Reminder
     */
    Observable<Reminder> getReminder(int entryId);

    /**
     * Remove user reminder
     *
     * @param reminderId reminder id
     * @return operation result
     */
    Observable<Boolean> removeReminder(int reminderId);

    /**
     * Reset panel transition counter
     * @return counter
     */
    Observable<Integer> resetTransitionCounter();

    /**
     * Increment panel transition counter
     * @return counter
     */
    Observable<Integer> incrementTransitionCounter();
}
