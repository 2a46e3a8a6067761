/*
 * Sets AdvertWidget's image repository field from a provider when the widget asks to be injected.
 */
package pl.privozo.programtv.view.widget;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;

public final class AdvertWidget_MembersInjector implements MembersInjector<AdvertWidget> {
  private final Provider<ImageRepository> mImageRepositoryProvider;

  public AdvertWidget_MembersInjector(Provider<ImageRepository> mImageRepositoryProvider) {
    this.mImageRepositoryProvider = mImageRepositoryProvider;
  }

  public static MembersInjector<AdvertWidget> create(
      Provider<ImageRepository> mImageRepositoryProvider) {
    return new AdvertWidget_MembersInjector(mImageRepositoryProvider);
  }

  @Override
  public void injectMembers(AdvertWidget instance) {
    injectMImageRepository(instance, mImageRepositoryProvider.get());
  }

  @Named("general")
  public static void injectMImageRepository(
      AdvertWidget instance, ImageRepository mImageRepository) {
    instance.mImageRepository = mImageRepository;
  }
}
