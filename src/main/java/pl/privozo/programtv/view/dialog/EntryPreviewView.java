/*
 * Operations EntryPreviewPresenter calls to show an entry, its reminder state and reminder errors,
 * and to ask the view to create a local reminder.
 */
package pl.privozo.programtv.view.dialog;

import pl.privozo.programtv.base.BaseView;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.Reminder;

public interface EntryPreviewView extends BaseView {

    void setupEntry(Entry entry);

    void showReminderError(int time);

    void createLocalReminder(Reminder reminder);

    void displayNewSectionReminder();

    void displayActualReminder(Reminder reminder);
}
