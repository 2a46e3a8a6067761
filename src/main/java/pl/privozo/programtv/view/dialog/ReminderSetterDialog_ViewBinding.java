/*
 * Binds the reminder dialog's root view and its four reminder buttons. Each button gets a
 * debouncing listener that forwards to onReminderClick, and all four are also collected into
 * mReminderButtons. The button views are kept in fields so unbind() can remove their listeners and
 * clear the dialog's references.
 */
package pl.privozo.programtv.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.ReminderButton;

public class ReminderSetterDialog_ViewBinding implements Unbinder {
  private ReminderSetterDialog target;

  /**
   * Holds the 5-minute button for unbind(); the next three fields hold the 10, 15 and 30-minute
   * buttons in the order they are bound.
   */
  private View view7f0a0225;

  private View view7f0a0222;

  private View view7f0a0223;

  private View view7f0a0224;

  public ReminderSetterDialog_ViewBinding(final ReminderSetterDialog target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.reminder_setter_dialog_layout, "field 'mRootView'");
    // All four buttons share onReminderClick, which tells them apart by the view's tag rather than
    // by its id.
    view = Utils.findRequiredView(source, R.id.reminder_button_5_min, "method 'onReminderClick'");
    view7f0a0225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReminderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_button_10_min, "method 'onReminderClick'");
    view7f0a0222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReminderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_button_15_min, "method 'onReminderClick'");
    view7f0a0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReminderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_button_30_min, "method 'onReminderClick'");
    view7f0a0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReminderClick(p0);
      }
    });
    // Each button is looked up a second time for the list. listFilteringNull drops nulls, but
    // required lookups fail rather than return null, so the list holds all four in 5, 10, 15, 30
    // order.
    target.mReminderButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.reminder_button_5_min, "field 'mReminderButtons'", ReminderButton.class),
        Utils.findRequiredViewAsType(source, R.id.reminder_button_10_min, "field 'mReminderButtons'", ReminderButton.class),
        Utils.findRequiredViewAsType(source, R.id.reminder_button_15_min, "field 'mReminderButtons'", ReminderButton.class),
        Utils.findRequiredViewAsType(source, R.id.reminder_button_30_min, "field 'mReminderButtons'", ReminderButton.class));
  }

  @Override
  public void unbind() {
    ReminderSetterDialog target = this.target;
    // Clearing target first makes a second unbind() throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mReminderButtons = null;

    // Detaches each button's listener, so a click after unbinding no longer reaches the dialog.
    view7f0a0225.setOnClickListener(null);
    view7f0a0225 = null;
    view7f0a0222.setOnClickListener(null);
    view7f0a0222 = null;
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
    view7f0a0224.setOnClickListener(null);
    view7f0a0224 = null;
  }
}
