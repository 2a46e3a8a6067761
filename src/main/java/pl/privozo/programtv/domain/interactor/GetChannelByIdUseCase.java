/*
 * Loads a single channel by id by delegating to ChannelRepository.getChannel; what happens for an
 * unknown id is decided by the repository, not here.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

public class GetChannelByIdUseCase extends UseCase<Integer, Channel> {

    private final ChannelRepository mChannelRepository;

    public GetChannelByIdUseCase(ChannelRepository channelRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }


    @Override
    protected Observable<Channel> buildUseCaseObservable(Integer channelId) {
        return mChannelRepository.getChannel(channelId);
    }
}
