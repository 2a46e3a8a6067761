/*
 * Supplies TableModelDataMapper instances for injection; create() hands out one shared factory,
 * built when its holder class first loads, and every get() builds a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class TableModelDataMapper_Factory implements Factory<TableModelDataMapper> {
  @Override
  public TableModelDataMapper get() {
    return newInstance();
  }

  public static TableModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TableModelDataMapper newInstance() {
    return new TableModelDataMapper();
  }

  private static final class InstanceHolder {
    private static final TableModelDataMapper_Factory INSTANCE = new TableModelDataMapper_Factory();
  }
}
