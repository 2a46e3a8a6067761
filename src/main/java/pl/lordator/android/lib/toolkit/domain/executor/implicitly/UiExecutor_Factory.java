/*
 * Hands Dagger one shared factory object, whose get and newInstance each build a fresh UiExecutor.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import dagger.internal.Factory;

public final class UiExecutor_Factory implements Factory<UiExecutor> {

  @Override
  public UiExecutor get() {
    return newInstance();
  }

  public static UiExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiExecutor newInstance() {
    return new UiExecutor();
  }

  /**
   * Holder class delays creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final UiExecutor_Factory INSTANCE = new UiExecutor_Factory();
  }
}
