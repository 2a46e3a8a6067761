/*
 * Connects OperatorActivity's bound fields and its skip-button click handler to views in the
 * activity layout, and undoes this on unbind. The constructor looks up each view by id under the
 * given root and fails with an error naming the field if a required view is absent. It also
 * registers a debouncing click listener that calls onSkipButtonClicked. The skip view is kept in a
 * field so unbind can remove that listener later.
 */
package pl.privozo.programtv.view.operator.impl;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class OperatorActivity_ViewBinding implements Unbinder {
  private OperatorActivity target;

  private View view7f0a0271;

  public OperatorActivity_ViewBinding(OperatorActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public OperatorActivity_ViewBinding(final OperatorActivity target, View source) {
    this.target = target;

    View view;
    target.mOperatorToolbar = Utils.findRequiredViewAsType(source, R.id.operator_toolbar, "field 'mOperatorToolbar'", Toolbar.class);
    target.mOperatorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.operators_recycler_view, "field 'mOperatorsRecyclerView'", OnetRecyclerView.class);
    target.mSnackbarLayout = Utils.findRequiredView(source, R.id.snackbar_layout, "field 'mSnackbarLayout'");
    view = Utils.findRequiredView(source, R.id.skip_button, "method 'onSkipButtonClicked'");
    view7f0a0271 = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // fast double tap does not call onSkipButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OperatorActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOperatorToolbar = null;
    target.mOperatorsRecyclerView = null;
    target.mSnackbarLayout = null;

    // Removing the listener drops the reference to the activity that the anonymous listener
    // captured through target.
    view7f0a0271.setOnClickListener(null);
    view7f0a0271 = null;
  }
}
