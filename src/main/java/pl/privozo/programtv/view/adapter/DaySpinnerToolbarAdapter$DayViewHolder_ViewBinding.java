/*
 * Connects a DayViewHolder to its row. The constructor finds the day label by id as a
 * CheckedTextView and fails if it is missing or of another type. unbind clears the field, and it
 * works only once.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class DaySpinnerToolbarAdapter$DayViewHolder_ViewBinding implements Unbinder {
  private DaySpinnerToolbarAdapter.DayViewHolder target;

  public DaySpinnerToolbarAdapter$DayViewHolder_ViewBinding(DaySpinnerToolbarAdapter.DayViewHolder target,
      View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.day_spinner_label, "field 'mLabel'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    DaySpinnerToolbarAdapter.DayViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
  }
}
