/*
 * Produces CategoriesDataSettingsRepository for Dagger. Its only dependency is an Android Context
 * taken from the stored Provider on each get, so every call constructs a new repository. create
 * wraps a Context provider, and newInstance builds directly from a Context.
 */
package pl.lordator.android.lib.data.onet.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesDataSettingsRepository_Factory implements Factory<CategoriesDataSettingsRepository> {
  private final Provider<Context> contextProvider;

  public CategoriesDataSettingsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesDataSettingsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static CategoriesDataSettingsRepository_Factory create(
      Provider<Context> contextProvider) {
    return new CategoriesDataSettingsRepository_Factory(contextProvider);
  }

  public static CategoriesDataSettingsRepository newInstance(Context context) {
    return new CategoriesDataSettingsRepository(context);
  }
}
