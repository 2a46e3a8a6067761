/*
 * Dagger factory that builds a new OcdnUrlProvider through its no-argument constructor on every
 * get call. create returns one shared factory held in a lazily initialised holder class.
 */
package pl.privozo.programtv;

import dagger.internal.Factory;

public final class OcdnUrlProvider_Factory implements Factory<OcdnUrlProvider> {
  @Override
  public OcdnUrlProvider get() {
    return newInstance();
  }

  public static OcdnUrlProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OcdnUrlProvider newInstance() {
    return new OcdnUrlProvider();
  }

  private static final class InstanceHolder {
    private static final OcdnUrlProvider_Factory INSTANCE = new OcdnUrlProvider_Factory();
  }
}
