/*
 * Builds the rows of one programme-grid page from a mixed list of ChannelShow items and ad rows
 * held by the advert-aware base list. swapData stores the page's filter time and adds items. Each
 * channel row is bound by taking, through getEntriesAt, up to two shows that have not ended by
 * that time, filling the current and next slots. Clicks and long clicks on the channel and on each
 * show go to the ProgramRowInterface, which setProgramRowInterface also hands to the base class as
 * its sponsoring listener. The base class decides which positions are sponsoring or DFP rows.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.formatter.EntryFormatter;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.utils.DateTimeConverter;

/**
 * Rows of one programme-grid page: for each of my channels the show on air at the page's half
 * hour and the one after it, with sponsoring and DfpModel rows mixed in.
 */
public class ProgramAdapter extends AdvertRecyclerView {

    /**
     * Two slots per row: the show on air and the one after it.
     */
    private static final int ENTRIES_PER_ROW = 2;

    private final ImageRepository mImageChannelRepository;

    private ProgramRowInterface mProgramRowInterface;
    /**
     * Now until the first swapData; every bind reads it as the page's time.
     */
    private DateTime mCurrentFilterDateTime = new DateTime();

    public ProgramAdapter(Context context, ImageRepository imageChannelRepository) {
        super(context, R.dimen.channel_widget_margin_bottom);
        mImageChannelRepository = imageChannelRepository;
    }

    /**
     * A reset (the first batch of a day or a reload) replaces the rows; any other batch is appended,
     * leaving out rows the page already holds.
     */
    public void swapData(List<Object> items, DateTime currentFilterDateTime, boolean isReset, boolean forceRefresh) {
        mCurrentFilterDateTime = currentFilterDateTime;
        if (isReset) {
            // Duplicates are found with equals, also within one batch, so an item already listed
            // keeps its first position.
            mData.clear();
        }
        for (Object item : items) {
            if (!mData.contains(item)) {
                mData.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Called with the pager position before the page is bound again: the ad rows get that page's
     * number (pages count from 1).
     */
    public void refresh(int firstVisiblePosition) {
        // Pager position 0 is page 1.
        setNumberPage(firstVisiblePosition + 1);
    }

    public void setProgramRowInterface(ProgramRowInterface programRowInterface) {
        mProgramRowInterface = programRowInterface;
        // The same object serves as the base class's sponsoring listener.
        setSponsoringRowInterface(programRowInterface);
    }

    /**
     * The show on air at dateTime (or the next one if nothing is on) and the shows after it, at most
     * count of them. A show ending exactly at dateTime is over.
     */
    public static List<EntryBasic> getEntriesAt(ChannelShow channelShow, DateTime dateTime, int count) {
        List<EntryBasic> entries = new ArrayList<>();
        for (EntryBasic entry : channelShow.getEntries(dateTime)) {
            if (entries.size() >= count) {
                break;
            }
            // From shows 19:00–20:00, 20:00–21:00, 21:00–22:00 and 22:00–23:00 at 20:00 with count
            // 2, the first is skipped because its end is not after 20:00. The next two are taken,
            // and the check at the top of the loop breaks before the fourth.
            if (entry.getEndDate().isAfter(dateTime)) {
                entries.add(entry);
            }
        }
        return entries;
    }

    @Override
    public int getItemViewType(int position) {
        // Sponsoring is checked before DFP, so a position both methods accept becomes a sponsoring
        // row.
        if (isAdvertPosition(position)) {
            return RowType.SPONSORING.getType();
        } else if (isDfpPosition(position)) {
            return RowType.DFP.getType();
        }
        return RowType.CHANNEL.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // fromType maps any unknown type to CHANNEL, so only types 1 and 2 get ad layouts.
        if (RowType.fromType(viewType) == RowType.SPONSORING) {
            view = mLayoutInflater.inflate(R.layout.list_sponsoring_row, viewGroup, false);
            return new SponsoringWidgetViewHolder(view);
        } else if (RowType.fromType(viewType) == RowType.DFP) {
            view = mLayoutInflater.inflate(R.layout.list_dfp_row, viewGroup, false);
            return new DfpWidgetViewHolder(view);
        } else {
            view = mLayoutInflater.inflate(R.layout.list_program_row, viewGroup, false);
            return new ProgramViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        // Both casts assume a channel row: the holder must be a ProgramViewHolder and the item a
        // ChannelShow.
        ProgramViewHolder programHolder = (ProgramViewHolder) holder;
        ChannelShow channelShow = (ChannelShow) data;
        // Copied into a local so the click listeners report the time this row was bound with, even
        // after a later swapData changes the field.
        DateTime filterTime = mCurrentFilterDateTime;

        if (channelShow.getChannel().getImageSpecification() != null) {
            mImageChannelRepository.loadImage(channelShow.getChannel().getImageSpecification().getMediumUrl(),
                    programHolder.mChannelLogo);
        } else {
            programHolder.mChannelLogo.setImageDrawable(null);
        }
        programHolder.mChannelName.setText(channelShow.getChannel().getName());
        programHolder.mChannelSection.setOnClickListener(v -> {
            if (mProgramRowInterface != null) {
                mProgramRowInterface.onChannelItemClickListener(channelShow, filterTime);
            }
        });
        // Without a listener the long click returns false and is not consumed.
        programHolder.mChannelSection.setOnLongClickListener(v ->
                mProgramRowInterface != null && mProgramRowInterface.onChannelItemLongClickListener(channelShow));

        // Fewer than two shows leave a slot empty: none hides both, and one hides only the next
        // slot.
        List<EntryBasic> entries = getEntriesAt(channelShow, filterTime, ENTRIES_PER_ROW);
        bindEntry(programHolder.mEntrySection, programHolder.mEntryTime, programHolder.mEntryTitle,
                entries.size() > 0 ? entries.get(0) : null);
        bindEntry(programHolder.mNextEntrySection, programHolder.mNextEntryTime, programHolder.mNextEntryTitle,
                entries.size() > 1 ? entries.get(1) : null);
    }

    private void bindEntry(View section, TextView time, TextView title, EntryBasic entry) {
        if (entry == null) {
            // INVISIBLE keeps the slot's space in the layout; the listeners are cleared so a
            // reused row can't report the show it held before.
            section.setVisibility(View.INVISIBLE);
            section.setOnClickListener(null);
            section.setOnLongClickListener(null);
            return;
        }
        section.setVisibility(View.VISIBLE);
        time.setText(DateTimeConverter.convertDateToHourMin(entry.getStartDate()));
        title.setText(EntryFormatter.getFullTitleOfEntry(section.getContext(), entry));
        // The lambdas capture this show, so each bind sets fresh listeners for the row's new
        // shows.
        section.setOnClickListener(v -> {
            if (mProgramRowInterface != null) {
                mProgramRowInterface.onEntryItemClickListener(entry);
            }
        });
        section.setOnLongClickListener(v ->
                mProgramRowInterface != null && mProgramRowInterface.onEntryItemLongClickListener(entry));
    }

    static class ProgramViewHolder extends RecyclerView.ViewHolder {

        final View mChannelSection;
        final ImageView mChannelLogo;
        final TextView mChannelName;
        final View mEntrySection;
        final TextView mEntryTime;
        final TextView mEntryTitle;
        final View mNextEntrySection;
        final TextView mNextEntryTime;
        final TextView mNextEntryTitle;

        /**
         * Views are looked up once per holder and reused on each bind.
         */
        ProgramViewHolder(View itemView) {
            super(itemView);
            mChannelSection = itemView.findViewById(R.id.channel_logo_layout);
            mChannelLogo = itemView.findViewById(R.id.channel_logo);
            mChannelName = itemView.findViewById(R.id.channel_name);
            mEntrySection = itemView.findViewById(R.id.program_entry_current);
            mEntryTime = itemView.findViewById(R.id.program_entry_current_time);
            mEntryTitle = itemView.findViewById(R.id.program_entry_current_title);
            mNextEntrySection = itemView.findViewById(R.id.program_entry_next);
            mNextEntryTime = itemView.findViewById(R.id.program_entry_next_time);
            mNextEntryTitle = itemView.findViewById(R.id.program_entry_next_title);
        }
    }

    /**
     * The numbers must stay distinct, since fromType returns the first constant with the given
     * number.
     */
    private enum RowType {
        CHANNEL(0),
        SPONSORING(1),
        DFP(2);
        private final int mType;

        RowType(int type) {
            mType = type;
        }

        public static RowType fromType(int type) {
            for (RowType rowType : values()) {
                if (type == rowType.getType()) {
                    return rowType;
                }
            }
            return CHANNEL;
        }

        public int getType() {
            return mType;
        }
    }
}
