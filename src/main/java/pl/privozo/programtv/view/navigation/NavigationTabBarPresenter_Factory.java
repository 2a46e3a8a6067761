/*
 * Dagger factory for NavigationTabBarPresenter; the presenter needs no dependencies, so create
 * returns one lazily held shared factory, while get still builds a new presenter on each call.
 */
package pl.privozo.programtv.view.navigation;

import dagger.internal.Factory;

public final class NavigationTabBarPresenter_Factory implements Factory<NavigationTabBarPresenter> {
  @Override
  public NavigationTabBarPresenter get() {
    return newInstance();
  }

  public static NavigationTabBarPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationTabBarPresenter newInstance() {
    return new NavigationTabBarPresenter();
  }

  private static final class InstanceHolder {
    private static final NavigationTabBarPresenter_Factory INSTANCE = new NavigationTabBarPresenter_Factory();
  }
}
