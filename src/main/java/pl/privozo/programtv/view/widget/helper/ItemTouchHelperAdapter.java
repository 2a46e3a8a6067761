/*
 * Receives list edits from a touch helper: move steps, finished moves, removals.
 */
package pl.privozo.programtv.view.widget.helper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemFinalMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
