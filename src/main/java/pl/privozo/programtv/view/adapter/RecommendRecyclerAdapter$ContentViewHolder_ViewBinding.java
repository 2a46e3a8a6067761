/*
 * Connects a RecommendRecyclerAdapter.ContentViewHolder to its layout. The constructor finds each
 * of the eight views by id in source, casts it to the field's type and stores it in the holder,
 * failing with an error that names the field when a view is absent. unbind drops the holder
 * reference and nulls every field; it may run only once.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class RecommendRecyclerAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private RecommendRecyclerAdapter.ContentViewHolder target;

  public RecommendRecyclerAdapter$ContentViewHolder_ViewBinding(RecommendRecyclerAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, R.id.entry_logo, "field 'mLogo'", ImageView.class);
    target.mPreviewChannelLogo = Utils.findRequiredViewAsType(source, R.id.entry_preview_channel_logo, "field 'mPreviewChannelLogo'", ImageView.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.entry_start_hour, "field 'mStartDate'", TextView.class);
    target.mAuditionDay = Utils.findRequiredViewAsType(source, R.id.entry_day, "field 'mAuditionDay'", TextView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'mChannelName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.entry_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.entry_description, "field 'mDescription'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRating'", RatingBar.class);
  }

  @Override
  public void unbind() {
    RecommendRecyclerAdapter.ContentViewHolder target = this.target;
    // The target reference doubles as the bound flag, so a second unbind finds it null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mPreviewChannelLogo = null;
    target.mStartDate = null;
    target.mAuditionDay = null;
    target.mChannelName = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mRating = null;
  }
}
