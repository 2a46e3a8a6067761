/*
 * Looks up the views RecommendActivity needs by id and assigns them to its fields, after the
 * drawer superclass has bound its own views. unbind clears these fields again. A view missing from
 * the layout fails at bind time with a message naming the field. Calling unbind a second time
 * throws IllegalStateException.
 */
package pl.privozo.programtv.view.recommend.impl;

import android.view.View;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity_ViewBinding;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class RecommendActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private RecommendActivity target;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recycler_view, "field 'mRecommendRecyclerView'", OnetRecyclerView.class);
    target.mSnackbarLayout = Utils.findRequiredView(source, R.id.snackbar_layout, "field 'mSnackbarLayout'");
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendRecyclerView = null;
    target.mSnackbarLayout = null;

    super.unbind();
  }
}
