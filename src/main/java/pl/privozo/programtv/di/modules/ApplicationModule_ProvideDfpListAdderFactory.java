/*
 * Builds a DfpModelListAdder around a DfpModelDataMapper. get() resolves the mapper from its
 * provider and passes it to ApplicationModule.provideDfpListAdder, whose result must be non-null.
 * The static helper takes a mapper the caller already holds.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.model.mapper.DfpModelDataMapper;
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;

public final class ApplicationModule_ProvideDfpListAdderFactory
    implements Factory<DfpModelListAdder> {
  private final ApplicationModule module;

  /**
   * Left unresolved until get() is called, so creating this factory does not create the mapper.
   */
  private final Provider<DfpModelDataMapper> dfpModelDataMapperProvider;

  public ApplicationModule_ProvideDfpListAdderFactory(
      ApplicationModule module, Provider<DfpModelDataMapper> dfpModelDataMapperProvider) {
    this.module = module;
    this.dfpModelDataMapperProvider = dfpModelDataMapperProvider;
  }

  @Override
  public DfpModelListAdder get() {
    // The mapper is requested again on every call, before the module method runs.
    return provideDfpListAdder(module, dfpModelDataMapperProvider.get());
  }

  public static ApplicationModule_ProvideDfpListAdderFactory create(
      ApplicationModule module, Provider<DfpModelDataMapper> dfpModelDataMapperProvider) {
    return new ApplicationModule_ProvideDfpListAdderFactory(module, dfpModelDataMapperProvider);
  }

  public static DfpModelListAdder provideDfpListAdder(
      ApplicationModule instance, DfpModelDataMapper dfpModelDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideDfpListAdder(dfpModelDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
