package pl.lordator.android.lib.domain.gallery.interactor;

import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving a single {@link pl.lordator.android.lib.domain.gallery.model.Gallery}.
 */
public class GetGallery extends UseCase {
  private final GalleryRepository galleryRepository;

  public GetGallery(GalleryRepository galleryRepository, ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.galleryRepository = galleryRepository;
  }

  /**
   * Builds an {@link Observable} which will be used when executing the current
   * {@link GetGallery} use case.
   *
   * @param objects list of arguments with first element being {@link String id} of required
   *                gallery
   * @return an Observable for current use case
   * @throws ClassCastException when first object is not a {@link String}
   */
  @Override protected Observable buildUseCaseObservable(Object... objects) {
    // Only objects[0] is read, and extra arguments are ignored. An empty array throws
    // ArrayIndexOutOfBoundsException. A null first element passes the cast and reaches the
    // repository.
    return galleryRepository.gallery((String) objects[0]);
  }
}
