/*
 * Callback a view holder uses to report that its player became the active one.
 */
package pl.lordator.player.adapter;

public interface OnPlayerViewHolderListener<VH extends PlayerRecyclerViewAdapter.ViewHolder> {

    void onActivePlayerChanged(final VH holder, final int position);

}
