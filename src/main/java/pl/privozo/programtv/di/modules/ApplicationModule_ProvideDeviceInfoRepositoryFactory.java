/*
 * Provides the DeviceInfoRepository from a Context. get() resolves the Context provider, passes
 * the value to ApplicationModule.provideDeviceInfoRepository, and returns the result only if it is
 * non-null. The static provideDeviceInfoRepository method lets a caller that already holds a
 * Context skip the provider.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.repository.DeviceInfoRepository;

public final class ApplicationModule_ProvideDeviceInfoRepositoryFactory
    implements Factory<DeviceInfoRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDeviceInfoRepositoryFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    // Each call asks the provider for the Context again; this factory keeps neither the Context
    // nor the repository.
    return provideDeviceInfoRepository(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDeviceInfoRepositoryFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDeviceInfoRepositoryFactory(module, contextProvider);
  }

  public static DeviceInfoRepository provideDeviceInfoRepository(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDeviceInfoRepository(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
