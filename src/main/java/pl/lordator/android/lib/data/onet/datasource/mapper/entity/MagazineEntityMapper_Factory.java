/*
 * Dagger factory that builds MagazineEntityMapper from a CategoryEntityMapper provider. Unlike the
 * dependency-free factories, create() makes a new factory on each call instead of sharing one.
 * get() asks the provider afresh every time, so whether mappers share a CategoryEntityMapper
 * depends on the provider's scope.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;

public final class MagazineEntityMapper_Factory implements Factory<MagazineEntityMapper> {
  private final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  public MagazineEntityMapper_Factory(Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
  }

  @Override
  public MagazineEntityMapper get() {
    return newInstance(categoryEntityMapperProvider.get());
  }

  public static MagazineEntityMapper_Factory create(
      Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    return new MagazineEntityMapper_Factory(categoryEntityMapperProvider);
  }

  public static MagazineEntityMapper newInstance(CategoryEntityMapper categoryEntityMapper) {
    return new MagazineEntityMapper(categoryEntityMapper);
  }
}
