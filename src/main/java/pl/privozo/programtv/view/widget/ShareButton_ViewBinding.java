/*
 * Binds ShareButton's icon and label views from its layout onto the button's fields, and nulls
 * them again on unbind.
 */
package pl.privozo.programtv.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class ShareButton_ViewBinding implements Unbinder {

	private ShareButton target;

	public ShareButton_ViewBinding(ShareButton target) {
		this(target, target);
	}

	public ShareButton_ViewBinding(ShareButton target, View source) {
		this.target = target;

		target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_button_icon, "field 'mShareIcon'", ImageView.class);
		target.mShareLabel = Utils.findRequiredViewAsType(source, R.id.share_button_label, "field 'mShareLabel'", TextView.class);
	}

	@Override
	public void unbind() {
		ShareButton target = this.target;
		// The binding can be released once; a repeated call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mShareIcon = null;
		target.mShareLabel = null;
	}
}
