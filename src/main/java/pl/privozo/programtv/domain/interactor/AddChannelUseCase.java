/*
 * Adds one channel at a given list position, after copying its channel number from the operator's
 * channels. The channel and position are read from ChannelAtPosition, the operator channels arrive
 * as a SparseArray keyed by channel id, and the updated channel goes to
 * ChannelRepository.addChannel together with the position, whose Boolean is the result. Unlike
 * ChangePositionChannelUseCase, which calls the same repository method directly, this path looks
 * up the operator number first.
 */
package pl.privozo.programtv.domain.interactor;

import android.util.SparseArray;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelAtPosition;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;

import rx.Observable;
import rx.functions.Func1;

public class AddChannelUseCase extends ParallelUseCase<ChannelAtPosition, Boolean> {

    private final ChannelRepository mChannelRepository;
    private final OperatorRepository mOperatorRepository;

    public AddChannelUseCase(ChannelRepository channelRepository,
                             OperatorRepository operatorRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
        mOperatorRepository = operatorRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(ChannelAtPosition channelAtPosition) {
        Channel channel = channelAtPosition.getChannel();
        int position = channelAtPosition.getPosition();
        return mOperatorRepository.getChannels()
                .flatMap(new Func1<SparseArray<Channel>, Observable<Channel>>() {
                    @Override
                    public Observable<Channel> call(SparseArray<Channel> channels) {
                        // Looks up by channel id; get returns null when the operator has no such
                        // channel, and only a non-null operator number overwrites the channel's
                        // own, on the passed object itself.
                        Channel operatorChannel = channels.get(channel.getId());
                        if (operatorChannel != null && operatorChannel.getChannelNumber() != null)
                            channel.setChannelNumber(operatorChannel.getChannelNumber());
                        return Observable.just(channel);
                    }
                })
                .flatMap(updatedChannel -> mChannelRepository.addChannel(updatedChannel, position));
    }
}
