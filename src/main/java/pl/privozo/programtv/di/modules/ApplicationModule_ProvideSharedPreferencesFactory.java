/*
 * Supplies SharedPreferences from ApplicationModule to Dagger, built from a Context that
 * contextProvider yields at each get(). The static provideSharedPreferences lets a caller that
 * already holds a Context skip the provider. Both routes reject a null module result through
 * checkNotNull.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is read from its provider on every call, not stored at construction.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
