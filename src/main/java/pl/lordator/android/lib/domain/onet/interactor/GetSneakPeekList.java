/*
 * Builds the stream behind the sneak-peek list. The injected executors go to the UseCase base
 * class. buildUseCaseObservable turns the arguments given to execute into a NextQuery plus an
 * optional flag, then returns the repository's sneakPeekList observable for them.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

/**
 * Interactor that returns sneak peek list.
 */
public class GetSneakPeekList extends UseCase {

  private final SneakPeekRepository sneakPeekRepository;

  @Inject
  public GetSneakPeekList(SneakPeekRepository sneakPeekRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    // The executors are checked only after super has already received them, while the repository
    // is checked before the field is set.
    Preconditions.checkNonNull(new Object[]{sneakPeekRepository, threadExecutor, postExecutionThread});

    this.sneakPeekRepository = sneakPeekRepository;
  }

  @Override public void execute(Subscriber useCaseSubscriber, Object... dataToProcess) {
    super.execute(useCaseSubscriber, dataToProcess);
  }

  @Override protected Observable buildUseCaseObservable(Object... dataToProcess) {
    final boolean withNullElement;
    // Accepts one or two arguments: execute(sub, query) gives withNullElement false, and
    // execute(sub, query, true) gives true. A call with no arguments, a null array or three
    // arguments fails here before any index is read.
    Preconditions.checkState(dataToProcess != null && dataToProcess.length > 0 && dataToProcess.length <= 2);
    Preconditions.checkState(dataToProcess[ 0 ] instanceof NextQuery);
    final NextQuery nextQuery = (NextQuery) dataToProcess[ 0 ];
    if (dataToProcess.length > 1) {
      // A null second argument fails this instanceof test just as a non-Boolean one does.
      Preconditions.checkState(dataToProcess[ 1 ] instanceof Boolean);
      withNullElement = (boolean) dataToProcess[ 1 ];
    } else {
      withNullElement = false;
    }
    return sneakPeekRepository.sneakPeekList(nextQuery, withNullElement);
  }
}
