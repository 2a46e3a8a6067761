/*
 * Binds the four tab items of a NavigationTabBar to the bar's fields and routes a click on any of
 * them to the bar's onItemClick. It passes the clicked view so the bar can tell which tab was hit.
 * The constructor looks up each child, casts it to ItemTabBar, stores it and attaches a debouncing
 * click listener. The raw view fields keep those views so unbind can detach the listeners later.
 * unbind clears the bar's fields and every listener, and may run only once per binding.
 */
package pl.privozo.programtv.view.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class NavigationTabBar_ViewBinding implements Unbinder {
  private NavigationTabBar target;

  private View view7f0a0173;

  private View view7f0a0170;

  private View view7f0a0174;

  private View view7f0a0175;

  @UiThread
  public NavigationTabBar_ViewBinding(NavigationTabBar target) {
    // With no separate source, the bar itself is the root that is searched for the four children.
    this(target, target);
  }

  @UiThread
  public NavigationTabBar_ViewBinding(final NavigationTabBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message includes the description
    // string. A layout without this item therefore fails at bind time rather than on first use;
    // castView fails the same way if the view is not an ItemTabBar.
    view = Utils.findRequiredView(source, R.id.item_program, "field 'mItemProgram' and method 'onItemClick'");
    target.mItemProgram = Utils.castView(view, R.id.item_program, "field 'mItemProgram'", ItemTabBar.class);
    view7f0a0173 = view;
    // The debouncing listener drops clicks that arrive in quick succession after one it has just
    // handled, so a fast double tap does not run onItemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_channel, "field 'mItemChannel' and method 'onItemClick'");
    target.mItemChannel = Utils.castView(view, R.id.item_channel, "field 'mItemChannel'", ItemTabBar.class);
    view7f0a0170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_recommend, "field 'mItemRecommend' and method 'onItemClick'");
    target.mItemRecommend = Utils.castView(view, R.id.item_recommend, "field 'mItemRecommend'", ItemTabBar.class);
    view7f0a0174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_reminder, "field 'mItemReminder' and method 'onItemClick'");
    target.mItemReminder = Utils.castView(view, R.id.item_reminder, "field 'mItemReminder'", ItemTabBar.class);
    view7f0a0175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationTabBar target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemProgram = null;
    target.mItemChannel = null;
    target.mItemRecommend = null;
    target.mItemReminder = null;

    // Removing the listeners stops the anonymous listeners, which capture the bar, from calling
    // onItemClick after unbinding.
    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
    view7f0a0170.setOnClickListener(null);
    view7f0a0170 = null;
    view7f0a0174.setOnClickListener(null);
    view7f0a0174 = null;
    view7f0a0175.setOnClickListener(null);
    view7f0a0175 = null;
  }
}
