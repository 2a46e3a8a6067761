/*
 * Supplies a NavigationDrawerAdapter by calling ActivityModule.provideNavigationDrawerAdapter,
 * which takes no other dependencies. Every get() calls the module again rather than reusing an
 * earlier adapter.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.view.adapter.NavigationDrawerAdapter;

public final class ActivityModule_ProvideNavigationDrawerAdapterFactory implements Factory<NavigationDrawerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideNavigationDrawerAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NavigationDrawerAdapter get() {
    return provideNavigationDrawerAdapter(module);
  }

  public static ActivityModule_ProvideNavigationDrawerAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNavigationDrawerAdapterFactory(module);
  }

  public static NavigationDrawerAdapter provideNavigationDrawerAdapter(
      ActivityModule activityModule) {
    // A null adapter from the module becomes a NullPointerException with the message below instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        activityModule.provideNavigationDrawerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
