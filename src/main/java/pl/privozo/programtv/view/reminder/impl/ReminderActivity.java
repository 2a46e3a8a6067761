/*
 * Hosts the reminders list and implements the view for the presenter. onCreate injects, binds
 * views, wires the adapter's listeners and attaches itself to the presenter, and later lifecycle
 * calls are forwarded. Each adapter row carries its model object as the view tag, and the
 * listeners cast that tag and hand it to the presenter. Between onStart and onStop a broadcast
 * subscription reloads the list when a reminder push arrives. Preview dialogs are gated by a flag
 * so only one is open at a time, with the list frozen meanwhile, and dialog callbacks route back
 * into the presenter.
 */
package pl.privozo.programtv.view.reminder.impl;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cantrowitz.rxbroadcast.RxBroadcast;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.view.adapter.ReminderAdapter;
import pl.privozo.programtv.view.adapter.SponsoringRowInterface;
import pl.privozo.programtv.view.dialog.ChannelPreviewDialog;
import pl.privozo.programtv.view.dialog.ReminderSetterDialog;
import pl.privozo.programtv.view.dialog.impl.EntryPreviewDialog;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity;
import pl.privozo.programtv.view.reminder.ReminderPresenter;
import pl.privozo.programtv.view.reminder.ReminderView;
import pl.privozo.programtv.view.widget.ItemTabBar;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

import rx.Subscription;

public class ReminderActivity extends NavigationTabBarActivity implements ReminderView,
        ChannelPreviewDialog.ChannelPreviewDialogInterface, EntryPreviewDialog.EntryPreviewDialogInterface,
        ReminderSetterDialog.ReminderSetterDialogInterface, SponsoringRowInterface {

    @Inject
    ReminderAdapter mReminderAdapter;

    @Inject
    ReminderPresenter mReminderPresenter;

    @BindView(R.id.reminder_recycler_view)
    OnetRecyclerView mReminderRecyclerView;

    @BindView(R.id.snackbar_layout)
    View mSnackbarLayout;

    /**
     * Created in onStart and ended in onStop, so push broadcasts reload the list only while the
     * activity is started.
     */
    private Subscription mPushSubscription;

    /**
     * The row's tag must be a Reminder, otherwise the cast throws ClassCastException.
     */
    private final View.OnClickListener onReminderRemoveClickListener = view -> {
        Reminder reminder = (Reminder) view.getTag();
        mReminderPresenter.onReminderClick(reminder);
    };

    private final View.OnClickListener onChannelItemClickListener = view -> {
        Channel channel = (Channel) view.getTag();
        mReminderPresenter.onChannelClick(channel);
    };

    private final View.OnClickListener onEntryItemClickListener = view -> {
        Entry entry = (Entry) view.getTag();
        // An Entry is passed where onEntryClick expects EntryBasic, so Entry must be assignable to
        // EntryBasic.
        mReminderPresenter.onEntryClick(entry);
    };

    private final View.OnLongClickListener onChannelItemLongClickListener = view -> {
        Channel channel = (Channel) view.getTag();
        mReminderPresenter.onChannelLongClick(channel);
        // Returning true consumes the long click, so no regular click fires after it.
        return true;
    };

    private final View.OnLongClickListener onEntryItemLongClickListener = view -> {
        Entry entry = (Entry) view.getTag();
        mReminderPresenter.onEntryLongClick(entry);
        return true;
    };


    /**
     * True from showDialog until onDialogDismiss; both methods are synchronized on the activity.
     */
    private boolean isDialogShown;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ReminderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);

        // Injection and binding must come before setupRecyclerView, which uses both the injected
        // adapter and the bound recycler view.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setupRecyclerView();

        // The view has to be set before setup and before onResume triggers the first load that
        // writes to it.
        mReminderPresenter.setView(this);
        // Marks the reminder tab as the current one in the navigation bar.
        mReminderPresenter.initNavigationViews(
                ItemTabBar.TypeItemTabBar.REMINDER, getString(R.string.item_reminder_label));
        mReminderPresenter.setup();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPushSubscription = RxBroadcast.fromBroadcast(this, new IntentFilter(Reminder.REMINDER_PUSH_INTENT_FILTER))
                .subscribe(intent -> mReminderPresenter.onPushReminderGet());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mReminderPresenter.resume();
    }

    @Override
    protected void onPause() {
        // Stops the presenter's subscriptions before the superclass pause runs.
        mReminderPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes the adapter's reference to this activity before the activity is destroyed.
        mReminderAdapter.setSponsoringRowInterface(null);
        mReminderPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // The check avoids a NullPointerException if stop runs without a subscription having been
        // created.
        if (mPushSubscription != null) {
            mPushSubscription.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public void showReminders(List<Object> itemList) {
        // Replaces the adapter's whole data set with each delivered list.
        mReminderAdapter.swapData(itemList);
    }

    @Override
    public void showSnackbar(View.OnClickListener undoListener) {
        Snackbar snackbar = Snackbar
                .make(mSnackbarLayout,
                        R.string.reminder_remove, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, undoListener);

        // The undo action text is coloured yellow, and the message text, found by the Material
        // library's snackbar_text id, is set to white.
        snackbar.setActionTextColor(ContextCompat.getColor(ReminderActivity.this, R.color.yellow_primary));
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(ReminderActivity.this, R.color.white));
        snackbar.show();
    }

    @Override
    public void showChannelPreviewDialog(int channelId, DateTime time) {
        showDialog(ChannelPreviewDialog.newInstance(channelId, time), ChannelPreviewDialog.TAG);
    }

    @Override
    public void showEntryPreviewDialog(int entryId) {
        showDialog(EntryPreviewDialog.newInstance(entryId), EntryPreviewDialog.TAG);
    }

    @Override
    public synchronized void onDialogDismiss() {
        isDialogShown = false;
        setupViewToDialog(true);
        mReminderPresenter.onDialogDismissed();
    }

    /**
     * Callback from the reminder setter dialog; it reloads the whole list.
     */
    @Override
    public void onReminderChanged() {
        mReminderPresenter.displayReminders();
    }

    @Override
    public synchronized void showDialog(DialogFragment dialogFragment, String tag) {
        // A request made while a dialog is open is dropped silently, not queued.
        if (!isDialogShown) {
            isDialogShown = true;
            setupViewToDialog(false);
            dialogFragment.show(getFragmentManager(), tag);
        }
    }

    @Override
    public void navigateToChannelDetails(int channelId) {
        mNavigator.navigateToChannelDetails(this, channelId, ScreenType.REMINDERS);
    }

    /**
     * The time from the dialog is ignored; it goes through the same direct navigation as a list
     * click.
     */
    @Override
    public void onDialogChannelClick(Channel channel, DateTime time) {
        mReminderPresenter.onChannelClick(channel);
    }

    @Override
    public void onDialogEntryClick(EntryBasic entryBasic) {
        mReminderPresenter.onEntryClick(entryBasic);
    }

    @Override
    public void navigateToProgramDetails(int entryId) {
        mNavigator.navigateToProgramDetails(this, entryId, ScreenType.REMINDERS);
    }

    @Override
    public int getContainer() {
        // Returns 0 as the container id.
        return 0;
    }

    @Override
    public void onSponsoringAdvertClick(String link) {
        // A null link is ignored, so no browser opens.
        if (link != null) {
            mNavigator.openWebBrowser(this, link);
        }
    }

    public void setupRecyclerView() {
        mReminderRecyclerView.setAdapter(mReminderAdapter);
        mReminderAdapter.setOnReminderRemoveItemClickListener(onReminderRemoveClickListener);
        mReminderAdapter.setOnChannelItemClickListener(onChannelItemClickListener);
        mReminderAdapter.setOnEntryItemClickListener(onEntryItemClickListener);
        mReminderAdapter.setOnChannelItemLongClickListener(onChannelItemLongClickListener);
        mReminderAdapter.setOnEntryItemLongClickListener(onEntryItemLongClickListener);
        mReminderAdapter.setSponsoringRowInterface(this);
    }

    /**
     * Passing false freezes scrolling and clicks on the list while a dialog is open, and passing
     * true restores them.
     */
    private void setupViewToDialog(boolean isToEnable) {
        mReminderRecyclerView.setScrollEnabled(isToEnable);
        mReminderRecyclerView.setClickable(isToEnable);
    }
}
