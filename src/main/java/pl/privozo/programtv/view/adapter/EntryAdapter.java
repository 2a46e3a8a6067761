/*
 * Binds a list of TV schedule entries to RecyclerView rows of three layouts: short text rows,
 * small-image rows and big-image rows. RowType converts between an entry's row kind and the
 * integer view type RecyclerView passes back. onCreateViewHolder inflates the matching layout and
 * picks the holder class. onBindViewHolder first fills the fields every holder shares, such as
 * time, title, genre, progress and labels, and then the parts specific to that holder class. Rows
 * are set through swapData and read back with getItem.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.formatter.EntryFormatter;
import pl.privozo.programtv.model.enumeration.EntryLabelType;
import pl.privozo.programtv.model.enumeration.FontType;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.utils.DateTimeConverter;

public abstract class EntryAdapter extends RecyclerView.Adapter<EntryBasicViewHolder> {

    /**
     * The adapter's own list of rows, filled only by swapData; subclasses may read it directly,
     * and every bind step looks up its entry here by adapter position.
     */
    protected final List<EntryBasic> mEntries = new ArrayList<>();

    private final LayoutInflater mLayoutInflater;

    private final ImageRepository mImageEntryRepository;

    /**
     * One listener shared by all rows; it can tell rows apart because each row view carries its
     * EntryBasic as its tag.
     */
    private View.OnClickListener mOnEntryItemClickListener;

    public EntryAdapter(Context context, @NonNull ImageRepository entryRepository) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageEntryRepository = entryRepository;
    }

    /**
     * A null list is ignored, so the current rows stay shown; otherwise the elements are copied
     * in, so later changes to the caller's list do not reach the adapter until swapData is called
     * again, and the whole list is redrawn.
     */
    public void swapData(List<EntryBasic> data) {
        if (data != null) {
            mEntries.clear();
            mEntries.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public EntryBasicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is decoded twice, once for the layout and once for the holder class, so
        // the two switches must stay in step; attachToRoot is false because RecyclerView attaches
        // rows itself.
        View view = mLayoutInflater.inflate(
                getLayoutResourcesIdForType(RowType.getRowTypeByViewType(viewType)),
                parent,
                false);

        switch (RowType.getRowTypeByViewType(viewType)) {
            case IMAGE_ROW_BIG:
                return new EntryBigImageViewHolder(view);
            case IMAGE_ROW_SMALL:
                return new EntrySmallImageViewHolder(view);
            case SHORT_ROW:
            default:
                return new EntryShortViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(EntryBasicViewHolder holder, int position) {
        // The shared fields are bound before the type-specific step, so the subclass binders may
        // overwrite anything set there, for example the genre font.
        onBindEntryBasicViewHolder(holder, position);

        // Only one branch runs per holder, so a holder class that extends EntryShortViewHolder,
        // such as EntryRatingViewHolder, also takes the first branch.
        if (holder instanceof EntryShortViewHolder) {
            onBindEntryShowViewHolder((EntryShortViewHolder) holder, position);

        } else if (holder instanceof EntrySmallImageViewHolder) {
            onBindEntryImageSmallViewHolder((EntrySmallImageViewHolder) holder, position);

        } else if (holder instanceof EntryBigImageViewHolder) {
            onBindEntryImageBigViewHolder((EntryBigImageViewHolder) holder, position);
        }
    }

    public void setOnEntryItemClickListener(View.OnClickListener listener) {
        mOnEntryItemClickListener = listener;
    }

    public EntryBasic getItem(int position) {
        return mEntries.get(position);
    }

    protected void onBindEntryBasicViewHolder(EntryBasicViewHolder holder, int position) {
        EntryBasic entry = getItem(position);

        holder.displayProgressBar(entry.getPercentOfEntryDuration());
        holder.mStartTime.setText(DateTimeConverter.convertDateToHourMin(entry.getStartDate()));
        holder.mTitle.setText(EntryFormatter.getFullTitleOfEntry(holder.itemView.getContext(), entry));
        holder.mGenre.setText(entry.getGenre());

        displayLabels(holder, entry);

        // The tag lets the shared click listener read the clicked entry from the view it receives.
        holder.itemView.setTag(entry);
        holder.itemView.setOnClickListener(mOnEntryItemClickListener);
    }

    @LayoutRes
    protected int getLayoutResourcesIdForType(RowType rowType) {
        switch (rowType) {
            case IMAGE_ROW_BIG:
                return R.layout.entry_row_image_big;
            case IMAGE_ROW_SMALL:
                return R.layout.entry_row_image_small;
            case SHORT_ROW:
            default:
                return R.layout.entry_row_short;
        }
    }

    /**
     * Rows are recycled, so both branches set the duration text visibility and the genre font;
     * setting them in only one branch would leave values from an earlier entry.
     */
    protected void onBindEntryShowViewHolder(EntryShortViewHolder holder, int position) {
        EntryBasic entry = getItem(position);

        boolean present = entry.getStatusOfDuration() == EntryBasic.StatusDuration.PRESENT;

        if (present) {
            holder.mDuring.setVisibility(View.VISIBLE);
            holder.mDuring.setText(holder.itemView.getContext().getString(R.string.entry_during_time, entry.getLength()));

            CalligraphyUtils.applyFontToTextView(holder.mGenre,
                    TypefaceUtils.load(holder.itemView.getContext().getAssets(), FontType.MEDIUM.getFontUri()));

        } else {
            holder.mDuring.setVisibility(View.GONE);

            CalligraphyUtils.applyFontToTextView(holder.mGenre,
                    TypefaceUtils.load(holder.itemView.getContext().getAssets(), FontType.LIGHT.getFontUri()));
        }
    }

    protected void onBindEntryImageBigViewHolder(EntryBigImageViewHolder holder, int position) {
        EntryBasic entry = getItem(position);

        // Without an image specification no load is started, and the holder's ImageView is left
        // untouched.
        if (entry.getImageSpecification() != null) {

            mImageEntryRepository.loadImage(
                    entry.getImageSpecification().getLargeUrl(),
                    holder.mEntryImageBig);
        }
    }

    private void onBindEntryImageSmallViewHolder(EntrySmallImageViewHolder holder, int position) {
        EntryBasic entry = getItem(position);

        // The recommend block is moved beside the image when there is one, or centred when there
        // is none, which keeps recycled rows from keeping an earlier alignment.
        if (entry.getImageSpecification() != null) {
            holder.alignRecommendBesideImage();
            mImageEntryRepository.loadImage(
                    entry.getImageSpecification().getMediumUrl(),
                    holder.mEntryImage);

        } else {
            holder.alignRecommendToCenter();
        }
    }

    /**
     * The "now" label depends only on the duration status, while the second label slot shows
     * either the live label or the first entry of the sorted label list, never both.
     */
    private void displayLabels(EntryBasicViewHolder holder, EntryBasic entry) {
        holder.displayLabelNow(entry.getStatusOfDuration() == EntryBasic.StatusDuration.PRESENT);

        if (entry.isLive()) {
            holder.displayLabelLive(true);

        } else {
            holder.displayLabels(EntryLabelType.getSortedEntryLabelType(entry.getLabels()));
        }
    }

    public enum RowType {
        SHORT_ROW(0), IMAGE_ROW_BIG(1), IMAGE_ROW_SMALL(2);

        private int mViewType;

        RowType(int viewType) {
            mViewType = viewType;
        }

        /**
         * Non-recommended entries are always short rows; a recommended entry gets the big row only
         * if it has an image and is not the last item, e.g. with itemCount 5 a recommended entry
         * with an image at position 3 is IMAGE_ROW_BIG, but at position 4 it is IMAGE_ROW_SMALL.
         */
        public static RowType getRowType(int position, EntryBasic entry, int itemCount) {
            if (!entry.isRecommend()) {
                return SHORT_ROW;
            }

            if (position < (itemCount - 1) && entry.getImageSpecification() != null) {
                return IMAGE_ROW_BIG;
            }

            return IMAGE_ROW_SMALL;
        }

        /**
         * Reverses getViewType for the values 1 and 2; 0 and any unknown integer fall back to
         * SHORT_ROW.
         */
        public static RowType getRowTypeByViewType(int viewType) {

            switch (viewType) {
                case 1:
                    return IMAGE_ROW_BIG;
                case 2:
                    return IMAGE_ROW_SMALL;
                case 0:
                default:
                    return SHORT_ROW;
            }
        }

        public int getViewType() {
            return mViewType;
        }
    }
}
