/*
 * Connects the dialog's layout to its fields and click handlers. The constructor finds each
 * required view in the inflated root, assigns it to the dialog and attaches click listeners that
 * forward to the dialog's methods. It keeps the clicked views so unbind() can detach them later.
 * Each listener debounces, so a quick burst of taps produces one call.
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

public class ReinstallAppDialog_ViewBinding implements Unbinder {
  private ReinstallAppDialog target;

  /**
   * Kept only so unbind() can remove the negative button's listener; the next two fields do the
   * same for the positive button and the image section.
   */
  private View view7f0a01b5;

  private View view7f0a01f3;

  private View view7f0a0209;

  public ReinstallAppDialog_ViewBinding(final ReinstallAppDialog target, View source) {
    this.target = target;

    View view;
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", TextView.class);
    target.mFirstMessage = Utils.findRequiredViewAsType(source, R.id.first_message, "field 'mFirstMessage'", TextView.class);
    target.mSecondMessage = Utils.findRequiredViewAsType(source, R.id.second_message, "field 'mSecondMessage'", TextView.class);
    // The description string names the field and method, and it is used in the error raised when
    // the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.negative_button, "field 'mNegativeButton' and method 'onNegativeButtonClick'");
    target.mNegativeButton = Utils.castView(view, R.id.negative_button, "field 'mNegativeButton'", TextView.class);
    view7f0a01b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_button, "field 'mPositiveButton' and method 'onPositiveButtonClick'");
    target.mPositiveButton = Utils.castView(view, R.id.positive_button, "field 'mPositiveButton'", Button.class);
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClick(p0);
      }
    });
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'mAppIcon'", ImageView.class);
    // The image section is bound for its click handler only; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.reinstall_image_section, "method 'onImageSectionClick'");
    view7f0a0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageSectionClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReinstallAppDialog target = this.target;
    // Clearing target first makes a second unbind() throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so the dialog must not touch them until it is
    // bound again.
    target.mHeader = null;
    target.mFirstMessage = null;
    target.mSecondMessage = null;
    target.mNegativeButton = null;
    target.mPositiveButton = null;
    target.mAppIcon = null;

    view7f0a01b5.setOnClickListener(null);
    view7f0a01b5 = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
    view7f0a0209.setOnClickListener(null);
    view7f0a0209 = null;
  }
}
