/*
 * Dagger factory for the magazine CategoryEntityMapper, holding providers for its two collaborator
 * mappers. Unlike the no-argument factories, create() returns a new factory on each call. Each
 * get() asks both providers for a mapper before constructing a new CategoryEntityMapper, so
 * whether the collaborators are shared depends on how the providers are scoped.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;

public final class CategoryEntityMapper_Factory implements Factory<CategoryEntityMapper> {
  private final Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  private final Provider<LiveblogEntityMapper> liveblogEntityMapperProvider;

  public CategoryEntityMapper_Factory(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<LiveblogEntityMapper> liveblogEntityMapperProvider) {
    this.sneakPeekEntityMapperProvider = sneakPeekEntityMapperProvider;
    this.liveblogEntityMapperProvider = liveblogEntityMapperProvider;
  }

  @Override
  public CategoryEntityMapper get() {
    // The sneak-peek provider is queried first and the liveblog provider second, matching the
    // constructor's parameter order.
    return newInstance(sneakPeekEntityMapperProvider.get(), liveblogEntityMapperProvider.get());
  }

  public static CategoryEntityMapper_Factory create(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<LiveblogEntityMapper> liveblogEntityMapperProvider) {
    return new CategoryEntityMapper_Factory(sneakPeekEntityMapperProvider, liveblogEntityMapperProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both mappers.
   */
  public static CategoryEntityMapper newInstance(SneakPeekEntityMapper sneakPeekEntityMapper,
      LiveblogEntityMapper liveblogEntityMapper) {
    return new CategoryEntityMapper(sneakPeekEntityMapper, liveblogEntityMapper);
  }
}
