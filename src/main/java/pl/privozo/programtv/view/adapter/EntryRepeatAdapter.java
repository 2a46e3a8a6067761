/*
 * Binds a list of an entry's re-runs, one row per EntryRepeat, through getView with reused convert
 * views. setData copies the repeats and the reminders into the adapter's own lists. getView then
 * fills each row's texts from the repeat's start date and title and loads the channel logo. It
 * sets the reminder icon from two checks: whether a stored reminder has the repeat's reminder id,
 * and whether ReminderManager still offers a first reminder time. Listeners are read at getView
 * time.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.EntryRepeat;
import pl.privozo.programtv.domain.model.ImageSpecification;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.ReminderPrimaryId;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.ReminderManager;
import pl.privozo.programtv.utils.DateTimeConverter;

/**
 * Rows of an entry's re-runs on the details screen: channel logo, day, date and hour, title, and a
 * reminder icon that shows whether a reminder is set and is dimmed when none can be set any more.
 * Rows and reminder icons carry their EntryRepeat as tag for the click listeners.
 */
public class EntryRepeatAdapter extends BaseAdapter {

    private final Context mContext;
    private final ReminderManager mReminderManager;
    private final ImageRepository mImageChannelRepository;
    private final LayoutInflater mLayoutInflater;
    /**
     * Percent read from an integer resource; getView divides it by 100 to get a view alpha.
     */
    private final int mDisableComponentsAlpha;

    private final List<EntryRepeat> mRepeats = new ArrayList<>();
    private final List<Reminder> mReminders = new ArrayList<>();

    /**
     * Neither listener setter refreshes the list, so rows already shown keep the old listener
     * until their next getView.
     */
    private View.OnClickListener mOnReminderClickListener;
    private View.OnClickListener mOnItemClickListener;

    public EntryRepeatAdapter(Context context, ReminderManager reminderManager, ImageRepository imageChannelRepository) {
        mContext = context;
        mReminderManager = reminderManager;
        mImageChannelRepository = imageChannelRepository;
        mLayoutInflater = LayoutInflater.from(context);
        mDisableComponentsAlpha = context.getResources().getInteger(R.integer.disable_components_alpha);
    }

    /**
     * Null for either list leaves that list empty; both are replaced together and the list is
     * redrawn.
     */
    public void setData(List<EntryRepeat> repeats, List<Reminder> reminders) {
        mRepeats.clear();
        mReminders.clear();
        if (repeats != null) {
            mRepeats.addAll(repeats);
        }
        if (reminders != null) {
            mReminders.addAll(reminders);
        }
        notifyDataSetChanged();
    }

    public void setOnReminderClickListener(View.OnClickListener onReminderClickListener) {
        mOnReminderClickListener = onReminderClickListener;
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mRepeats.size();
    }

    @Override
    public EntryRepeat getItem(int position) {
        return mRepeats.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the repeat itself, so two repeats with one id share an item id.
        return mRepeats.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows the previous repeat, so every view is reset below.
        View view = convertView != null ? convertView
                : mLayoutInflater.inflate(R.layout.list_entry_repeat_row, parent, false);
        EntryRepeat repeat = getItem(position);

        ImageView channelLogo = view.findViewById(R.id.repeat_channel_logo);
        TextView day = view.findViewById(R.id.repeat_day);
        TextView date = view.findViewById(R.id.repeat_date);
        TextView hour = view.findViewById(R.id.repeat_hour);
        TextView title = view.findViewById(R.id.repeat_title);
        ImageView reminderIcon = view.findViewById(R.id.repeat_reminder_icon);

        // Cleared first so a reused row shows no old logo while the new one loads or when the
        // channel has none.
        channelLogo.setImageDrawable(null);
        if (repeat.getChannel() != null) {
            ImageSpecification imageSpecification = repeat.getChannel().getImageSpecification();
            if (imageSpecification != null) {
                mImageChannelRepository.loadImage(imageSpecification.getMediumUrl(), channelLogo);
            }
        }
        day.setText(DateTimeConverter.convertDateToDayViewPager(repeat.getStartDate(),
                mContext.getString(R.string.today), mContext.getString(R.string.tomorrow)));
        date.setText(DateTimeConverter.convertDateToDayAndMonth(repeat.getStartDate()));
        hour.setText(DateTimeConverter.convertDateToHourMin(repeat.getStartDate()));
        title.setText(repeat.getTitle());

        boolean hasReminder = hasReminder(repeat);
        // Null from the manager means no reminder time is left for this repeat.
        boolean canRemind = mReminderManager.getPossibleFirstReminderTime(repeat) != null;
        reminderIcon.setImageResource(hasReminder ? R.drawable.ic_reminder_button_on : R.drawable.ic_reminder_button_off);
        // A set reminder can always be removed; a new one only while a reminder time is left.
        boolean enabled = hasReminder || canRemind;
        reminderIcon.setEnabled(enabled);
        // The float cast keeps the division from rounding to zero: a resource of 40 gives alpha
        // 0.4.
        reminderIcon.setAlpha(enabled ? 1.0f : (float) mDisableComponentsAlpha / 100);
        reminderIcon.setTag(repeat);
        // A dimmed icon gets no listener, so tapping it does nothing, though it still carries the
        // repeat as tag.
        reminderIcon.setOnClickListener(enabled ? mOnReminderClickListener : null);

        view.setTag(repeat);
        view.setOnClickListener(mOnItemClickListener);
        return view;
    }

    private boolean hasReminder(EntryRepeat repeat) {
        // Matches by the reminder id built from the repeat, a linear scan over the stored
        // reminders for each row.
        int reminderId = new ReminderPrimaryId(repeat).getReminderId();
        for (Reminder reminder : mReminders) {
            if (reminder.getReminderId() == reminderId) {
                return true;
            }
        }
        return false;
    }
}
