/*
 * Connects ProgramSpinnerToolbar to its layout: it finds the required spinner view, stores it in
 * the toolbar's mSpinner field and installs a selection listener that passes only the selected
 * position to the toolbar's onItemSelected. Unbinding clears both the field and the listener, and
 * it can be done only once.
 */
package pl.privozo.programtv.view.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class ProgramSpinnerToolbar_ViewBinding implements Unbinder {

	private ProgramSpinnerToolbar target;
	private View spinnerView;

	public ProgramSpinnerToolbar_ViewBinding(ProgramSpinnerToolbar target) {
		this(target, target);
	}

	public ProgramSpinnerToolbar_ViewBinding(final ProgramSpinnerToolbar target, View source) {
		this.target = target;

		// Fails with a message naming the field and method if the layout has no view with this id.
		View view = Utils.findRequiredView(source, R.id.toolbar_day_spinner, "field 'mSpinner' and method 'onItemSelected'");

		target.mSpinner = Utils.castView(view, R.id.toolbar_day_spinner, "field 'mSpinner'", Spinner.class);
		spinnerView = view;
		((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
				// Only the position is forwarded; the view and row id arguments are dropped.
				target.onItemSelected(p2);
			}

			@Override
			public void onNothingSelected(AdapterView<?> p0) {

			}
		});
	}

	@Override
	public void unbind() {
		ProgramSpinnerToolbar target = this.target;
		// A second unbind call throws, because target is nulled on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSpinner = null;

		((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
		spinnerView = null;
	}
}
