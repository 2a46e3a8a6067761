/*
 * Dagger factory for ConfigRemoverAdapter. It has no dependencies, so create returns one shared
 * factory and get builds a new adapter each call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class ConfigRemoverAdapter_Factory implements Factory<ConfigRemoverAdapter> {
  @Override
  public ConfigRemoverAdapter get() {
    return newInstance();
  }

  public static ConfigRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigRemoverAdapter newInstance() {
    return new ConfigRemoverAdapter();
  }

  /**
   * Lazy holder: the shared factory is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ConfigRemoverAdapter_Factory INSTANCE = new ConfigRemoverAdapter_Factory();
  }
}
