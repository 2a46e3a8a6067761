/*
 * Shows related articles for one article. renderPlaceholder lays out skeleton slots sized by
 * ArticleConfiguration, and initialize fetches the RelatedList on the thread executor, splits it
 * into lifestyle and normal models and passes them to the view. The same configuration limits
 * shape both the placeholder and the mapped list, so the two line up slot for slot, apart from the
 * ad marker. Empty results and errors hide the section, and every view call is guarded because
 * mView may be null.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.RelatedView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.domain.article.model.related.Related;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class RelatedPresenter extends BasePresenter<RelatedView, RelatedList> {

    private final GetRelated getRelated;
    private final RelatedModelDataMapper relatedModelDataMapper;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private ArticleConfiguration articleConfiguration;

    @Inject
    public RelatedPresenter(final GetRelated getRelated,
                            final RelatedModelDataMapper relatedModelDataMapper,
                            final ThreadExecutor threadExecutor,
                            final PostExecutionThread postExecutionThread,
                            final ArticleConfiguration configuration) {

        this.getRelated = getRelated;
        this.relatedModelDataMapper = relatedModelDataMapper;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleConfiguration = configuration;

        L.d("articleConfiguration = [" + configuration + "]");
    }

    public void renderPlaceholder() {
        // Placeholder codes are 1 for each lifestyle slot followed by 2 for each normal slot; for
        // example, a lifestyle limit of 2 and a normal limit of 3 give [1, 1, 2, 2, 2].
        final List<Integer> objects = Stream.concat(
                Stream.range(0, articleConfiguration.getRelatedLifestyleLimit()).map(integer -> 1),
                Stream.range(0, articleConfiguration.getRelatedNormalLimit()).map(integer -> 2)
        ).toList();

        final int adPosition = articleConfiguration.getAdvertisement().getRelatedAdPosition();

        // The ad marker 3 is inserted only when ads are enabled and the list is strictly longer
        // than the position. With the list above and position 2 it becomes [1, 1, 3, 2, 2, 2],
        // while position 5 would add nothing.
        if (articleConfiguration.getAdvertisement().isRelatedAdEnabled() && objects.size() > adPosition) {
            objects.add(adPosition, 3);
        }

        if (mView != null) {
            mView.renderPlaceholder(objects);
        }
    }

    public void initialize(String articleId) {
        // A null group is passed on to GetRelated unchanged.
        initialize(articleId, null);
    }

    public void initialize(String articleId, String group) {
        if (getRelated != null) {
            RelatedPresenter self = this;

            // The fetch is subscribed on the thread executor, mapped there, and delivered on the
            // post-execution scheduler, so onRelatedMapped and the error handler touch the view
            // only on that scheduler.
            Unchecked.cast(RelatedList.class, getRelated.bareObservable(articleId, group))
                    .observeOn(Schedulers.from(threadExecutor))
                    .map(RelatedList::getRelatedList)
                    .map(self::mapRelatedModelList)
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .subscribe(
                            self::onRelatedMapped,
                            e -> {
                                if (mView != null) {
                                    mView.hideSection();
                                }
                            });
        }
    }

    private void onRelatedMapped(List<RelatedModel> relatedModels) {
        // A null or empty mapped list hides the section rather than rendering nothing.
        if (relatedModels != null && !relatedModels.isEmpty() && mView != null) {
            mView.renderContent(relatedModels);
        } else {
            if (mView != null) {
                mView.hideSection();
            }
        }
    }

    private List<RelatedModel> mapRelatedModelList(List<Related> relatedList) {
        // The first lifestyle-limit items become LIFESTYLE, the next normal-limit items become
        // NORMAL, and the rest are dropped. For example, 7 items with limits 2 and 3 give indices
        // 0-1 as lifestyle, 2-4 as normal and 5-6 unused, while a 1-item list yields just one
        // lifestyle model.
        final List<RelatedModel> result = new ArrayList<>();

        result.addAll(
                Stream.of(relatedList)
                        .limit(articleConfiguration.getRelatedLifestyleLimit())
                        .map(related -> relatedModelDataMapper.map(related, RelatedModel.Type.LIFESTYLE))
                        .collect(Collectors.toList()));

        result.addAll(
                Stream.of(relatedList)
                        .skip(articleConfiguration.getRelatedLifestyleLimit())
                        .limit(articleConfiguration.getRelatedNormalLimit())
                        .map(related -> relatedModelDataMapper.map(related, RelatedModel.Type.NORMAL))
                        .collect(Collectors.toList()));

        return result;
    }
}
