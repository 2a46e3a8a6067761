/*
 * Loads a gallery by id each time the presenter resumes and passes it to the attached view. The
 * load runs on a scheduler built from the injected thread executor. There the result is mapped and
 * its items prefetched, and only then does it switch to the post-execution scheduler to touch the
 * view. galleryId and showDescriptionContainer are read when resume runs, so set them first. mView
 * comes from BasePresenter and may be null, which is checked on both success and error.
 */
package pl.lordator.android.lib.gallery.presentation.presenter;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.gallery.presentation.view.GalleryUiView;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class GalleryPresenter extends BasePresenter<GalleryUiView, Gallery> {

    private final GetGallery getGallery;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final GalleryModelDataMapper galleryModelDataMapper;
    private final PrefetchGalleryItems prefetchGalleryItems;

    private String galleryId;
    /**
     * When true, each successful load also calls renderDescriptionContainer after renderContent.
     */
    private boolean showDescriptionContainer;

    public String getGalleryId() {
        return galleryId;
    }

    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    public boolean isShowDescriptionContainer() {
        return showDescriptionContainer;
    }

    public void setShowDescriptionContainer(boolean showDescriptionContainer) {
        this.showDescriptionContainer = showDescriptionContainer;
    }

    public GalleryPresenter(GetGallery getGallery,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            GalleryModelDataMapper galleryModelDataMapper,
                            PrefetchGalleryItems prefetchGalleryItems) {
        this.getGallery = getGallery;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.galleryModelDataMapper = galleryModelDataMapper;
        this.prefetchGalleryItems = prefetchGalleryItems;
    }

    @Override
    public void resume() {
        super.resume();
        // Each resume call makes a new subscription. Mapping and prefetch come before observeOn,
        // so both run on the executor's thread; the error callback goes to showError only while a
        // view is attached.
        Unchecked.cast(Gallery.class, getGallery.bareObservable(galleryId))
                .subscribeOn(Schedulers.from(threadExecutor))
                .map(galleryModelDataMapper::transform)
                .doOnNext(prefetchGalleryItems::prefetch)
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(gallery -> {
                            // The view may have been detached by the time the result arrives on
                            // the post-execution thread.
                            if (mView != null) {
                                mView.renderContent(gallery);
                                if (showDescriptionContainer) {
                                    mView.renderDescriptionContainer(gallery);
                                }
                            }
                        }, (e) -> Optional.ofNullable(mView)
                                .ifPresent(view -> view.showError(e))
                );
    }
}
