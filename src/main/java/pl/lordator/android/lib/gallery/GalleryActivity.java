package pl.lordator.android.lib.gallery;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.databinding.ActivityGalleryBinding;
import pl.lordator.android.lib.gallery.internal.GalleryItemAdapter;
import pl.lordator.android.lib.gallery.internal.ioc.component.DaggerGalleryActivityComponent;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;
import pl.lordator.android.lib.gallery.presentation.view.GalleryUiView;
import pl.lordator.android.lib.toolkit.basic.L;

public class GalleryActivity extends AppCompatActivity implements GalleryUiView {

  /**
   * Share of a swipe after which the next page's texts replace the current ones.
   */
  private static final float IMAGE_OFFSET = 0.5f;
  @Inject protected Tracker tracker;
  @Inject protected ValueAnimator alphaAnimator;

  private ActivityGalleryBinding binding;
  @Inject protected GalleryActivityModel viewModel;
  @Inject protected GalleryThumbnailsView thumbnailsView;
  @Inject protected GalleryPresenter galleryPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before the intent checks, so onDestroy can still call
    // galleryPresenter.destroy after an early finish(). initializeBinding also needs the injected
    // viewModel.
    initializeComponents();
    final Intent intent = getIntent();
    if (intent == null) {
      finish();
      return;
    } else if (!intent.hasExtra(GalleryLauncher.EXTRA_GALLERY_ID)) {
      L.e("Missing parameters during start GalleryActivity. "
          + "Has extra galleryArguments=" +
          intent.hasExtra(GalleryLauncher.EXTRA_GALLERY_ID));
      finish();
      return;
    }
    initializeBinding();
    // A missing extra counts as true, so only an explicit false hides the description container.
    if (intent.getBooleanExtra(GalleryLauncher.EXTRA_SHOW_DESCRIPTION_CONTAINER_ID, true)) {
      galleryPresenter.setShowDescriptionContainer(true);
      viewModel.setDescriptionContainer(binding.galleryDescriptionContainer);
    }
    galleryPresenter.setGalleryId(intent.getStringExtra(GalleryLauncher.EXTRA_GALLERY_ID));
    galleryPresenter.setView(this);
    thumbnailsView.init(binding.galleryThumbnails);
    // Tracked only on a fresh start. A recreation with saved state, such as after a rotation, is
    // not counted as a new entry.
    if (tracker != null && savedInstanceState == null) {
      tracker.trackEvent(Event.builder().name("GALLERY_ENTER").build());
    }
  }

  private void initializeComponents() {
    DaggerGalleryActivityComponent.builder().galleryModule(new GalleryModule())
        .galleryConfigModule(new GalleryConfigModule(this)).build().inject(this);
  }

  private void initializeBinding() {
    binding = ActivityGalleryBinding.inflate(getLayoutInflater());
    binding.setViewModel(viewModel);
    setContentView(binding.getRoot());
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    viewModel.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // The model writes its state into the bundle before super saves it.
    viewModel.onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    galleryPresenter.resume();
  }

  @Override
  protected void onPause() {
    galleryPresenter.pause();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    galleryPresenter.destroy();
    super.onDestroy();
  }

  public void onClickVideo(@SuppressWarnings("unused") View view) {
    L.d("Click video");
  }

  public boolean switchDescriptionVisibility() {
    return viewModel.switchDescriptionVisibility();
  }

  @Override
  public void renderContent(Gallery data) {
    // A missing or empty item list closes the activity instead of showing an empty pager.
    getGalleryItems(data)
        .executeIfPresent(
            galleryItems -> binding.galleryPager.setAdapter(new GalleryItemAdapter(
                getSupportFragmentManager(),
                galleryItems)))
        .executeIfAbsent(this::finish);
  }

  @Override
  public void renderDescriptionContainer(Gallery data) {
    // Nothing is wired when the item list is missing or empty.
    getGalleryItems(data)
        .ifPresent(this::renderDescriptionContainer);
  }


  private Optional<List<GalleryItem>> getGalleryItems(Gallery data) {
    return Optional.ofNullable(data.getGalleryItems())
        .filter(it -> !it.isEmpty());
  }

  public void renderDescriptionContainer(List<GalleryItem> galleryItems) {
    final List<ImageView> urlImages = thumbnailsView.createThumbImagesList(galleryItems);
    binding.galleryThumbnails.urlImages = urlImages;
    binding.galleryThumbnails.setViewPager(binding.galleryPager);
    binding.galleryThumbnails.setOnPageChangeListener(getOnPageChangeListener(galleryItems));

    binding.galleryDescription.setMovementMethod(ScrollingMovementMethod.getInstance());
    viewModel.setShowDescriptionContainer(true);
    // The thumbnail strip is hidden when no thumbnail images were created.
    viewModel.setShowThumbnails(!urlImages.isEmpty());
  }

  private ViewPager.OnPageChangeListener getOnPageChangeListener(List<GalleryItem> galleryItems) {
    return new GalleryOnPageChangeListener(galleryItems);
  }

  @Override
  public void showError(Object error) {
    // Throwables go to the logging overload that takes an exception; any other object is passed as
    // a plain argument.
    if (error instanceof Throwable) {
      L.e("Render error", (Throwable) error);
    } else {
      L.e("Render error", error);
    }
  }


  private class GalleryOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final List<GalleryItem> galleryItems;

    GalleryOnPageChangeListener(List<GalleryItem> galleryItems) {
      this.galleryItems = galleryItems;

      // Whenever the description text changes, the scrollable description jumps back to its top,
      // so a new item's text starts at its first line.
      viewModel.description.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
          binding.galleryDescription.scrollTo(0, 0);
        }
      });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // The swipe offset, from 0 to 1, is scaled to a play time of 0 to 100 ms and the animator's
      // value is read at that point. For example, an offset of 0.3 samples the value at 30 ms.
      alphaAnimator.setCurrentPlayTime((long) (positionOffset * 100));
      viewModel.setTextAlpha((Float) GalleryActivity.this.alphaAnimator.getAnimatedValue());

      // Example: the pager is on item 2 of 5 and is dragged forward to position 2 with an offset
      // of 0.7. The current item, 2, is at least the position, and 0.7 is above 0.5, so the texts
      // of item 3 are shown.
      final int selectedImageIndex = getSelectedImageIndex(position, positionOffset,
          binding.galleryPager.getCurrentItem() >= position);
      final GalleryItem galleryItem = galleryItems.get(selectedImageIndex);
      viewModel.setCaption(galleryItem.getCaption());
      viewModel.setDescription(galleryItem.getDescription());
      viewModel.setCopyright(galleryItem.getCopyright());
    }

    @Override
    public void onPageSelected(int position) {
      L.d("onPageSelected");
      // Each settled page change is sent to the tracker as a swipe event.
      if (tracker != null) {
        tracker.trackEvent(Event.builder().name("GALLERY_SWIPE").build());
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      L.d("onPageScrollStateChanged %d", state);
    }

    /**
     * Picks the page that covers more than half the screen, capped so that position + 1 never
     * passes the last index. With 3 items, position 2 and an offset of 0.8, it returns 2.
     */
    private int getSelectedImageIndex(int position, float positionOffset, boolean goingForward) {
      if (goingForward && (positionOffset > IMAGE_OFFSET)
          && (position + 1 < galleryItems.size())) {
        return position + 1;
      }
      return position;
    }
  }

}
