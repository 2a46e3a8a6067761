/*
 * Supplies CustomLogic by calling the module's no-argument provideCustomLogic method; if that
 * returns null, a NullPointerException with the fixed message is thrown.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.CustomLogic;

public final class ApplicationModule_ProvideCustomLogicFactory implements Factory<CustomLogic> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCustomLogicFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CustomLogic get() {
    // Nothing is cached in this factory, so each call goes to the module again.
    return provideCustomLogic(module);
  }

  public static ApplicationModule_ProvideCustomLogicFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCustomLogicFactory(module);
  }

  public static CustomLogic provideCustomLogic(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomLogic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
