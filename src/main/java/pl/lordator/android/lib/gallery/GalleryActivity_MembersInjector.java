/*
 * Fills GalleryActivity's five injected fields from Providers. create only stores the providers.
 * injectMembers requires a non-null activity and takes one value from each provider per call. The
 * static inject methods set a single field each in the same way. Direct assignment works because
 * those fields are protected and this class is in GalleryActivity's package.
 */
package pl.lordator.android.lib.gallery;

import android.animation.ValueAnimator;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;

@SuppressWarnings("all")
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  /**
   * Each provider is queried only when an injection runs, never in the constructor.
   */
  private final Provider<GalleryPresenter> galleryPresenterProvider;

  private final Provider<GalleryActivityModel> viewModelProvider;

  private final Provider<GalleryThumbnailsView> thumbnailsViewProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ValueAnimator> alphaAnimatorProvider;

  public GalleryActivity_MembersInjector(Provider<GalleryPresenter> galleryPresenterProvider,
      Provider<GalleryActivityModel> viewModelProvider,
      Provider<GalleryThumbnailsView> thumbnailsViewProvider, Provider<Tracker> trackerProvider,
      Provider<ValueAnimator> alphaAnimatorProvider) {
    this.galleryPresenterProvider = galleryPresenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.thumbnailsViewProvider = thumbnailsViewProvider;
    this.trackerProvider = trackerProvider;
    this.alphaAnimatorProvider = alphaAnimatorProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryPresenter> galleryPresenterProvider,
      Provider<GalleryActivityModel> viewModelProvider,
      Provider<GalleryThumbnailsView> thumbnailsViewProvider, Provider<Tracker> trackerProvider,
      Provider<ValueAnimator> alphaAnimatorProvider) {
    return new GalleryActivity_MembersInjector(galleryPresenterProvider, viewModelProvider, thumbnailsViewProvider, trackerProvider, alphaAnimatorProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // A null instance throws NullPointerException before any provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // get() is called once per injection, so whether the field receives a new or a shared object
    // depends on the provider.
    instance.galleryPresenter = galleryPresenterProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.thumbnailsView = thumbnailsViewProvider.get();
    // The value is stored as returned, so a null from this provider leaves tracker null;
    // GalleryActivity checks for that before tracking.
    instance.tracker = trackerProvider.get();
    instance.alphaAnimator = alphaAnimatorProvider.get();
  }

  public static void injectGalleryPresenter(GalleryActivity instance,
      Provider<GalleryPresenter> galleryPresenterProvider) {
    instance.galleryPresenter = galleryPresenterProvider.get();
  }

  public static void injectViewModel(GalleryActivity instance,
      Provider<GalleryActivityModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectThumbnailsView(GalleryActivity instance,
      Provider<GalleryThumbnailsView> thumbnailsViewProvider) {
    instance.thumbnailsView = thumbnailsViewProvider.get();
  }

  public static void injectTracker(GalleryActivity instance, Provider<Tracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  public static void injectAlphaAnimator(GalleryActivity instance,
      Provider<ValueAnimator> alphaAnimatorProvider) {
    instance.alphaAnimator = alphaAnimatorProvider.get();
  }
}
