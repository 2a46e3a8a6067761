/*
 * Supplies the DfpModelDataMapper by calling the module's no-argument provideDfpModelDataMapper
 * method and rejecting a null result.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.domain.model.mapper.DfpModelDataMapper;

public final class ApplicationModule_ProvideDfpModelDataMapperFactory
    implements Factory<DfpModelDataMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDfpModelDataMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DfpModelDataMapper get() {
    // Holds no instance, so each get() calls the module method again.
    return provideDfpModelDataMapper(module);
  }

  public static ApplicationModule_ProvideDfpModelDataMapperFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideDfpModelDataMapperFactory(module);
  }

  public static DfpModelDataMapper provideDfpModelDataMapper(ApplicationModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // injected as null.
    return Preconditions.checkNotNull(
        instance.provideDfpModelDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
