/*
 * Dagger factory for the named JsonRpcConverterFactory binding. get resolves a Moshi and a query
 * mapper from its providers and hands both to the module, rejecting a null result with a
 * NullPointerException.
 */
package pl.lordator.lib.push.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class PushPlatformModule_ProvidesJsonRpcFactoryFactory implements Factory<JsonRpcConverterFactory> {
  private final PushPlatformModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider;

  public PushPlatformModule_ProvidesJsonRpcFactoryFactory(PushPlatformModule module,
      Provider<Moshi> moshiProvider,
      Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.jsonRpcQueryMapperProvider = jsonRpcQueryMapperProvider;
  }

  @Override
  public JsonRpcConverterFactory get() {
    // The two providers are called separately, and the Moshi binding is unscoped. As a result, the
    // mapper holds a different Moshi instance from the one passed here, though both are built the
    // same way.
    return providesJsonRpcFactory(module, moshiProvider.get(), jsonRpcQueryMapperProvider.get());
  }

  public static PushPlatformModule_ProvidesJsonRpcFactoryFactory create(PushPlatformModule module,
      Provider<Moshi> moshiProvider,
      Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {
    return new PushPlatformModule_ProvidesJsonRpcFactoryFactory(module, moshiProvider, jsonRpcQueryMapperProvider);
  }

  /**
   * The static entry point lets a caller reach the module method without constructing this
   * factory.
   */
  public static JsonRpcConverterFactory providesJsonRpcFactory(PushPlatformModule instance,
      Moshi moshi, JsonRpcQueryMapper jsonRpcQueryMapper) {
    return Preconditions.checkNotNull(instance.providesJsonRpcFactory(moshi, jsonRpcQueryMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
