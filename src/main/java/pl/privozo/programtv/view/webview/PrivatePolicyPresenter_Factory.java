/*
 * Supplies PrivatePolicyPresenter instances for dependency injection: one shared, stateless
 * factory is created lazily through the holder class on the first create() call, and every get()
 * or newInstance() call returns a brand-new presenter.
 */
package pl.privozo.programtv.view.webview;

import dagger.internal.Factory;

public final class PrivatePolicyPresenter_Factory implements Factory<PrivatePolicyPresenter> {
  @Override
  public PrivatePolicyPresenter get() {
    return newInstance();
  }

  public static PrivatePolicyPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivatePolicyPresenter newInstance() {
    return new PrivatePolicyPresenter();
  }

  private static final class InstanceHolder {
    private static final PrivatePolicyPresenter_Factory INSTANCE = new PrivatePolicyPresenter_Factory();
  }
}
