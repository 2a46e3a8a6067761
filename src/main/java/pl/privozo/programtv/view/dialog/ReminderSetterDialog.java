/*
 * Lets the user pick one of four reminder lead times for a programme entry whose id comes from the
 * arguments. On each resume the entry is loaded through GetEntryByIdUseCase. When it arrives,
 * ReminderManager gives the earliest possible reminder time, which decides which buttons are
 * enabled. A click builds a Reminder for the button's time type and asks ReminderManager to
 * schedule it with an intent aimed at AlarmReceiver. Success records an analytics event and closes
 * the dialog, and failure shows a toast and recomputes the buttons. The host activity must
 * implement ReminderSetterDialogInterface and is told when the dialog is dismissed.
 */
package pl.privozo.programtv.view.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.receiver.AlarmReceiver;
import pl.privozo.programtv.service.ReminderManager;
import pl.privozo.programtv.view.widget.ReminderButton;

import rx.Subscriber;

import timber.log.Timber;

public class ReminderSetterDialog extends DialogFragment {

    public static final String TAG = ReminderSetterDialog.class.getName();

    /**
     * An id of 0 counts as absent, so a dialog created for entry id 0 fails in onCreate.
     */
    private static final int ENTRY_ID_UNDEFINED = 0;

    /**
     * Each button's tag must hold its ReminderTimeType, because both the click handler and
     * enableReminderButtons cast it.
     */
    @BindViews({R.id.reminder_button_5_min, R.id.reminder_button_10_min, R.id.reminder_button_15_min, R.id.reminder_button_30_min})
    List<ReminderButton> mReminderButtons;
    @BindView(R.id.reminder_setter_dialog_layout)
    View mRootView;

    @Inject
    OnetAnalytics onetAnalytics;
    @Inject
    GetEntryByIdUseCase mGetEntryByIdUseCase;
    @Inject
    ReminderManager mReminderManager;

    private ReminderSetterDialogInterface mReminderSetterDialogInterface;
    private Entry mEntry;
    /**
     * Holds the undefined value until onCreate reads the argument; mEntry stays null until the
     * first onNext from the use case.
     */
    private int mEntryId = ENTRY_ID_UNDEFINED;

    public static ReminderSetterDialog newInstance(int entryId) {
        ReminderSetterDialog dialog = new ReminderSetterDialog();
        Bundle args = new Bundle();
        args.putInt(Entry.BUNDLE, entryId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host without the callback interface makes attaching fail with ClassCastException.
        if (activity instanceof ReminderSetterDialogInterface) {
            mReminderSetterDialogInterface = (ReminderSetterDialogInterface) activity;
        } else {
            throw new ClassCastException("Activity must implement ReminderSetterDialogInterface");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null && args.containsKey(Entry.BUNDLE)) {
            mEntryId = args.getInt(Entry.BUNDLE);
        }
        // Runs even when the key is present, so both a missing key and a stored 0 end in a
        // RuntimeException.
        if (mEntryId == ENTRY_ID_UNDEFINED) {
            throw new RuntimeException("Needed Entry id parameter not found!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reminder_setter, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Buttons are made square once their width is known
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measureReminderButtons();
                // The listener removes itself after the first pass; otherwise each setLayoutParams
                // call would cause another layout and run it again.
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onResume() {
        ViewGroup.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) p);

        // Fetches the entry on every resume, so the button states are worked out again whenever
        // the dialog comes back.
        getEntry();
        super.onResume();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (mReminderSetterDialogInterface != null) {
            mReminderSetterDialogInterface.onDialogDismiss();
        }
    }

    @OnClick({R.id.reminder_button_5_min, R.id.reminder_button_10_min, R.id.reminder_button_15_min, R.id.reminder_button_30_min})
    void onReminderClick(View view) {
        // Ignores clicks on disabled buttons; the tag cast gives the button's time type, and
        // createLocalNotification drops a null tag.
        if (view.isEnabled()) {
            createLocalNotification((ReminderTimeType) view.getTag());
        }
    }

    private void getEntry() {
        mGetEntryByIdUseCase.execute(new Subscriber<EntryDetails>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only logged, and the buttons keep whatever state they had.
                Timber.e(throwable, "onError getEntryDetailsById");
            }

            @Override
            public void onNext(EntryDetails entryDetails) {
                Timber.d("getEntryDetailsById %s", entryDetails.toString());
                mEntry = entryDetails.getEntry();
                setupReminderButtons();
            }
        }, mEntryId);
    }

    private void measureReminderButtons() {
        for (ReminderButton reminderButton : mReminderButtons) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) reminderButton.getLayoutParams();
            // Sets each button's height to its laid-out width to make it square; the cast requires
            // the buttons to sit in a LinearLayout.
            layoutParams.height = reminderButton.getMeasuredWidth();
            reminderButton.setLayoutParams(layoutParams);
        }
    }

    private void setupReminderButtons() {
        enableReminderButtons(mReminderManager.getPossibleFirstReminderTime(mEntry));
    }

    private void enableReminderButtons(ReminderTimeType firstPossibleReminderTime) {
        for (ReminderButton reminderButton : mReminderButtons) {
            ReminderTimeType reminderTime = (ReminderTimeType) reminderButton.getTag();
            // A null first possible time disables all four buttons; otherwise a button stays
            // enabled unless its time type is greaterThan the first possible one.
            reminderButton.setEnabled(!(firstPossibleReminderTime == null || reminderTime.greaterThan(firstPossibleReminderTime)));
        }
    }

    private void createLocalNotification(ReminderTimeType reminderTime) {
        if (reminderTime == null) {
            return;
        }

        Intent alarmIntent = new Intent(getActivity(), AlarmReceiver.class);
        Reminder reminder = createReminder(reminderTime);

        // The manager's boolean decides the outcome: true tracks PROGRAM_DETAIL_REMINDER_ADD and
        // closes the dialog, and false keeps it open.
        if (mReminderManager.createLocalNotification(alarmIntent, reminder)) {
            onetAnalytics.trackEvent(Event.builder().name("PROGRAM_DETAIL_REMINDER_ADD").build());
            dismiss();
        } else {
            // The toast is formatted with the chosen type's time, and the buttons are checked
            // again against the manager's current answer.
            Toast.makeText(getActivity(), getString(R.string.reminder_cant_set_before_x_min, reminderTime.getTime()), Toast.LENGTH_SHORT).show();
            setupReminderButtons();
        }
    }

    private Reminder createReminder(ReminderTimeType reminderTime) {
        // Pairs the chosen lead time with the entry loaded in getEntry.
        return new Reminder(reminderTime, mEntry);
    }

    public interface ReminderSetterDialogInterface extends DismissDialogInterface {
    }

}
