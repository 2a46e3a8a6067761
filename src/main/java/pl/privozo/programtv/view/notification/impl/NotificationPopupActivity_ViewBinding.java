/*
 * Connects the popup's later and enable buttons to onLaterClick and onEnableClick, and detaches
 * both listeners on unbind.
 */
package pl.privozo.programtv.view.notification.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class NotificationPopupActivity_ViewBinding implements Unbinder {
  private NotificationPopupActivity target;

  /**
   * The buttons are kept so that unbind can remove the listeners that hold the activity.
   */
  private View laterButton;

  private View enableButton;

  public NotificationPopupActivity_ViewBinding(NotificationPopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationPopupActivity_ViewBinding(final NotificationPopupActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.later_button, "method 'onLaterClick'");
    laterButton = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_button, "method 'onEnableClick'");
    enableButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnableClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    laterButton.setOnClickListener(null);
    laterButton = null;
    enableButton.setOnClickListener(null);
    enableButton = null;
  }
}
