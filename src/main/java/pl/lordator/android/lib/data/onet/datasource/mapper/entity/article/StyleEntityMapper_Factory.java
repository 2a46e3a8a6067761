/*
 * Provides StyleEntityMapper for injection. create() returns one shared factory held in
 * InstanceHolder, while get() and newInstance() build a new, dependency-free mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StyleEntityMapper_Factory implements Factory<StyleEntityMapper> {
  @Override
  public StyleEntityMapper get() {
    return newInstance();
  }

  public static StyleEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StyleEntityMapper newInstance() {
    return new StyleEntityMapper();
  }

  // Initializing this holder class builds the shared factory lazily, on the first create() call.
  private static final class InstanceHolder {
    private static final StyleEntityMapper_Factory INSTANCE = new StyleEntityMapper_Factory();
  }
}
