/*
 * Adds a whole list of channels to the channel repository after copying each one's channel number
 * from the operator's channels. The operator channels arrive as a SparseArray keyed by channel id,
 * the numbers are written onto the caller's Channel objects, and the updated list is then passed
 * to ChannelRepository.addChannels, whose Void stream is the result. The executor and
 * post-execution thread are handed to UseCase unchanged.
 */
package pl.privozo.programtv.domain.interactor;

import android.util.SparseArray;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;

import rx.Observable;
import rx.functions.Func1;

public class AddAllChannelsUseCase extends UseCase<List<Channel>, Void> {

    private final ChannelRepository mChannelRepository;
    private final OperatorRepository mOperatorRepository;

    public AddAllChannelsUseCase(ChannelRepository channelRepository,
                                 OperatorRepository operatorRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mChannelRepository = channelRepository;
        mOperatorRepository = operatorRepository;

    }

    @Override
    protected Observable<Void> buildUseCaseObservable(List<Channel> channels) {
        return mOperatorRepository.getChannels()
                .flatMap(new Func1<SparseArray<Channel>, Observable<List<Channel>>>() {
                    @Override
                    public Observable<List<Channel>> call(SparseArray<Channel> channelSparseArray) {
                        // Mutates the passed Channel objects in place; a channel absent from the
                        // operator map, or whose operator number is null, keeps its own number.
                        // Example: input id 7 with operator entry number 12 becomes number 12.
                        for (Channel c : channels) {
                            Channel operatorChannel = channelSparseArray.get(c.getId());
                            if (operatorChannel != null && operatorChannel.getChannelNumber() != null)
                                c.setChannelNumber(operatorChannel.getChannelNumber());
                        }
                        return Observable.just(channels);
                    }
                })
                .flatMap(mChannelRepository::addChannels);
    }

}
