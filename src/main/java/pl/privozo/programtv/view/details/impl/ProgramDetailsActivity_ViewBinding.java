/*
 * Looks up the views of a ProgramDetailsActivity layout, stores them in the activity's fields and
 * wires two click handlers, using ButterKnife's Utils helpers. The one-argument constructor
 * searches from the window's decor view, so the content view has to be set before binding or the
 * required lookups fail with an exception naming the field. The binding keeps the target and the
 * two clickable views so that unbind can null every view field and detach the listeners. One
 * integer resource is also copied into mDisableComponentsAlpha.
 */
package pl.privozo.programtv.view.details.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.privozo.programtv.R;
import pl.privozo.programtv.view.marketing.impl.DfpWidget;
import pl.privozo.programtv.view.widget.CastWidget;
import pl.privozo.programtv.view.widget.ExpandableTextView;
import pl.privozo.programtv.view.widget.PegiTextTextView;

public class ProgramDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is what makes a second unbind fail.
   */
  private ProgramDetailsActivity target;

  /**
   * Holds the description view so its click listener can be removed in unbind.
   */
  private View view7f0b029d;

  /**
   * Holds the show-all view, which has no field on the activity, so this is the only reference
   * unbind has for removing its listener.
   */
  private View view7f0b01cb;

  public ProgramDetailsActivity_ViewBinding(ProgramDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgramDetailsActivity_ViewBinding(
      final ProgramDetailsActivity target, View source) {
    this.target = target;

    View view;
    // android.R.id.content is the framework's content container, so mRootLayout is the parent of
    // the inflated layout rather than a view declared in the app's own layout.
    target.mRootLayout = Utils.findRequiredView(source, android.R.id.content, "field 'mRootLayout'");
    target.mContentView = Utils.findRequiredView(source, R.id.content_view, "field 'mContentView'");
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    // The AsType lookups also check the view's class, so a layout change that swaps the widget
    // type fails here with an exception instead of later with a ClassCastException.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarImage = Utils.findRequiredViewAsType(source, R.id.entry_toolbar_image, "field 'mToolbarImage'", ImageView.class);
    target.mEntryChannelLogo = Utils.findRequiredViewAsType(source, R.id.entry_preview_channel_logo, "field 'mEntryChannelLogo'", ImageView.class);
    target.mEntryStartHour = Utils.findRequiredViewAsType(source, R.id.entry_start_hour, "field 'mEntryStartHour'", TextView.class);
    target.mEntryDay = Utils.findRequiredViewAsType(source, R.id.entry_day, "field 'mEntryDay'", TextView.class);
    target.mEntryDate = Utils.findRequiredViewAsType(source, R.id.entry_date, "field 'mEntryDate'", TextView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'mChannelName'", TextView.class);
    target.mPegiText = Utils.findRequiredViewAsType(source, R.id.pegi_icon, "field 'mPegiText'", PegiTextTextView.class);
    target.mEntryInfo = Utils.findRequiredViewAsType(source, R.id.entry_info, "field 'mEntryInfo'", ViewGroup.class);
    target.mReminderIcon = Utils.findRequiredViewAsType(source, R.id.reminder_button, "field 'mReminderIcon'", ImageView.class);
    target.mReminderLabel = Utils.findRequiredViewAsType(source, R.id.reminder_button_label, "field 'mReminderLabel'", TextView.class);
    target.mRemoteControlLayout = Utils.findRequiredView(source, R.id.remote_control_view, "field 'mRemoteControlLayout'");
    target.mRemoteControlNumber = Utils.findRequiredViewAsType(source, R.id.remote_control_number, "field 'mRemoteControlNumber'", TextView.class);
    target.mSponsoringWidget = Utils.findRequiredViewAsType(source, R.id.sponsoring_widget, "field 'mSponsoringWidget'", SponsoringBannerView.class);
    // The description view is looked up once and used both as a field and as a click source, which
    // is why the error text names the field and the method together.
    view = Utils.findRequiredView(source, R.id.description, "field 'mDescription' and method 'onDescriptionClick'");
    target.mDescription = Utils.castView(view, R.id.description, "field 'mDescription'", ExpandableTextView.class);
    view7f0b029d = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the handled click
    // re-enables them on the main thread, so a quick double tap calls onDescriptionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClick();
      }
    });
    target.mCastWidget = Utils.findRequiredViewAsType(source, R.id.cast_widget, "field 'mCastWidget'", CastWidget.class);
    target.mReplaysTitle = Utils.findRequiredViewAsType(source, R.id.replays_title, "field 'mReplaysTitle'", TextView.class);
    target.mReplaysLayout = Utils.findRequiredViewAsType(source, R.id.replays_layout, "field 'mReplaysLayout'", LinearLayout.class);
    target.mLaterTitle = Utils.findRequiredViewAsType(source, R.id.later_title, "field 'mLaterTitle'", TextView.class);
    target.mEntryLater1 = Utils.findRequiredViewAsType(source, R.id.entry_later_first, "field 'mEntryLater1'", ViewGroup.class);
    target.mEntryLater1Separator = Utils.findRequiredView(source, R.id.entry_later_first_separator, "field 'mEntryLater1Separator'");
    target.mEntryLater2 = Utils.findRequiredViewAsType(source, R.id.entry_later_second, "field 'mEntryLater2'", ViewGroup.class);
    target.mEntryLater2Separator = Utils.findRequiredView(source, R.id.entry_later_second_separator, "field 'mEntryLater2Separator'");
    target.mDfpWidget = Utils.findRequiredViewAsType(source, R.id.dfp_middle_widget, "field 'mDfpWidget'", DfpWidget.class);
    // Only a click target: no activity field is set for this view, so it is reachable later only
    // through the binding.
    view = Utils.findRequiredView(source, R.id.channel_preview_show_all_program, "method 'onShowAllChannelsClick'");
    view7f0b01cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAllChannelsClick();
      }
    });
    // Read from resources rather than the view tree, so it is not a view and unbind leaves it
    // untouched.
    target.mDisableComponentsAlpha = source.getContext().getResources().getInteger(R.integer.disable_components_alpha);
  }

  @Override
  public void unbind() {
    ProgramDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from keeping references to views after they are
    // released.
    target.mRootLayout = null;
    target.mContentView = null;
    target.mLoadingView = null;
    target.mScrollView = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mToolbarImage = null;
    target.mEntryChannelLogo = null;
    target.mEntryStartHour = null;
    target.mEntryDay = null;
    target.mEntryDate = null;
    target.mChannelName = null;
    target.mPegiText = null;
    target.mEntryInfo = null;
    target.mReminderIcon = null;
    target.mReminderLabel = null;
    target.mRemoteControlLayout = null;
    target.mRemoteControlNumber = null;
    target.mSponsoringWidget = null;
    target.mDescription = null;
    target.mCastWidget = null;
    target.mReplaysTitle = null;
    target.mReplaysLayout = null;
    target.mLaterTitle = null;
    target.mEntryLater1 = null;
    target.mEntryLater1Separator = null;
    target.mEntryLater2 = null;
    target.mEntryLater2Separator = null;
    target.mDfpWidget = null;

    // The anonymous listeners capture the activity, so removing them breaks the link from these
    // views back to it.
    view7f0b029d.setOnClickListener(null);
    view7f0b029d = null;
    view7f0b01cb.setOnClickListener(null);
    view7f0b01cb = null;
  }
}
