/*
 * Dagger factory for NewsOfTheDayMapper. Each get() reads both Providers and builds a new mapper
 * through newInstance, so instances are never reused by this class. create stores the Providers
 * without reading them; newInstance skips them entirely.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper;

public final class NewsOfTheDayMapper_Factory implements Factory<NewsOfTheDayMapper> {
  private final Provider<NewsOfTheDayEntityMapper> entityMapperProvider;

  private final Provider<NewsOfTheDayDomainMapper> domainMapperProvider;

  public NewsOfTheDayMapper_Factory(
      Provider<NewsOfTheDayEntityMapper> entityMapperProvider,
      Provider<NewsOfTheDayDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public NewsOfTheDayMapper get() {
    // The entity mapper goes first and the domain mapper second, matching the constructor.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static NewsOfTheDayMapper_Factory create(
      Provider<NewsOfTheDayEntityMapper> entityMapperProvider,
      Provider<NewsOfTheDayDomainMapper> domainMapperProvider) {
    return new NewsOfTheDayMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static NewsOfTheDayMapper newInstance(
      NewsOfTheDayEntityMapper entityMapper, NewsOfTheDayDomainMapper domainMapper) {
    return new NewsOfTheDayMapper(entityMapper, domainMapper);
  }
}
