/*
 * Binds the widget's recycler view field to the view with id program_recycler_view and clears it
 * again on unbind; unbind may run only once per binding.
 */
package pl.privozo.programtv.view.program.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class ProgramPageWidget_ViewBinding implements Unbinder {
  private ProgramPageWidget target;

  public ProgramPageWidget_ViewBinding(ProgramPageWidget target) {
    this(target, target);
  }

  public ProgramPageWidget_ViewBinding(ProgramPageWidget target, View source) {
    this.target = target;

    // Throws if the source holds no view with this id or the view found is not an
    // OnetRecyclerView.
    target.mProgramRecyclerView = Utils.findRequiredViewAsType(source, R.id.program_recycler_view, "field 'mProgramRecyclerView'", OnetRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProgramPageWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgramRecyclerView = null;
  }
}
