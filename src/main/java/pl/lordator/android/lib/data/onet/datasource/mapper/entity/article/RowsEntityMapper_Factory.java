/*
 * Supplies RowsEntityMapper for injection. The factory keeps a Provider of CellsEntityMapper, and
 * on every get() call it asks that provider for a mapper and builds a new RowsEntityMapper through
 * newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RowsEntityMapper_Factory implements Factory<RowsEntityMapper> {
  private final Provider<CellsEntityMapper> cellsEntityMapperProvider;

  public RowsEntityMapper_Factory(Provider<CellsEntityMapper> cellsEntityMapperProvider) {
    this.cellsEntityMapperProvider = cellsEntityMapperProvider;
  }

  @Override
  public RowsEntityMapper get() {
    // The provider is consulted on each call, so row mappers share a CellsEntityMapper only if the
    // provider returns the same one.
    return newInstance(cellsEntityMapperProvider.get());
  }

  // Wraps the provider without resolving it; nothing is built until get().
  public static RowsEntityMapper_Factory create(
      Provider<CellsEntityMapper> cellsEntityMapperProvider) {
    return new RowsEntityMapper_Factory(cellsEntityMapperProvider);
  }

  public static RowsEntityMapper newInstance(CellsEntityMapper cellsEntityMapper) {
    return new RowsEntityMapper(cellsEntityMapper);
  }
}
