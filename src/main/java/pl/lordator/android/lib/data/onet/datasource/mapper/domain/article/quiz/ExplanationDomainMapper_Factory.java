/*
 * Dagger factory for ExplanationDomainMapper that holds a Provider for its single
 * BlockDomainMapper dependency.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class ExplanationDomainMapper_Factory implements Factory<ExplanationDomainMapper> {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public ExplanationDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  /**
   * Pulls a BlockDomainMapper from the provider and builds a fresh ExplanationDomainMapper on
   * every call.
   */
  @Override
  public ExplanationDomainMapper get() {
    return newInstance(blockDomainMapperProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() runs.
   */
  public static ExplanationDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new ExplanationDomainMapper_Factory(blockDomainMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a BlockDomainMapper.
   */
  public static ExplanationDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new ExplanationDomainMapper(blockDomainMapper);
  }
}
