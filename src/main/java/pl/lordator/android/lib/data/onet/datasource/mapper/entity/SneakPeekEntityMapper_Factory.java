/*
 * Dagger factory for SneakPeekEntityMapper, holding one Provider per mapper dependency: content
 * image, list, authors details, content sources and tags. Each get() pulls one instance from every
 * provider and passes them to newInstance(), which calls the constructor with the arguments in the
 * same order. Unlike the dependency-free factories, create() builds a new factory each time rather
 * than returning a shared one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekEntityMapper_Factory implements Factory<SneakPeekEntityMapper> {
  /**
   * Providers are stored rather than instances so that each get() reads them anew; whether mappers
   * are shared follows each provider's own scope.
   */
  private final Provider<ContentImageEntityMapper> contentImageEntityMapperProvider;

  private final Provider<ListEntityMapper> listEntityMapperProvider;

  private final Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider;

  private final Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider;

  private final Provider<TagsEntityMapper> tagsEntityMapperProvider;

  public SneakPeekEntityMapper_Factory(
      Provider<ContentImageEntityMapper> contentImageEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider) {
    this.contentImageEntityMapperProvider = contentImageEntityMapperProvider;
    this.listEntityMapperProvider = listEntityMapperProvider;
    this.authorsDetailsEntityMapperProvider = authorsDetailsEntityMapperProvider;
    this.contentSourcesEntityMapperProvider = contentSourcesEntityMapperProvider;
    this.tagsEntityMapperProvider = tagsEntityMapperProvider;
  }

  @Override
  public SneakPeekEntityMapper get() {
    // Providers are read in constructor order: content image, list, authors details, content
    // sources, tags.
    return newInstance(
        contentImageEntityMapperProvider.get(),
        listEntityMapperProvider.get(),
        authorsDetailsEntityMapperProvider.get(),
        contentSourcesEntityMapperProvider.get(),
        tagsEntityMapperProvider.get());
  }

  /**
   * Takes the same five providers as the constructor and wraps them in a new factory.
   */
  public static SneakPeekEntityMapper_Factory create(
      Provider<ContentImageEntityMapper> contentImageEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider) {
    return new SneakPeekEntityMapper_Factory(
        contentImageEntityMapperProvider,
        listEntityMapperProvider,
        authorsDetailsEntityMapperProvider,
        contentSourcesEntityMapperProvider,
        tagsEntityMapperProvider);
  }

  /**
   * Lets callers build the mapper from instances they already hold, without going through
   * providers.
   */
  public static SneakPeekEntityMapper newInstance(
      ContentImageEntityMapper contentImageEntityMapper,
      ListEntityMapper listEntityMapper,
      AuthorsDetailsEntityMapper authorsDetailsEntityMapper,
      ContentSourcesEntityMapper contentSourcesEntityMapper,
      TagsEntityMapper tagsEntityMapper) {
    return new SneakPeekEntityMapper(
        contentImageEntityMapper,
        listEntityMapper,
        authorsDetailsEntityMapper,
        contentSourcesEntityMapper,
        tagsEntityMapper);
  }
}
