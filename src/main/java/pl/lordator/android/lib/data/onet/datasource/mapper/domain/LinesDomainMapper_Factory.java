/*
 * Factory for LinesDomainMapper with no dependencies: create returns one shared factory, built
 * lazily by its holder class, while get builds a new mapper each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class LinesDomainMapper_Factory implements Factory<LinesDomainMapper> {
  @Override
  public LinesDomainMapper get() {
    return newInstance();
  }

  public static LinesDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinesDomainMapper newInstance() {
    return new LinesDomainMapper();
  }

  private static final class InstanceHolder {
    private static final LinesDomainMapper_Factory INSTANCE = new LinesDomainMapper_Factory();
  }
}
