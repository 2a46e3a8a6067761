/*
 * Drives drag-to-reorder and swipe-to-delete on a RecyclerView and passes the results to an
 * ItemTouchHelperAdapter. A long press starts a drag. In a grid, items drag in four directions and
 * cannot be swiped; otherwise they drag vertically and swipe sideways. onSelectedChanged records
 * the start position, onMove reports each step, and clearView compares start and end so that
 * onItemFinalMove fires once per completed move. A swipe calls onItemDismiss, and while it is
 * drawn only the holder's upper layer slides to expose a delete icon.
 */
package pl.privozo.programtv.view.widget.helper;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.programtv.view.adapter.ChangeOrderChannelViewHolder;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Equals RecyclerView.NO_POSITION, which getAdapterPosition returns once the holder's item is
     * gone, so a swiped-away item reports no final move.
     */
    private static final int POSITION_REMOVE = -1;

    private final ItemTouchHelperAdapter mAdapter;

    /**
     * Adapter position when the current drag or swipe began; written in onSelectedChanged and read
     * in onFinalMove.
     */
    private int mStartPosition;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof  GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.DOWN| ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Items may only swap with holders of the same view type; false tells the helper that no
        // move happened.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // Called for each target passed during one drag, so one gesture gives several calls; the
        // adapter's boolean result is not used.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The cast needs every swiped holder to be a ChangeOrderChannelViewHolder; swiping is
            // only enabled outside grids. Only the upper layout is translated, and super is
            // skipped, so the item itself stays put and the icons beneath show.
            ChangeOrderChannelViewHolder itemViewHolder = (ChangeOrderChannelViewHolder) viewHolder;
            itemViewHolder.mUpperLayout.setTranslationX(dX);
            // Positive dX is a rightward swipe that uncovers the left edge, so the left icon
            // shows.
            if (dX > 0) {
                itemViewHolder.mDeleteIconRight.setVisibility(View.GONE);
                itemViewHolder.mDeleteIconLeft.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.mDeleteIconRight.setVisibility(View.VISIBLE);
                itemViewHolder.mDeleteIconLeft.setVisibility(View.GONE);
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
                mStartPosition = viewHolder.getAdapterPosition();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
            onFinalMove(viewHolder);
        }
    }

    private void onFinalMove(RecyclerView.ViewHolder viewHolder) {
        // call onFinalMove ONLY if position changed AND not removed
        int finalMovePosition = viewHolder.getAdapterPosition();
        if (finalMovePosition != mStartPosition && finalMovePosition != POSITION_REMOVE) {
            mAdapter.onItemFinalMove(mStartPosition, finalMovePosition);
        }
    }
}
