/*
 * Dagger factory for the named JsonRpcQueryMapper binding. get fetches a Moshi from its provider
 * and asks the module for a mapper built on it, throwing a NullPointerException with the message
 * shown if the module returns null.
 */
package pl.lordator.lib.push.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class PushPlatformModule_ProvidesJsonRpcQueryMapperFactory implements Factory<JsonRpcQueryMapper> {
  private final PushPlatformModule module;

  private final Provider<Moshi> moshiProvider;

  public PushPlatformModule_ProvidesJsonRpcQueryMapperFactory(PushPlatformModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonRpcQueryMapper get() {
    // Neither binding is scoped, so each call produces a new mapper that captures a new Moshi.
    return providesJsonRpcQueryMapper(module, moshiProvider.get());
  }

  public static PushPlatformModule_ProvidesJsonRpcQueryMapperFactory create(PushPlatformModule module,
      Provider<Moshi> moshiProvider) {
    return new PushPlatformModule_ProvidesJsonRpcQueryMapperFactory(module, moshiProvider);
  }

  public static JsonRpcQueryMapper providesJsonRpcQueryMapper(PushPlatformModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNull(instance.providesJsonRpcQueryMapper(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
