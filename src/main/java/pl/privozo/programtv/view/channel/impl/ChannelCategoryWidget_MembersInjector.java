/*
 * Fills a ChannelCategoryWidget's presenter and adapter fields from two providers. injectMembers
 * takes one value from each provider per call and hands it to a static setter, which writes the
 * package-private field directly. That direct write is why this class sits in the widget's
 * package. The widget calls inject on its activity component during initView, which leads here.
 */
package pl.privozo.programtv.view.channel.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.privozo.programtv.view.adapter.ChannelCategoryAdapter;
import pl.privozo.programtv.view.channel.ChannelCategoryPresenter;

public final class ChannelCategoryWidget_MembersInjector implements MembersInjector<ChannelCategoryWidget> {
  private final Provider<ChannelCategoryPresenter> mChannelCategoryPresenterProvider;

  private final Provider<ChannelCategoryAdapter> mChannelCategoryAdapterProvider;

  public ChannelCategoryWidget_MembersInjector(
      Provider<ChannelCategoryPresenter> mChannelCategoryPresenterProvider,
      Provider<ChannelCategoryAdapter> mChannelCategoryAdapterProvider) {
    this.mChannelCategoryPresenterProvider = mChannelCategoryPresenterProvider;
    this.mChannelCategoryAdapterProvider = mChannelCategoryAdapterProvider;
  }

  /**
   * Static factory that only wraps the constructor with the same two providers.
   */
  public static MembersInjector<ChannelCategoryWidget> create(
      Provider<ChannelCategoryPresenter> mChannelCategoryPresenterProvider,
      Provider<ChannelCategoryAdapter> mChannelCategoryAdapterProvider) {
    return new ChannelCategoryWidget_MembersInjector(
        mChannelCategoryPresenterProvider, mChannelCategoryAdapterProvider);
  }

  @Override
  public void injectMembers(ChannelCategoryWidget instance) {
    // Each call asks the providers again. Whether the widget gets a new or a shared instance
    // depends on how each provider is scoped.
    injectMChannelCategoryPresenter(instance, mChannelCategoryPresenterProvider.get());
    injectMChannelCategoryAdapter(instance, mChannelCategoryAdapterProvider.get());
  }

  public static void injectMChannelCategoryPresenter(
      ChannelCategoryWidget instance, ChannelCategoryPresenter mChannelCategoryPresenter) {
    instance.mChannelCategoryPresenter = mChannelCategoryPresenter;
  }

  public static void injectMChannelCategoryAdapter(
      ChannelCategoryWidget instance, ChannelCategoryAdapter mChannelCategoryAdapter) {
    instance.mChannelCategoryAdapter = mChannelCategoryAdapter;
  }
}
