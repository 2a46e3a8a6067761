package pl.privozo.programtv.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.privozo.programtv.repository.ImageRepository;

/**
 * Entries of one channel in the channel preview dialog, from the chosen time on.
 */
public class ChannelPreviewEntryAdapter extends EntryAdapter {

    public ChannelPreviewEntryAdapter(Context context, @NonNull ImageRepository entryRepository) {
        super(context, entryRepository);
    }

    @Override
    public int getItemViewType(int position) {
        return RowType.getRowType(position, getItem(position), getItemCount()).getViewType();
    }

    @Override
    public int getItemCount() {
        return mEntries.size();
    }
}
