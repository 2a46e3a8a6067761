/*
 * Shows one TV program entry in a full-width dialog with reminder and share controls, acting as
 * the view for EntryPreviewPresenter. The entry id comes in through the arguments and is read in
 * onCreate. onCreateView injects dependencies, binds the views and registers the dialog with the
 * presenter, and onResume asks the presenter to reload that id. The EntryPreviewView callbacks
 * fill the layout, and the reminder section's view tag carries the reminder state from display to
 * click. Between onStart and onStop a broadcast subscription refreshes the reminder when a
 * reminder push arrives. On dismiss the host activity is told, and also told whether the reminder
 * was touched.
 */
package pl.privozo.programtv.view.dialog.impl;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cantrowitz.rxbroadcast.RxBroadcast;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.ImageSpecification;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.formatter.EntryFormatter;
import pl.privozo.programtv.receiver.AlarmReceiver;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.EmailShareManager;
import pl.privozo.programtv.service.FacebookShareManager;
import pl.privozo.programtv.service.ReminderManager;
import pl.privozo.programtv.service.TwitterShareManager;
import pl.privozo.programtv.utils.DateTimeConverter;
import pl.privozo.programtv.view.dialog.DismissDialogInterface;
import pl.privozo.programtv.view.dialog.EntryPreviewPresenter;
import pl.privozo.programtv.view.dialog.EntryPreviewView;
import pl.privozo.programtv.view.widget.PegiTextTextView;
import pl.privozo.programtv.view.widget.ShareButton;

import rx.Subscription;

public class EntryPreviewDialog extends DialogFragment implements EntryPreviewView {

	public static final String TAG = EntryPreviewDialog.class.getName();

	/**
	 * Host activity, set by attach; it stays null if attach never ran, which is why onDismiss
	 * checks it.
	 */
	private EntryPreviewDialogInterface mEntryPreviewDialogInterface;
	@Inject
	EntryPreviewPresenter mEntryPreviewPresenter;

	@BindView(R.id.entry_start_hour)
	TextView mStartHour;
	@BindView(R.id.entry_day)
	TextView mEntryDay;
	@BindView(R.id.entry_date)
	TextView mEntryDate;
	@BindView(R.id.channel_name)
	TextView mChannelName;
	@BindView(R.id.entry_during)
	TextView mEntryDuring;
	@BindView(R.id.entry_genre_year)
	TextView mEntryGenreYear;
	@BindView(R.id.entry_preview_channel_logo)
	ImageView mChannelLogo;
	@BindView(R.id.entry_title)
	TextView mEntryTitle;

	@BindView(R.id.reminder_main_image_layout)
	View mReminderMainImageLayout;
	@BindView(R.id.entry_preview_dialog_layout)
	View mRootView;
	@BindView(R.id.entry_header_channel)
	View mEntryHeaderChannel;
	@BindView(R.id.entry_image)
	ImageView mEntryImage;
	@BindView(R.id.reminder_layout)
	View mReminderSectionLayout;
	@BindView(R.id.recommend_like_icon)
	ImageView mRecommendLikeIcon;

	@BindView(R.id.pegi_icon)
	PegiTextTextView mPegiText;

	@BindView(R.id.reminder_set_label)
	TextView mReminderSetLabel;
	@BindView(R.id.reminder_time_label)
	TextView mReminderTimeBefore;
	@BindView(R.id.reminder_icon)
	ImageView mReminderIcon;

	@BindViews({R.id.share_button_facebook, R.id.share_button_twitter, R.id.share_button_email})
	List<ShareButton> mShareButtons;

	@BindInt(R.integer.disable_components_alpha)
	int mDisableComponentsAlpha;

	@Inject
	@Named("channel")
	ImageRepository mImageChannelRepository;

	@Inject
	@Named("entry")
	ImageRepository mImageEntryRepository;

	@Inject
	ReminderManager mReminderManager;

	@Inject
	EmailShareManager mEmailShareManager;
	@Inject
	FacebookShareManager mFacebookShareManager;
	@Inject
	TwitterShareManager mTwitterShareManager;

	private Entry mEntry;
	/**
	 * -1 marks "no id given"; an id of -1 passed explicitly is rejected the same way in onCreate.
	 */
	private int mEntryId = -1;
	/**
	 * Set by any click on the reminder section, even if the presenter then fails; onDismiss uses
	 * it to report onReminderChanged.
	 */
	private boolean isReminderChanged = false;
	/**
	 * Live only from onStart to onStop, so pushes are ignored while the dialog is not visible.
	 */
	private Subscription mPushSubscription;

	/**
	 * The id travels in the arguments bundle, which the framework keeps when it recreates the
	 * fragment, so this factory should be used instead of the constructor.
	 */
	public static EntryPreviewDialog newInstance(final int entryId) {
		EntryPreviewDialog dialog = new EntryPreviewDialog();
		Bundle bundle = new Bundle();
		bundle.putInt(Entry.BUNDLE, entryId);
		dialog.setArguments(bundle);
		return dialog;
	}


	/**
	 * On API 23+ the platform calls this overload, which also invokes the deprecated
	 * onAttach(Activity); the SDK check there keeps attach from running twice. The cast assumes
	 * the host context is an Activity.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		attach((Activity) context);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			attach(activity);
		}
	}

	/**
	 * Fails at attach time with ClassCastException instead of later, when the dialog is dismissed.
	 */
	private void attach(Activity activity) {
		if (activity instanceof EntryPreviewDialogInterface) {
			mEntryPreviewDialogInterface = (EntryPreviewDialogInterface) activity;
		} else {
			throw new ClassCastException("Activity must implement EntryPreviewDialogInterface");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null && args.containsKey(Entry.BUNDLE)) {
			mEntryId = args.getInt(Entry.BUNDLE);
		}
		if (mEntryId == -1) {
			throw new RuntimeException("Needed Entry id parameter not found!");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_entry_preview, container, false);
		// Removing the title bar has to happen before the dialog's content view is set, which
		// happens only after this method returns.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		((BaseActivity) getActivity()).getActivityComponent().inject(this);
		// Injection on the line above must come first because setView is called on the injected
		// presenter. Binding precedes setView so the views exist before any presenter callback.
		ButterKnife.bind(this, view);
		mEntryPreviewPresenter.setView(this);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Share buttons are sized once, after the first layout pass
		mRootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						measureShareButtons();
						// The listener is removed after its first call because setLayoutParams
						// requests a new layout, which would otherwise fire it again on every
						// pass.
						mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
				});
	}

	@Override
	public void onStart() {
		super.onStart();
		mPushSubscription = RxBroadcast.fromBroadcast(getActivity(), new IntentFilter(Reminder.REMINDER_PUSH_INTENT_FILTER))
				.subscribe(intent -> {
					// Asks the presenter to re-read the reminder for the entry currently shown, so
					// a fired reminder updates the section.
					mEntryPreviewPresenter.getActualReminder(mEntry);
				});
	}

	@Override
	public void onResume() {
		// Forces full width and content height each time the dialog resumes, before the presenter
		// reloads.
		ViewGroup.LayoutParams params = getDialog().getWindow()
				.getAttributes();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
		super.onResume();

		mEntryPreviewPresenter.resume();
		// Reloading on every resume also refreshes the entry after returning from a share screen.
		mEntryPreviewPresenter.reload(mEntryId);
	}

	@Override
	public void onPause() {
		mEntryPreviewPresenter.pause();
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mPushSubscription != null) {
			mPushSubscription.unsubscribe();
			mPushSubscription = null;
		}
	}

	@Override
	public void onDestroy() {
		mEntryPreviewPresenter.destroy();
		super.onDestroy();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (mEntryPreviewDialogInterface != null) {
			mEntryPreviewDialogInterface.onDialogDismiss();
			if (isReminderChanged) {
				mEntryPreviewDialogInterface.onReminderChanged();
			}
		}
	}

	@Override
	public void setupEntry(Entry entry) {
		// Image, channel logo and text are filled first; the logo is loaded only when the channel
		// has an image specification.
		displayEntryImage(entry);

		ImageSpecification imageSpecification = entry.getChannel().getImageSpecification();
		if (imageSpecification != null) {
			mImageChannelRepository.loadImage(imageSpecification.getMediumUrl(), mChannelLogo);
		}
		mStartHour.setText(DateTimeConverter.convertDateToHourMin(entry.getStartDate()));
		mEntryDay.setText(DateTimeConverter.convertDateToDayOfWeek(entry.getStartDate()));
		mEntryDate.setText(DateTimeConverter.convertDateToDayAndMonth(entry.getStartDate()));
		mEntryTitle.setText(EntryFormatter.getFullTitleOfEntry(getActivity(), entry));
		mEntryGenreYear.setText(EntryFormatter.getGenreYearString(getActivity(), entry));
		mChannelName.setText(entry.getChannel().getName());
		mEntryDuring.setText(getString(R.string.entry_during_time, entry.getLength()));

		// Click handlers and displayNewSectionReminder read mEntry, so they depend on setupEntry
		// having run.
		mEntry = entry;
		displayRecommendIcon(entry);

		mPegiText.displayPegiIcon(entry.getPegiType());
	}

	@Override
	public void displayActualReminder(Reminder reminder) {
		mReminderSetLabel.setText(R.string.reminder_was_set_label);
		mReminderTimeBefore.setText(getString(R.string.reminder_time_before,
				reminder.getReminderTimeType().getTime()));
		mReminderIcon.setBackgroundResource(R.drawable.ic_reminder_button_on);
		// A Reminder in the tag makes the next click remove it.
		mReminderSectionLayout.setTag(reminder);
	}

	@Override
	public void displayNewSectionReminder() {
		// A null result leads to the "too late" branch below: the section is dimmed and the tag
		// becomes null.
		ReminderTimeType newReminderTime = ReminderManager.getPossibleFirstReminderTime(mEntry.getStartDate(), ReminderTimeType.MIN_15);
		mReminderSetLabel.setText(R.string.reminder_set_new_label);
		mReminderIcon.setBackgroundResource(R.drawable.ic_reminder_button_off);

		if (newReminderTime == null) {
			mReminderSetLabel.setText(R.string.reminder_cant_set_too_late);
			mReminderTimeBefore.setText(null);
			disableReminderSection();
		} else {
			mReminderTimeBefore.setText(getString(R.string.reminder_time_before,
					newReminderTime.getTime()));
		}

		mReminderSectionLayout.setTag(newReminderTime);
	}

	@Override
	public void createLocalReminder(Reminder reminder) {
		Intent intent = new Intent(getActivity(), AlarmReceiver.class);
		// The boolean result is forwarded so the presenter can react to whether the local
		// notification was created.
		boolean isLocalNotificationCreated = mReminderManager.createLocalNotification(intent, reminder);
		mEntryPreviewPresenter.onCreatedLocalNotification(reminder, isLocalNotificationCreated);
	}

	@Override
	public void showReminderError(int timeTypeInMin) {
		Toast.makeText(getActivity(), getString(R.string.reminder_cant_set_before_x_min,
				timeTypeInMin), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onActivityResult(int requestCode, int requestResult, Intent data) {
		super.onActivityResult(requestCode, requestResult, data);
		// Facebook sharing launches an activity for a result, and setupFacebook receives this
		// fragment so the result is delivered here.
		mFacebookShareManager.onActivityResult(requestCode, requestResult, data);
	}


	@OnClick(R.id.reminder_layout)
	void onSetReminderClick(View view) {
		isReminderChanged = true;
		if (view.getTag() instanceof Reminder) {
			Reminder reminder = (Reminder) view.getTag();
			mEntryPreviewPresenter.removeReminder(reminder);
		} else {
			ReminderTimeType reminderTimeType = (ReminderTimeType) view.getTag();
			mEntryPreviewPresenter.createLocalNotification(reminderTimeType, mEntry);
		}
	}

	@OnClick(R.id.share_button_email)
	void onShareEmailClick(View view) {
		mEmailShareManager.shareEntry(mEntry, getActivity());
		mEntryPreviewPresenter.sendShareEvent();
	}

	@OnClick(R.id.share_button_facebook)
	void onFacebookShare(View view) {
		// The Facebook manager is set up again on every click, before sharing, using this fragment
		// as its result target.
		mFacebookShareManager.setupFacebook(getActivity(), this);
		mFacebookShareManager.shareEntry(mEntry, getActivity());
		mEntryPreviewPresenter.sendShareEvent();
	}

	@OnClick(R.id.share_button_twitter)
	void onTwitterShare(View view) {
		mTwitterShareManager.shareEntry(mEntry, getActivity());
		mEntryPreviewPresenter.sendShareEvent();
	}

	/**
	 * Makes each share button square: a measured width of 120 px sets its height to 120 px. This
	 * needs a finished layout, hence the global layout listener.
	 */
	private void measureShareButtons() {
		for (ShareButton shareButton : mShareButtons) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) shareButton.getLayoutParams();
			lp.height = shareButton.getMeasuredWidth();
			shareButton.setLayoutParams(lp);
		}
	}

	private void displayEntryImage(Entry entry) {
		if (entry.getImageSpecification() != null) {
			mImageEntryRepository.loadImage(entry.getImageSpecification().getLargeUrl(), mEntryImage);
		} else {
			mReminderMainImageLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			mEntryImage.setVisibility(View.GONE);

			mEntryHeaderChannel.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.entry_header_channel_background_without_image));

			RelativeLayout.LayoutParams headerEntryLp = (RelativeLayout.LayoutParams) mEntryHeaderChannel.getLayoutParams();
			// removeRule exists only from API 17; on older platforms, setting the rule's anchor to
			// 0 clears it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				headerEntryLp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			} else {
				headerEntryLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			}
			mEntryHeaderChannel.setLayoutParams(headerEntryLp);
		}
	}

	private void displayRecommendIcon(Entry entry) {
		// The icon is only ever hidden here, so it relies on the layout showing it by default.
		if (!entry.isRecommend()) {
			mRecommendLikeIcon.setVisibility(View.GONE);
		}
	}

	private void disableReminderSection() {
		// Converts a percent value to alpha, for example 40 becomes 0.4. The float cast avoids
		// integer division, which would give 0.
		float alpha = (float) mDisableComponentsAlpha / 100;
		mReminderSetLabel.setAlpha(alpha);
		mReminderTimeBefore.setAlpha(alpha);
		mReminderIcon.setAlpha(alpha);
	}

	/**
	 * Contract the host activity must implement to hear about dismissal and reminder changes.
	 */
	public interface EntryPreviewDialogInterface extends DismissDialogInterface {
		void onReminderChanged();
	}
}
