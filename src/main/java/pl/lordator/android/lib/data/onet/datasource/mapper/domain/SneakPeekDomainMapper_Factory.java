/*
 * Dagger Factory for SneakPeekDomainMapper that keeps one Provider per collaborator. It asks both
 * providers again on every get(), so each call yields a new mapper wired with the providers'
 * current instances.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekDomainMapper_Factory implements Factory<SneakPeekDomainMapper> {
  private final Provider<ImageDomainMapper> imageDomainMapperProvider;

  private final Provider<ListDomainMapper> listDomainMapperProvider;

  public SneakPeekDomainMapper_Factory(Provider<ImageDomainMapper> imageDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider) {
    this.imageDomainMapperProvider = imageDomainMapperProvider;
    this.listDomainMapperProvider = listDomainMapperProvider;
  }

  @Override
  public SneakPeekDomainMapper get() {
    // Arguments follow the constructor order: image mapper first, list mapper second.
    return newInstance(imageDomainMapperProvider.get(), listDomainMapperProvider.get());
  }

  /**
   * Each call returns a new factory bound to the two providers given.
   */
  public static SneakPeekDomainMapper_Factory create(
      Provider<ImageDomainMapper> imageDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider) {
    return new SneakPeekDomainMapper_Factory(imageDomainMapperProvider, listDomainMapperProvider);
  }

  public static SneakPeekDomainMapper newInstance(ImageDomainMapper imageDomainMapper,
      ListDomainMapper listDomainMapper) {
    return new SneakPeekDomainMapper(imageDomainMapper, listDomainMapper);
  }
}
