/*
 * Dagger Factory for ImageRepositoryImpl: create wraps the Picasso provider, get resolves it on
 * each call and hands the instance to newInstance, which invokes the injected constructor.
 */
package pl.privozo.programtv.repository;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRepositoryImpl_Factory implements Factory<ImageRepositoryImpl> {
  private final Provider<Picasso> picassoProvider;

  public ImageRepositoryImpl_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageRepositoryImpl get() {
    return newInstance(picassoProvider.get());
  }

  public static ImageRepositoryImpl_Factory create(Provider<Picasso> picassoProvider) {
    return new ImageRepositoryImpl_Factory(picassoProvider);
  }

  public static ImageRepositoryImpl newInstance(Picasso picasso) {
    return new ImageRepositoryImpl(picasso);
  }
}
