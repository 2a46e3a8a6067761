/*
 * Turns a SharedPreferences instance, taken from its Provider, into an ApplicationStorage through
 * ApplicationModule.provideApplicationPreferences. get resolves the preferences on each call and
 * passes them to the static provideApplicationPreferences, which throws a NullPointerException
 * with its message when the module returns null.
 */
package pl.privozo.programtv.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.persistence.ApplicationStorage;

public final class ApplicationModule_ProvideApplicationPreferencesFactory
    implements Factory<ApplicationStorage> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideApplicationPreferencesFactory(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ApplicationStorage get() {
    return provideApplicationPreferences(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideApplicationPreferencesFactory create(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideApplicationPreferencesFactory(
        module, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold a SharedPreferences can use this directly. It adds only the null
   * check around the module call.
   */
  public static ApplicationStorage provideApplicationPreferences(
      ApplicationModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideApplicationPreferences(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
