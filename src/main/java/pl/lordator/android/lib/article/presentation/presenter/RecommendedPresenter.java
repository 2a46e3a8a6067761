/*
 * Fetches the recommended SneakPeekList, turns each SneakPeek into a NORMAL RelatedModel on the
 * thread executor, and hands the list to the attached view on the post-execution scheduler.
 * initialize starts the one-shot chain. onRecommendedMapped renders non-empty results and hides
 * the section otherwise, and any error also hides it. mView, inherited from BasePresenter, is
 * checked before each use because the view may be absent when results arrive.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class RecommendedPresenter extends BasePresenter<RecommendedView, SneakPeekList> {

    private final GetRecommended getRecommended;
    private final RelatedModelDataMapper relatedModelDataMapper;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    @Inject
    public RecommendedPresenter(final GetRecommended getRecommended,
                                final RelatedModelDataMapper relatedModelDataMapper,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {

        this.getRecommended = getRecommended;
        this.relatedModelDataMapper = relatedModelDataMapper;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void initialize() {
        // With no GetRecommended injected, initialize does nothing, and the view is neither
        // rendered nor hidden.
        if (getRecommended != null) {
            RecommendedPresenter self = this;

            // subscribeOn runs the fetch on the thread executor and the first observeOn keeps the
            // mapping there. The second observeOn moves delivery to the post-execution scheduler,
            // so view calls happen on that scheduler.
            Unchecked.cast(SneakPeekList.class, getRecommended.bareObservable())
                    .observeOn(Schedulers.from(threadExecutor))
                    .map(SneakPeekList::getSneakPeek)
                    .map(self::mapRelatedModelList)
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .subscribe(
                            self::onRecommendedMapped,
                            e -> {
                                if (mView != null) {
                                    mView.hideSection();
                                }
                            });
        }
    }

    private void onRecommendedMapped(List<RelatedModel> relatedModels) {
        // A null or empty list hides the section instead of rendering an empty one.
        if (relatedModels != null && !relatedModels.isEmpty() && mView != null) {
            mView.renderContent(relatedModels);
        } else {
            if (mView != null) {
                mView.hideSection();
            }
        }
    }

    private List<RelatedModel> mapRelatedModelList(List<SneakPeek> sneakPeekList) {
        // Every SneakPeek maps to one NORMAL model in source order, so the output is the same size
        // as the input. The collected list is copied into a new ArrayList.
        return new ArrayList<>(Stream.of(sneakPeekList)
                .map(sneakPeek -> relatedModelDataMapper.map(sneakPeek, RelatedModel.Type.NORMAL))
                .collect(Collectors.toList()));
    }
}
