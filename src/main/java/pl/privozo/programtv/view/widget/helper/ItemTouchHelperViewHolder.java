/*
 * Lets a view holder react to being picked up and later released.
 */
package pl.privozo.programtv.view.widget.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
