/*
 * Supplies ImageEntityMapper instances to Dagger. The factory holds a provider for the publication
 * id mapper, and each get call takes one from it and builds a new ImageEntityMapper. create wraps
 * the provider, and newInstance builds a mapper from a publication id mapper that is already
 * available.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageEntityMapper_Factory implements Factory<ImageEntityMapper> {
  private final Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider;

  public ImageEntityMapper_Factory(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider) {
    this.publicationIdEntityMapperProvider = publicationIdEntityMapperProvider;
  }

  @Override
  public ImageEntityMapper get() {
    // A new mapper is built per call; whether the publication id mapper is shared depends on the
    // provider.
    return newInstance(publicationIdEntityMapperProvider.get());
  }

  public static ImageEntityMapper_Factory create(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider) {
    return new ImageEntityMapper_Factory(publicationIdEntityMapperProvider);
  }

  public static ImageEntityMapper newInstance(PublicationIdEntityMapper publicationIdEntityMapper) {
    return new ImageEntityMapper(publicationIdEntityMapper);
  }
}
