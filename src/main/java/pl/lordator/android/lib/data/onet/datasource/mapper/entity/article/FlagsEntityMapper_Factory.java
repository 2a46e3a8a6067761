/*
 * Provides FlagsEntityMapper for injection. The mapper has no dependencies, so create() hands back
 * one shared factory from InstanceHolder, while get() still constructs a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlagsEntityMapper_Factory implements Factory<FlagsEntityMapper> {
  @Override
  public FlagsEntityMapper get() {
    return newInstance();
  }

  public static FlagsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlagsEntityMapper newInstance() {
    return new FlagsEntityMapper();
  }

  // Initializing this holder class builds the shared factory once, on the first create() call.
  private static final class InstanceHolder {
    private static final FlagsEntityMapper_Factory INSTANCE = new FlagsEntityMapper_Factory();
  }
}
