/*
 * Dagger factory that builds RelatedListEntityMapper around a RelatedEntityMapper taken from a
 * Provider. create() constructs a new factory per call, and get() calls the provider each time it
 * builds a mapper, so sharing of the inner mapper is up to that provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedListEntityMapper_Factory implements Factory<RelatedListEntityMapper> {
  private final Provider<RelatedEntityMapper> relatedEntityMapperProvider;

  public RelatedListEntityMapper_Factory(
      Provider<RelatedEntityMapper> relatedEntityMapperProvider) {
    this.relatedEntityMapperProvider = relatedEntityMapperProvider;
  }

  @Override
  public RelatedListEntityMapper get() {
    return newInstance(relatedEntityMapperProvider.get());
  }

  public static RelatedListEntityMapper_Factory create(
      Provider<RelatedEntityMapper> relatedEntityMapperProvider) {
    return new RelatedListEntityMapper_Factory(relatedEntityMapperProvider);
  }

  public static RelatedListEntityMapper newInstance(RelatedEntityMapper relatedEntityMapper) {
    return new RelatedListEntityMapper(relatedEntityMapper);
  }
}
