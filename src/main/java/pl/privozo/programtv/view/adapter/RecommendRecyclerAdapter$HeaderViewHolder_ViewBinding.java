/*
 * Connects a RecommendRecyclerAdapter.HeaderViewHolder's title field to the section_title view in
 * source. unbind nulls it again, and a second unbind throws IllegalStateException because the
 * target is already cleared.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class RecommendRecyclerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private RecommendRecyclerAdapter.HeaderViewHolder target;

  public RecommendRecyclerAdapter$HeaderViewHolder_ViewBinding(RecommendRecyclerAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mSectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'mSectionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendRecyclerAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionTitle = null;
  }
}
