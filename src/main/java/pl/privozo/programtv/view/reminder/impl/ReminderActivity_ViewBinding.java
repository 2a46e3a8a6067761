/*
 * Looks up the activity's recycler view and snackbar container in a root view and stores them in
 * the activity's fields after the superclass has bound its own views, and unbind clears them
 * again.
 */
package pl.privozo.programtv.view.reminder.impl;

import android.view.View;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity_ViewBinding;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class ReminderActivity_ViewBinding extends NavigationTabBarActivity_ViewBinding {
  private ReminderActivity target;

  /**
   * Uses the window's decor view as the root to search.
   */
  public ReminderActivity_ViewBinding(ReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReminderActivity_ViewBinding(ReminderActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the id is missing or the view is not an OnetRecyclerView; the message names the
    // field.
    target.mReminderRecyclerView = Utils.findRequiredViewAsType(source, R.id.reminder_recycler_view, "field 'mReminderRecyclerView'", OnetRecyclerView.class);
    target.mSnackbarLayout = Utils.findRequiredView(source, R.id.snackbar_layout, "field 'mSnackbarLayout'");
  }

  @Override
  public void unbind() {
    ReminderActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReminderRecyclerView = null;
    target.mSnackbarLayout = null;

    // This class's fields are cleared before the superclass clears its own.
    super.unbind();
  }
}
