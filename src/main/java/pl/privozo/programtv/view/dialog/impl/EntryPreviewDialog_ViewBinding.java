/*
 * Looks up the dialog's views by resource id in a given source view, stores them in the fields of
 * an EntryPreviewDialog, and sends clicks on the reminder section and the three share buttons to
 * the dialog's handler methods. The constructor does all the binding at once, so the source must
 * already contain every listed id. unbind undoes this: it clears the target reference, nulls the
 * fields and detaches each listener, and it may run only once per binding.
 */
package pl.privozo.programtv.view.dialog.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.PegiTextTextView;
import pl.privozo.programtv.view.widget.ShareButton;

public class EntryPreviewDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private EntryPreviewDialog target;

  /**
   * These four fields hold each clickable view, the reminder section and the email, Facebook and
   * Twitter share buttons, so that unbind can detach its listener.
   */
  private View view7f0901e3;

  private View view7f0901ea;

  private View view7f0901eb;

  private View view7f0901ec;

  /**
   * Each lookup throws if its id is missing from source, and each typed lookup also throws if the
   * view has another class; the quoted text names the field or method in that error.
   */
  public EntryPreviewDialog_ViewBinding(final EntryPreviewDialog target, View source) {
    this.target = target;

    View view;
    // The local variable is reused for each view that needs a click listener, whether or not it
    // also goes into a field.
    view = Utils.findRequiredView(source, R.id.entry_preview_dialog_layout, "field 'mRootView'");
    target.mRootView = view;
    target.mEntryImage = Utils.findRequiredViewAsType(source, R.id.entry_image, "field 'mEntryImage'", ImageView.class);
    target.mEntryHeaderChannel = Utils.findRequiredView(source, R.id.entry_header_channel, "field 'mEntryHeaderChannel'");
    target.mReminderMainImageLayout = Utils.findRequiredView(source, R.id.reminder_main_image_layout, "field 'mReminderMainImageLayout'");
    target.mChannelLogo = Utils.findRequiredViewAsType(source, R.id.entry_preview_channel_logo, "field 'mChannelLogo'", ImageView.class);
    target.mStartHour = Utils.findRequiredViewAsType(source, R.id.entry_start_hour, "field 'mStartHour'", TextView.class);
    target.mEntryDay = Utils.findRequiredViewAsType(source, R.id.entry_day, "field 'mEntryDay'", TextView.class);
    target.mEntryDate = Utils.findRequiredViewAsType(source, R.id.entry_date, "field 'mEntryDate'", TextView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'mChannelName'", TextView.class);
    target.mRecommendLikeIcon = Utils.findRequiredViewAsType(source, R.id.recommend_like_icon, "field 'mRecommendLikeIcon'", ImageView.class);
    target.mEntryTitle = Utils.findRequiredViewAsType(source, R.id.entry_title, "field 'mEntryTitle'", TextView.class);
    target.mEntryDuring = Utils.findRequiredViewAsType(source, R.id.entry_during, "field 'mEntryDuring'", TextView.class);
    target.mEntryGenreYear = Utils.findRequiredViewAsType(source, R.id.entry_genre_year, "field 'mEntryGenreYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reminder_layout, "field 'mReminderSectionLayout' and method 'onSetReminderClick'");
    target.mReminderSectionLayout = view;
    // Kept so that unbind can still remove the listener after the target's field has been nulled.
    view7f0901e3 = view;
    // The debouncing listener drops a click that arrives before an earlier one has been
    // dispatched, so a double tap does not run onSetReminderClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetReminderClick(p0);
      }
    });
    target.mReminderIcon = Utils.findRequiredViewAsType(source, R.id.reminder_icon, "field 'mReminderIcon'", ImageView.class);
    target.mReminderTimeBefore = Utils.findRequiredViewAsType(source, R.id.reminder_time_label, "field 'mReminderTimeBefore'", TextView.class);
    target.mReminderSetLabel = Utils.findRequiredViewAsType(source, R.id.reminder_set_label, "field 'mReminderSetLabel'", TextView.class);
    target.mPegiText = Utils.findRequiredViewAsType(source, R.id.pegi_icon, "field 'mPegiText'", PegiTextTextView.class);
    // The share buttons are looked up here as plain views only to attach listeners; their typed
    // references are collected separately below.
    view = Utils.findRequiredView(source, R.id.share_button_email, "method 'onShareEmailClick'");
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareEmailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button_facebook, "method 'onFacebookShare'");
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button_twitter, "method 'onTwitterShare'");
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterShare(p0);
      }
    });
    // Collects the share buttons again as ShareButton, in Facebook, Twitter, email order; each
    // lookup is required, so the list always has three entries.
    target.mShareButtons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.share_button_facebook, "field 'mShareButtons'", ShareButton.class), Utils.findRequiredViewAsType(source, R.id.share_button_twitter, "field 'mShareButtons'", ShareButton.class), Utils.findRequiredViewAsType(source, R.id.share_button_email, "field 'mShareButtons'", ShareButton.class));
    // Read once from an integer resource at bind time, not from a view.
    target.mDisableComponentsAlpha = source.getContext().getResources().getInteger(R.integer.disable_components_alpha);
  }

  @Override
  public void unbind() {
    EntryPreviewDialog target = this.target;
    // A second unbind call fails here instead of working on a released dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mEntryImage = null;
    target.mEntryHeaderChannel = null;
    target.mReminderMainImageLayout = null;
    target.mChannelLogo = null;
    target.mStartHour = null;
    target.mEntryDay = null;
    target.mEntryDate = null;
    target.mChannelName = null;
    target.mRecommendLikeIcon = null;
    target.mEntryTitle = null;
    target.mEntryDuring = null;
    target.mEntryGenreYear = null;
    target.mReminderSectionLayout = null;
    target.mReminderIcon = null;
    target.mReminderTimeBefore = null;
    target.mReminderSetLabel = null;
    target.mPegiText = null;
    target.mShareButtons = null;

    // Listeners are removed through the kept references because the share buttons were reachable
    // only through the list that has just been nulled.
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
  }
}
