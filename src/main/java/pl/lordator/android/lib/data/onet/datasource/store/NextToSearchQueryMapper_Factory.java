/*
 * Builds NextToSearchQueryMapper for Dagger in two steps: the no-argument constructor, then field
 * injection of Moshi from the provider through the members injector's static helper.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextToSearchQueryMapper_Factory implements Factory<NextToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  public NextToSearchQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NextToSearchQueryMapper get() {
    // The instance exists before injection and is returned only after moshi is set, so a mapper
    // from this get never reaches a caller with its moshi field unset.
    NextToSearchQueryMapper instance = newInstance();
    NextToSearchQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static NextToSearchQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new NextToSearchQueryMapper_Factory(moshiProvider);
  }

  public static NextToSearchQueryMapper newInstance() {
    return new NextToSearchQueryMapper();
  }
}
