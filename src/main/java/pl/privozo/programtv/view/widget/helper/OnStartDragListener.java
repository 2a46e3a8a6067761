/*
 * Callback taking the view holder whose drag should begin.
 */
package pl.privozo.programtv.view.widget.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
