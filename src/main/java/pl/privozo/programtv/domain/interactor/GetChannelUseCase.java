/*
 * Fetches the channel list of the given operator through OperatorRepository.getChannels(operator).
 * This returns a List, whereas the no-argument getChannels used by AddChannelUseCase returns a
 * SparseArray keyed by id.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.domain.repository.OperatorRepository;

import rx.Observable;

public class GetChannelUseCase extends UseCase<Operator, List<Channel>> {

    private final OperatorRepository mOperatorRepository;

    public GetChannelUseCase(OperatorRepository operatorRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mOperatorRepository = operatorRepository;
    }

    @Override
    protected Observable<List<Channel>> buildUseCaseObservable(Operator operator) {
        return mOperatorRepository.getChannels(operator);
    }
}
