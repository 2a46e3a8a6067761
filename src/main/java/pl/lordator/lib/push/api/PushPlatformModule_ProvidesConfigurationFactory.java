/*
 * Dagger factory for the Configuration binding. get reads the host and default topic from their
 * providers and passes them to the module method. A null result is rejected with a
 * NullPointerException, and the module's empty-host check surfaces here as an
 * IllegalStateException.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.push.api.internal.Configuration;

public final class PushPlatformModule_ProvidesConfigurationFactory implements Factory<Configuration> {
  private final PushPlatformModule module;

  private final Provider<String> applicationHostProvider;

  private final Provider<String> defaultTopicCodeNameProvider;

  public PushPlatformModule_ProvidesConfigurationFactory(PushPlatformModule module,
      Provider<String> applicationHostProvider,
      Provider<String> defaultTopicCodeNameProvider) {
    this.module = module;
    this.applicationHostProvider = applicationHostProvider;
    this.defaultTopicCodeNameProvider = defaultTopicCodeNameProvider;
  }

  @Override
  public Configuration get() {
    // Both providers are read on every call, so each Configuration reflects their current values.
    // Because the binding is marked singleton, the component normally caches the first result.
    return providesConfiguration(module, applicationHostProvider.get(), defaultTopicCodeNameProvider.get());
  }

  public static PushPlatformModule_ProvidesConfigurationFactory create(PushPlatformModule module,
      Provider<String> applicationHostProvider,
      Provider<String> defaultTopicCodeNameProvider) {
    return new PushPlatformModule_ProvidesConfigurationFactory(module, applicationHostProvider, defaultTopicCodeNameProvider);
  }

  public static Configuration providesConfiguration(PushPlatformModule instance, String host,
      String defaultTopicCodeName) {
    return Preconditions.checkNotNull(instance.providesConfiguration(host, defaultTopicCodeName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
