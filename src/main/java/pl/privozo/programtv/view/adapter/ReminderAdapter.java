/*
 * Fills a RecyclerView list of reminders, with sponsoring rows at the positions the base adapter
 * marks as advert slots. Each position's row type becomes an int for RecyclerView, and that int
 * maps back to a RowType when a holder is created, which picks the layout and holder class.
 * Binding a reminder row writes the channel logo or name, start time, date, genre, title and
 * recommendation mark. It then attaches the shared click listeners, with the clicked object stored
 * as the view tag. The listener setters only change fields that are read at bind time, so they
 * must run before rows are bound.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.ImageSpecification;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.formatter.EntryFormatter;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.utils.DateTimeConverter;
import pl.privozo.programtv.view.LabelImageView;

/**
 * Adapter for reminders list
 */

public class ReminderAdapter extends AdvertRecyclerView {

    private final ImageRepository mImageChannelRepository;

    /**
     * These listeners are shared by every reminder row, and the clicked row is known only through
     * the view's tag.
     */
    private View.OnClickListener mOnChannelItemClickListener;
    private View.OnClickListener mOnEntryItemClickListener;
    private View.OnLongClickListener mOnChannelItemLongClickListener;
    private View.OnLongClickListener mOnEntryItemLongClickListener;
    private View.OnClickListener mOnReminderRemoveClickListener;


    @Inject
    public ReminderAdapter(Context context, ImageRepository imageRepository) {
        super(context, R.dimen.reminder_widget_margin_bottom);
        mImageChannelRepository = imageRepository;
    }

    @Override
    public int getItemViewType(int position) {
        // Advert slot positions get type 1 and all others get type 0, following the RowType codes.
        if (isAdvertPosition(position)) {
            return RowType.SPONSORING.getType();
        } else {
            return RowType.ENTRY.getType();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // fromType falls back to ENTRY for unknown values, so any viewType other than 1 inflates a
        // reminder row.
        if (RowType.fromType(viewType) == RowType.SPONSORING) {
            View view = mLayoutInflater.inflate(R.layout.list_sponsoring_row, parent, false);
            return new SponsoringWidgetViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.list_reminder_row, parent, false);
            return new ReminderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object object, int position) {
        // The casts require that only ReminderViewHolder rows paired with Reminder objects reach
        // this method.
        onBindReminderViewHolder((ReminderViewHolder) holder, (Reminder) object);
    }

    private void onBindReminderViewHolder(ReminderViewHolder viewHolder, Reminder reminder) {
        Entry entry = reminder.getEntry();
        ImageSpecification spec = entry.getChannel().getImageSpecification();
        // Holders are reused, so a channel without an image specification has its logo cleared
        // explicitly; otherwise the previous row's logo would stay.
        if (spec != null) {
            mImageChannelRepository.loadImage(spec.getMediumUrl(), viewHolder.mChannelLogo);
        } else {
            viewHolder.mChannelLogo.setImageDrawable(null);
        }
        viewHolder.mChannelEmptyName.setText(entry.getChannel().getName());
        String entryTime = DateTimeConverter.convertDateToHourMin(entry.getStartDate());
        String entryDate = DateTimeConverter.convertDateToDayOfWeekOrToday(entry.getStartDate(),
                viewHolder.itemView.getContext().getString(R.string.today));
        // Joins time and day with a space between them and one trailing space, so values A and B
        // give "A B ".
        viewHolder.mEntryHourDay.setText(String.format("%s %s ", entryTime, entryDate));
        viewHolder.mEntryDate.setText(DateTimeConverter.convertDateToDayAndMonth(entry.getStartDate()));
        viewHolder.mEntryGenre.setText(entry.getGenre());
        viewHolder.mEntryTitle.setText(EntryFormatter.getFullTitleOfEntry(viewHolder.itemView.getContext(), entry));
        displayRecommendIcon(viewHolder, entry);
        setClickListeners(viewHolder, reminder);
    }


    private void displayRecommendIcon(ReminderViewHolder viewHolder, Entry entry) {
        // Both branches set visibility because a recycled holder may still carry the state of a
        // recommended entry.
        if (entry.isRecommend()) {
            viewHolder.mRecommendIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mRecommendIcon.setVisibility(View.GONE);
        }
    }



    /**
     * Each view's tag holds the object its listener acts on: the channel for the logo area, the
     * entry for the entry area and the whole reminder for the remove icon. The tags are reset on
     * every bind, so a reused row never reports a previous item.
     */
    private void setClickListeners(ReminderViewHolder viewHolder, Reminder reminder) {
        viewHolder.mChannelLogoLayout.setTag(reminder.getEntry().getChannel());
        viewHolder.mChannelLogoLayout.setOnClickListener(mOnChannelItemClickListener);
        viewHolder.mChannelLogoLayout.setOnLongClickListener(mOnChannelItemLongClickListener);
        viewHolder.mEntryLayout.setTag(reminder.getEntry());
        viewHolder.mEntryLayout.setOnClickListener(mOnEntryItemClickListener);
        viewHolder.mEntryLayout.setOnLongClickListener(mOnEntryItemLongClickListener);
        viewHolder.mRemoveIcon.setTag(reminder);
        viewHolder.mRemoveIcon.setOnClickListener(mOnReminderRemoveClickListener);
    }

    public void setOnReminderRemoveItemClickListener(View.OnClickListener listener) {
        mOnReminderRemoveClickListener = listener;
    }

    public void setOnChannelItemClickListener(View.OnClickListener listener) {
        mOnChannelItemClickListener = listener;
    }

    public void setOnEntryItemClickListener(View.OnClickListener listener) {
        mOnEntryItemClickListener = listener;
    }

    public void setOnChannelItemLongClickListener(View.OnLongClickListener listener) {
        mOnChannelItemLongClickListener = listener;
    }

    public void setOnEntryItemLongClickListener(View.OnLongClickListener listener) {
        mOnEntryItemLongClickListener = listener;
    }

    /**
     * Holds the views of one reminder row and shows or hides the channel name text from the logo
     * view's image callbacks.
     */
    static class ReminderViewHolder extends RecyclerView.ViewHolder implements LabelImageView.LabelImageViewInterface {

        @BindView(R.id.channel_logo_layout)
        View mChannelLogoLayout;
        @BindView(R.id.channel_logo)
        LabelImageView mChannelLogo;
        @BindView(R.id.channel_empty_name)
        TextView mChannelEmptyName;
        @BindView(R.id.reminder_entry_layout)
        View mEntryLayout;
        @BindView(R.id.reminder_hour_day)
        TextView mEntryHourDay;
        @BindView(R.id.reminder_date)
        TextView mEntryDate;
        @BindView(R.id.recommend_like_icon)
        ImageView mRecommendIcon;
        @BindView(R.id.reminder_entry_title)
        TextView mEntryTitle;
        @BindView(R.id.reminder_entry_genre)
        TextView mEntryGenre;
        @BindView(R.id.reminder_remove_icon)
        ImageView mRemoveIcon;

        public ReminderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registering itself lets the logo view report image changes. The name stays visible
            // until an image is set, so a row without a logo still shows its channel.
            mChannelLogo.setLabelImageViewInterface(this);
            mChannelEmptyName.setVisibility(View.VISIBLE);
        }

        @Override
        public void onImageSet() {
            mChannelEmptyName.setVisibility(View.GONE);
        }

        @Override
        public void onImageSetNull() {
            mChannelEmptyName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps row kinds to the int view types RecyclerView uses. The ints must stay distinct for
     * fromType to find each one.
     */
    private enum RowType {
        ENTRY(0),
        SPONSORING(1);

        private final int mType;

        RowType(int type) {
            mType = type;
        }

        /**
         * Does a linear search over the values. For example, 1 gives SPONSORING, while 0 or an
         * unmatched value such as 7 gives ENTRY.
         */
        public static RowType fromType(int type) {
            for (RowType category : RowType.values()) {
                if (type == category.getType()) {
                    return category;
                }
            }
            return ENTRY;
        }

        public int getType() {
            return mType;
        }
    }
}
