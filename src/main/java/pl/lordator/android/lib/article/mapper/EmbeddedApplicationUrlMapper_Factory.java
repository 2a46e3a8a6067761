/*
 * Dagger Factory for EmbeddedApplicationUrlMapper. create hands out one lazily built shared
 * factory, while get and newInstance build a fresh, stateless mapper on each call.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class EmbeddedApplicationUrlMapper_Factory implements Factory<EmbeddedApplicationUrlMapper> {
  @Override
  public EmbeddedApplicationUrlMapper get() {
    return newInstance();
  }

  public static EmbeddedApplicationUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmbeddedApplicationUrlMapper newInstance() {
    return new EmbeddedApplicationUrlMapper();
  }

  private static final class InstanceHolder {
    private static final EmbeddedApplicationUrlMapper_Factory INSTANCE = new EmbeddedApplicationUrlMapper_Factory();
  }
}
