/*
 * Sets the package-visible moshi field of a CloudOnetDataStore. injectMembers fetches a Moshi from
 * its Provider on each call, while the static injectMoshi takes one directly and is what
 * CloudOnetDataStore_Factory uses.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudOnetDataStore_MembersInjector implements MembersInjector<CloudOnetDataStore> {
  private final Provider<Moshi> moshiProvider;

  public CloudOnetDataStore_MembersInjector(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<CloudOnetDataStore> create(Provider<Moshi> moshiProvider) {
    return new CloudOnetDataStore_MembersInjector(moshiProvider);
  }

  @Override
  public void injectMembers(CloudOnetDataStore instance) {
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMoshi(CloudOnetDataStore instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
