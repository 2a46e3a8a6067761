/*
 * Looks up the inner RecyclerView and the empty label in the given root and assigns them to
 * OnetRecyclerView's fields. Each lookup throws, naming the field, if the id is missing or the
 * view has the wrong type. unbind nulls both fields.
 */
package pl.privozo.programtv.view.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class OnetRecyclerView_ViewBinding implements Unbinder {
  private OnetRecyclerView target;

  @UiThread
  public OnetRecyclerView_ViewBinding(OnetRecyclerView target) {
    // The root is the view itself, because init inflated the children into it.
    this(target, target);
  }

  @UiThread
  public OnetRecyclerView_ViewBinding(OnetRecyclerView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'mEmptyLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnetRecyclerView target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyLabel = null;
  }
}
