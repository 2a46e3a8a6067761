/*
 * Binds EntryRecyclerView's two view fields to children found by id in a source view, and clears
 * them again on unbind. After unbind the binding cannot be used again.
 */
package pl.privozo.programtv.view.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class EntryRecyclerView_ViewBinding implements Unbinder {
  private EntryRecyclerView target;

  public EntryRecyclerView_ViewBinding(EntryRecyclerView target) {
    // The view is its own source, so the ids are looked up among its own children.
    this(target, target);
  }

  public EntryRecyclerView_ViewBinding(EntryRecyclerView target, View source) {
    this.target = target;

    target.mEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.entry_recycler_view, "field 'mEntryRecyclerView'", OnetRecyclerView.class);
    target.mSnackbarLayout = Utils.findRequiredView(source, R.id.snackbar_layout, "field 'mSnackbarLayout'");
  }

  @Override
  public void unbind() {
    EntryRecyclerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEntryRecyclerView = null;
    target.mSnackbarLayout = null;
  }
}
