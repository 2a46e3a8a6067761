/*
 * Supplies DfpPresenter instances for injection; a single shared factory is created lazily through
 * the holder class, while get builds a new presenter on every call.
 */
package pl.privozo.programtv.view.marketing;

import dagger.internal.Factory;

public final class DfpPresenter_Factory implements Factory<DfpPresenter> {
  @Override
  public DfpPresenter get() {
    return newInstance();
  }

  public static DfpPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DfpPresenter newInstance() {
    return new DfpPresenter();
  }

  private static final class InstanceHolder {
    private static final DfpPresenter_Factory INSTANCE = new DfpPresenter_Factory();
  }
}
