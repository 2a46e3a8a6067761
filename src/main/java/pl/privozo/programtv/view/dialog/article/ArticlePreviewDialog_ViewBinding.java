/*
 * Finds the dialog's views in an inflated layout, stores them in the dialog's fields and wires the
 * three share buttons' clicks to the dialog's handlers. Every lookup is required, so a layout
 * missing one of these ids fails at bind time, not later. unbind clears each field and listener,
 * and a second unbind throws.
 */
package pl.privozo.programtv.view.dialog.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.ShareButton;

public class ArticlePreviewDialog_ViewBinding implements Unbinder {
  private ArticlePreviewDialog target;

  /**
   * The clickable share views are kept so that unbind can remove their listeners.
   */
  private View view2131362407;

  private View view2131362408;

  private View view2131362411;

  public ArticlePreviewDialog_ViewBinding(ArticlePreviewDialog target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.entry_preview_dialog_layout, "field 'mRootView'");
    target.mEntryImage = Utils.findRequiredViewAsType(source, R.id.entry_image, "field 'mEntryImage'", ImageView.class);
    target.mRecommendLikeIcon = Utils.findRequiredViewAsType(source, R.id.recommend_like_icon, "field 'mRecommendLikeIcon'", ImageView.class);
    target.mEntryTitle = Utils.findRequiredViewAsType(source, R.id.entry_title, "field 'mEntryTitle'", TextView.class);
    target.mReminderIcon = Utils.findRequiredViewAsType(source, R.id.reminder_icon, "field 'mReminderIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_button_email, "method 'onShareEmailClick'");
    view2131362407 = view;
    // The debouncing listener ignores repeat taps that arrive before the next frame, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareEmailClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button_facebook, "method 'onFacebookShare'");
    view2131362408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFacebookShare(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button_twitter, "method 'onTwitterShare'");
    view2131362411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTwitterShare(clicked);
      }
    });
    // The same three buttons are looked up again, typed as ShareButton, in Facebook, Twitter,
    // email order. Any of them that is not a ShareButton makes the typed lookup fail.
    target.mShareButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.share_button_facebook, "field 'mShareButtons'", ShareButton.class), 
        Utils.findRequiredViewAsType(source, R.id.share_button_twitter, "field 'mShareButtons'", ShareButton.class), 
        Utils.findRequiredViewAsType(source, R.id.share_button_email, "field 'mShareButtons'", ShareButton.class));
  }

  @Override
  public void unbind() {
    ArticlePreviewDialog target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mEntryImage = null;
    target.mRecommendLikeIcon = null;
    target.mEntryTitle = null;
    target.mReminderIcon = null;
    target.mShareButtons = null;

    // Removing the listeners stops the kept views from holding the dialog through the anonymous
    // listener classes.
    view2131362407.setOnClickListener(null);
    view2131362407 = null;
    view2131362408.setOnClickListener(null);
    view2131362408 = null;
    view2131362411.setOnClickListener(null);
    view2131362411 = null;
  }
}
