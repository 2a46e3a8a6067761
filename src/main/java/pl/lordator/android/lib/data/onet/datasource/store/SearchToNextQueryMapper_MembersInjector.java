/*
 * Dagger members injector that writes a Moshi from the provider into SearchToNextQueryMapper's
 * package-private moshi field; the static injectMoshi is also called by the factory right after
 * construction.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchToNextQueryMapper_MembersInjector implements MembersInjector<SearchToNextQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public SearchToNextQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<SearchToNextQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new SearchToNextQueryMapper_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(SearchToNextQueryMapper instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * A direct field write, possible because this injector sits in the same package as the mapper.
   */
  public static void injectMoshi(SearchToNextQueryMapper instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
