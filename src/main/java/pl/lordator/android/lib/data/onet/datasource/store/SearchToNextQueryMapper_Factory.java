/*
 * Dagger factory that builds a SearchToNextQueryMapper with its no-arg constructor and then sets
 * its Moshi field through the members injector, taking a Moshi from the provider on each get().
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchToNextQueryMapper_Factory implements Factory<SearchToNextQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public SearchToNextQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SearchToNextQueryMapper get() {
    SearchToNextQueryMapper instance = newInstance();
    // Injection has to follow construction; without this step the returned mapper would keep a
    // null moshi.
    SearchToNextQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static SearchToNextQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new SearchToNextQueryMapper_Factory(moshiProvider);
  }

  public static SearchToNextQueryMapper newInstance() {
    return new SearchToNextQueryMapper();
  }
}
