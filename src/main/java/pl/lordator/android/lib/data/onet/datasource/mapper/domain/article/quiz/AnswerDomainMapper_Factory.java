/*
 * Supplies AnswerDomainMapper instances to Dagger, taking the BlockDomainMapper from a Provider
 * only when get() is called.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class AnswerDomainMapper_Factory implements Factory<AnswerDomainMapper> {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public AnswerDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  /**
   * Each call asks the provider again and constructs a new AnswerDomainMapper. Whether the
   * BlockDomainMapper is shared depends on that provider.
   */
  @Override
  public AnswerDomainMapper get() {
    return newInstance(blockDomainMapperProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static AnswerDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new AnswerDomainMapper_Factory(blockDomainMapperProvider);
  }

  /**
   * Builds the mapper straight from a ready BlockDomainMapper, with no Provider involved.
   */
  public static AnswerDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new AnswerDomainMapper(blockDomainMapper);
  }
}
