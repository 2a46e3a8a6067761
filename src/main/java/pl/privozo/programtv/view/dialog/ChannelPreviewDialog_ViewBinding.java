/*
 * Binds ChannelPreviewDialog's view fields to views in an inflated layout and connects the
 * show-all button's click to showAllProgram. The constructor looks up each required view by id and
 * fails if a view is missing or has the wrong type. unbind reverses this exactly once, clearing
 * the fields and removing the click listener.
 */
package pl.privozo.programtv.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class ChannelPreviewDialog_ViewBinding implements Unbinder {
  private ChannelPreviewDialog target;

  /**
   * Kept so that unbind can remove the click listener from the same button it was attached to.
   */
  private View view7f0a009d;

  public ChannelPreviewDialog_ViewBinding(final ChannelPreviewDialog target, View source) {
    this.target = target;

    View view;
    target.mChannelLogo = Utils.findRequiredViewAsType(source, R.id.channel_logo, "field 'mChannelLogo'", ImageView.class);
    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.channel_preview_name, "field 'mChannelName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.channel_preview_date, "field 'mDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_preview_recycler_view, "field 'mRecyclerView'", OnetRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.channel_preview_show_all_program, "field 'mShowAllProgramButton' and method 'showAllProgram'");
    target.mShowAllProgramButton = Utils.castView(view, R.id.channel_preview_show_all_program, "field 'mShowAllProgramButton'", Button.class);
    view7f0a009d = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not call showAllProgram twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAllProgram(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelPreviewDialog target = this.target;
    // A second unbind throws, because the first one clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelLogo = null;
    target.mChannelName = null;
    target.mDate = null;
    target.mRecyclerView = null;
    target.mShowAllProgramButton = null;

    // Removing the listener drops its reference to the target, so the dialog is no longer held by
    // the button.
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
  }
}
