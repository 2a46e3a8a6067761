/*
 * Emits the list of channel categories straight from ChannelRepository.getCategories, taking no
 * input. A category from that list is what GetChannelsForCategoryUseCase takes to fetch that
 * category's channels, so the two are normally called in that order.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.CategorizedChannel.Category;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

/**
 * Use case for accessing all the categories
 */
public class GetChannelCategoriesUseCase extends VoidUseCase<List<Category>> {

    private final ChannelRepository mChannelRepository;

    public GetChannelCategoriesUseCase(ChannelRepository channelRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @Override
    protected Observable<List<Category>> buildUseCaseObservable() {
        return mChannelRepository.getCategories();
    }
}
