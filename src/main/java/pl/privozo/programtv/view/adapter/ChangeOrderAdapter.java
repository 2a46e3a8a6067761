/*
 * Backs a reorderable channel list in which each row shows a logo and a name. A touch-down on the
 * reorder handle asks the drag listener to start dragging that holder. onItemMove and
 * onItemDismiss apply moves and removals to the list and notify the RecyclerView. The drag
 * listener must be set before rows are touched, and channels are loaded through swapData.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.widget.helper.OnStartDragListener;

public class ChangeOrderAdapter extends RecyclerView.Adapter<ChangeOrderChannelViewHolder> {
    private final List<Channel> mChannels = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;
    private final ImageRepository mImageChannelRepository;

    private OnStartDragListener mDragStartListener;

    @Inject
    public ChangeOrderAdapter(Context context, @Named("channel") ImageRepository imageChannelRepository) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageChannelRepository = imageChannelRepository;
    }

    @Override
    public ChangeOrderChannelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.list_change_order_channel_row, viewGroup, false);
        return new ChangeOrderChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChangeOrderChannelViewHolder holder, int position) {
        final Channel o = getItem(position);
        // A channel without an image specification gets its logo cleared, so a recycled row does
        // not keep the previous channel's picture.
        if (o.getImageSpecification() != null) {
            mImageChannelRepository.loadImage(o.getImageSpecification().getMediumUrl(), holder.mChannelLogo);
        } else {
            holder.mChannelLogo.setImageDrawable(null);
        }
        holder.mChannelName.setText(o.getName());
        // Resets any horizontal offset left on a recycled row's upper layout, so the row starts in
        // its resting position.
        holder.mUpperLayout.setTranslationX(0);
        holder.mReorderLayout.setOnTouchListener((v, event) -> {
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);
            }
            // Returning false leaves the touch unconsumed, so further handling of the event still
            // proceeds.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mChannels.size();
    }

    /**
     * Removes and returns the channel so the caller can act on it. An out-of-range position throws
     * IndexOutOfBoundsException from the list.
     */
    public Channel onItemDismiss(final int position) {
        Channel channel = mChannels.remove(position);
        notifyItemRemoved(position);
        return channel;
    }

    /**
     * Exchanges the two elements: moving index 1 to index 3 in A,B,C,D gives A,D,C,B. The move is
     * always reported as handled.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(mChannels, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    public void swapData(final List<Channel> channels) {
        if (channels != null) {
            mChannels.clear();
            mChannels.addAll(channels);

            notifyDataSetChanged();
        }
    }

    public void setDragStartListener(OnStartDragListener listener) {
        mDragStartListener = listener;

    }

    public Channel getItem(int position) {
        return mChannels.get(position);
    }

}
