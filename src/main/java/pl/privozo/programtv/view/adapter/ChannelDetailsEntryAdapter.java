/*
 * Shows one channel's day schedule by putting an EntryAdapter under the advert-aware list.
 * swapData fills both from one list, with null in the entry list wherever the shared list holds an
 * Advert, so position i is the same row in both. View types come from isAdvertPosition first, then
 * from EntryAdapter.RowType. Creating and binding entry rows goes to the inner adapter; this class
 * then adds the long-click listener and the reminder icon.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Advert;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.repository.ImageRepository;

/**
 * One channel's day schedule in channel details: entry rows with a sponsoring row where the list
 * holds an Advert. Entry rows are made and bound by an EntryAdapter that sees the same positions,
 * holding null where the advert stands; entries with a reminder show the reminder icon.
 */
public class ChannelDetailsEntryAdapter extends AdvertRecyclerView {

    /**
     * Must differ from every view type EntryAdapter.RowType returns, or onCreateViewHolder would
     * build a sponsoring row for an entry.
     */
    private static final int SPONSORING_VIEW_TYPE = -1;

    private final EntryAdapter mEntryAdapter;
    private final Set<Integer> mRemindedEntryIds = new HashSet<>();
    private View.OnLongClickListener mOnEntryItemLongClickListener;
    private int mChannelId;

    public ChannelDetailsEntryAdapter(Context context, @NonNull ImageRepository entryRepository) {
        super(context, R.dimen.channel_widget_margin_bottom);
        // Counts its own list, which swapData keeps as long as the shared list, so the inner
        // adapter's positions match this one's.
        mEntryAdapter = new EntryAdapter(context, entryRepository) {
            @Override
            public int getItemCount() {
                return mEntries.size();
            }
        };
    }

    public void setChannelId(int channelId) {
        mChannelId = channelId;
    }

    public int getChannelId() {
        return mChannelId;
    }

    public void setOnEntryItemClickListener(View.OnClickListener listener) {
        mEntryAdapter.setOnEntryItemClickListener(listener);
    }

    public void setOnEntryItemLongClickListener(View.OnLongClickListener listener) {
        mOnEntryItemLongClickListener = listener;
    }

    /**
     * data holds EntryBasic items and Advert rows; the reminders mark their entries.
     */
    public void swapData(List<?> data, List<Reminder> reminders) {
        mRemindedEntryIds.clear();
        if (reminders != null) {
            for (Reminder reminder : reminders) {
                // Reminders without an entry mark nothing.
                if (reminder.getEntry() != null) {
                    mRemindedEntryIds.add(reminder.getEntry().getId());
                }
            }
        }
        // One slot per row keeps the indexes aligned: data [e1, advert, e2] gives [e1, null, e2],
        // so position 2 binds e2 in both adapters.
        List<EntryBasic> entries = new ArrayList<>();
        if (data != null) {
            for (Object o : data) {
                entries.add(o instanceof EntryBasic ? (EntryBasic) o : null);
            }
        }
        // The inner list and the reminder ids are in place before the outer swap, so rows bound
        // after it see the new entries.
        mEntryAdapter.swapData(entries);
        swapData(data);
    }

    /**
     * Binds the sponsoring rows again, so the page that has just become visible asks for its
     * banner and reports it.
     */
    public void sendAuditCodes() {
        for (int i = 0; i < mData.size(); i++) {
            if (isAdvertPosition(i)) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdvertPosition(position)) {
            return SPONSORING_VIEW_TYPE;
        }
        // Advert positions have returned above, so the item here is an entry; getItemCount counts
        // this adapter's rows, adverts included.
        EntryBasic entry = (EntryBasic) getItem(position);
        return EntryAdapter.RowType.getRowType(position, entry, getItemCount()).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == SPONSORING_VIEW_TYPE) {
            View view = mLayoutInflater.inflate(R.layout.list_sponsoring_row, viewGroup, false);
            return new SponsoringWidgetViewHolder(view);
        }
        return mEntryAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        // The holder must be an entry row's holder, or this cast throws.
        EntryBasicViewHolder entryHolder = (EntryBasicViewHolder) holder;
        mEntryAdapter.onBindViewHolder(entryHolder, position);
        // Set on every bind, so a null listener also clears the one a reused row had.
        entryHolder.itemView.setOnLongClickListener(mOnEntryItemLongClickListener);

        View reminderIcon = entryHolder.itemView.findViewById(R.id.reminder_remove_icon);
        // Layouts without the icon skip this; items that are not EntryBasic never show it.
        if (reminderIcon != null) {
            boolean reminded = data instanceof EntryBasic && mRemindedEntryIds.contains(((EntryBasic) data).getId());
            reminderIcon.setVisibility(reminded ? View.VISIBLE : View.GONE);
        }
    }
}
