/*
 * Returns the channels of one category by passing it to ChannelRepository.getChannels, whose
 * overload taking a Category yields CategorizedChannel items. Categories come from
 * GetChannelCategoriesUseCase.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.domain.model.CategorizedChannel.Category;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

/**
 * Use case for accessing the channels of a category
 */
public class GetChannelsForCategoryUseCase extends UseCase<Category, List<CategorizedChannel>> {

    private final ChannelRepository mChannelRepository;

    public GetChannelsForCategoryUseCase(ChannelRepository channelRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @Override
    protected Observable<List<CategorizedChannel>> buildUseCaseObservable(Category category) {
        // An unknown or empty category gets whatever the repository returns for it; nothing is
        // checked here.
        return mChannelRepository.getChannels(category);
    }
}
