/*
 * Contract the presenter uses to drive the reminders screen: showing the mixed item list, offering
 * undo after a removal, opening preview dialogs and navigating to details by integer id.
 */
package pl.privozo.programtv.view.reminder;

import android.view.View;

import java.util.List;

import org.joda.time.DateTime;

import pl.privozo.programtv.view.navigation.NavigationTabBarView;

public interface ReminderView extends NavigationTabBarView {

    void showReminders(List<Object> itemList);

    void showSnackbar(View.OnClickListener undoListener);

    void showChannelPreviewDialog(int channelId, DateTime time);

    void showEntryPreviewDialog(int entryId);

    void navigateToChannelDetails(int channelId);

    void navigateToProgramDetails(int entryId);
}
