/*
 * Dagger factory for ImageDomainMapper that holds a provider of the publication id mapper it
 * needs.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDomainMapper_Factory implements Factory<ImageDomainMapper> {
  private final Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider;

  public ImageDomainMapper_Factory(
      Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider) {
    this.publicationIdDomainMapperProvider = publicationIdDomainMapperProvider;
  }

  @Override
  public ImageDomainMapper get() {
    // Pulls a publication id mapper from the provider and builds a new image mapper on each call;
    // nothing is cached.
    return newInstance(publicationIdDomainMapperProvider.get());
  }

  public static ImageDomainMapper_Factory create(
      Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider) {
    return new ImageDomainMapper_Factory(publicationIdDomainMapperProvider);
  }

  /**
   * Direct construction path that takes an already built dependency.
   */
  public static ImageDomainMapper newInstance(
      PublicationIdDomainMapper publicationIdDomainMapper) {
    return new ImageDomainMapper(publicationIdDomainMapper);
  }
}
