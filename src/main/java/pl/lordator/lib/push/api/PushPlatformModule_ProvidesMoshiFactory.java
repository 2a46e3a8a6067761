/*
 * Dagger factory for the named Moshi binding. It needs only the module; each get returns a new
 * Moshi from the module, and a null result becomes a NullPointerException.
 */
package pl.lordator.lib.push.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushPlatformModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final PushPlatformModule module;

  public PushPlatformModule_ProvidesMoshiFactory(PushPlatformModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static PushPlatformModule_ProvidesMoshiFactory create(PushPlatformModule module) {
    return new PushPlatformModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(PushPlatformModule instance) {
    return Preconditions.checkNotNull(instance.providesMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
