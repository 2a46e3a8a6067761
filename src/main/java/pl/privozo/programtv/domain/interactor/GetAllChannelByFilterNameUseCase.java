/*
 * Forwards a filter string to ChannelRepository.getAllChannels and emits the resulting channel
 * list; no matching happens in this class, so how the string filters channels, and what an empty
 * string yields, is up to the repository.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

public class GetAllChannelByFilterNameUseCase extends UseCase<String, List<Channel>> {

    private final ChannelRepository mChannelRepository;

    /**
     * The parameter has the same name as the field, so the assignment below needs this. to reach
     * the field.
     */
    public GetAllChannelByFilterNameUseCase(ChannelRepository mChannelRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mChannelRepository = mChannelRepository;
    }


    @Override
    protected Observable<List<Channel>> buildUseCaseObservable(String filterName) {
        return mChannelRepository.getAllChannels(filterName);
    }
}
