/*
 * Binds ReminderButton's icon and label views and the disabled-alpha integer resource onto the
 * button's fields. Unbinding nulls the two views but leaves the alpha value, and a second unbind
 * throws.
 */
package pl.privozo.programtv.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class ReminderButton_ViewBinding implements Unbinder {

	private ReminderButton target;

	public ReminderButton_ViewBinding(ReminderButton target) {
		this(target, target);
	}

	public ReminderButton_ViewBinding(ReminderButton target, View source) {
		this.target = target;

		target.mReminderIcon = Utils.findRequiredViewAsType(source, R.id.reminder_button_icon, "field 'mReminderIcon'", ImageView.class);
		target.mReminderLabel = Utils.findRequiredViewAsType(source, R.id.reminder_button_label_min, "field 'mReminderLabel'", TextView.class);

		// The value comes from the integer resource, not from a view.
		target.mDisableComponentsAlpha = source.getContext().getResources().getInteger(R.integer.disable_components_alpha);
	}

	@Override
	public void unbind() {
		ReminderButton target = this.target;
		// Calling unbind twice fails here, since target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mReminderIcon = null;
		target.mReminderLabel = null;
	}
}
