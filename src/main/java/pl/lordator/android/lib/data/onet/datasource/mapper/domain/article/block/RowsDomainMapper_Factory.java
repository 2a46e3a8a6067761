/*
 * Builds RowsDomainMapper instances for Dagger from a provider of the cell mapper. create wraps
 * the provider, and get asks the provider for a cell mapper and passes it to newInstance. Each get
 * call builds a new row mapper; whether they share one cell mapper depends on the provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowsDomainMapper_Factory implements Factory<RowsDomainMapper> {
  private final Provider<CellsDomainMapper> cellsDomainMapperProvider;

  public RowsDomainMapper_Factory(Provider<CellsDomainMapper> cellsDomainMapperProvider) {
    this.cellsDomainMapperProvider = cellsDomainMapperProvider;
  }

  @Override
  public RowsDomainMapper get() {
    // The provider is asked again on each call, not once when the factory is built.
    return newInstance(cellsDomainMapperProvider.get());
  }

  public static RowsDomainMapper_Factory create(
      Provider<CellsDomainMapper> cellsDomainMapperProvider) {
    return new RowsDomainMapper_Factory(cellsDomainMapperProvider);
  }

  public static RowsDomainMapper newInstance(CellsDomainMapper cellsDomainMapper) {
    return new RowsDomainMapper(cellsDomainMapper);
  }
}
