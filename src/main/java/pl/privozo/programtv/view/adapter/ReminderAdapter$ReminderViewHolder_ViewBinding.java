/*
 * Connects a ReminderViewHolder to the views of its row layout and later releases them. The
 * constructor looks up each view by resource id under the source view and stores it in the
 * matching holder field. unbind nulls the same fields again. The kept reference to the holder also
 * records whether unbinding has already happened.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.LabelImageView;

public class ReminderAdapter$ReminderViewHolder_ViewBinding implements Unbinder {
  private ReminderAdapter.ReminderViewHolder target;

  public ReminderAdapter$ReminderViewHolder_ViewBinding(ReminderAdapter.ReminderViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the layout and puts the quoted field text
    // in its error; the AsType variants also check the view's class.
    target.mChannelLogoLayout = Utils.findRequiredView(source, R.id.channel_logo_layout, "field 'mChannelLogoLayout'");
    target.mChannelLogo = Utils.findRequiredViewAsType(source, R.id.channel_logo, "field 'mChannelLogo'", LabelImageView.class);
    target.mChannelEmptyName = Utils.findRequiredViewAsType(source, R.id.channel_empty_name, "field 'mChannelEmptyName'", TextView.class);
    target.mEntryLayout = Utils.findRequiredView(source, R.id.reminder_entry_layout, "field 'mEntryLayout'");
    target.mEntryHourDay = Utils.findRequiredViewAsType(source, R.id.reminder_hour_day, "field 'mEntryHourDay'", TextView.class);
    target.mEntryDate = Utils.findRequiredViewAsType(source, R.id.reminder_date, "field 'mEntryDate'", TextView.class);
    target.mRecommendIcon = Utils.findRequiredViewAsType(source, R.id.recommend_like_icon, "field 'mRecommendIcon'", ImageView.class);
    target.mEntryTitle = Utils.findRequiredViewAsType(source, R.id.reminder_entry_title, "field 'mEntryTitle'", TextView.class);
    target.mEntryGenre = Utils.findRequiredViewAsType(source, R.id.reminder_entry_genre, "field 'mEntryGenre'", TextView.class);
    target.mRemoveIcon = Utils.findRequiredViewAsType(source, R.id.reminder_remove_icon, "field 'mRemoveIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReminderAdapter.ReminderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any second unbind call hits the
    // exception above.
    this.target = null;

    target.mChannelLogoLayout = null;
    target.mChannelLogo = null;
    target.mChannelEmptyName = null;
    target.mEntryLayout = null;
    target.mEntryHourDay = null;
    target.mEntryDate = null;
    target.mRecommendIcon = null;
    target.mEntryTitle = null;
    target.mEntryGenre = null;
    target.mRemoveIcon = null;
  }
}
