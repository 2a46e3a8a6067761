/*
 * Supplies the OnetApiConfig binding by calling ApplicationModule.providesOnetApiConfig on the
 * held module, which needs no other inputs.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.api.onet.OnetApiConfig;

public final class ApplicationModule_ProvidesOnetApiConfigFactory
    implements Factory<OnetApiConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesOnetApiConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OnetApiConfig get() {
    return providesOnetApiConfig(module);
  }

  public static ApplicationModule_ProvidesOnetApiConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesOnetApiConfigFactory(module);
  }

  public static OnetApiConfig providesOnetApiConfig(ApplicationModule instance) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        instance.providesOnetApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
