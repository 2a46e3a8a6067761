/*
 * Looks up four required views under a source view and assigns them to ProgramActivity's fields,
 * after the drawer superclass binds its own views. unbind nulls these fields and then lets the
 * superclass clear its part.
 */
package pl.privozo.programtv.view.program.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity_ViewBinding;
import pl.privozo.programtv.view.widget.ProgramSpinnerToolbar;
import pl.privozo.programtv.view.widget.timeslider.TimeBar;

public class ProgramActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private ProgramActivity target;

  public ProgramActivity_ViewBinding(ProgramActivity target) {
    // Without an explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProgramActivity_ViewBinding(ProgramActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails immediately if the id is missing or the view has the wrong type.
    target.mProgramSpinnerToolbar = Utils.findRequiredViewAsType(source, R.id.program_toolbar, "field 'mProgramSpinnerToolbar'", ProgramSpinnerToolbar.class);
    target.mProgramViewPager = Utils.findRequiredViewAsType(source, R.id.program_view_pager, "field 'mProgramViewPager'", ViewPager.class);
    target.mSnackbarLayout = Utils.findRequiredView(source, R.id.snackbar_layout, "field 'mSnackbarLayout'");
    target.mRangeBar = Utils.findRequiredViewAsType(source, R.id.rangebar, "field 'mRangeBar'", TimeBar.class);
  }

  @Override
  public void unbind() {
    ProgramActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgramSpinnerToolbar = null;
    target.mProgramViewPager = null;
    target.mSnackbarLayout = null;
    target.mRangeBar = null;

    super.unbind();
  }
}
