/*
 * Dagger factory for MagazineMapper. get() takes a value from each of its two Providers and passes
 * them through newInstance to the constructor, so every call returns a new MagazineMapper. create
 * only wraps the Providers; newInstance builds from dependencies that are already available.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;

public final class MagazineMapper_Factory implements Factory<MagazineMapper> {
  private final Provider<MagazineEntityMapper> entityMapperProvider;

  private final Provider<MagazineDomainMapper> domainMapperProvider;

  public MagazineMapper_Factory(
      Provider<MagazineEntityMapper> entityMapperProvider,
      Provider<MagazineDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public MagazineMapper get() {
    // The arguments follow the constructor's order: entity mapper first, then domain mapper.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static MagazineMapper_Factory create(
      Provider<MagazineEntityMapper> entityMapperProvider,
      Provider<MagazineDomainMapper> domainMapperProvider) {
    return new MagazineMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static MagazineMapper newInstance(
      MagazineEntityMapper entityMapper, MagazineDomainMapper domainMapper) {
    return new MagazineMapper(entityMapper, domainMapper);
  }
}
