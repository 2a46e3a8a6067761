/*
 * Dependency-injection factory for CategoriesMerger: create hands out one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a fresh merger on every call.
 */
package pl.lordator.android.lib.domain.onet;

import dagger.internal.Factory;

public final class CategoriesMerger_Factory implements Factory<CategoriesMerger> {
  @Override
  public CategoriesMerger get() {
    return newInstance();
  }

  public static CategoriesMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesMerger newInstance() {
    return new CategoriesMerger();
  }

  private static final class InstanceHolder {
    private static final CategoriesMerger_Factory INSTANCE = new CategoriesMerger_Factory();
  }
}
