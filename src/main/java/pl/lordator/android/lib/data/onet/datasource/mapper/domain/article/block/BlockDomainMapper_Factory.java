/*
 * A Dagger factory for BlockDomainMapper. It holds one Provider per constructor dependency. Each
 * get() asks every provider for a value and passes the three to the constructor through
 * newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper;

public final class BlockDomainMapper_Factory implements Factory<BlockDomainMapper> {
  private final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

  private final Provider<LinesDomainMapper> linesDomainMapperProvider;

  private final Provider<RowsDomainMapper> rowsDomainMapperProvider;

  public BlockDomainMapper_Factory(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<LinesDomainMapper> linesDomainMapperProvider,
      Provider<RowsDomainMapper> rowsDomainMapperProvider) {
    this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
    this.linesDomainMapperProvider = linesDomainMapperProvider;
    this.rowsDomainMapperProvider = rowsDomainMapperProvider;
  }

  /**
   * Builds a new BlockDomainMapper on every call. Each one starts with an empty queue, grouping
   * off and no header title, so mappers obtained separately do not share that state.
   */
  @Override
  public BlockDomainMapper get() {
    return newInstance(
        blockTypeDomainMapperProvider.get(),
        linesDomainMapperProvider.get(),
        rowsDomainMapperProvider.get());
  }

  /**
   * Wraps the three providers without calling them; they are called only in get().
   */
  public static BlockDomainMapper_Factory create(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<LinesDomainMapper> linesDomainMapperProvider,
      Provider<RowsDomainMapper> rowsDomainMapperProvider) {
    return new BlockDomainMapper_Factory(
        blockTypeDomainMapperProvider, linesDomainMapperProvider, rowsDomainMapperProvider);
  }

  /**
   * Constructs the mapper directly from dependencies the caller already holds, without going
   * through providers.
   */
  public static BlockDomainMapper newInstance(
      BlockTypeDomainMapper blockTypeDomainMapper,
      LinesDomainMapper linesDomainMapper,
      RowsDomainMapper rowsDomainMapper) {
    return new BlockDomainMapper(blockTypeDomainMapper, linesDomainMapper, rowsDomainMapper);
  }
}
