/*
 * Looks up the three views that NotificationActivity marks with BindView, writes them into its
 * fields, and clears them again on unbind.
 */
package pl.privozo.programtv.view.notification.impl;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // The activity form searches from the window's decor view, so every view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // The required lookup fails with an error naming the quoted field if the id is missing or the
    // view is not of the given class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.notification_toolbar, "field 'mToolbar'", OnetLogoToolbar.class);
    target.mNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'mNotificationSwitch'", SwitchCompat.class);
    target.mNotificationLabel = Utils.findRequiredView(source, R.id.notification_label, "field 'mNotificationLabel'");
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNotificationSwitch = null;
    target.mNotificationLabel = null;
  }
}
