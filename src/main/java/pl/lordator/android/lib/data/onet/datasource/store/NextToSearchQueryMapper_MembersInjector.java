/*
 * Sets the package-visible moshi field of an existing NextToSearchQueryMapper, either from a held
 * provider through injectMembers or from a given value through the static injectMoshi that the
 * factory calls.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextToSearchQueryMapper_MembersInjector
    implements MembersInjector<NextToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public NextToSearchQueryMapper_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<NextToSearchQueryMapper> create(Provider<Moshi> moshiProvider) {
    return new NextToSearchQueryMapper_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(NextToSearchQueryMapper instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * Assigns straight to the field, which works because this class shares the mapper's package, and
   * replaces any earlier value.
   */
  public static void injectMoshi(NextToSearchQueryMapper instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
