/*
 * Dagger factory for the OnetApiConfig binding. get delegates to the static providesOnetApiConfig,
 * which calls the module method, and create wraps a module instance. Each get call invokes the
 * module again, so nothing is cached.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOnetApiConfigFactory implements Factory<OnetApiConfig> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOnetApiConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OnetApiConfig get() {
    return providesOnetApiConfig(module);
  }

  public static NetworkModule_ProvidesOnetApiConfigFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOnetApiConfigFactory(module);
  }

  public static OnetApiConfig providesOnetApiConfig(NetworkModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesOnetApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
