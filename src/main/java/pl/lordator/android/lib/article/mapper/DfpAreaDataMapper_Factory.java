/*
 * Supplies DfpAreaDataMapper instances for Dagger. get() reads the default area string from its
 * provider on each call and passes it to the constructor through newInstance, which callers that
 * already hold the string may call directly.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DfpAreaDataMapper_Factory implements Factory<DfpAreaDataMapper> {
  private final Provider<String> defaultDfpAreaProvider;

  public DfpAreaDataMapper_Factory(Provider<String> defaultDfpAreaProvider) {
    this.defaultDfpAreaProvider = defaultDfpAreaProvider;
  }

  @Override
  public DfpAreaDataMapper get() {
    return newInstance(defaultDfpAreaProvider.get());
  }

  public static DfpAreaDataMapper_Factory create(Provider<String> defaultDfpAreaProvider) {
    return new DfpAreaDataMapper_Factory(defaultDfpAreaProvider);
  }

  public static DfpAreaDataMapper newInstance(String defaultDfpArea) {
    return new DfpAreaDataMapper(defaultDfpArea);
  }
}
