/*
 * Dagger factory for ChoiceDomainMapper that defers obtaining its BlockDomainMapper until an
 * instance is requested.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class ChoiceDomainMapper_Factory implements Factory<ChoiceDomainMapper> {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public ChoiceDomainMapper_Factory(Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  /**
   * Resolves the provider on every call, so each call returns a separate ChoiceDomainMapper.
   */
  @Override
  public ChoiceDomainMapper get() {
    return newInstance(blockDomainMapperProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static ChoiceDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new ChoiceDomainMapper_Factory(blockDomainMapperProvider);
  }

  /**
   * Constructs the mapper from an already built BlockDomainMapper, bypassing the Provider.
   */
  public static ChoiceDomainMapper newInstance(BlockDomainMapper blockDomainMapper) {
    return new ChoiceDomainMapper(blockDomainMapper);
  }
}
