/*
 * Binds the four views of a ChannelBasicSearchResultActivity by id and clears them again. The
 * constructors look each id up under a root view, by default the window's decor view, and cast it
 * to the field type. unbind sets the same fields to null and can run only once per binding.
 */
package pl.privozo.programtv.view.search.impl;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class ChannelBasicSearchResultActivity_ViewBinding implements Unbinder {
  private ChannelBasicSearchResultActivity target;

  public ChannelBasicSearchResultActivity_ViewBinding(ChannelBasicSearchResultActivity target) {
    // The decor view is the window's root, so the lookups cover everything set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelBasicSearchResultActivity_ViewBinding(ChannelBasicSearchResultActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the view tree or the view has another type; the quoted
    // field name goes into that error message.
    target.mChannelRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_recycler_view, "field 'mChannelRecyclerView'", OnetRecyclerView.class);
    target.mSnackbarLayout = Utils.findRequiredViewAsType(source, R.id.snackbar_layout, "field 'mSnackbarLayout'", ViewGroup.class);
    target.mChannelToolbar = Utils.findRequiredViewAsType(source, R.id.channel_toolbar, "field 'mChannelToolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    ChannelBasicSearchResultActivity target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelRecyclerView = null;
    target.mSnackbarLayout = null;
    target.mChannelToolbar = null;
    target.mSearchView = null;
  }
}
