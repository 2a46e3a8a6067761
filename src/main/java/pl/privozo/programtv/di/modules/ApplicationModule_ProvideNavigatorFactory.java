/*
 * Supplies the Navigator from ApplicationModule to Dagger. Each get() asks the module again
 * through the static provideNavigator, and a null result fails checkNotNull with its message
 * rather than being injected.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.navigation.Navigator;

public final class ApplicationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNavigatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module);
  }

  public static ApplicationModule_ProvideNavigatorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNavigatorFactory(module);
  }

  public static Navigator provideNavigator(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
