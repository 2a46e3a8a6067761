/*
 * Passes a channel and its target position straight to ChannelRepository.addChannel and emits the
 * repository's Boolean. No operator lookup happens here, so the channel keeps whatever channel
 * number it already carries, unlike AddChannelUseCase.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelAtPosition;
import pl.privozo.programtv.domain.repository.ChannelRepository;

import rx.Observable;

public class ChangePositionChannelUseCase extends ParallelUseCase<ChannelAtPosition, Boolean> {

    private final ChannelRepository mChannelRepository;

    public ChangePositionChannelUseCase(ChannelRepository channelRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(ChannelAtPosition channelAtPosition) {
        Channel channel = channelAtPosition.getChannel();
        int position = channelAtPosition.getPosition();
        return mChannelRepository.addChannel(channel, position);
    }
}
