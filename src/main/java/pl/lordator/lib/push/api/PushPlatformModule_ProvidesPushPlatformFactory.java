/*
 * Dagger factory that binds PushPlatform to InternalPushPlatform. get obtains the implementation
 * from its provider and returns it unchanged through the module, rejecting null with a
 * NullPointerException.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.push.api.internal.InternalPushPlatform;

public final class PushPlatformModule_ProvidesPushPlatformFactory implements Factory<PushPlatform> {
  private final PushPlatformModule module;

  private final Provider<InternalPushPlatform> internalPushPlatformProvider;

  public PushPlatformModule_ProvidesPushPlatformFactory(PushPlatformModule module,
      Provider<InternalPushPlatform> internalPushPlatformProvider) {
    this.module = module;
    this.internalPushPlatformProvider = internalPushPlatformProvider;
  }

  @Override
  public PushPlatform get() {
    // Singleton scoping is applied by the component around this factory, so get itself goes
    // through the provider on every call.
    return providesPushPlatform(module, internalPushPlatformProvider.get());
  }

  public static PushPlatformModule_ProvidesPushPlatformFactory create(PushPlatformModule module,
      Provider<InternalPushPlatform> internalPushPlatformProvider) {
    return new PushPlatformModule_ProvidesPushPlatformFactory(module, internalPushPlatformProvider);
  }

  /**
   * The static form lets a caller reach the module method without a factory instance.
   */
  public static PushPlatform providesPushPlatform(PushPlatformModule instance,
      InternalPushPlatform internalPushPlatform) {
    return Preconditions.checkNotNull(instance.providesPushPlatform(internalPushPlatform), "Cannot return null from a non-@Nullable @Provides method");
  }
}
